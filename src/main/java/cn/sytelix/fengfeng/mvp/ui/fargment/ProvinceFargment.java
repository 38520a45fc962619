/*
 * Shows one of three child fragments in province_content, chosen by three radio buttons. initData
 * sets the activity's toolbar title, hides its back button and adds willmigerlFargment at once.
 * The other two children are created on their first click. Each click hides every child that
 * exists and shows the chosen one in a single transaction, then recolours the buttons. No
 * presenter is used, and the IView callbacks do nothing.
 */
package cn.sytelix.fengfeng.mvp.ui.fargment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

/**
 * 待办（首页底部 maintab_setting）：待知悉 / 处理中 / 已完成的事件
 */
public class ProvinceFargment extends BaseFragment<HomePresenter> implements IView {
    @BindView(R.id.daizhixi)
    RadioButton daizhixi;
    @BindView(R.id.chulizhong)
    RadioButton chulizhong;
    @BindView(R.id.yiwancheng)
    RadioButton yiwancheng;

    /**
     * Only willmigerlFargment exists after initData; the other two stay null until their button is
     * first clicked, which is why the hide loop skips nulls.
     */
    WillmigerlFargment willmigerlFargment;
    ProcessedFargment processedFargment;
    RetainedFargment retainedFargment;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.province_fargment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setText(R.string.app_title);
        getActivity().findViewById(R.id.app_back).setVisibility(View.GONE);
        // The daizhixi branch of onViewClicked shows this instance without a null check, so
        // initData has to run before any click.
        willmigerlFargment = WillmigerlFargment.newInstance();
        getChildFragmentManager().beginTransaction().add(R.id.province_content, willmigerlFargment).commit();
    }

    @OnClick({R.id.daizhixi, R.id.chulizhong, R.id.yiwancheng})
    public void onViewClicked(View view) {
        // Hiding and showing share one transaction, so after commit only the chosen child is
        // visible.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        //隐藏所有Fragment
        for (Fragment fragment : new Fragment[]{willmigerlFargment, processedFargment, retainedFargment}) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        switch (view.getId()) {
            case R.id.daizhixi:
                transaction.show(willmigerlFargment);
                break;
            case R.id.chulizhong:
                // A child is added only once; later taps reuse the instance kept in the field, and
                // it keeps its own state while hidden.
                if (processedFargment == null) {
                    processedFargment = ProcessedFargment.newInstance();
                    transaction.add(R.id.province_content, processedFargment);
                }
                transaction.show(processedFargment);
                break;
            case R.id.yiwancheng:
                if (retainedFargment == null) {
                    retainedFargment = RetainedFargment.newInstance();
                    transaction.add(R.id.province_content, retainedFargment);
                }
                transaction.show(retainedFargment);
                break;
        }
        transaction.commit();
        // Colours are set after the click from each button's checked state: the checked one turns
        // white and the rest get R.color.danxuan.
        daizhixi.setTextColor(daizhixi.isChecked() ? Color.WHITE : getResources().getColor(R.color.danxuan));
        chulizhong.setTextColor(chulizhong.isChecked() ? Color.WHITE : getResources().getColor(R.color.danxuan));
        yiwancheng.setTextColor(yiwancheng.isChecked() ? Color.WHITE : getResources().getColor(R.color.danxuan));
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // Nothing in this fragment calls mPresenter.
        return null;//当前页面不使用 Presenter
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

    }
}
