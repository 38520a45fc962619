package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sytelix.R;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

/**事件概述详情展示*/
public class LookatthetextActivity extends BaseActivity implements IView {
    @BindView(R.id.text_content)
    TextView textContent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.lookatthetext_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("事件概述详情");
        Intent intent = getIntent();
        String text = intent.getStringExtra("text");
        textContent.setText(text);
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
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

}
