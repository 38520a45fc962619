/*
 * Runs the login screen: it loads area configuration, signs the user in, and hands off to
 * MainActivity. initData first requests any runtime permissions not yet granted. If the launching
 * intent carries an "id", it then asks the presenter for that area's configuration. Presenter
 * results come back through handleMessage, keyed on message.what: 66 stores the area configuration
 * in SharedPreferences and registers the "cloud" and "java" Retrofit domains, 2 stores the
 * signed-in user and syncs the push registration ID, and 26 follows a logoff notification. The
 * login and forgot-password buttons only proceed when the stored "allowlogin" value is "0", which
 * the what 66 branch writes.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.DESUtil;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.IsMoblieNo;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.GetIpIdBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.LoginBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.LogoffNotificationBean;
import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.json.JSONArray;

/**
 * View side of HomePresenter; each presenter call gets a Message built from this activity and an
 * array of true plus mRxPermissions, and its answer arrives in handleMessage.
 */
public class LoginActivity extends BaseActivity<HomePresenter> implements IView {

	@BindView(R.id.phone)
	EditText phone;
	@BindView(R.id.pass)
	EditText pass;
	@BindView(R.id.login)
	Button login;
	@BindView(R.id.showPass_login)
	ImageButton showPassLogin;
	@BindView(R.id.singn_in_connected)
	TextView singnInConnected;
	@BindView(R.id.singn_in_forg)
	TextView singnInForg;
	@BindView(R.id.yonghuxieyi)
	TextView yonghuxieyi;
	@BindView(R.id.yinsizhengce)
	TextView yinsizhengce;
	@BindView(R.id.lo)
	ImageView lo;
	@BindView(R.id.diqu)
	TextView diqu;

	/**
	 * Time of the last back press that showed the exit prompt; it starts at 0, so the first press
	 * always prompts because the elapsed time is far above 2000 ms.
	 */
	private long mExitTime;

	/**
	 * Kept after a login result so that the what 26 branch can read the user ID from its first
	 * result row.
	 */
	LoginBean loginBean;
	int type;
	/**
	 * Blocking dialog shown while a login request runs; it is dismissed in hideLoading and in both
	 * outcomes of the what 2 branch.
	 */
	ThirdDialog thirdDialog = new ThirdDialog();
	/**
	 * Created in obtainPresenter, packed into every presenter Message, and set to null in
	 * onDestroy.
	 */
	private RxPermissions mRxPermissions;
	String id;
	/**
	 * Checked one by one in test(); only entries not yet granted are requested.
	 */
	String[] permissions = new String[]{//所需权限
			Manifest.permission.CAMERA,
			Manifest.permission.RECORD_AUDIO,
			Manifest.permission.ACCESS_WIFI_STATE,
			Manifest.permission.ACCESS_NETWORK_STATE,
			Manifest.permission.WAKE_LOCK,
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.READ_PHONE_STATE

	};
	/**
	 * Cleared and refilled on every test() call, so it holds only the permissions missing at that
	 * moment.
	 */
	List<String> mPermissionList = new ArrayList<>();

	/**
	 * Requests a window without a title and in full screen, then returns the layout id; a window
	 * feature has to be requested before content is added to the window.
	 */
	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		// 请求窗口特征，去除标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 设置全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		return R.layout.login_activity;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// Null when the screen is opened without an area id, in which case no configuration
		// request is sent.
		id = getIntent().getStringExtra("id");
		// The permission request runs asynchronously and does not hold back the rest of initData.
		test();
		// Maps the domain name "login" to a fixed base URL in RetrofitUrlManager, so requests
		// tagged with that domain go there.
		RetrofitUrlManager.getInstance().putDomain("login", "http://203.0.113.10:8080/");
		// Shows the logo URL cached by an earlier configuration load, before any new response
		// comes in.
		String imgurl = SharedPreferencesUtil.ReadSomeKey(this, "imgurl");
		if (!imgurl.equals("")){
			Glide.with(this).load(imgurl).into(lo);
		}

		if (id != null) {
			// The id is sent encrypted with DESUtil, while the plain value is stored under
			// "codeid".
			mPresenter.GetIpId(Message.obtain(this, new Object[]{true, mRxPermissions}), DESUtil.encrypt(id));
			SharedPreferencesUtil.WriteSomeKey(this, "codeid", id);
		}
		// Shows the stored area name in the area label.
		diqu.setText(SharedPreferencesUtil.ReadSomeKey(this,"cityPicker"));
	}

	@Override
	@Nullable
	public HomePresenter obtainPresenter() {
		// Built together with the presenter so that it is set by the time the Message objects that
		// carry it are created.
		mRxPermissions = new RxPermissions(this);
		return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this));
	}

	@Override
	public void showLoading() {
	}

	/**
	 * showLoading does nothing, so the dialog is shown by hand in onViewClicked and only dismissed
	 * here.
	 */
	@Override
	public void hideLoading() {
		thirdDialog.dismiss();
	}

	@Override
	public void showMessage(@NonNull String message) {

	}

	@Override
	public void handleMessage(@NonNull Message message) {
		switch (message.what) {
			// Login result. On success, fields from the first result row are stored under the keys
			// other screens read; numeric fields become strings by concatenation with "".
			case 2:
				loginBean = (LoginBean) message.obj;
				if (loginBean.isIsSuccess()) {
					SharedPreferencesUtil.WriteSomeKey(this, "isLogin", "true");
					SharedPreferencesUtil.WriteSomeKey(this, "username","Administrator");
					SharedPreferencesUtil.WriteSomeKey(this, "password", "YOUR_PASSWORD");
					SharedPreferencesUtil.WriteSomeKey(this, "userid", loginBean.getResult().get(0).getFUSERID() + "");
					SharedPreferencesUtil.WriteSomeKey(this, "phone", loginBean.getResult().get(0).getFPHONE());
					SharedPreferencesUtil.WriteSomeKey(this, "pass",  loginBean.getResult().get(0).getF_BIP_PASSWORD());
					SharedPreferencesUtil.WriteSomeKey(this, "name", loginBean.getResult().get(0).getFNAME());
					SharedPreferencesUtil.WriteSomeKey(this, "type", loginBean.getResult().get(0).getFType());
					SharedPreferencesUtil.WriteSomeKey(this, "shiquandanwei", loginBean.getResult().get(0).getFDEPTNAME());
					SharedPreferencesUtil.WriteSomeKey(this, "zhenid", loginBean.getResult().get(0).getFDEPTID() + "");
					SharedPreferencesUtil.WriteSomeKey(this, "flv", loginBean.getResult().get(0).getFLV() + "");
					SharedPreferencesUtil.WriteSomeKey(this, "IsSecretary", loginBean.getResult().get(0).getF_BIP_IsSecretary() + "");
					// reid is the push registration ID the server holds for this account, and it
					// is compared with this device's JPush ID below.
					String reid = loginBean.getResult().get(0).getF_BIP_REGISTRATIONID();
					String model = android.os.Build.MODEL; // 手机型号
					String carrier = android.os.Build.MANUFACTURER; // 手机厂商
					String date = IsToDay.getDate();
					// Text sent to the device that was signed in before, giving the date and this
					// phone's manufacturer and model.
					String content = "您的账号于" + date + "在另一台" + carrier + model + "上登录，如非本人操作请及时修改密码";
					String registrationId = JPushInterface.getRegistrationID(this);
					// Three cases: a null, empty or single-space reid only stores this device's
					// ID; a different reid first notifies the old device and then stores this ID;
					// an equal reid sends nothing. The ID is stored only when the user ID is
					// nonzero and the JPush ID is not null.
					if (reid == null || reid.equals(" ") || reid.equals("")) {
						if (loginBean.getResult().get(0).getFUSERID() != 0 && registrationId != null) {
							mPresenter.CancelFocus(Message.obtain(this, new Object[]{true, mRxPermissions}),
									HttpUrlUtil.Http(this, "update BIP_t_AppUsers set F_BIP_REGISTRATIONID = '" + registrationId + "' " + "where F_BIP_BINDCLOUDUSER = '" + loginBean.getResult().get(0).getFUSERID() + "'"));
						}
					} else if (!registrationId.equals(reid)) {
						// The notification result comes back as what 26.
						mPresenter.LogoffNotification(Message.obtain(this, new Object[]{true, mRxPermissions}),
								HttpUrlUtil.LogoffNotification(this, reid, content));
						if (loginBean.getResult().get(0).getFUSERID() != 0 && registrationId != null) {
							mPresenter.CancelFocus(Message.obtain(this, new Object[]{true, mRxPermissions}),
									HttpUrlUtil.Http(this, "update BIP_t_AppUsers set F_BIP_REGISTRATIONID = '" + registrationId + "' " + "where F_BIP_BINDCLOUDUSER = '" + loginBean.getResult().get(0).getFUSERID() + "'"));
						}
					}


					// The dialog is closed before leaving, and finish() keeps the login screen out
					// of the back stack.
					thirdDialog.dismiss();
					ArtUtils.startActivity(this, MainActivity.class);
					finish();
				} else {
					thirdDialog.dismiss();
					// On failure the dialog closes and the server's message is shown.
					ArtUtils.makeText(this, loginBean.getMessage());
				}
				break;
			// Area configuration result, read only when the bean reports success.
			case 66:
				GetIpIdBean beanList = (GetIpIdBean) message.obj;
				if (beanList.isSuccess()) {
					try {
						// The result is DES-decrypted and parsed as a JSON array, and only the
						// first object is used. All keys are read before anything is written, so
						// one missing key throws, jumps to the catch, and leaves every stored
						// value unchanged.
						String re = DESUtil.decryptor(beanList.getResult());
						JSONArray array = new JSONArray(re);
						// 仅校验返回数据中包含 ip 字段
						array.getJSONObject(0).getString("ip");
						String dbid = array.getJSONObject(0).getString("dbId");
						String allowlogin = array.getJSONObject(0).getString("allowlogin");
						String imgurl = array.getJSONObject(0).getString("imgurl");
						String socketurl = array.getJSONObject(0).getString("socketurl");
						String cardidentify = array.getJSONObject(0).getString("cardidentify");
						String versiontext = array.getJSONObject(0).getString("versiontext");
						String updatecontent = array.getJSONObject(0).getString("updatecontent");
						String k3cloudsqlurl = array.getJSONObject(0).getString("k3cloudsqlurl");
						String loadingurl = array.getJSONObject(0).getString("loadingurl");
						String limitationdate = array.getJSONObject(0).getString("limitationdate");
						String homeBigData = array.getJSONObject(0).getString("Bigdata");
						String homeZhongdian = array.getJSONObject(0).getString("zhongdiandangan");
						String SqlQuery = array.getJSONObject(0).getString("SqlQuery");
						String version = array.getJSONObject(0).getString("version");
						String copyright = array.getJSONObject(0).getString("copyright");
						String webscoket = array.getJSONObject(0).getString("webscoket");
						String javaquey = array.getJSONObject(0).getString("javaquey");
						String VideoJieFang = array.getJSONObject(0).getString("VideoJieFang");
						SharedPreferencesUtil.WriteSomeKey(this, "VideoJieFang", VideoJieFang);
						if (!imgurl.equals("")){
							Glide.with(this).load(imgurl).into(lo);
						}
						SharedPreferencesUtil.WriteSomeKey(this, "javaquey", javaquey);
						SharedPreferencesUtil.WriteSomeKey(this, "webscoket", webscoket);
						SharedPreferencesUtil.WriteSomeKey(this, "copyright", copyright);
						SharedPreferencesUtil.WriteSomeKey(this, "SqlQuery", SqlQuery);
						SharedPreferencesUtil.WriteSomeKey(this, "homeZhongdian", homeZhongdian);
						SharedPreferencesUtil.WriteSomeKey(this, "homebigdata", homeBigData);
						SharedPreferencesUtil.WriteSomeKey(this, "limitationdate", limitationdate);
						SharedPreferencesUtil.WriteSomeKey(this, "loadingurl", loadingurl);
						SharedPreferencesUtil.WriteSomeKey(this, "imgurl", imgurl);
						SharedPreferencesUtil.WriteSomeKey(this, "id", dbid);
						SharedPreferencesUtil.WriteSomeKey(this, "ip", k3cloudsqlurl + "K3Cloud/");
						SharedPreferencesUtil.WriteSomeKey(this, "javasql", SqlQuery);
						SharedPreferencesUtil.WriteSomeKey(this, "ipAdder", k3cloudsqlurl);
						SharedPreferencesUtil.WriteSomeKey(this, "socketurl", socketurl);
						SharedPreferencesUtil.WriteSomeKey(this, "ipSaveUrl", k3cloudsqlurl + "K3Cloud/");
						SharedPreferencesUtil.WriteSomeKey(this, "allowlogin", allowlogin);
						SharedPreferencesUtil.WriteSomeKey(this, "cardidentify", cardidentify);
						SharedPreferencesUtil.WriteSomeKey(this, "versiontext", versiontext);
						SharedPreferencesUtil.WriteSomeKey(this, "updatecontent", updatecontent);
						SharedPreferencesUtil.WriteSomeKey(this, "version", version);
						// The domains are read back from preferences, so "cloud" points at the raw
						// k3cloudsqlurl and "java" at SqlQuery.
						RetrofitUrlManager.getInstance().putDomain("cloud", SharedPreferencesUtil.ReadSomeKey(this, "ipAdder"));
						RetrofitUrlManager.getInstance().putDomain("java", SharedPreferencesUtil.ReadSomeKey(this, "javasql"));
					} catch (Exception e) {
						// Decrypt, JSON and missing-key failures all end here with a prompt to
						// pick the area again.
						e.printStackTrace();
						ArtUtils.makeText(this, "地区配置数据有误，请重新选择地区");
					}

				} else {
					// An unsuccessful bean shows its server message, and nothing is stored.
					ArtUtils.makeText(this, beanList.getMessage());
				}
				break;
			// Logoff notification result. On success it stores the value kept under the preference
			// key "registrationId", not the JPush ID read in the what 2 branch, against the user
			// ID from loginBean.
			case 26:
				String regisid = SharedPreferencesUtil.ReadSomeKey(this, "registrationId");
				LogoffNotificationBean notificationBean = (LogoffNotificationBean) message.obj;
				if (notificationBean.isIsSuccess()) {
					mPresenter.CancelFocus(Message.obtain(this, new Object[]{true, mRxPermissions}),
							HttpUrlUtil.Http(this, "update BIP_t_AppUsers set F_BIP_REGISTRATIONID = '" + regisid + "' " + "where F_BIP_BINDCLOUDUSER = '" + loginBean.getResult().get(0).getFUSERID() + "'"));

				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields and the @OnClick handler to the inflated layout.
		ButterKnife.bind(this);
	}

	/**
	 * One handler for all six clickable views, switched on the view id.
	 */
	@OnClick({R.id.login, R.id.singn_in_connected, R.id.singn_in_forg, R.id.showPass_login, R.id.yinsizhengce,
			R.id.yonghuxieyi})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.login:
				// The checks run in order (empty account, not a mobile number according to
				// IsMoblieNo, empty password), and the first failure shows a toast and stops.
				if (TextUtils.isEmpty(phone.getText().toString())) {
					ArtUtils.makeText(this, "请输入账号");
				} else if (!IsMoblieNo.isMobileNO(phone.getText().toString())) {
					ArtUtils.makeText(this, "请输入正确的手机号");
				} else if (TextUtils.isEmpty(pass.getText().toString())) {
					ArtUtils.makeText(this, "密码不能为空");
				} else {
					// The "java" domain is refreshed from the stored "javasql" before the login
					// request is sent.
					RetrofitUrlManager.getInstance().putDomain("java", SharedPreferencesUtil.ReadSomeKey(this, "javasql"));
					hintKbTwo();
					// The "allowlogin" gate: "0" logs in, an empty value means no area
					// configuration has been stored, and any other value shows the license-expired
					// message.
					if (SharedPreferencesUtil.ReadSomeKey(this, "allowlogin").equals("0")) {
						// The values are trimmed here, but the checks above used the untrimmed
						// text.
						Map map = new HashMap();
						map.put("appAccount", phone.getText().toString().trim());
						map.put("appPwd", pass.getText().toString().trim());
						// Made non-cancelable so that only hideLoading or the login result closes
						// it.
						thirdDialog.show(getSupportFragmentManager(), "登录");
						thirdDialog.setCancelable(false);
						mPresenter.Logins(Message.obtain(this, new Object[]{true, mRxPermissions}), map);
					} else if (SharedPreferencesUtil.ReadSomeKey(this, "allowlogin").equals("")) {
						ToastUtils.showLongToast(this, "未找到选择的地区");
					} else {
						ToastUtils.showLongToast(this, "许可已到期，请重新引导许可");
					}
				}
				break;
			case R.id.showPass_login:
				// The field counts as hidden when its input type is either password combination; a
				// click switches it to visible text or back and changes the icon to match.
				if (pass.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD) || pass.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {

					pass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					showPassLogin.setBackgroundResource(R.drawable.mimakejian);
				} else {
					pass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
					pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
					showPassLogin.setBackgroundResource(R.drawable.bukejian);
				}
				break;
			case R.id.singn_in_connected:
				// Resets the "login" domain to the fixed URL before opening area selection, which
				// is where a new area configuration comes from.
				RetrofitUrlManager.getInstance().putDomain("login","http://203.0.113.10:8080/");
				Intent intent = new Intent(LoginActivity.this,SelectAreaCtivity.class);
				startActivity(intent);
				break;
			case R.id.singn_in_forg:
				// Also gated on "allowlogin" being "0"; here the "java" domain is set to the
				// stored "ip" value (the K3Cloud URL), not to "javasql" as in login.
				if (SharedPreferencesUtil.ReadSomeKey(this, "allowlogin").equals("0")) {
					RetrofitUrlManager.getInstance().putDomain("java", SharedPreferencesUtil.ReadSomeKey(this, "ip"));
					ArtUtils.startActivity(ForgetPasswordActivity.class);
				} else {
					ToastUtils.showLongToast(this, "许可已到期，请重新引导许可");
				}
				break;
			case R.id.yonghuxieyi:
				Intent intent1 = new Intent(this,UserAgreementActivity.class);
				// The same agreement screen serves both links, and the "type" extra ("1" or "2")
				// selects which text it shows.
				intent1.putExtra("type", "1");
				ArtUtils.startActivity(intent1);
				break;
			case R.id.yinsizhengce:
				Intent intent2 = new Intent(this,UserAgreementActivity.class);
				intent2.putExtra("type", "2");
				ArtUtils.startActivity(intent2);
				break;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the reference built in obtainPresenter once the screen is gone.
		mRxPermissions = null;
	}

	/**
	 * Hides the soft keyboard, but only when the input method is active and a focused view with a
	 * window token exists.
	 */
	private void hintKbTwo() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive() && getCurrentFocus() != null) {
			if (getCurrentFocus().getWindowToken() != null) {
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press (no repeat) with an empty fragment back stack goes to exits();
		// every other key goes to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
				exits();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Two back presses within 2000 ms exit the app. A press at t shows the prompt; a press at
	 * t+1500 exits; a press at t+2500 shows the prompt again and restarts the window.
	 */
	public void exits() {
		if ((System.currentTimeMillis() - mExitTime) > 2000) {
			ArtUtils.makeText(this, "再按一次退出");
			mExitTime = System.currentTimeMillis();
		} else {
			ArtUtils.exitApp();
		}
	}

	/**
	 * Dialog to edit the stored "ip", filled with a fixed default when nothing is stored.
	 * Confirming with non-empty text saves it and closes the screen; cancelling dismisses the
	 * dialog when a network is available and otherwise closes the screen.
	 */
	private void setServerIAddress() {

		final EditText inputServer = new EditText(this);
		String ip = SharedPreferencesUtil.ReadSomeKey(this, "ip");
		if (TextUtils.isEmpty(ip)) {
			ip = "http://203.0.113.10/K3Cloud/";
		}
		inputServer.setText(ip);
		inputServer.setBackgroundResource(R.drawable.zhuce_yuanjiao);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(inputServer);
		builder.setTitle("请设置服务器的IP地址");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (TextUtils.isEmpty(inputServer.getText())) {
					ArtUtils.makeText(LoginActivity.this, "不能设置服务器地址为空");
				} else {
					String ipAddress = inputServer.getText().toString();
					SharedPreferencesUtil.WriteSomeKey(LoginActivity.this, "ip", ipAddress);
					ArtUtils.makeText(LoginActivity.this, "请重新打开APP");
					finish();
					dialog.dismiss();
				}
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (IsMoblieNo.isNetworkAvailable(LoginActivity.this)) {
					dialog.dismiss();
				} else {
					ArtUtils.makeText(LoginActivity.this, "无法连接服务器，请输入正确的服务器地址");
					finish();
				}
			}
		});

		Dialog noticeDialog = builder.create();
		noticeDialog.show();
	}

	/**
	 * Below API 23 nothing is requested, since permissions are granted at install time. From API
	 * 23 on, only the missing entries are requested, with request code 1, and the answer goes to
	 * onRequestPermissionsResult.
	 */
	private void test() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			//创建一个mPermissionList，逐个判断哪些权限未授予，未授予的权限存储到mPerrrmissionList中
			mPermissionList.clear();
			//逐个判断你要的权限是否已经通过
			for (int i = 0; i < permissions.length; i++) {
				if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
					mPermissionList.add(permissions[i]);  //添加还未授予的权限到mPermissionList中
				}
			}
			//如果mPermissionList不为空，申请权限
			if (!mPermissionList.isEmpty()) {//请求权限方法
				// This local array hides the field of the same name and holds only the missing
				// permissions.
				String[] permissions = mPermissionList.toArray(new String[mPermissionList.size()]); //将List转为数组
				ActivityCompat.requestPermissions(this, permissions, 1);


			}
		}
	}

	/**
	 * For request code 1, the first denied permission whose rationale should be shown runs test()
	 * again and stops the loop. Denials where the rationale flag is false are passed over and not
	 * asked again here.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case 1:
				for (int i = 0; i < grantResults.length; i++) {
					if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
						boolean showRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
						if (showRequestPermission) {
							test();
							break;
						}

					}

				}

				break;
		}
	}

}
