/*
 * Shows a table of petition reasons for the current month. initData asks
 * HomePresenter.ForStatistical to run a stored procedure with the month start and end from
 * IsToDay. The presenter is built with the same ForStatisticalAdapter that the RecyclerView
 * displays. The adapter is created empty in obtainPresenter, so it already exists when
 * initRecycleView attaches it. handleMessage does nothing here; the rows shown are whatever that
 * shared adapter holds.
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
import cn.sytelix.fengfeng.mvp.ui.adapter.ForStatisticalAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/*信访事由统计表*/
public class ForStatisticalActivity extends BaseActivity<HomePresenter> implements IView {
    /**
     * Assigned in obtainPresenter and handed to the presenter inside the request Message.
     */
    private RxPermissions mRxPermissions;
    ForStatisticalAdapter forStatisticalAdapter;
    @BindView(R.id.shiyourecyclerView)
    RecyclerView shiyourecyclerView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.forstatistical_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("信访事由统计表");
        // The two dates from IsToDay are wrapped in single quotes and separated by a comma to form
        // the procedure's argument list.
        mPresenter.ForStatistical(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "exec  BIP_P_IncidentRpt '" + IsToDay.getmMonthStart() + "','" + IsToDay.getmMonthEnd() + " '"));
        initRecycleView();
    }

    private void initRecycleView() {
        // Nested scrolling is turned off, so the list does not take part in a parent's nested
        // scroll.
        shiyourecyclerView.setNestedScrollingEnabled(false);
        // Adds a vertical divider between rows.
        shiyourecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ArtUtils.configRecyclerView(shiyourecyclerView, new LinearLayoutManager(this));
        shiyourecyclerView.setAdapter(forStatisticalAdapter);

    }


    @Override
    @Nullable
    public HomePresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(this);
        // Created here rather than in initData because the presenter constructor needs it, and
        // initRecycleView later attaches this same instance.
        forStatisticalAdapter = new ForStatisticalAdapter(new ArrayList<>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this), forStatisticalAdapter);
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
