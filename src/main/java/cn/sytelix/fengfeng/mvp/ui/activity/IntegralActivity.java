/*
 * Screen that lists records fetched through the shared HomePresenter. obtainPresenter creates the
 * adapter and hands that same instance to the presenter. initData sends one stored-procedure
 * request and then attaches that adapter to the RecyclerView. onCreate binds the views once the
 * base class setup has run. The loading, message and handleMessage callbacks are empty, so this
 * screen shows no progress indicator or error text of its own.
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
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.adapter.IntegralAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class IntegralActivity extends BaseActivity<HomePresenter> implements IView {


    @BindView(R.id.integralRecyclerView)
    RecyclerView integralRecyclerView;

    IntegralAdapter integralAdapter;


    private RxPermissions mRxPermissions;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.integral_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("积分变动");
        // The request text is a stored-procedure call with two zero arguments, wrapped by
        // HttpUrlUtil.Http. The message carries this view plus an array of true and the permission
        // helper for the presenter to use.
        mPresenter.Integral(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "exec BIP_P_MBkoufen 0,0"));
        initRecycleView();

    }

    private void initRecycleView() {
        integralRecyclerView.setNestedScrollingEnabled(false);
        //设置分隔线
        integralRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //设置布局管理器
        ArtUtils.configRecyclerView(integralRecyclerView, new LinearLayoutManager(this));
        //设置Adapter
        integralRecyclerView.setAdapter(integralAdapter);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The binding searches under the window's decor view, so the layout returned by initView
        // must already be in place when bind runs.
        ButterKnife.bind(this); //绑定ButterKnife
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(this);
        // Created before the presenter because the presenter's constructor takes it. The same
        // instance is later set on the RecyclerView, so the list shows whatever this adapter
        // holds.
        integralAdapter = new IntegralAdapter(new ArrayList<>());

        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this), integralAdapter);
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
