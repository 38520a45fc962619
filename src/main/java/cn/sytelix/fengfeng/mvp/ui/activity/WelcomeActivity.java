/*
 * Splash screen that decides where the app goes next. After a one-second delay it plays the
 * LauncherView animation. When the animation ends, it reads the stored codeid and either opens
 * area selection or asks HomePresenter for the remote configuration. Replies come back through
 * handleMessage, where the configuration is decrypted, parsed and written to SharedPreferences.
 * From there the user is sent to login or area selection, or the stored push registration ID is
 * checked to choose between MainActivity and LoginActivity. Every navigation uses the same slide
 * animation and calls finish, so the splash does not stay on the back stack.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.DESUtil;
import cn.sytelix.fengfeng.mvp.Util.FileUtil;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.DataCenterBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.GetIpIdBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.LogBean;
import cn.sytelix.fengfeng.mvp.ui.launcher.LauncherView;
import cn.jpush.android.api.JPushInterface;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.json.JSONArray;

/**
 * 启动页
 */
public class WelcomeActivity extends BaseActivity<HomePresenter> implements IView {
    /**
     * Filled by ButterKnife in onCreate; initData both starts its animation and registers the end
     * listener that begins the routing.
     */
    @BindView(R.id.load_view)
    LauncherView  loadView;

    /**
     * Set in obtainPresenter and placed, after true, in the object array of every request message
     * sent to the presenter.
     */
    private RxPermissions mRxPermissions;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//屏蔽掉返回按钮
        // Returning true consumes the back key, so the user cannot leave the splash before routing
        // finishes; every other key gets the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
          return  true;

        }

        return super.onKeyDown(keyCode,event);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Maps the domain name "login" to a base URL, so Retrofit requests tagged with that domain
        // are sent there.
        RetrofitUrlManager.getInstance().putDomain("login", "http://203.0.113.10:8080/");

        //利用handler延迟后执行代码块的原理实现

        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Runs on a Handler bound to the current thread's looper, one second after
                // initData, so the splash layout is visible before the animation starts.
                loadView.start();
            }
        }, 1000);


        //logo显示完成开始跳转页面
        loadView.setListener(new LauncherView.OnAnimEnd() {

            // Called when the logo animation ends; routing waits a further 500 ms after that.
            public void AnimEnd(Animator animation) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String codeid=SharedPreferencesUtil.ReadSomeKey(WelcomeActivity.this,"codeid");
                        // An empty stored codeid sends the user to SelectAreaCtivity first;
                        // otherwise the code is encrypted with DESUtil.encrypt and used to request
                        // the configuration.
                        if(codeid.equals("")){
                            Intent intent = new Intent(WelcomeActivity.this,SelectAreaCtivity.class);
                            startActivity(intent);
                            // Must directly follow startActivity so the you and zuo animations
                            // apply to this transition.
                            overridePendingTransition(R.anim.you, R.anim.zuo);//左右切换页面的动画
                            finish();
                        }else{
                            // Feedback sends whatever HttpUrlUtil.CrashHandler builds; GetIpId
                            // sends the encrypted codeid, and the 66 case below consumes a
                            // GetIpIdBean.
                            mPresenter.Feedback(Message.obtain(WelcomeActivity.this, new Object[]{true, mRxPermissions}),
                                    HttpUrlUtil.CrashHandler(WelcomeActivity.this));
                            mPresenter.GetIpId(Message.obtain(WelcomeActivity.this, new Object[]{true, mRxPermissions}),
                                    DESUtil.encrypt(codeid));
                        }
                    }
                }, 500);
            }
        });
    }
    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // Created together with the presenter, so it is already set whenever mPresenter is used in
        // the delayed callbacks.
        mRxPermissions = new RxPermissions(this);
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * The loading and message callbacks are left empty because the splash shows only its
     * animation.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    List<DataCenterBean> list;
    @Override
    public void handleMessage(@NonNull Message message) {
        // Dispatches on message.what; any value other than 66 and 44 is ignored.
        switch (message.what) {
            case 66://获取全局的配置

                GetIpIdBean beanList = (GetIpIdBean)message.obj;
                if (beanList.isSuccess()) {
                  // Any failure in decryption, JSON parsing or key lookup lands in the catch,
                  // which falls back to SelectAreaCtivity.
                  try {
                      // The decrypted result must be a JSON array, and only its first object is
                      // read, so an empty array throws and takes the catch branch.
                      String re =DESUtil.decryptor(beanList.getResult());
                      JSONArray array = new JSONArray(re);
                      // getString throws when a key is missing, so every one of these keys must be
                      // present in the first object.
                      String ip = array.getJSONObject(0).getString("ip");
                      String dbid=array.getJSONObject(0).getString("dbId");
                      String imgurl=array.getJSONObject(0).getString("imgurl");
                      String socketurl=array.getJSONObject(0).getString("socketurl");
                      String cardidentify=array.getJSONObject(0).getString("cardidentify");
                      String updateapkurl=array.getJSONObject(0).getString("updateapkurl");
                      String version=array.getJSONObject(0).getString("version");
                      String allowlogin=array.getJSONObject(0).getString("allowlogin");
                      String versiontext=array.getJSONObject(0).getString("versiontext");
                      String updatecontent=array.getJSONObject(0).getString("updatecontent");
                      String k3cloudsqlurl=array.getJSONObject(0).getString("k3cloudsqlurl");
                      String loadingurl=array.getJSONObject(0).getString("loadingurl");
                      String limitationdate=array.getJSONObject(0).getString("limitationdate");
                      String homeBigData=array.getJSONObject(0).getString("Bigdata");
                      String SqlQuery=array.getJSONObject(0).getString("SqlQuery");
                      String homeZhongdian=array.getJSONObject(0).getString("zhongdiandangan");
                      String copyright=array.getJSONObject(0).getString("copyright");
                      String webscoket=array.getJSONObject(0).getString("webscoket");
                      String javaquey =array.getJSONObject(0).getString("javaquey");
                      String VideoJieFang=array.getJSONObject(0).getString("VideoJieFang");
                      // VideoJieFang is stored before the allowlogin check, so it is kept even
                      // when the app then exits.
                      SharedPreferencesUtil.WriteSomeKey(this,"VideoJieFang",VideoJieFang);

                     // When allowlogin is "1", the app shows the licence-expired toast and exits
                     // without storing the remaining keys. Any other value stores the
                     // configuration and continues.
                     if (allowlogin.equals("1")){
                         ToastUtils.showLongToast(WelcomeActivity.this,"许可已到期，APP即将退出，请及时引导许可");
                         ArtUtils.exitApp();
                     }else{
                         SharedPreferencesUtil.WriteSomeKey(WelcomeActivity.this,"javaquey",javaquey);
                         SharedPreferencesUtil.WriteSomeKey(WelcomeActivity.this,"websocket",webscoket);
                         SharedPreferencesUtil.WriteSomeKey(this,"copyright",copyright);
                         SharedPreferencesUtil.WriteSomeKey(this,"SqlQuery",SqlQuery);
                         SharedPreferencesUtil.WriteSomeKey(WelcomeActivity.this,"homeZhongdian",homeZhongdian);
                         SharedPreferencesUtil.WriteSomeKey(WelcomeActivity.this,"homebigdata",homeBigData);
                         SharedPreferencesUtil.WriteSomeKey(WelcomeActivity.this,"limitationdate",limitationdate);
                         SharedPreferencesUtil.WriteSomeKey(WelcomeActivity.this,"loadingurl",loadingurl);
                         SharedPreferencesUtil.WriteSomeKey(WelcomeActivity.this,"cardidentify",cardidentify);
                         SharedPreferencesUtil.WriteSomeKey(WelcomeActivity.this,"imgurl",imgurl);
                         SharedPreferencesUtil.WriteSomeKey(WelcomeActivity.this,"id",dbid);
                         // "K3Cloud/" is appended directly, so a value "X/" is stored as
                         // "X/K3Cloud/"; k3cloudsqlurl must end with its own separator. The same
                         // derived value goes to ipSaveUrl, and the raw value to ipAdder.
                         SharedPreferencesUtil.WriteSomeKey(WelcomeActivity.this,"ip",k3cloudsqlurl+"K3Cloud/");     //k3的ip地址
                         // SqlQuery is stored twice, under the keys SqlQuery and javasql.
                         SharedPreferencesUtil.WriteSomeKey(WelcomeActivity.this,"javasql",SqlQuery);
                         SharedPreferencesUtil.WriteSomeKey(WelcomeActivity.this,"ipAdder",k3cloudsqlurl);
                         SharedPreferencesUtil.WriteSomeKey(WelcomeActivity.this,"socketurl",socketurl);
                         SharedPreferencesUtil.WriteSomeKey(this,"allowlogin",allowlogin);
                         SharedPreferencesUtil.WriteSomeKey(WelcomeActivity.this,"ipSaveUrl",k3cloudsqlurl+"K3Cloud/");
                         SharedPreferencesUtil.WriteSomeKey(WelcomeActivity.this,"versiontext",versiontext);
                         SharedPreferencesUtil.WriteSomeKey(WelcomeActivity.this,"updatecontent",updatecontent);
                         SharedPreferencesUtil.WriteSomeKey(WelcomeActivity.this,"updateapkurl",updateapkurl);
                         SharedPreferencesUtil.WriteSomeKey(WelcomeActivity.this,"version",version);

                         String isLogin = SharedPreferencesUtil.ReadSomeKey(WelcomeActivity.this, "isLogin");    //获取是否登陆
                         // Only an empty value or "false" counts as logged out; any other stored
                         // value continues to the registration check.
                         if (isLogin.equals("") || isLogin.equals("false")) {
                             Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                             startActivity(intent);
                             overridePendingTransition(R.anim.you, R.anim.zuo);//左右入场效果
                             finish();
                         } else {
                             // Maps the "java" domain to the SqlQuery URL just received, before
                             // Logid is called, so requests tagged "java" use it.
                             RetrofitUrlManager.getInstance().putDomain("java", SqlQuery);
                             // Queries the registration ID stored for the saved userid; the 44
                             // case handles the returned LogBean rows.
                             mPresenter.Logid(Message.obtain(WelcomeActivity.this,
                                     new Object[]{true, mRxPermissions}),HttpUrlUtil.Http(WelcomeActivity.this,
                                     "SELECT a.F_BIP_REGISTRATIONID FROM dbo.BIP_t_AppUsers a WHERE a.F_BIP_BINDCLOUDUSER = "+SharedPreferencesUtil.ReadSomeKey(WelcomeActivity.this,"userid"))
                                     );


                         }
                     }

                  } catch (Exception e) {
                      // After logging, this is handled the same way as an unsuccessful reply.
                      e.printStackTrace();
                      Intent intent = new Intent(WelcomeActivity.this,SelectAreaCtivity.class);
                      startActivity(intent);
                      overridePendingTransition(R.anim.you, R.anim.zuo);//左右入场效果
                      finish();
                  }
                }else{//如果服务器出错，也不允许登录
                    Intent intent = new Intent(WelcomeActivity.this,SelectAreaCtivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.you, R.anim.zuo);//左右入场效果
                    finish();

                }
                break;
            case 44:
                List<LogBean> loglist = (List<LogBean>) message.obj;
                String registrationId = JPushInterface.getRegistrationID(WelcomeActivity.this);
                // MainActivity opens only when the first row's F_BIP_REGISTRATIONID equals this
                // device's JPush registration ID. A mismatch or an empty list sends the user back
                // to login.
                if(loglist.size()>0){
                    if(registrationId.equals(loglist.get(0).getF_BIP_REGISTRATIONID())){   //前提条件是对比极光推送注册ID
                        Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.you, R.anim.zuo);//左右入场效果
                        finish();
                    }else{
                        Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.you, R.anim.zuo);//左右入场效果
                        finish();
                    }
                }else{
                    Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.you, R.anim.zuo);//左右入场效果
                    finish();
                }

                break;
            default:
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView field loadView from this activity's views, after super.onCreate has
        // run.
        ButterKnife.bind(this);
      }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The crash folder under the internal files directory is deleted only when external
        // storage reports mounted and the folder exists.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//判断外部存储是否已挂载
            File chash = new File(getFilesDir() + File.separator + "crash" + File.separator);
            if (chash.exists()) {
                FileUtil.deleteFolderFile(chash);  //删除crash文件夹
            }
        }
    }


}
