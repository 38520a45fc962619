/*
 * Screen that shows a per-unit report for the current month. initData shows the range from
 * IsToDay.getmMonthStart() to getmMonthEnd() in a text view, and sends a stored-procedure call
 * with those two values as quoted arguments through HomePresenter. It then attaches the adapter
 * that obtainPresenter created and also handed to the presenter. The loading, message and
 * handleMessage callbacks do nothing, so this screen shows no spinner or error text of its own.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.adapter.JieFangStatisticsAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 本月责任单位接访统计
 */

public class JieFangStatisticsActivity extends BaseActivity<HomePresenter> implements IView {
    @BindView(R.id.shiyourecyclerView)
    RecyclerView shiyourecyclerView;
    @BindView(R.id.xianshi_time)
    TextView xianshiTime;
    private RxPermissions mRxPermissions;
    JieFangStatisticsAdapter jieFangStatisticsAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.jiefangstatistics_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("本月责任单位接访统计");

        // The two month bounds are joined by a run of dashes only for display. The request below
        // computes them again rather than reading this text.
        xianshiTime.setText(IsToDay.getmMonthStart() + "------" + IsToDay.getmMonthEnd());


        // IsToDay is called again here, so the shown range and the requested range match unless
        // the month changes between the two calls.
        mPresenter.JieFangStatistics(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "exec  BIP_P_MonsterUnitRptWeb '" + IsToDay.getmMonthStart() + "','" + IsToDay.getmMonthEnd() + " '"));
        initRecycleView();

    }

    private void initRecycleView() {
        //禁用嵌套滑动
        shiyourecyclerView.setNestedScrollingEnabled(false);
        //设置分隔线
        shiyourecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //设置布局管理器
        ArtUtils.configRecyclerView(shiyourecyclerView, new LinearLayoutManager(this));
        //设置Adapter
        shiyourecyclerView.setAdapter(jieFangStatisticsAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this); //绑定ButterKnife
    }


    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // Both helpers are created before the presenter: the presenter's constructor needs the
        // adapter, and initData passes the permission helper in its request message.
        mRxPermissions = new RxPermissions(this);
        jieFangStatisticsAdapter = new JieFangStatisticsAdapter(new ArrayList<>());

        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this), jieFangStatisticsAdapter);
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
}
