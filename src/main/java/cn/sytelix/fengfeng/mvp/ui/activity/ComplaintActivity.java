/*
 * Shows a list screen whose content in the myjifen container depends on the "type" intent extra.
 * initData reads the extra once. For "1" it hides the radio group, sets one title and shows
 * LeadershipFargment. For any other value, or no value, it sets another title and shows
 * ShenSuWeiChuLiFargment. The two radio buttons then swap text colours and replace the fragment,
 * using ShenSuYiChuLiFargment for the second button. No presenter is created, and the IView
 * callbacks do nothing.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.fargment.LeadershipFargment;
import cn.sytelix.fengfeng.mvp.ui.fargment.ShenSuWeiChuLiFargment;
import cn.sytelix.fengfeng.mvp.ui.fargment.ShenSuYiChuLiFargment;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

public class ComplaintActivity extends BaseActivity<HomePresenter> implements IView {
    @BindView(R.id.weichuli)
    RadioButton weichuli;
    @BindView(R.id.yichuli)
    RadioButton yichuli;
    @BindView(R.id.zong)
    RadioGroup zong;
    /**
     * Holds the "type" extra read in initData; it is null when the extra is absent, and every
     * check treats that like any value other than "1".
     */
    String type;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.acomplaint_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type=getIntent().getStringExtra("type");
        // type != null is tested first, so a missing extra takes the else branch instead of
        // throwing on equals.
        if (type != null && type.equals("1")) {
            zong.setVisibility(View.GONE);
            setTitle("领导现场列表");
            getSupportFragmentManager().beginTransaction().replace(R.id.myjifen, new LeadershipFargment()).commit();
        }else{
            setTitle("我的申诉列表");
            getSupportFragmentManager().beginTransaction().replace(R.id.myjifen, new ShenSuWeiChuLiFargment()).commit();
        }
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // Returning null means the screen has no presenter, so no code here may call one.
        return null;//当前页面不使用 Presenter
    }

    /**
     * The pressed button turns white and the other takes the danxuan colour, then the container's
     * fragment is replaced by a fresh instance; with type "1" both buttons load
     * LeadershipFargment, so only the colours change.
     */
    @OnClick({R.id.weichuli, R.id.yichuli})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weichuli:
                weichuli.setTextColor(Color.WHITE);
                yichuli.setTextColor(getResources().getColor(R.color.danxuan));
                if (type != null && type.equals("1")) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.myjifen, new LeadershipFargment()).commit();
                }else{
                    getSupportFragmentManager().beginTransaction().replace(R.id.myjifen, new ShenSuWeiChuLiFargment()).commit();
                }
                break;
            case R.id.yichuli:
                yichuli.setTextColor(Color.WHITE);
                weichuli.setTextColor(getResources().getColor(R.color.danxuan));
                if (type != null && type.equals("1")) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.myjifen, new LeadershipFargment()).commit();
                }else{
                    getSupportFragmentManager().beginTransaction().replace(R.id.myjifen, new ShenSuYiChuLiFargment()).commit();
                }
                break;
        }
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
        ButterKnife.bind(this);//绑定到butterknife
    }
}
