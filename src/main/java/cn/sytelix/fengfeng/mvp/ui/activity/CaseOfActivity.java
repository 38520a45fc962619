/*
 * Hosts two fragments, ArchivesFargment and HistoricalActivity, in the lishi container and
 * switches between them with two radio buttons. initData reads the "shenfenzheng" and "fid" extras
 * and, when the first is present, shows ArchivesFargment at start. Both fragments are first looked
 * up by their tags "archives" and "historical", so ones kept by the FragmentManager are reused.
 * Each click hides both fragments, then adds the chosen one if it does not exist yet and shows it,
 * all in one transaction. No presenter is used.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.fargment.ArchivesFargment;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

/**
 * 一案一档
 */
public class CaseOfActivity extends BaseActivity<HomePresenter> implements IView {

    @BindView(R.id.shangfangjilu)
    RadioButton shangfangjilu;
    @BindView(R.id.danganziliao)
    RadioButton danganziliao;
    @BindView(R.id.lishi)
    FrameLayout lishi;

    ArchivesFargment archivesFargment;
    HistoricalActivity historicalActivity;
    /**
     * Holds the transaction being built. initData and onViewClicked each begin a new one, and
     * hideFragment queues its hides on this field, so hideFragment must run after
     * beginTransaction.
     */
    private FragmentTransaction transaction;
    String shenfen;
    String fid;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.caseofa_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        transaction = supportFragmentManager.beginTransaction();
        setTitle("一案一档");
        Intent intent = getIntent();
        shenfen = intent.getStringExtra("shenfenzheng");
        fid=intent.getStringExtra("fid");
        // Tag lookups pick up fragments the FragmentManager already holds after recreation, so a
        // second copy is not added on top.
        archivesFargment = (ArchivesFargment) supportFragmentManager.findFragmentByTag("archives");
        historicalActivity = (HistoricalActivity) supportFragmentManager.findFragmentByTag("historical");
        // Without the "shenfenzheng" extra no fragment is shown until a button is clicked.
        if (shenfen != null) {
            if (archivesFargment == null) {
                archivesFargment = new ArchivesFargment();
                Bundle bundle = new Bundle();
                // The archives fragment made here gets both "fid" and "shenfen" arguments.
                bundle.putString("fid",fid);
                bundle.putString("shenfen", shenfen);
                archivesFargment.setArguments(bundle);
                transaction.add(R.id.lishi, archivesFargment, "archives");
            }
            transaction.show(archivesFargment).commit();
        }
    }

    @Override
    @Nullable
    public HomePresenter obtainPresenter() {
        // No presenter is created, and handleMessage is empty, so this screen makes no requests of
        // its own.
        return null;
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

    @OnClick({R.id.shangfangjilu, R.id.danganziliao})
    public void onViewClicked(View view) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        transaction = supportFragmentManager.beginTransaction();
        // Both fragments are hidden first, so only the one shown below is visible once the
        // transaction commits.
        hideFragment();
        switch (view.getId()) {
            case R.id.shangfangjilu:
                // The pressed button turns white and the other takes the danxuan colour, so text
                // colour marks the active tab.
                shangfangjilu.setTextColor(Color.WHITE);
                danganziliao.setTextColor(getResources().getColor(R.color.danxuan));
                // HistoricalActivity is used here as a fragment; it is created and added on the
                // first click only, and later clicks just show it.
                if (historicalActivity == null) {
                    historicalActivity = new HistoricalActivity();
                    Bundle bundle = new Bundle();
                    bundle.putString("shenfen", shenfen);
                    historicalActivity.setArguments(bundle);
                    transaction.add(R.id.lishi, historicalActivity, "historical");
                }
                transaction.show(historicalActivity).commit();
                break;
            case R.id.danganziliao:
                danganziliao.setTextColor(Color.WHITE);
                shangfangjilu.setTextColor(getResources().getColor(R.color.danxuan));
                if (archivesFargment == null) {
                    archivesFargment = new ArchivesFargment();
                    Bundle bundle = new Bundle();
                    // Made from a click, this fragment gets only "shenfen", not "fid".
                    bundle.putString("shenfen", shenfen);
                    archivesFargment.setArguments(bundle);
                    transaction.add(R.id.lishi, archivesFargment, "archives");
                }
                transaction.show(archivesFargment).commit();
                break;
        }
    }

    /**
     * 隐藏所有Fragment
     */
    private void hideFragment() {
        // The null checks cover fragments not created yet; the hides are queued on the current
        // transaction and take effect only when the caller commits it.
        if (archivesFargment != null) {
            transaction.hide(archivesFargment);
        }
        if (historicalActivity != null) {
            transaction.hide(historicalActivity);
        }
    }
}
