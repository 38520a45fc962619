/*
 * Switches three tabs among three list fragments in province_content using hide and show, so each
 * fragment keeps its state while out of sight. Only the first fragment is added at start, and the
 * other two are added on the first press of their tab. After recreation the fragments are found
 * again by tag. The IView callbacks are empty.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.fargment.AttentionFargment;
import cn.sytelix.fengfeng.mvp.ui.fargment.CompleteFargment;
import cn.sytelix.fengfeng.mvp.ui.fargment.UntreatedFargment;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

/**
 * 京省同步：未处理 / 已处理 / 留存
 */
public class ProvinceActivity extends BaseActivity<HomePresenter> implements IView {
    @BindView(R.id.weichuli)
    RadioButton weichuli;
    @BindView(R.id.yichuli)
    RadioButton yichuli;
    @BindView(R.id.liucun)
    RadioButton liucun;

    /**
     * Each stays null until its fragment exists, and the click handler relies on that to decide
     * whether to add one.
     */
    UntreatedFargment untreatedFargment;
    AttentionFargment attentionFargment;
    CompleteFargment completeFargment;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.province_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("京省同步");
        // After recreation the fragment manager has already put back the fragments under their
        // tags. Taking them back here keeps the fields on those instances instead of stacking new
        // copies over them.
        if (savedInstanceState != null) {
            untreatedFargment = (UntreatedFargment) getSupportFragmentManager().findFragmentByTag("untreated");
            attentionFargment = (AttentionFargment) getSupportFragmentManager().findFragmentByTag("attention");
            completeFargment = (CompleteFargment) getSupportFragmentManager().findFragmentByTag("complete");
        }
        // Runs on a fresh start and on a restore that found no untreated fragment, so this field
        // is non-null once initData returns.
        if (untreatedFargment == null) {
            untreatedFargment = new UntreatedFargment();
            getSupportFragmentManager().beginTransaction().add(R.id.province_content, untreatedFargment, "untreated").commit();
        }
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        return null;//当前页面不使用 Presenter
    }

    @OnClick({R.id.weichuli, R.id.yichuli, R.id.liucun})
    public void onViewClicked(View view) {
        // Hiding the old tab and showing the new one go into one transaction and are committed
        // together.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //隐藏所有Fragment
        for (Fragment fragment : new Fragment[]{untreatedFargment, attentionFargment, completeFargment}) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // Example: the first tap on yichuli hides untreated, then creates attention, adds it under
        // the tag "attention" and shows it. A later tap finds the field set and only shows it.
        switch (view.getId()) {
            case R.id.weichuli:
                transaction.show(untreatedFargment);
                break;
            case R.id.yichuli:
                if (attentionFargment == null) {
                    attentionFargment = new AttentionFargment();
                    transaction.add(R.id.province_content, attentionFargment, "attention");
                }
                transaction.show(attentionFargment);
                break;
            case R.id.liucun:
                if (completeFargment == null) {
                    completeFargment = new CompleteFargment();
                    transaction.add(R.id.province_content, completeFargment, "complete");
                }
                transaction.show(completeFargment);
                break;
        }
        transaction.commit();
        // Colours follow each button's checked state after the commit: white for the checked
        // button and the danxuan colour for the others.
        weichuli.setTextColor(weichuli.isChecked() ? Color.WHITE : getResources().getColor(R.color.danxuan));
        yichuli.setTextColor(yichuli.isChecked() ? Color.WHITE : getResources().getColor(R.color.danxuan));
        liucun.setTextColor(liucun.isChecked() ? Color.WHITE : getResources().getColor(R.color.danxuan));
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
