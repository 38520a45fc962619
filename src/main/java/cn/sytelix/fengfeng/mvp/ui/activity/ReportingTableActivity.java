/*
 * Shows a ranking list loaded through HomePresenter. obtainPresenter creates the adapter and hands
 * it to the presenter. initData sends a request whose text runs a stored procedure with an
 * empty-string argument, then attaches the adapter to a vertical list. Tapping a row opens
 * ComprehensiveActivity with that row's FID and its get事权单位 value.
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
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.ReportingTableBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.ReportingTableAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class ReportingTableActivity extends BaseActivity<HomePresenter> implements IView {

    @BindView(R.id.reportingRecyclerView)
    RecyclerView reportingRecyclerView;

    private RxPermissions mRxPermissions;
    /**
     * Created in obtainPresenter and shared with the presenter; it must exist before initDatas
     * runs.
     */
    ReportingTableAdapter tableAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.reportingtable_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("访量排名");


        // The message carries this view and an array holding a true flag and the permissions
        // helper.
        mPresenter.ReportingTable(Message.obtain(ReportingTableActivity.this, new Object[]{true, mRxPermissions}),
                HttpUrlUtil.Http(ReportingTableActivity.this, "exec bip_p_ZKDanWeiXiangQing  ''")
        );


        initDatas();
    }


    private void initDatas() {
        // Single-column vertical list.
        ArtUtils.configRecyclerView(reportingRecyclerView, new LinearLayoutManager(this));
        reportingRecyclerView.setAdapter(tableAdapter);

        // Passes the tapped row's FID as "xiangzhenid" and its get事权单位 value as "zerendanwei".
        // This screen stays open under the new one.
        tableAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent(ReportingTableActivity.this, ComprehensiveActivity.class);
                intent.putExtra("xiangzhenid", tableAdapter.getInfos().get(position).getFID());
                intent.putExtra("zerendanwei", tableAdapter.getInfos().get(position).get事权单位());
                ArtUtils.startActivity(intent);
            }
        });


    }


    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(this);
        tableAdapter = new ReportingTableAdapter(new ArrayList<>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this), tableAdapter);
    }

    /**
     * Empty IView callbacks, so no loading indicator or message is shown.
     */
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

    }

    /**
     * Binds the reportingRecyclerView field after the base creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
