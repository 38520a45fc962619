/*
 * Lists the complaint bills created on one day, given as a string in the "data" extra, and opens a
 * bill's details on tap. The query compares the year, month and day of F_BIP_CreateDate with what
 * IsToDay.FormattingDateYearRi returns for the patterns yyyy, M and d. It goes through
 * HttpUrlUtil.Http to HomePresenter, which fills the WillmigerAdapter this activity shows. A
 * non-cancelable ThirdDialog covers the first load, handleMessage closes it on codes 3, 6 and 8,
 * and pull-to-refresh reruns the same query.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.adapter.WillmigerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class BarchartDetailsActivity extends BaseActivity<HomePresenter> implements IView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.willrecyclerView)
    RecyclerView willrecyclerView;
    WillmigerAdapter willmigerAdapter;
    private RxPermissions mRxPermissions;
    /**
     * Day string from the "data" extra, reused by every refresh.
     */
    String type;
    /**
     * Created together with the activity, so the field is never null when handleMessage dismisses
     * it.
     */
    ThirdDialog thirdDialog = new ThirdDialog();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.willmiger_fargment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("今日上访数据");
        type = getIntent().getStringExtra("data");

        // Without the extra, no query is sent and no dialog is shown, and the list stays empty
        // until a refresh.
        if (type != null) {
            thirdDialog.show(getSupportFragmentManager(), "");
            // Back presses and outside touches no longer close the dialog, so it stays until
            // handleMessage dismisses it.
            thirdDialog.setCancelable(false);
            String sql = "SELECT * FROM dbo.BIP_V_ComplaintManageBill WHERE DATEPART(YEAR,F_BIP_CreateDate) =" + IsToDay.FormattingDateYearRi(type,"yyyy") + "  AND DATEPART(MONTH,F_BIP_CreateDate) = " + IsToDay.FormattingDateYearRi(type,"M") + " AND DATEPART(DAY,F_BIP_CreateDate) = "+ IsToDay.FormattingDateYearRi(type,"d");
            mPresenter.Aware(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, sql), 0);
        }
        initRecycleView();
        initClickListener();
        willrecyclerView.setAdapter(willmigerAdapter);
    }

    private void initRecycleView() {
        willrecyclerView.setNestedScrollingEnabled(false);
        ArtUtils.configRecyclerView(willrecyclerView, new LinearLayoutManager(this));
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                    String sql = "SELECT * FROM dbo.BIP_V_ComplaintManageBill WHERE DATEPART(YEAR,F_BIP_CreateDate) = " + IsToDay.FormattingDateYearRi(type,"yyyy") + " AND DATEPART(MONTH,F_BIP_CreateDate) = " + IsToDay.FormattingDateYearRi(type,"M") + " AND DATEPART(DAY,F_BIP_CreateDate) = "+ IsToDay.FormattingDateYearRi(type,"d");
                    // Unlike the first load, a refresh passes 1 as the last argument instead of 0
                    // and shows no dialog.
                    mPresenter.Aware(Message.obtain(BarchartDetailsActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(BarchartDetailsActivity.this, sql), 1);
                }

        });
    }

    private void initClickListener() {
        willmigerAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent(BarchartDetailsActivity.this, DetailedActivity.class);
                // Only "id" (the tapped row's FID as a string) is sent; no "type" extra is added
                // here.
                intent.putExtra("id", willmigerAdapter.getInfos().get(position).getFid() + "");
                ArtUtils.startActivity(intent);
            }
        });
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(this);
        // This adapter goes to HomePresenter and is attached to the RecyclerView in initData, so
        // loaded rows appear in this list.
        willmigerAdapter = new WillmigerAdapter(new ArrayList<>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this), willmigerAdapter);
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
        // Codes from the presenter: 3 dismisses the dialog, ends the refresh and restores the
        // background. 4 marks that there is no more data. 6 dismisses the dialog, empties the
        // adapter's list, ends the refresh and shows the error image. 7 turns load-more off. 8
        // dismisses the dialog and shows the error image with load-more off.
        switch (message.what) {
            case 3:
                if (thirdDialog!=null){ thirdDialog.dismiss();}
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    willrecyclerView.setBackgroundColor(getResources().getColor(R.color.beijing));
                }
                break;
            case 4:
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            case 6:
                if (thirdDialog!=null){ thirdDialog.dismiss();}
                if (refreshLayout != null) {
                    willmigerAdapter.getInfos().clear();
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(false);
                    willrecyclerView.setBackgroundResource(R.drawable.errordata);
                }
            case 7:
                if (refreshLayout != null) {
                    refreshLayout.setEnableLoadMore(false);
                }
                break;
            case 8:
                if (thirdDialog!=null){ thirdDialog.dismiss();}
                if (refreshLayout != null) {
                    refreshLayout.setEnableLoadMore(false);
                    willrecyclerView.setBackgroundResource(R.drawable.errordata);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        DefaultAdapter.releaseAllHolder(willrecyclerView);        //super.onDestroy()之前调用该方法
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
