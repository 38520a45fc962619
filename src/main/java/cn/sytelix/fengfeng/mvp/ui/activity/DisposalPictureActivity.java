/*
 * Shows the photos taken while a job was being handled, in a three-column grid, and opens a tapped
 * photo full-screen in a dialog. obtainPresenter builds the adapter and hands it to HomePresenter,
 * so it must run before initData, which sends the query and attaches that same adapter to the
 * list. The presenter's DisposalPicture call fills the shared adapter with rows holding a relative
 * file path. fangda later joins that path to the saved server address to load the full image.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.TounChImageView;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.DisposalPictureBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.DisposalPictureAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 处理过程照片
 */
public class DisposalPictureActivity extends BaseActivity<HomePresenter> implements IView {

    /**
     * Filled by DisposalPictureActivity_ViewBinding when onCreate binds the activity, and null
     * before that.
     */
    @BindView(R.id.pictureRecyclerView)
    RecyclerView pictureRecyclerView;

    /**
     * The same instance is passed to HomePresenter, which fills it. The item click handler reads
     * its rows back by position.
     */
    DisposalPictureAdapter disposalPictureAdapter;
    private RxPermissions mRxPermissions;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.disposalpicture_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setTitle("处理过程照片");

        String FEntryID = getIntent().getStringExtra("FEntryID");

        // A missing or non-numeric extra gives null. In that case no request is sent, but the grid
        // is still set up and stays empty.
        Long fid = parseId(FEntryID);
        if (fid != null) {
            // Only a parsed Long is concatenated into the WHERE clause. For example, the extra "
            // 42 " gives "WHERE a.FID  = 42".
            String sql = "SELECT b.FRELATIVEPATH FROM BIP_t_LivePhotos a LEFT JOIN T_BAS_FILESERVERFILEINFO b ON b.FFILEID = a.FDEALPIC WHERE a.FID  = " + fid;

            mPresenter.DisposalPicture(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(DisposalPictureActivity.this, sql));
        }

        initRecycleView();
    }

    /**
     * Trims before parsing, so " 7 " gives 7. Null, blank or out-of-range text gives null instead
     * of throwing.
     */
    private static Long parseId(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * 初始化列表
     */
    private void initRecycleView() {
        // Three equal columns, so positions 0 to 2 form the first row.
        ArtUtils.configRecyclerView(pictureRecyclerView, new GridLayoutManager(this, 3));
        pictureRecyclerView.setAdapter(disposalPictureAdapter);

        disposalPictureAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The position indexes the adapter's current list, so the path comes from the row
                // drawn in the tapped cell.
                fangda(disposalPictureAdapter.getInfos().get(position).getFRELATIVEPATH());

            }
        });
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

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // These are created here because initData uses both the permission helper and the adapter,
        // and it relies on them already existing.
        mRxPermissions = new RxPermissions(this);
        disposalPictureAdapter = new DisposalPictureAdapter(new ArrayList<DisposalPictureBean>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this), disposalPictureAdapter);
    }

    @Override
    public void handleMessage(@NonNull Message message) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views through the companion binding class, after the base class
        // setup has run.
        ButterKnife.bind(this);
    }

    /**
     * 放大页面
     */
    public void fangda(String url) {
        // Opens the image at url, a server-relative path, in a full-screen dialog. A close gesture
        // on the image dismisses the dialog.
        AlertDialog.Builder buider = new AlertDialog.Builder(this,R.style.Dialog_Transparent);

        View view1 = LayoutInflater.from(this).inflate(R.layout.fangda, null);

        TounChImageView imageView = (TounChImageView) view1.findViewById(R.id.bg);


        // Memory and disk caching are both off, so each opening downloads the image again.
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(SharedPreferencesUtil.ReadSomeKey(this, "ipAdder") +"K3CloudFileServerLocal"+ url).apply(options).into(imageView);



        final AlertDialog alertDialog = buider.create();

        imageView.setClickCloseListener(new TounChImageView.ClickCloseListener() {
            @Override
            public void close() {

                alertDialog.dismiss();
            }
        });

        // The content view is set after show(), because showing an AlertDialog installs its own
        // content and would replace a view set earlier.
        alertDialog.show();

        alertDialog.setContentView(view1);

        // Bottom gravity, match-parent size and zero decor padding make the dialog cover the whole
        // screen without margins.
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;  //窗口宽度
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT; //窗口高度
        View decor = alertDialog.getWindow().getDecorView();
        decor.setPadding(0, 0, 0, 0);
        alertDialog.getWindow().setAttributes(layoutParams);
    }
}
