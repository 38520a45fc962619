package cn.sytelix.fengfeng.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.BadgeUtil;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.ReportingBean;
import cn.sytelix.fengfeng.mvp.ui.fargment.ProvinceFargment;
import cn.sytelix.fengfeng.mvp.ui.fargment.RegistrationFargment;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.widget.autolayout.AutoToolbar;

import q.rorbin.badgeview.QBadgeView;

public class MainActivity extends BaseActivity<HomePresenter> implements IView {
    @BindView(R.id.activity_welcome)
    AutoLinearLayout activityWelcome;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.content_frame)
    FrameLayout contentFrame;
    @BindView(R.id.app_back)
    ImageView appBack;
    @BindView(R.id.app_more)
    ImageView appMore;
    @BindView(R.id.maintab_home)
    RadioButton maintabHome;
    @BindView(R.id.maintab_xiangzhen)
    RadioButton maintabXiangzhen;
    @BindView(R.id.maintab_message)
    RadioButton maintabMessage;
    @BindView(R.id.maintab_my)
    RadioButton maintabMy;
    @BindView(R.id.maintab_setting)
    RadioButton maintabSetting;
    RegistrationFargment registrationFargment;
    HomePageBaseFargment homePageBaseFargment;
    MessageActivity messageActivity;
    MyActivity myActivity;
    ProvinceFargment provinceFargment;
    HomeOperatingFargment homeOperatingFargment;
    QBadgeView badgeView;
    private FragmentTransaction transaction;
    private long mExitTime;
    private RxPermissions mRxPermissions;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.main_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SelectMessage();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarBack.setOnClickListener(null);
        badgeView = new QBadgeView(this);
        badgeView.bindTarget(maintabMessage);
        badgeView.setGravityOffset(12, -4, true);
        badgeView.setBadgeTextSize(9, true);
        badgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        BadgeUtil.setImageDrawables(this, R.drawable.tab_home_s, maintabHome);
        SelectMessage();
        if (SharedPreferencesUtil.ReadSomeKey(this, "flv").equals("40")) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, homeOperatingFargment = new HomeOperatingFargment())
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, homePageBaseFargment = new HomePageBaseFargment())
                    .commit();
        }
    }

    @Nullable
    @Override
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
        switch (message.what) {
            case 72:
                List<ReportingBean> list = (List<ReportingBean>) message.obj;
                if (list.get(0).getNum() > 0) {
                    badgeView.setBadgeNumber(list.get(0).getNum());
                    BadgeUtil.setBadgeCount(this, list.get(0).getNum());
                } else {
                    badgeView.setBadgeNumber(list.get(0).getNum());
                    BadgeUtil.resetBadgeCount(this);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.maintab_home, R.id.maintab_message, R.id.maintab_my, R.id.maintab_setting, R.id.maintab_xiangzhen})
    public void onViewClicked(View view) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        transaction = supportFragmentManager.beginTransaction();
        hideFragment();
        switch (view.getId()) {
            case R.id.maintab_home:
                SelectMessage();
                if (SharedPreferencesUtil.ReadSomeKey(this, "flv").equals("40")) {
                    if (homeOperatingFargment == null) {
                        homeOperatingFargment = new HomeOperatingFargment();
                        transaction.add(R.id.content_frame, homeOperatingFargment);
                    }
                    transaction.show(homeOperatingFargment);
                } else {
                    if (homePageBaseFargment == null) {
                        homePageBaseFargment = new HomePageBaseFargment();
                        transaction.add(R.id.content_frame, homePageBaseFargment);
                    }
                    transaction.show(homePageBaseFargment);
                }
                BadgeUtil.setImageDrawables(this, R.drawable.tab_message_uns, maintabMessage);
                BadgeUtil.setImageDrawables(this, R.drawable.tab_more_uns, maintabMy);
                BadgeUtil.setImageDrawables(this, R.drawable.tab_home_s, maintabHome);
                BadgeUtil.setImageDrawables(this, R.drawable.tab_daib_uns, maintabSetting);
                BadgeUtil.setImageDrawables(this, R.drawable.tab_guanz_uns, maintabXiangzhen);
                break;
            case R.id.maintab_message:
                if (messageActivity == null) {
                    messageActivity = new MessageActivity();
                    transaction.add(R.id.content_frame, messageActivity);
                }
                transaction.show(messageActivity);
                SelectMessage();
                BadgeUtil.setImageDrawables(this, R.drawable.tab_message_s, maintabMessage);
                BadgeUtil.setImageDrawables(this, R.drawable.tab_more_uns, maintabMy);
                BadgeUtil.setImageDrawables(this, R.drawable.tab_home_uns, maintabHome);
                BadgeUtil.setImageDrawables(this, R.drawable.tab_daib_uns, maintabSetting);
                BadgeUtil.setImageDrawables(this, R.drawable.tab_guanz_uns, maintabXiangzhen);
                break;
            case R.id.maintab_my:
                SelectMessage();
                if (myActivity == null) {
                    myActivity = new MyActivity();
                    transaction.add(R.id.content_frame, myActivity);
                }
                transaction.show(myActivity);
                BadgeUtil.setImageDrawables(this, R.drawable.tab_message_uns, maintabMessage);
                BadgeUtil.setImageDrawables(this, R.drawable.tab_more_s, maintabMy);
                BadgeUtil.setImageDrawables(this, R.drawable.tab_home_uns, maintabHome);
                BadgeUtil.setImageDrawables(this, R.drawable.tab_daib_uns, maintabSetting);
                BadgeUtil.setImageDrawables(this, R.drawable.tab_guanz_uns, maintabXiangzhen);
                break;
            case R.id.maintab_setting:
                if (provinceFargment == null) {
                    provinceFargment = new ProvinceFargment();
                    transaction.add(R.id.content_frame, provinceFargment);
                }
                transaction.show(provinceFargment);
                SelectMessage();
                BadgeUtil.setImageDrawables(this, R.drawable.tab_message_uns, maintabMessage);
                BadgeUtil.setImageDrawables(this, R.drawable.tab_more_uns, maintabMy);
                BadgeUtil.setImageDrawables(this, R.drawable.tab_home_uns, maintabHome);
                BadgeUtil.setImageDrawables(this, R.drawable.tab_daib_s, maintabSetting);
                BadgeUtil.setImageDrawables(this, R.drawable.tab_guanz_uns, maintabXiangzhen);
                break;
            case R.id.maintab_xiangzhen:
                if (registrationFargment == null) {
                    registrationFargment = new RegistrationFargment();
                    transaction.add(R.id.content_frame, registrationFargment);
                }
                transaction.show(registrationFargment);
                SelectMessage();
                BadgeUtil.setImageDrawables(this, R.drawable.tab_message_uns, maintabMessage);
                BadgeUtil.setImageDrawables(this, R.drawable.tab_more_uns, maintabMy);
                BadgeUtil.setImageDrawables(this, R.drawable.tab_home_uns, maintabHome);
                BadgeUtil.setImageDrawables(this, R.drawable.tab_daib_uns, maintabSetting);
                BadgeUtil.setImageDrawables(this, R.drawable.tab_guanz_s, maintabXiangzhen);
                break;
        }
        transaction.commit();
    }

    private void hideFragment() {
        if (homePageBaseFargment != null) {
            transaction.hide(homePageBaseFargment);
        }
        if (registrationFargment != null) {
            transaction.hide(registrationFargment);
        }
        if (messageActivity != null) {
            transaction.hide(messageActivity);
        }
        if (myActivity != null) {
            transaction.hide(myActivity);
        }
        if (provinceFargment != null) {
            transaction.hide(provinceFargment);
        }
        if (homeOperatingFargment != null) {
            transaction.hide(homeOperatingFargment);
        }
    }

    private void SelectMessage() {
        mPresenter.MessageCount(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "select count(1) as num from  BIP_t_AppMsgList where viewState = 0  and userId = '" + SharedPreferencesUtil.ReadSomeKey(this, "userid") + "'"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0
                && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 两次退出应用
     */
    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ArtUtils.makeText(this, "再按一次退出");
            mExitTime = System.currentTimeMillis();
        } else {
            ArtUtils.exitApp();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
