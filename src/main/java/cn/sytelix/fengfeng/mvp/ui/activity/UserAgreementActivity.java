/*
 * Shows a static agreement page whose "type" extra chooses the user-agreement title with the
 * layout's image or the privacy-policy title with the yisi image; it has no presenter, and its
 * view callbacks do nothing.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sytelix.R;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

public class UserAgreementActivity extends BaseActivity implements IView {
    @BindView(R.id.yisi)
    ImageView yisi;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.useragreement_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only exactly "1" gives the user agreement; any other value gives the privacy policy. The
        // caller must pass a "type" extra, since equals is called on it.
        if (getIntent().getStringExtra("type").equals("1")) {
            setTitle("用户协议");
        } else {
            setTitle("隐私政策");
            yisi.setImageResource(R.drawable.yisi);
        }
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        // Returns null because the page loads no data.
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
        // Binds the yisi image view once super.onCreate has returned.
        ButterKnife.bind(this);
    }
}
