/*
 * Shows two report lists, each filled from a stored procedure called through HomePresenter. One
 * procedure runs for the current date-time, and the other for the span from the start of the year
 * to now. obtainPresenter creates both adapters and hands them to the presenter. initData sends
 * both requests, then attaches the adapters to fenxirecyclerView and zhanbirecyclerView.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.adapter.QuanNianZhanBiAdapter;
import cn.sytelix.fengfeng.mvp.ui.adapter.SequentialAnalysisAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class SequentialAnalysisActivity extends BaseActivity<HomePresenter> implements IView {
    @BindView(R.id.fenxirecyclerView)
    RecyclerView fenxirecyclerView;
    @BindView(R.id.zhanbirecyclerView)
    RecyclerView zhanbirecyclerView;
    private RxPermissions mRxPermissions;
    SequentialAnalysisAdapter sequentialAnalysisAdapter;
    QuanNianZhanBiAdapter quanNianZhanBiAdapter;

    /**
     * @description 设置 view 的 layoutId
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.sequentialanalysis_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("信访类型环比分析表");
        // One argument, the current date-time from IsToDay. The literal is a quote, a space, the
        // value, a space and a quote.
        mPresenter.SequentialAnalysis(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "exec  BIP_p_TypeRadioLink ' " + IsToDay.getCurrentDateTime() + " '"));
        // Two quoted arguments, the start of the current year and the current date-time, so the
        // range runs from this year's start up to now.
        mPresenter.QuanNianZhanBi(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "exec  BIP_P_TypeRatioRpt '" + IsToDay.getTimeOfYearStart() + "','" + IsToDay.getCurrentDateTime() + "'"));
        // Attaching after the requests are sent still links each list to the very adapter instance
        // the presenter was given.
        initRecycleView();
    }


    private void initRecycleView() {
        fenxirecyclerView.setNestedScrollingEnabled(false);
        fenxirecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ArtUtils.configRecyclerView(fenxirecyclerView, new LinearLayoutManager(this));
        fenxirecyclerView.setAdapter(sequentialAnalysisAdapter);
        zhanbirecyclerView.setNestedScrollingEnabled(false);
        zhanbirecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ArtUtils.configRecyclerView(zhanbirecyclerView, new LinearLayoutManager(this));
        zhanbirecyclerView.setAdapter(quanNianZhanBiAdapter);
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // initData passes mRxPermissions in both messages and relies on both adapters, so this
        // must run first. The presenter receives sequentialAnalysisAdapter first, then
        // quanNianZhanBiAdapter.
        mRxPermissions = new RxPermissions(this);
        sequentialAnalysisAdapter = new SequentialAnalysisAdapter(new ArrayList<>());
        quanNianZhanBiAdapter = new QuanNianZhanBiAdapter(new ArrayList<>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this), sequentialAnalysisAdapter, quanNianZhanBiAdapter);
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

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
