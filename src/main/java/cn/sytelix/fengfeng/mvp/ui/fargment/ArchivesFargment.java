/*
 * Shows the image materials attached to one record, whose fid arrives in the fragment arguments.
 * initData asks HomePresenter for the list, and the presenter answers through handleMessage with
 * what 54. There the results and their images are flattened into one three-column grid. Tapping an
 * image opens AuxiliaryMaterialsActivity with every URL, and the add button, visible only for one
 * stored "flv" value, opens AddingMaterialActivity for the same fid. ButterKnife bindings made in
 * onCreateView are released in onDestroyView.
 */
package cn.sytelix.fengfeng.mvp.ui.fargment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.ArchivesBean;
import cn.sytelix.fengfeng.mvp.ui.activity.AddingMaterialActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.AuxiliaryMaterialsActivity;
import cn.sytelix.fengfeng.mvp.ui.adapter.SitesAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class ArchivesFargment extends BaseFragment<HomePresenter> implements IView {


    @BindView(R.id.archivesRecyclerView)
    RecyclerView archivesRecyclerView;
    Unbinder unbinder;
    @BindView(R.id.tianjiaziliao)
    Button tianjiaziliao;
    /**
     * Assigned only in obtainPresenter, then passed to the presenter inside the request message
     * that initData builds.
     */
    private RxPermissions mRxPermissions;
    String shenfen;
    /**
     * Stays null when the fragment has no arguments; the add button still passes it on in that
     * case.
     */
    String fid;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.archives_fargment, null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Only the exact stored string "40" shows the add-material button; any other value hides
        // it.
        if(SharedPreferencesUtil.ReadSomeKey(getActivity(),"flv").equals("40")){
            tianjiaziliao.setVisibility(View.VISIBLE);
        }else {
            tianjiaziliao.setVisibility(View.GONE);
        }
        // Without arguments no request is sent, so the grid stays empty.
        if(bundle!=null){
            fid=bundle.getString("fid");
            // The Message names this fragment as the receiver of the reply and carries the flag
            // and the permissions object; HttpUrlUtil builds the request URL from fid.
            mPresenter.Archives(Message.obtain(this,new Object[]{true,mRxPermissions}), HttpUrlUtil.NewGetImageUrl(getActivity(),fid,"BIP_ComplaintManageBill",true));
        }
    }

    @OnClick(R.id.tianjiaziliao)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), AddingMaterialActivity.class);
        intent.putExtra("fid",fid);
        ArtUtils.startActivity(intent);

    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(getActivity());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void setData(@Nullable Object data) {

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

            case 54:
                ArchivesBean archivesBean = (ArchivesBean) message.obj;
                final List<Object> items = new ArrayList<>();
                final ArrayList<String> list=new ArrayList<>();
                // With no results nothing is attached, so the RecyclerView keeps whatever adapter
                // it already had.
                if (archivesBean.getResult().size()>0) {

                    // Each result is followed by its own images, and list gathers the same URLs in
                    // the same order. For two results with 2 and 1 images, items is [R0, I0a, I0b,
                    // R1, I1a] and list holds 3 URLs.
                    for (int i = 0; i <archivesBean.getResult().size() ; i++) {
                        items.add(archivesBean.getResult().get(i));
                        for (int k = 0; k <archivesBean.getResult().get(i).getImgpath().size() ; k++) {
                            items.add(archivesBean.getResult().get(i).getImgpath().get(k));
                            list.add(archivesBean.getResult().get(i).getImgpath().get(k).getUrl());
                        }
                    }
                    final SitesAdapter sitesAdapter = new SitesAdapter(getActivity(), items);
                    final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                    // Headers span the full row, images take one of three columns
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            // Type 0 takes all 3 spans, so a header starts its own row; type 1
                            // takes one span, so up to three images share a row.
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
                    archivesRecyclerView.setLayoutManager(gridLayoutManager);
                    archivesRecyclerView.setAdapter(sitesAdapter);
                    sitesAdapter.setOnItemClickListener(new SitesAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(View itemview, int position) {
                            // Only image rows react; header clicks fall through the switch.
                            switch (sitesAdapter.getItemViewType(position)) {
                                case 1:
                                    Intent intent = new Intent(getActivity(), AuxiliaryMaterialsActivity.class);
                                    intent.putStringArrayListExtra("url", list);
                                    // pos is the clicked image's URL string, not an index. That
                                    // URL is always in list, because both were filled from the
                                    // same entries.
                                    intent.putExtra("pos",((ArchivesBean.ResultBean.ImgpathBean)items.get(position)).getUrl());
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view returned by super.onCreateView and keeps the
        // unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references so the fragment holds none after its view is gone.
        unbinder.unbind();
    }
}
