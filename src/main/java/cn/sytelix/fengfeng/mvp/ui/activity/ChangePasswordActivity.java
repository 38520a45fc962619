/*
 * Lets the user change their password. On submit it checks that the new password has at least 6
 * characters, asks the presenter to fetch the stored password for the id saved under "userid", and
 * shows a dialog that cannot be cancelled. A message with what 68 carries ChangePasswordBean rows:
 * it dismisses the dialog and compares the first row's password with the old-password field, and
 * on a match it sends an update statement through CancelFocus. A message with what 24 reports
 * success, closes this screen and opens LoginActivity. The eye icon and its row toggle the
 * new-password field between masked and plain text.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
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
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.ChangePasswordBean;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class ChangePasswordActivity extends BaseActivity<HomePresenter> implements IView {

    @BindView(R.id.oldpass)
    EditText oldpass;
    @BindView(R.id.wangjimimas)
    TextView wangjimimas;
    @BindView(R.id.newpass)
    EditText newpass;
    @BindView(R.id.xianshipass)
    ImageView xianshipass;
    @BindView(R.id.xianshimima)
    AutoLinearLayout xianshimima;
    @BindView(R.id.tijiao)
    Button tijiao;
    private RxPermissions mRxPermissions;
    /**
     * One dialog instance is shared: onViewClicked shows it on submit, and only the code-68 branch
     * dismisses it.
     */
    ThirdDialog thirdDialog=new ThirdDialog();
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.changepassword_activity;
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("修改密码");
    }
    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // The RxPermissions instance is created alongside the presenter and sent as the second
        // element, after the true flag, of every request message.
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
        switch (message.what) {
            case 68:
                thirdDialog.dismiss();
                List<ChangePasswordBean> changePasswordBeans = (List<ChangePasswordBean>) message.obj;
                // Only row 0 is compared, and the comparison is exact and case-sensitive. An empty
                // list would make get(0) throw IndexOutOfBoundsException before any comparison.
                if (changePasswordBeans.get(0).getF_BIP_PASSWORD().equals(oldpass.getText().toString())) {
                    // 单引号转义，避免密码内容破坏 SQL 语句
                    mPresenter.CancelFocus(Message.obtain(this, new Object[]{true,mRxPermissions}), HttpUrlUtil.Http(this, "update  BIP_t_AppUsers set F_BIP_PASSWORD = '" + newpass.getText().toString().replace("'", "''") + "' where F_BIP_BINDCLOUDUSER =" + SharedPreferencesUtil.ReadSomeKey(this, "userid")));
                } else {
                    // On a mismatch, nothing is sent and the dialog is already dismissed, so the
                    // user can edit the fields and submit again.
                    ToastUtils.showShortToast(this, "旧密码错误，请重新输入");
                }
                break;
            case 24://新密码已保存
                ToastUtils.showShortToast(this, "修改成功");
                // The screen is finished before LoginActivity is started, so this activity is not
                // left on the back stack.
                finish();
                ArtUtils.startActivity(LoginActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.wangjimimas, R.id.xianshimima, R.id.tijiao, R.id.xianshipass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wangjimimas:
                ArtUtils.startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.xianshimima:
            case R.id.xianshipass:
                // 当前不是密码输入时隐藏密码，否则显示明文
                if (newpass.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        && newpass.getInputType() != InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    // The field is currently shown as plain text (for example visible-password),
                    // so it is switched back to masked and the icon becomes buxianshi. The
                    // transformation method is set explicitly after the input type so the
                    // rendering follows the new mode.
                    newpass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    newpass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    xianshipass.setImageResource(R.drawable.buxianshi);
                } else {
                    // In the masked case the icon becomes xianshi. The xianshimima row and the
                    // xianshipass icon share this branch, so tapping either one toggles the same
                    // field.
                    newpass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    newpass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    xianshipass.setImageResource(R.drawable.xianshi);
                }
                break;
            case R.id.tijiao:
                // Only the new password's length is checked here. An empty old-password field
                // still triggers the query and fails later in the code-68 comparison.
                if (newpass.getText().toString().length() < 6) {
                    ToastUtils.showShortToast(this, "密码最少 6 位数");
                } else {
                    mPresenter.ChangePassword(Message.obtain(this, new Object[]{true,mRxPermissions}), HttpUrlUtil.Http(this, "select F_BIP_PASSWORD from BIP_t_AppUsers where F_BIP_BINDCLOUDUSER =" + SharedPreferencesUtil.ReadSomeKey(this, "userid")));
                    thirdDialog.show(getSupportFragmentManager(),"修改密码");
                    // setCancelable(false) keeps back presses or outside taps from closing the
                    // dialog while the request is pending.
                    thirdDialog.setCancelable(false);
                }
                break;
        }
    }
}
