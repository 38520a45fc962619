/*
 * Shows one of two web pages, picked by the "type" extra, in a WebView with JavaScript and DOM
 * storage on and the cache bypassed. A non-cancelable ThirdDialog covers loading until
 * onPageFinished dismisses it. The back key first walks back through the page's own history before
 * leaving the activity. No presenter is created, and the IView callbacks do nothing.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sytelix.R;
import cn.sytelix.fengfeng.app.FengApplication;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

/**
 * 问题洞察
 */

public class BigDataAnalysisActivity extends BaseActivity<HomePresenter> implements IView {
    String type;
    @BindView(R.id.webViews)
    WebView webView;
    ThirdDialog thirdDialog = new ThirdDialog();
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.bigdataanalysis_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        // Only the exact string "1" selects the first page; null or any other value loads the
        // second.
        if (type!=null&&type.equals("1")){

            WebViews(1);
        }else {
            WebViews(2);
        }

    }
    private void WebViews(int problem) {
        thirdDialog.show(getSupportFragmentManager(), "WebView");
        thirdDialog.setCancelable(false);
        if (problem == 1) {
            // The address is passed through FengApplication.url before it is loaded.
            webView.loadUrl(FengApplication.url("http://203.0.113.10:8080/hdxf/xfzs.html"));
        } else {
            webView.loadUrl(FengApplication.url("http://203.0.113.10:8080/hdxf/tsgz.html"));
        }
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不需要用缓存
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                 // Closes the dialog that WebViews showed before starting the load.
                 thirdDialog.dismiss();
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        //设置webview中，返回键的监听
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true consumes the back press while the WebView has history; otherwise
                // false lets the activity handle it as usual.
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });
    }
    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // All content comes from the web page, so no presenter is built and mPresenter stays null.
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
}
