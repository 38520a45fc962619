/*
 * Shows the images of one record in a three-column grid, grouped under full-width entries.
 * initData reads the id, type and name extras and, only for type "0" or "1", sets the title and
 * asks HomePresenter for data with a different entity name. handleMessage flattens the result into
 * one list where each group object is followed by its image entries, then builds an adapter and
 * span lookup over that list. Tapping an image cell opens AuxiliaryMaterialsActivity with every
 * image URL and the tapped one. Codes 75 and 74 follow the same steps with ArchivesBean and
 * FileDataBean.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.ArchivesBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.FileDataBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.SitesAdapter;
import cn.sytelix.fengfeng.mvp.ui.adapter.SitesPigeonholeAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class KeyImageActivity extends BaseActivity<HomePresenter> implements IView {


    @BindView(R.id.keyimageRecyclerView)
    RecyclerView keyimageRecyclerView;
    /**
     * Created in obtainPresenter and sent inside each request message.
     */
    private RxPermissions mRxPermissions;
    /**
     * fids, type and name are copied from the launching intent in initData and stay null when an
     * extra is absent.
     */
    String fids;
    String type;
    String name;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.keimage_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        fids = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        // type != null is tested first so a missing extra does not throw on equals; any other
        // value, null included, sends no request and leaves the title unset.
        if (type != null && type.equals("0")) {
            setTitle(name);
            // Type "0" asks FileData for entity "fileEntity", while type "1" below uses
            // ZhongFileData with "petitionDataEntity".
            mPresenter.FileData(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.FileData(this, fids, "fileEntity"));
        } else if (type != null && type.equals("1")) {//中
            setTitle(name);
            mPresenter.ZhongFileData(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.FileData(this, fids, "petitionDataEntity"));
        }
    }

    @Override
    @Nullable
    public HomePresenter obtainPresenter() {
        // The presenter gets no adapter here; each grid adapter is made per result in
        // handleMessage.
        mRxPermissions = new RxPermissions(this);
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            // Code 75 carries an ArchivesBean; an empty result leaves the grid as it was.
            case 75:
                ArchivesBean bean = (ArchivesBean) message.obj;
                // Collects every image URL in display order across all groups, for the viewer
                // opened on click.
                ArrayList<String> lists = new ArrayList<>();
                if (bean.getResult().size() > 0) {
                    final List<Object> items = new ArrayList<>();
                    // Each group is added, then its images right after it, so a group with 2
                    // images followed by one with 1 gives [group, img, img, group, img].
                    for (int i = 0; i < bean.getResult().size(); i++) {
                        items.add(bean.getResult().get(i));
                        for (int k = 0; k < bean.getResult().get(i).getImgpath().size(); k++) {
                            items.add(bean.getResult().get(i).getImgpath().get(k));
                            lists.add(bean.getResult().get(i).getImgpath().get(k).getUrl());
                        }
                    }
                    final SitesAdapter sitesAdapter = new SitesAdapter(this, items);
                    // View type 0 takes all 3 columns and type 1 a single cell, so a type 0 item
                    // followed by four type 1 items lays out as a full row, then 3 cells, then 1.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            switch (sitesAdapter.getItemViewType(position)) {
                                case 0:
                                    return 3;
                                case 1:
                                    return 1;
                                default:
                                    return -1;
                            }
                        }
                    });
                    /*进行上下滑动冲突*/
                    keyimageRecyclerView.setNestedScrollingEnabled(false);
                    keyimageRecyclerView.setLayoutManager(gridLayoutManager);
                    keyimageRecyclerView.setAdapter(sitesAdapter);
                    // Clicks on type 0 do nothing; type 1 passes the full URL list as "url" and
                    // the tapped image's URL as "pos".
                    sitesAdapter.setOnItemClickListener(new SitesAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(View itemview, int position) {
                            switch (sitesAdapter.getItemViewType(position)) {
                                case 0:
                                    break;
                                case 1:
                                    Intent intent = new Intent(KeyImageActivity.this, AuxiliaryMaterialsActivity.class);
                                    intent.putStringArrayListExtra("url", lists);
                                    // The cast relies on view type 1 being reported only for
                                    // ImgpathBean entries in items.
                                    intent.putExtra("pos", ((ArchivesBean.ResultBean.ImgpathBean) items.get(position)).getUrl());
                                    startActivity(intent);
                                    break;
                            }
                        }
                    });
                }
                break;
                // Code 74 repeats the code 75 steps with FileDataBean and SitesPigeonholeAdapter;
                // the two branches are separate, so a layout or click change must be made in both
                // to keep them alike.
                case 74:
                    final FileDataBean archivesBean = (FileDataBean) message.obj;
                    ArrayList<String> list = new ArrayList<>();
                    if (archivesBean.getResult().size() > 0) {
                        final List<Object> items = new ArrayList<>();
                        for (int i = 0; i < archivesBean.getResult().size(); i++) {
                            items.add(archivesBean.getResult().get(i));
                            for (int k = 0; k < archivesBean.getResult().get(i).getImgpath().size(); k++) {
                                items.add(archivesBean.getResult().get(i).getImgpath().get(k));
                                list.add(archivesBean.getResult().get(i).getImgpath().get(k).getUrl());
                            }
                        }
                        final SitesPigeonholeAdapter sitesAdapter = new SitesPigeonholeAdapter(this, items);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                switch (sitesAdapter.getItemViewType(position)) {
                                    case 0:
                                        return 3;
                                    case 1:
                                        return 1;
                                    default:
                                        return -1;
                                }
                            }
                        });
                    /*进行上下滑动冲突*/
                        keyimageRecyclerView.setNestedScrollingEnabled(false);
                        keyimageRecyclerView.setLayoutManager(gridLayoutManager);
                        keyimageRecyclerView.setAdapter(sitesAdapter);
                        sitesAdapter.setOnItemClickListener(new SitesPigeonholeAdapter.OnItemClickListener() {
                            @Override
                            public void onClick(View itemview, int position) {
                                switch (sitesAdapter.getItemViewType(position)) {
                                    case 0:
                                        break;
                                    case 1:
                                        Intent intent = new Intent(KeyImageActivity.this, AuxiliaryMaterialsActivity.class);
                                        intent.putStringArrayListExtra("url", list);
                                        // Same reliance on type 1 meaning an image entry, here
                                        // FileDataBean.ResultBean.ImgpathBean.
                                        intent.putExtra("pos", ((FileDataBean.ResultBean.ImgpathBean) items.get(position)).getUrl());
                                        startActivity(intent);
                                        break;
                                }
                            }
                        });
                    }
                    break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds keyimageRecyclerView once the base class onCreate has run.
        ButterKnife.bind(this);
    }

}
