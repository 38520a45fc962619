/*
 * Sends user feedback. The feedback text and an optional phone number are packed with the city id
 * and name from SharedPreferences into a JSON object, which is encrypted with DESUtil and passed
 * to HomePresenter.Feedback. A non-cancelable ThirdDialog stays up while the request runs. When
 * handleMessage gets what 70, it dismisses the dialog, resets the "java" domain from the stored
 * "javasql" value, and closes the screen if the FeedbackBean reports success. The click handler
 * rewrites the "login" domain before sending, and only the reply handler restores the "java"
 * domain.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.DESUtil;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.FeedbackBean;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈
 */

public class FeedbackActivity extends BaseActivity<HomePresenter> implements IView {

    /**
     * Permission helper assigned in obtainPresenter and passed to the presenter inside every
     * request Message.
     */
    private RxPermissions mRxPermissions;
    /**
     * One dialog instance is shared: the click handler shows it and handleMessage dismisses it.
     */
    ThirdDialog thirdDialog = new ThirdDialog();

    @BindView(R.id.yijianfankui)
    EditText yijianfankui;
    @BindView(R.id.shoujihao)
    EditText shoujihao;
    @BindView(R.id.yijiantijiao)
    Button yijiantijiao;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.feedback_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("意见反馈");
    }


    @Override
    @Nullable
    public HomePresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(this);
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this));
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
        // Only what 70 is handled; any other code has no effect here.
        switch (message.what) {
            case 70:
                // The dialog is dismissed whether or not the submit succeeded; on failure the
                // screen stays open and no toast is shown.
                thirdDialog.dismiss();
                RetrofitUrlManager.getInstance().putDomain("java", SharedPreferencesUtil.ReadSomeKey(FeedbackActivity.this, "javasql"));
                FeedbackBean feedbackBean = (FeedbackBean) message.obj;
                if (feedbackBean.isSuccess()) {
                    ToastUtils.showShortToast(this, "提交成功");
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.yijiantijiao)
    public void onViewClicked() {

        // The "login" domain is pointed at a fixed host on every click, before the body is built.
        RetrofitUrlManager.getInstance().putDomain("login", "http://203.0.113.10:8080/");
        Map<String, Object> map = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vcityid", SharedPreferencesUtil.ReadSomeKey(FeedbackActivity.this, "codeid"));
            jsonObject.put("vname", SharedPreferencesUtil.ReadSomeKey(FeedbackActivity.this, "name"));
            // An empty phone field falls back to the number saved in preferences under "phone".
            if (shoujihao.getText().toString().equals("")) {
                jsonObject.put("vmobile", SharedPreferencesUtil.ReadSomeKey(FeedbackActivity.this, "phone"));
            } else {
                jsonObject.put("vmobile", shoujihao.getText().toString());
            }
            jsonObject.put("itypeid", "2");
            jsonObject.put("vtitle", "意见反馈");
            jsonObject.put("vcontent", yijianfankui.getText().toString());
            // Only the encrypted JSON string is sent, under the single map key "content".
            String content = DESUtil.encrypt(jsonObject.toString());
            map.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The Message carries true and the permission helper; the reply comes back through
        // handleMessage.
        mPresenter.Feedback(Message.obtain(this, new Object[]{true, mRxPermissions}), map);

        thirdDialog.show(getSupportFragmentManager(), "意见反馈");
        // Calling setCancelable(false) means the user cannot dismiss the dialog, so only the
        // what-70 reply closes it.
        thirdDialog.setCancelable(false);
    }

}
