/*
 * Resets the password. The user requests an SMS code for the phone stored in preferences, then
 * types the code and a new password. The screen compares the code with the random number in the
 * SmsBean reply before asking HomePresenter.CancelFocus to run an update for the stored user id.
 * handleMessage keeps the SmsBean for what 69 and closes the screen for what 24, so confirming
 * requires a reply to an earlier send. Two views toggle whether the new password is shown in
 * clear.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.IsMoblieNo;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.TimeCount;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.SmsBean;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/*忘记密码*/
public class ForgetPasswordActivity extends BaseActivity<HomePresenter> implements IView {

    /**
     * Assigned in obtainPresenter and passed inside every request Message.
     */
    private RxPermissions mRxPermissions;
    @BindView(R.id.yanzhengma)
    EditText yanzhengma;
    @BindView(R.id.yanzhengmaanniu)
    TextView yanzhengmaanniu;
    @BindView(R.id.newpassword)
    EditText newpassword;
    @BindView(R.id.xianshipass)
    ImageView xianshipass;
    @BindView(R.id.queding)
    Button queding;
    @BindView(R.id.xianshimimas)
    AutoLinearLayout xianshimimas;
    @BindView(R.id.tishi)
    TextView tishi;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.forgetpassword_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("忘记密码");

        // The stored phone number is passed through IsMoblieNo.hidePhoneNum and colored with a
        // font tag that Html.fromHtml parses.
        tishi.setText(Html.fromHtml("请用<font color=\"#267dff\">" + "密保手机" + IsMoblieNo.hidePhoneNum(SharedPreferencesUtil.ReadSomeKey(ForgetPasswordActivity.this,"phone")) + "</font> 发送短信"));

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

    /**
     * Last SMS reply. It stays null until the first what-69 message, and the confirm handler
     * treats null like a missing code.
     */
    SmsBean smsBean;

    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            case 69:
                smsBean = (SmsBean) message.obj;
                // A failed send shows the server's message; a successful one is only kept for the
                // later comparison.
                if (!smsBean.isIsSuccess()) {
                    ToastUtils.showShortToast(this, smsBean.getMessage());
                }
                break;
            case 24://新密码已保存
                ToastUtils.showShortToast(this, "修改成功");
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.queding, R.id.xianshimimas, R.id.yanzhengmaanniu,R.id.xianshipass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yanzhengmaanniu://发送验证码
                // The code always goes to the phone stored in preferences, not to anything typed
                // on this screen.
                mPresenter.Sms(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.SMS(this,SharedPreferencesUtil.ReadSomeKey(this, "phone")));
                // TimeCount is built with 60000 ms in total, 1000 ms steps and the button; the
                // button is greyed and disabled right after.
                TimeCount timeCount = new TimeCount(60000, 1000, yanzhengmaanniu);
                timeCount.start();
                yanzhengmaanniu.setBackgroundResource(R.color.shadowCenter);
                yanzhengmaanniu.setEnabled(false);
                break;
            case R.id.xianshimimas://显示密码
            case R.id.xianshipass:
                // The field counts as hidden when its input type is TYPE_TEXT_VARIATION_PASSWORD
                // alone or combined with TYPE_CLASS_TEXT. Any other type, such as the
                // visible-password type set below, switches it back to hidden.
                if (newpassword.getInputType() != (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT) && newpassword.getInputType() != InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    newpassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    newpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    xianshipass.setImageResource(R.drawable.buxianshi);

                } else {
                    // The visible-password variation plus HideReturnsTransformationMethod shows
                    // the text in clear, and the icon is swapped to match.
                    newpassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    newpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    xianshipass.setImageResource(R.drawable.xianshi);
                }
                break;
            case R.id.queding://确定
                // Checks run in order (code present, length at least 6, letters and digits only);
                // the first failing check shows a toast and returns.
                if (TextUtils.isEmpty(yanzhengma.getText())) {
                    ToastUtils.showShortToast(this, "验证码不能为空");
                    return;
                }

                // Computed before the length check but only used after it.
                boolean istrue = IsMoblieNo.isLetterDigit(newpassword.getText().toString());
                if (newpassword.getText().toString().length() < 6) {
                    ToastUtils.showShortToast(ForgetPasswordActivity.this, "密码最少 6 位数");
                    return;
                }

                if (!istrue) {
                    ToastUtils.showShortToast(ForgetPasswordActivity.this, "请输入包含数字或字母的密码,不能输入符号");
                    return;
                }

                // A random number of 0 counts as no code sent, just like a null reply.
                if (smsBean != null && smsBean.getRandomNum() != 0) {
                    // The typed text must equal the number as a decimal string; for example, a
                    // random number 4821 requires exactly "4821".
                    if (yanzhengma.getText().toString().equals(smsBean.getRandomNum() + "")) {
                        // The new password and the stored user id are concatenated into the update
                        // statement; handleMessage treats what 24 as the saved-password reply.
                        mPresenter.CancelFocus(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "update  BIP_t_AppUsers set F_BIP_PASSWORD = '" + newpassword.getText().toString() + "' where F_BIP_BINDCLOUDUSER =" + SharedPreferencesUtil.ReadSomeKey(this, "userid")));
                    } else {
                        ToastUtils.showShortToast(this, "验证码错误");
                    }
                } else {
                    // No reply yet, or a zero random number, gives the same toast as a mismatch.
                    ToastUtils.showShortToast(this, "验证码错误");
                }
                break;
        }
    }

}
