/*
 * Shows one complaint event and lets the user act on it, with the event identified by a numeric id
 * from the launching intent or from a push payload. initData reads the id and asks HomePresenter
 * for the event row and its focus records. handleMessage then fills the views from the lists the
 * presenter returns and picks the workflow buttons to show from the stored flv level. Each action
 * builds a JSON save model, runs the InvokeHelper login and save on a background thread, then goes
 * back to the UI thread to hide buttons, reload the event or send a notification, with saveFailed
 * as the shared failure path. A location client keeps the latest street address in a field that
 * the arrival action sends along.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.DESUtil;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.InvokeHelper;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.Util.PersonalScrollView;
import cn.sytelix.fengfeng.mvp.Util.PersonalViewPager;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.DetailedBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.FocusBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.ReportingBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.StateResultsBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.StateResultsAdapter;
import cn.sytelix.fengfeng.mvp.ui.adapter.ViewPagerAdapter;
import cn.sytelix.fengfeng.mvp.ui.fargment.FocusFargment;
import cn.sytelix.fengfeng.mvp.ui.fargment.InstructionsFargmrnt;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the MVP view for HomePresenter, whose results come back through handleMessage. It is
 * also its own location listener, so onLocationChanged can update the address field that the
 * arrival save reads.
 */
public class DetailedActivity extends BaseActivity<HomePresenter> implements IView, AMapLocationListener {
    /**
     * Pull-to-refresh container. Its listener reloads only the event row, and both case 5 and case
     * 49 of handleMessage end the refresh animation.
     */
    @BindView(R.id.detailedRefresh)
    SmartRefreshLayout detailedRefresh;
    @BindView(R.id.touxiang)
    ImageView touxiang;
    @BindView(R.id.xinfangren)
    TextView xinfangren;
    @BindView(R.id.phone)
    TextView phone;
    /**
     * Arrival confirmation button for flv 30. It is hidden before its save starts, and saveFailed
     * shows it again when the save does not succeed.
     */
    @BindView(R.id.daodaqueren)
    Button daodaqueren;
    /**
     * Shown in place of shoucang when the stored user name appears among the focus records.
     * Tapping it asks whether to cancel the focus.
     */
    @BindView(R.id.shoucanghuang)
    ImageView shoucanghuang;
    @BindView(R.id.scrollView)
    PersonalScrollView scrollView;
    @BindView(R.id.tabLayoutDetailed)
    TabLayout tabLayoutDetailed;
    @BindView(R.id.viewPagerDetailed)
    PersonalViewPager viewPagerDetailed;
    @BindView(R.id.zhengzhimianmao)
    TextView zhengzhimianmao;
    @BindView(R.id.chuangjianshijian)
    TextView chuangjianshijian;
    @BindView(R.id.shiquandanwei)
    TextView shiquandanwei;
    @BindView(R.id.shijiangaishu)
    TextView shijiangaishu;
    @BindView(R.id.shijianzhuangtai)
    TextView shijianzhuangtai;
    @BindView(R.id.xianchangzhuangtai)
    TextView xianchangzhuangtai;
    @BindView(R.id.jifangdidian)
    TextView jifangdidian;
    /**
     * Instruction entry. initData hides it for flv 40 and 30 and for users whose IsSecretary
     * preference is 1.
     */
    @BindView(R.id.pishi)
    AutoLinearLayout pishi;
    @BindView(R.id.app_more)
    ImageView appMore;
    @BindView(R.id.guidanganjian)
    ImageView guidanganjian;
    @BindView(R.id.zhongdiananjian)
    ImageView zhongdiananjian;
    @BindView(R.id.shangfang)
    AutoLinearLayout shangfang;
    @BindView(R.id.xinfangshi)
    TextView xinfangshi;
    @BindView(R.id.shijianjieguomiaoshu)
    TextView shijianjieguomiaoshu;
    @BindView(R.id.xianchangjieguomiaoshu)
    TextView xianchangjieguomiaoshu;
    @BindView(R.id.xianchengdingwei)
    TextView xianchengdingwei;
    @BindView(R.id.danbanqixian)
    TextView danbanqixian;
    @BindView(R.id.focuss)
    AutoLinearLayout focuss;
    @BindView(R.id.guanzhus)
    TextView guanzhus;
    @BindView(R.id.shoucang)
    ImageView shoucang;
    @BindView(R.id.shijianfenlei)
    TextView shijianfenlei;
    @BindView(R.id.shiquan)
    AutoLinearLayout shiquan;
    @BindView(R.id.zhengzhi)
    AutoLinearLayout zhengzhi;
    /**
     * shijianwancheng, daodaxianchang, yizhixi and xianchangwancheng are only ever made visible
     * for flv 40. Each case 5 message turns on at most one of them, chosen by which person fields
     * of the event are still null.
     */
    @BindView(R.id.shijianwancheng)
    Button shijianwancheng;
    @BindView(R.id.daodaxianchang)
    Button daodaxianchang;
    @BindView(R.id.yizhixi)
    Button yizhixi;
    @BindView(R.id.xianchangwancheng)
    Button xianchangwancheng;
    /**
     * Confirmation buttons for flv 30. Each case 5 message shows at most one of daodaqueren,
     * xianchangwanchengqueren and shijianwanchengqueren.
     */
    @BindView(R.id.shijianwanchengqueren)
    Button shijianwanchengqueren;
    @BindView(R.id.xianchangwanchengqueren)
    Button xianchangwanchengqueren;
    @BindView(R.id.yuejidengji)
    TextView yuejidengji;
    /**
     * Container of the action buttons, hidden as a whole when the intent extra type is 1.
     */
    @BindView(R.id.anniukongzhi)
    AutoRelativeLayout anniukongzhi;

    /**
     * Options built in Positioning: high-accuracy mode, a 2000 ms interval, address lookup on, and
     * mock locations and the cache off.
     */
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Created and started in Positioning, then stopped and destroyed in onDestroy.
     */
    public AMapLocationClient mlocationClient;
    /**
     * One blocking progress dialog shared by the initial load and every save. Each action shows it
     * as non-cancelable, and the success or failure path dismisses it.
     */
    ThirdDialog thirdDialog = new ThirdDialog();
    /**
     * Latest event rows from the presenter. Every reader uses element 0, so the More entries, the
     * instruction save and the focus save expect a non-empty list to have arrived.
     */
    private List<DetailedBean> detailedBean;
    /**
     * Created in obtainPresenter and handed to HomePresenter, which fills it. DiBuTanChu attaches
     * this same instance to each bottom sheet list it opens.
     */
    private StateResultsAdapter stateResultsAdapter;
    /**
     * Province, city, district, street and number joined from the last successful fix. It stays
     * null until one arrives.
     */
    private String address;
    private String dateTime;
    private RxPermissions mRxPermissions;
    /**
     * Set only when the id extra is present. The value 1 hides the action buttons and the
     * joint-application menu entry.
     */
    private String type;
    /**
     * Event fid used in every query and save. When it stays 0, no loading dialog or query is
     * started and the refresh listener does nothing.
     */
    private int ids;
    /**
     * Level read once in initData. Only the focus-success path uses this field; other checks read
     * the preference again.
     */
    private String flv;
    /**
     * Raw JSON string of the push extras. When present, its billId replaces any id taken from the
     * normal extras.
     */
    private String ertras;
    /**
     * Expand link, made visible only when the event summary needs more than two lines. Tapping it
     * opens the full text in LookatthetextActivity.
     */
    @BindView(R.id.zhankai)
    TextView zhankai;

    /**
     * Gives BaseActivity the layout to inflate for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.detailed_activity;
    }

    /**
     * Reads the event id and marks a related push message as viewed. It then starts the detail and
     * focus queries, applies role-based visibility, and sets up refresh, the pager and location,
     * in that order.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        flv = SharedPreferencesUtil.ReadSomeKey(this, "flv");
        setTitle("事件详情");
        if (appMore != null) {
            appMore.setVisibility(View.VISIBLE);
        }
        // The id arrives as a string extra. A value that is not numeric makes parseInt throw
        // NumberFormatException, which is not caught here.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("id") != null) {
                ids = Integer.parseInt(bundle.getString("id"));
                type = bundle.getString("type");
            }
            // A push launch carries its payload under this key. It is read even when no id extra
            // exists, so a push can supply the id by itself.
            ertras = bundle.getString("cn.jpush.android.EXTRA");
        }
        // For a push, billId overrides ids, and the user's matching AppMsgList row with the same
        // title is set to viewState 1. A missing key or bad JSON throws JSONException, which is
        // only printed; ids keeps whatever it was set to by then.
        if (ertras != null) {
            JSONObject jsonObject = null;
            String fasongfangmingcheng;
            try {
                jsonObject = new JSONObject(ertras);
                ids = Integer.parseInt(jsonObject.getString("billId"));
                // Example: a title A'B is written into the statement as A''B. The user id passes
                // through sqlText for the same quote doubling.
                fasongfangmingcheng = jsonObject.getString("fasongfangmingcheng");
                //推送内容写入SQL前转义单引号
                mPresenter.CancelFocus(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "update  BIP_t_AppMsgList set viewState = 1 where billId = " + ids + "  and userId = '" + sqlText(SharedPreferencesUtil.ReadSomeKey(this, "userid")) + "' and itemTitle = '" + fasongfangmingcheng.replace("'", "''") + "'"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // type is only set when the id extra was present, so a launch from a push alone keeps the
        // button container visible.
        if (type != null) {
            if (type.equals("1")) {
                anniukongzhi.setVisibility(View.GONE);
            }
        }
        // Both queries are keyed by ids. handleMessage reads DetailedBean lists under code 5,
        // which also dismisses this loading dialog, and FocusBean lists under code 13.
        if (ids != 0) {
            thirdDialog.show(getSupportFragmentManager(), "加载");
            thirdDialog.setCancelable(false);//点击外面和返回键不取消
            /**获取当前事件详情*/
            mPresenter.Detailed(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "select * from BIP_V_ComplaintManageBill where fid =" + ids), 0);
            /**获取当前事件关注*/
            mPresenter.Focus(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "SELECT  ddcc.FRELATIVEPATH imageLJ , c.FNAME,a.* FROM BIP_t_FocusRecord a LEFT JOIN BIP_t_AppUsers b ON b.F_BIP_BINDCLOUDUSER = a.F_BIP_UNITLEADERNAME LEFT JOIN dbo.T_SEC_USER c ON c.FUSERID = a.F_BIP_UNITLEADERNAME  LEFT JOIN T_BAS_FILESERVERFILEINFO ddcc ON b.F_BIP_USERAVATAR = ddcc.FFILEID where  F_BIP_REPORTITEMTYPE = 'BIP_PetitionHandleFile' and  F_BIP_REPORTITEM =" + ids), 0);
        }
        // Levels 40 and 30 never get the instruction entry. The check below also hides it for
        // secretaries, whatever their level.
        if (SharedPreferencesUtil.ReadSomeKey(this, "flv").equals("40") || SharedPreferencesUtil.ReadSomeKey(this, "flv").equals("30")) {
            pishi.setVisibility(View.GONE);
        }
        if (SharedPreferencesUtil.ReadSomeKey(this, "IsSecretary").equals("1")) {
            pishi.setVisibility(View.GONE);
        }
        // These run after the id is final, because the refresh listener queries by ids and both
        // pager fragments are built with its string form.
        initRecycleView();
        initViewPager();
        Positioning();
    }

    /**
     * Pager pages in a fixed order: index 0 is FocusFargment and index 1 is InstructionsFargmrnt.
     * The casts in onPageSelected, in case 88 and in the save callbacks all depend on that order.
     */
    List<Fragment> fragments;
    /**
     * Focus records of the event from the last code 13 message.
     */
    List<FocusBean> focusBeans;

    /**
     * Builds the two-tab pager for the focus and instruction lists, both keyed by the event id.
     * Each page reloads its data every time it is selected.
     */
    private void initViewPager() {
        final String[] titles = new String[]{"关注", "批示"};
        fragments = new ArrayList<>();
        TabLayout.Tab tab1 = tabLayoutDetailed.newTab().setText("关注");
        TabLayout.Tab tab2 = tabLayoutDetailed.newTab().setText("批示");
        tabLayoutDetailed.addTab(tab1);
        tabLayoutDetailed.addTab(tab2);
        fragments.add(new FocusFargment(String.valueOf(ids), 0));
        fragments.add(new InstructionsFargmrnt(String.valueOf(ids), 0));

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPagerDetailed.setAdapter(viewPagerAdapter);
        // A limit equal to the page count, here 2, keeps both fragments retained instead of
        // destroying the off-screen one.
        viewPagerDetailed.setOffscreenPageLimit(fragments.size());
        tabLayoutDetailed.setupWithViewPager(viewPagerDetailed);
        tabLayoutDetailed.setTabsFromPagerAdapter(viewPagerAdapter);
        viewPagerDetailed.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // PersonalViewPager is resized to the selected page before that page reloads. For
                // example, choosing tab 1 calls resetHeight(1) and then reloads the instruction
                // list.
                if (position == 0) {
                    viewPagerDetailed.resetHeight(0);
                    ((FocusFargment) fragments.get(0)).loadData();
                } else if (position == 1) {
                    viewPagerDetailed.resetHeight(1);
                    ((InstructionsFargmrnt) fragments.get(1)).loadData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initRecycleView() {
        // Only pull-down refresh is active. Load-more is off, even though a footer is still
        // installed.
        detailedRefresh.setEnableLoadMore(false);//是否启用上拉加载功能
        detailedRefresh.setRefreshHeader(new ClassicsHeader(this));//设置下拉刷新的样式
        detailedRefresh.setRefreshFooter(new ClassicsFooter(this));//设置上拉加载的样式
        detailedRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {//下拉监听
                /**获取当前事件详情*/
                if (ids != 0) {
                    // A refresh reloads only the event row, leaving the focus records and the
                    // fragment lists as they are. The animation is ended by case 5 or case 49.
                    mPresenter.Detailed(Message.obtain(DetailedActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(DetailedActivity.this, "select * from BIP_V_ComplaintManageBill where fid =" + ids), 0);
                }
            }
        });
    }

    /**
     * Creates the permissions helper and the empty results adapter before the presenter. The
     * presenter receives the adapter, and every later Message built here carries mRxPermissions.
     */
    @Override
    @Nullable
    public HomePresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(this);
        stateResultsAdapter = new StateResultsAdapter(new ArrayList<StateResultsBean>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this), stateResultsAdapter);
    }

    /**
     * Dispatches presenter results by message.what: 5 is the event rows, 17 the visit count, 49
     * only ends the refresh, 13 the focus records and 88 a cancelled focus. Any other code is
     * ignored.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            case 5:
                detailedBean = (List<DetailedBean>) message.obj;
                Log.e("ss", "" + detailedBean);
                // Dismissal comes before the empty check, so an empty result still clears the
                // loading dialog and the refresh animation.
                thirdDialog.dismiss();
                if (detailedRefresh != null) {
                    detailedRefresh.finishRefresh();//结束刷新
                    detailedRefresh.finishLoadMore();
                }
                // An empty list leaves every field unchanged and sends no visit-count query.
                if (detailedBean.isEmpty()) {
                    break;
                }
                // Joins name, type and number with three spaces each, for example "name   type
                // (3)".
                xinfangren.setText(detailedBean.get(0).getF_BIP_Petitioner() + "   " + detailedBean.get(0).getF_BIP_PetitionType() + "   (" + detailedBean.get(0).getF_BIP_PetitionerNum() + ")");
                phone.setText(detailedBean.get(0).getF_BIP_PetitionerTel());
                // A null FONLYARCHIVE sets the text to 无 and hides the row with INVISIBLE, so the
                // row still takes up its space.
                if (detailedBean.get(0).getFONLYARCHIVE() != null) {
                    zhengzhi.setVisibility(View.VISIBLE);
                    zhengzhimianmao.setText("" + detailedBean.get(0).getFONLYARCHIVE());
                } else {
                    zhengzhimianmao.setText("无");
                    zhengzhi.setVisibility(View.INVISIBLE);
                }
                chuangjianshijian.setText(IsToDay.FormattingDate(detailedBean.get(0).getF_BIP_CreateDate()));
                // For flv 40 the first matching rule wins. No aware person shows yizhixi; aware
                // but no field handler shows daodaxianchang; handler and arrival confirmer set but
                // no completer shows xianchangwancheng; field completion confirmed but no event
                // handler shows shijianwancheng. This case only sets buttons visible, so the save
                // callbacks are what hide them.
                if (SharedPreferencesUtil.ReadSomeKey(this, "flv").equals("40")) {
                    if (detailedBean.get(0).get知悉人() == null) {
                        yizhixi.setVisibility(View.VISIBLE);
                    } else if (detailedBean.get(0).get知悉人() != null && detailedBean.get(0).get现场处理人() == null) {
                        daodaxianchang.setVisibility(View.VISIBLE);
                    } else if (detailedBean.get(0).get处理完成人() == null && detailedBean.get(0).get现场处理人() != null && detailedBean.get(0).get到达现场确认人() != null) {
                        xianchangwancheng.setVisibility(View.VISIBLE);
                    } else if (detailedBean.get(0).get事件处理人() == null && detailedBean.get(0).get现场完成确认人() != null) {
                        shijianwancheng.setVisibility(View.VISIBLE);
                    }
                }
                // For flv 30, a field result text of a single space counts as no result, so the
                // field completion confirmation needs real text. The else-if chain shows at most
                // one button.
                if (SharedPreferencesUtil.ReadSomeKey(this, "flv").equals("30")) {
                    // 到达现场确认
                    if (detailedBean.get(0).get知悉人() != null && detailedBean.get(0).get现场处理人() != null && detailedBean.get(0).get到达现场确认人() == null) {
                        daodaqueren.setVisibility(View.VISIBLE);
                    }
                    // 现场完成确认
                    else if (detailedBean.get(0).get到达现场确认人() != null && detailedBean.get(0).get现场完成确认人() == null && detailedBean.get(0).get现场结果描述() != null && !detailedBean.get(0).get现场结果描述().equals(" ")) {
                        xianchangwanchengqueren.setVisibility(View.VISIBLE);
                    }
                    // 事件完成确认
                    else if (detailedBean.get(0).get事件处理确认人() == null && detailedBean.get(0).get事件处理人() != null) {
                        shijianwanchengqueren.setVisibility(View.VISIBLE);
                    }
                }
                // Builds the category path down to the deepest non-null level. Example: A/B/C when
                // the third level exists, A/B when only the second does, otherwise A alone.
                if (detailedBean.get(0).getThirdClassify() != null) {
                    shijianfenlei.setText(detailedBean.get(0).getFirstClassify() + "/" + detailedBean.get(0).getSecondClassify() + "/" + detailedBean.get(0).getThirdClassify());
                } else if (detailedBean.get(0).getSecondClassify() != null) {
                    shijianfenlei.setText(detailedBean.get(0).getFirstClassify() + "/" + detailedBean.get(0).getSecondClassify());
                } else {
                    shijianfenlei.setText(detailedBean.get(0).getFirstClassify());
                }
                if (detailedBean.get(0).get是否老户() == 1) {
                    zhongdiananjian.setVisibility(View.VISIBLE);
                }
                if (detailedBean.get(0).get是否重点案件() == 1) {
                    guidanganjian.setVisibility(View.VISIBLE);
                }
                shiquandanwei.setText(detailedBean.get(0).getF_BIP_GovernanceUnit());

                // Sets the full summary first. The posted check below can then measure how many
                // lines it takes.
                shijiangaishu.setText(detailedBean.get(0).get事件概述());
                /**判断事件概述是否超过两行*/
                shijiangaishu.post(new Runnable() {
                    @Override
                    public void run() {
                        if (shijiangaishu.getLineCount() > 2) {
                            // 如果行数大于两行
                            shijiangaishu.setMaxLines(2);
                            shijiangaishu.setEllipsize(TextUtils.TruncateAt.END);
                            zhankai.setVisibility(View.VISIBLE);
                        } else {
                            zhankai.setVisibility(View.GONE);
                        }
                    }
                });

                // A null result or a single space shows the placeholder. Otherwise the handler
                // name comes first, followed by a full-width colon, as in name：text.
                if (detailedBean.get(0).get现场结果描述() == null || detailedBean.get(0).get现场结果描述().equals(" ")) {
                    xianchangjieguomiaoshu.setText("暂无现场结果描述");
                } else {
                    xianchangjieguomiaoshu.setText(detailedBean.get(0).get现场处理人() + "：" + detailedBean.get(0).get现场结果描述());
                }
                xianchengdingwei.setText(detailedBean.get(0).get定位());
                if (detailedBean.get(0).get事件结果描述() == null || detailedBean.get(0).get事件结果描述().equals(" ")) {
                    shijianjieguomiaoshu.setText("暂无事件结果描述");
                } else {
                    shijianjieguomiaoshu.setText(detailedBean.get(0).get事件处理人() + "：" + detailedBean.get(0).get事件结果描述());
                }
                // Both status labels get the same orange text and background, whatever their
                // value.
                shijianzhuangtai.setTextColor(Color.parseColor("#ff8831"));
                shijianzhuangtai.setText(detailedBean.get(0).get事件状态());
                shijianzhuangtai.setBackgroundResource(R.drawable.shengfang_guanzhu_bg);
                xianchangzhuangtai.setTextColor(Color.parseColor("#ff8831"));
                xianchangzhuangtai.setText(detailedBean.get(0).get现场状态());
                xianchangzhuangtai.setBackgroundResource(R.drawable.shengfang_guanzhu_bg);
                jifangdidian.setText(detailedBean.get(0).get登记地点());
                // The avatar URL joins the stored ipAdder prefix, a fixed path segment and the
                // relative path from getImageLJ. The disk cache is off, so each load goes to the
                // server; a null path shows the failure drawable directly.
                if (detailedBean.get(0).getImageLJ() != null) {
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.yulan)
                            .error(R.drawable.jiazaishibai)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Glide.with(this).load(SharedPreferencesUtil.ReadSomeKey(this, "ipAdder") + "K3CloudFileServerLocal" + detailedBean.get(0).getImageLJ()).apply(options).into(touxiang);// 加载图片
                    touxiang.setScaleType(ImageView.ScaleType.FIT_XY);
                } else {
                    touxiang.setImageResource(R.drawable.jiazaishibai);
                }
                // The deadline date comes from YQDATE plus the stored limitationdate and is then
                // turned into a day count. Once an event confirmer exists, the field shows dashes
                // instead.
                String date = IsToDay.getFetureDate(detailedBean.get(0).getYQDATE(), SharedPreferencesUtil.ReadSomeKey(this, "limitationdate"));
                long days = IsToDay.BacklogDays(date);
                String dayss = String.valueOf(days);
                if (detailedBean.get(0).get事件处理确认人() != null) {
                    danbanqixian.setText("------");
                } else if (dayss.contains("-")) {
                    String daysa = dayss.substring(dayss.indexOf("-") + 1);
                    danbanqixian.setText(Html.fromHtml("待办期限剩余<font color=\"#e6273d\">" + daysa + "</font>天"));
                } else if (days == 0) {
                    danbanqixian.setText("明天将超期");
                } else {
                    danbanqixian.setText(Html.fromHtml("待办期限超期<font color=\"#e6273d\">" + days + "</font>天"));
                }
                /**查询该身份证号的信访次数*/
                mPresenter.Reporting(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "SELECT COUNT(1) num FROM BIP_ComplainantsList r right JOIN BIP_t_ComplaintManageHead c ON r.FID = c.F_BIP_SOURCEID WHERE F_BIP_COMPLAINANTSNUMERID ='" + sqlText(detailedBean.get(0).get身份证号()) + "'"));
                // The visit-count query is only sent after a non-empty detail, with the ID number
                // passed through sqlText. case 17 reads its ReportingBean rows.
                break;
            case 17:
                // Only num from the first row is read. A count of 1 or less shows 初访, so 1 gives
                // 初访 and 3 gives 3次.
                List<ReportingBean> reportingBeans = (List<ReportingBean>) message.obj;
                if (reportingBeans.get(0).getNum() > 1) {
                    xinfangshi.setText(reportingBeans.get(0).getNum() + "次");
                } else {
                    xinfangshi.setText("初访");
                }
                break;
            case 49:
                // Ends the refresh without touching any content.
                detailedRefresh.finishRefresh();//结束刷新
                detailedRefresh.finishLoadMore();
                break;
            case 13:
                // Switches the header to the followed state when a record's FNAME equals the
                // stored name, stopping at the first match. With no match, nothing is changed.
                focusBeans = (List<FocusBean>) message.obj;
                if (focusBeans.size() != 0) {
                    for (int i = 0; i < focusBeans.size(); i++) {
                        if (focusBeans.get(i).getFNAME().equals(SharedPreferencesUtil.ReadSomeKey(this, "name"))) {
                            shoucanghuang.setImageResource(R.drawable.yishoucnag);
                            shoucanghuang.setVisibility(View.VISIBLE);
                            shoucang.setVisibility(View.GONE);
                            guanzhus.setText("取消");
                            break;
                        }
                    }
                }
                break;
            // Resets the header to the unfollowed state. It then reloads the focus fragment and
            // queries the focus records again, so case 13 works from the current list.
            case 88:
                thirdDialog.dismiss();
                ArtUtils.makeText(this, "已取消关注");
                shoucanghuang.setImageResource(R.drawable.guanzhu);
                shoucanghuang.setVisibility(View.GONE);
                shoucang.setVisibility(View.VISIBLE);
                guanzhus.setText("关注");
                ((FocusFargment) fragments.get(0)).loadData();
                mPresenter.Focus(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "SELECT  ddcc.FRELATIVEPATH imageLJ , c.FNAME,a.* FROM BIP_t_FocusRecord a LEFT JOIN BIP_t_AppUsers b ON b.F_BIP_BINDCLOUDUSER = a.F_BIP_UNITLEADERNAME LEFT JOIN dbo.T_SEC_USER c ON c.FUSERID = a.F_BIP_UNITLEADERNAME  LEFT JOIN T_BAS_FILESERVERFILEINFO ddcc ON b.F_BIP_USERAVATAR = ddcc.FFILEID where  F_BIP_REPORTITEMTYPE = 'BIP_PetitionHandleFile' and  F_BIP_REPORTITEM =" + ids), 0);


                break;
            default:
                break;
        }
    }

    /**
     * One handler for every bound click target, dispatched on the view id. Result and text actions
     * open further dialogs, while yizhixi, daodaxianchang and daodaqueren save directly.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.shoucang, R.id.shoucanghuang, R.id.pishi, R.id.zhankai,R.id.yizhixi, R.id.app_more, R.id.xianchangwanchengqueren, R.id.xianchangwancheng, R.id.shijianwanchengqueren, R.id.shijianwancheng, R.id.daodaxianchang, R.id.daodaqueren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhankai:
                Intent intent = new Intent(this, LookatthetextActivity.class);
                intent.putExtra("text",shijiangaishu.getText().toString());
                startActivity(intent);
                break;
            case R.id.yizhixi:
                // The button is hidden before saving so it cannot be tapped twice while the save
                // runs. On failure, saveFailed shows it again.
                yizhixi.setVisibility(View.GONE);
                thirdDialog.show(getSupportFragmentManager(), "我已知悉");
                thirdDialog.setCancelable(false);
                // This local JSONObject named yizhixi shadows the button field. That is why the
                // failure path below names the button as DetailedActivity.this.yizhixi.
                JSONObject yizhixi = new JSONObject();
                JSONObject yizhixiModel = new JSONObject();
                JSONObject yizhixiF_BIP_AwareOfPerson = new JSONObject();
                try {
                    yizhixiF_BIP_AwareOfPerson.put("FUSERID", SharedPreferencesUtil.ReadSomeKey(this, "userid"));
                    yizhixiModel.put("F_BIP_AwareOfTime", IsToDay.getDateTime());
                    // Every save in this class uses the same shape: Model holds Fid and the
                    // changed fields, Creator is empty, NeedReturnFields is empty and
                    // IsDeleteEntry is false. A JSONException is only printed, so the thread still
                    // sends whatever was put so far.
                    yizhixiModel.put("Fid", ids);
                    yizhixiModel.put("F_BIP_AwareOfPerson", yizhixiF_BIP_AwareOfPerson);
                    yizhixi.put("Model", yizhixiModel);
                    yizhixi.put("Creator", "");
                    yizhixi.put("NeedReturnFields", new JSONArray());
                    yizhixi.put("IsDeleteEntry", "false");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Login and Save run on a new thread, and every view change goes back through
                // runOnUiThread. Success reveals the next step, daodaxianchang, and returns before
                // the failure call.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            boolean istrue = InvokeHelper.Login(DetailedActivity.this);
                            if (istrue) {
                                String json = InvokeHelper.Save(DetailedActivity.this, "BIP_ComplaintManageBill", yizhixi.toString());
                                boolean IsSaveJson = InvokeHelper.SaveJson(json);
                                if (IsSaveJson) {
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            thirdDialog.dismiss();
                                            daodaxianchang.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    return;
                                }
                            }
                            // Reached when login fails or the save reply is not a success; any
                            // exception from the thread body also ends up here.
                            saveFailed(DetailedActivity.this.yizhixi);
                        } catch (Exception e) {
                            e.printStackTrace();
                            saveFailed(DetailedActivity.this.yizhixi);
                        }
                    }
                }).start();
                break;
            case R.id.shijianwanchengqueren:
                DiBuTanChu(2);
                break;
            case R.id.xianchangwanchengqueren:
                DiBuTanChu(1);
                break;
            case R.id.shijianwancheng:
                PishiKuang(3);
                break;
            case R.id.xianchangwancheng:
                PishiKuang(2);
                break;
            case R.id.daodaxianchang:
                // Unlike yizhixi, this button stays visible during the save and is hidden only on
                // success.
                thirdDialog.show(getSupportFragmentManager(), "到达现场");
                thirdDialog.setCancelable(false);
                JSONObject daodaxianchangSave = new JSONObject();
                JSONObject daodaxianchangModel = new JSONObject();
                JSONObject daodaxianchangF_BIP_FieldHandler = new JSONObject();

                try {
                    daodaxianchangF_BIP_FieldHandler.put("FUSERID", SharedPreferencesUtil.ReadSomeKey(this, "userid"));
                    daodaxianchangModel.put("F_BIP_ArrivalTime", IsToDay.getDateTime());
                    // address is null until the first successful fix. org.json's put removes the
                    // key when the value is null, so F_BIP_Location is then left out of the model.
                    daodaxianchangModel.put("F_BIP_Location", address);
                    daodaxianchangModel.put("Fid", ids);
                    daodaxianchangModel.put("F_BIP_FieldHandler", daodaxianchangF_BIP_FieldHandler);
                    daodaxianchangSave.put("Model", daodaxianchangModel);
                    daodaxianchangSave.put("Creator", "");
                    daodaxianchangSave.put("NeedReturnFields", new JSONArray());
                    daodaxianchangSave.put("IsDeleteEntry", "false");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            boolean istrue = InvokeHelper.Login(DetailedActivity.this);
                            if (istrue) {
                                String json = InvokeHelper.Save(DetailedActivity.this, "BIP_ComplaintManageBill", daodaxianchangSave.toString());
                                boolean IsSaveJson = InvokeHelper.SaveJson(json);
                                if (IsSaveJson) {
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            daodaxianchang.setVisibility(View.GONE);
                                            // After a successful arrival save, a notification of
                                            // type ArriveScene is sent for this event.
                                            mPresenter.Notification(Message.obtain(DetailedActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Notification(DetailedActivity.this, "BIP_ComplaintManageBill", ids, "ArriveScene"));
                                            Log.e("DetailedLog", "到达现场" + IsSaveJson);
                                            thirdDialog.dismiss();
                                        }
                                    });
                                    return;
                                }
                            }
                            saveFailed(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            saveFailed(null);
                        }
                    }
                }).start();
                break;
            case R.id.daodaqueren:
                // Hidden before saving and passed to saveFailed on failure, so it becomes visible
                // again.
                daodaqueren.setVisibility(View.GONE);
                thirdDialog.show(getSupportFragmentManager(), "到达确认");
                thirdDialog.setCancelable(false);
                JSONObject daodaquerenSave = new JSONObject();
                JSONObject daodaquerenModel = new JSONObject();
                JSONObject daodaquerenF_BIP_ArriveChecker = new JSONObject();

                try {
                    daodaquerenF_BIP_ArriveChecker.put("FUSERID", SharedPreferencesUtil.ReadSomeKey(this, "userid"));
                    daodaquerenModel.put("F_BIP_ArriveCheckTime", IsToDay.getDateTime());
                    daodaquerenModel.put("Fid", ids);
                    daodaquerenModel.put("F_BIP_ArriveCheker", daodaquerenF_BIP_ArriveChecker);
                    daodaquerenSave.put("Model", daodaquerenModel);
                    daodaquerenSave.put("Creator", "");
                    daodaquerenSave.put("NeedReturnFields", new JSONArray());
                    daodaquerenSave.put("IsDeleteEntry", "false");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            boolean istrue = InvokeHelper.Login(DetailedActivity.this);
                            if (istrue) {
                                String json = InvokeHelper.Save(DetailedActivity.this, "BIP_ComplaintManageBill", daodaquerenSave.toString());
                                boolean IsSaveJson = InvokeHelper.SaveJson(json);
                                if (IsSaveJson) {
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            thirdDialog.dismiss();
                                            // Reloading the event lets case 5 work out and show
                                            // the next flv 30 confirmation.
                                            mPresenter.Detailed(Message.obtain(DetailedActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(DetailedActivity.this, "select * from BIP_V_ComplaintManageBill where fid =" + ids), 0);
                                        }
                                    });
                                    return;
                                }
                            }
                            saveFailed(daodaqueren);
                        } catch (Exception e) {
                            e.printStackTrace();
                            saveFailed(daodaqueren);
                        }
                    }
                }).start();
                break;

            // pishi opens the instruction input in mode 1. shoucang and shoucanghuang open the
            // follow and unfollow confirmations, and app_more opens the bottom menu.
            case R.id.pishi:
                PishiKuang(1);
                break;
            case R.id.shoucang:
                XiangQingTanChusss("确定关注吗？", 1);
                break;
            case R.id.shoucanghuang:
                XiangQingTanChusss("确定取消关注？", 2);
                break;
            case R.id.app_more:
                More();
                break;
        }
    }

    /**
     * Builds a bottom sheet with process, history, appeal, handling-process and joint-application
     * entries. Appeal and joint application show only for flv 40, and joint application is also
     * hidden for type 1.
     */
    private void More() {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.more_layout, null);
        AutoLinearLayout liucheng = inflate.findViewById(R.id.liucheng);
        AutoLinearLayout lishijilu = inflate.findViewById(R.id.lishijilu);
        AutoLinearLayout shensu = inflate.findViewById(R.id.shensu);
        AutoLinearLayout chuliguocheng = inflate.findViewById(R.id.chuliguocheng);
        AutoLinearLayout lianxishenqings = inflate.findViewById(R.id.lianxishenqings);
        TextView quxiaodiss = inflate.findViewById(R.id.quxiaodiss);
        if (!SharedPreferencesUtil.ReadSomeKey(this, "flv").equals("40")) {
            shensu.setVisibility(View.GONE);
            lianxishenqings.setVisibility(View.GONE);
        }
        if (type != null) {
            if (type.equals("1")) {
                lianxishenqings.setVisibility(View.GONE);
            }
        }
        /**处理流程*/
        liucheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent processIntent = new Intent(DetailedActivity.this, ProcessActivity.class);
                processIntent.putExtra("id", "" + ids);
                // The process, history and handling entries read detailedBean.get(0), so they
                // expect a loaded, non-empty detail.
                processIntent.putExtra("fbillno", detailedBean.get(0).getFbillno());
                ArtUtils.startActivity(processIntent);
                dialog.dismiss();
            }
        });

        /**历史记录*/
        lishijilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DetailedActivity.this, CaseOfActivity.class);
                // History is looked up by the petitioner's ID number, with the current fid passed
                // as a string.
                intent.putExtra("shenfenzheng", detailedBean.get(0).get身份证号());
                intent.putExtra("fid", "" + ids);
                ArtUtils.startActivity(intent);
                dialog.dismiss();
            }
        });

        /**申诉*/
        shensu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenSu(1);
                dialog.dismiss();
            }
        });

        /**处理过程*/
        chuliguocheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DetailedActivity.this, TreatingProcessesActivity.class);
                // This entry passes ids as an int extra, while the process and history entries
                // pass it as a string.
                intent.putExtra("id", ids);
                intent.putExtra("fbillno", detailedBean.get(0).getFbillno());
                intent.putExtra("type", "0");
                ArtUtils.startActivity(intent);
                dialog.dismiss();
            }
        });

        /**联席申请*/
        lianxishenqings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LianXi();
                dialog.dismiss();
            }
        });

        /**取消*/
        quxiaodiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // With Gravity.BOTTOM, lp.y is an offset from the bottom edge in pixels, so the full-width
        // sheet sits 30 pixels above it.
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.y = 30;
        dialogWindow.setAttributes(lp);
        dialog.show();

    }

    /**
     * Bottom sheet of result options for a confirmation: type 1 is field completion and type 2 is
     * event completion. The presenter query fills the shared stateResultsAdapter. Tapping a row
     * saves that row's FVALUE with the confirmer and time, then reloads the event on success.
     */
    private void DiBuTanChu(int type) {
        final Dialog dialog = new Dialog(DetailedActivity.this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dibutanchu_xuanzezhaungtai, null);
        RecyclerView recyclerView = inflate.findViewById(R.id.dibu_recyclerView);
        if (type == 1) {
            // The query is sent before the list is attached. Rows appear once the presenter fills
            // the shared adapter.
            mPresenter.StateResults(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "SELECT c2.FVALUE,d2.FCAPTION FROM T_META_FORMENUMITEM c2 left join T_META_FORMENUMITEM_L d2 on d2.FENUMID=c2.FENUMID WHERE c2.FID='970e69a5-e532-46d3-9e0d-a94148f26524'"));
            recyclerView.setNestedScrollingEnabled(false);//禁用嵌套滑动
            recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
            recyclerView.setAdapter(stateResultsAdapter);
            // setOnItemClickListener replaces any earlier listener on the shared adapter, so only
            // the most recently opened sheet's type is acted on.
            stateResultsAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {
                    thirdDialog.show(getSupportFragmentManager(), "现场完成确认");
                    thirdDialog.setCancelable(false);
                    JSONObject xianchangwanchengquerenSave = new JSONObject();
                    JSONObject xianchangwanchengquerenModel = new JSONObject();
                    JSONObject xianchangwanchengquerenF_BIP_FieldConfirmer = new JSONObject();
                    try {
                        xianchangwanchengquerenF_BIP_FieldConfirmer.put("FUSERID", SharedPreferencesUtil.ReadSomeKey(DetailedActivity.this, "userid"));
                        xianchangwanchengquerenModel.put("F_BIP_FieldCheckTime", IsToDay.getDateTime());
                        // position indexes the adapter's current data. For example, tapping row 2
                        // saves getInfos().get(2).getFVALUE().
                        xianchangwanchengquerenModel.put("F_BIP_HandledResult", stateResultsAdapter.getInfos().get(position).getFVALUE());
                        xianchangwanchengquerenModel.put("Fid", ids);
                        xianchangwanchengquerenModel.put("F_BIP_FieldConfirmer", xianchangwanchengquerenF_BIP_FieldConfirmer);
                        xianchangwanchengquerenSave.put("Model", xianchangwanchengquerenModel);
                        xianchangwanchengquerenSave.put("Creator", "");
                        xianchangwanchengquerenSave.put("NeedReturnFields", new JSONArray());
                        xianchangwanchengquerenSave.put("IsDeleteEntry", "false");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                boolean istrue = InvokeHelper.Login(DetailedActivity.this);
                                if (istrue) {
                                    String json = InvokeHelper.Save(DetailedActivity.this, "BIP_ComplaintManageBill", xianchangwanchengquerenSave.toString());
                                    boolean IsSaveJson = InvokeHelper.SaveJson(json);
                                    if (IsSaveJson) {
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                thirdDialog.dismiss();
                                                xianchangwanchengqueren.setVisibility(View.GONE);
                                                mPresenter.Detailed(Message.obtain(DetailedActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(DetailedActivity.this, "select * from BIP_V_ComplaintManageBill where fid =" + ids), 0);
                                            }
                                        });
                                        return;
                                    }
                                }
                                saveFailed(null);
                            } catch (Exception e) {
                                e.printStackTrace();
                                saveFailed(null);
                            }
                        }
                    }).start();
                    // The sheet closes right away. The save outcome is reported later, through the
                    // loading dialog or saveFailed.
                    dialog.dismiss();
                }
            });
        } else if (type == 2) {
            mPresenter.StateResults(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "SELECT c1.FVALUE,d1.FCAPTION FROM T_META_FORMENUMITEM c1 left join T_META_FORMENUMITEM_L d1 on d1.FENUMID=c1.FENUMID WHERE c1.FID='0faf0555-fa1f-4749-83cd-f3bceafcbae1'"));
            recyclerView.setNestedScrollingEnabled(false);//禁用嵌套滑动
            recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
            recyclerView.setAdapter(stateResultsAdapter);
            stateResultsAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {
                    thirdDialog.show(getSupportFragmentManager(), "事件完成确认");
                    thirdDialog.setCancelable(false);

                    JSONObject shijianwanchengquerenSave = new JSONObject();
                    JSONObject shijianwanchengquerenModel = new JSONObject();
                    JSONObject shijianwanchengquerenF_BIP_AwareOfPerson = new JSONObject();
                    // Event confirmation also adds one PostponeRecord entry with the operator
                    // name, the time and the chosen value, sent as a one-element array.
                    JSONObject F_BIP_PostponeRecord = new JSONObject();
                    JSONArray F_BIP_PostponeRecordModel = new JSONArray();
                    try {
                        F_BIP_PostponeRecord.put("FOperator", SharedPreferencesUtil.ReadSomeKey(DetailedActivity.this, "name"));
                        F_BIP_PostponeRecord.put("F_BIP_CrateDate", IsToDay.getDateTime());
                        F_BIP_PostponeRecord.put("F_BIP_ProcessState", stateResultsAdapter.getInfos().get(position).getFVALUE());
                        F_BIP_PostponeRecordModel.put(F_BIP_PostponeRecord);
                        shijianwanchengquerenF_BIP_AwareOfPerson.put("FUSERID", SharedPreferencesUtil.ReadSomeKey(DetailedActivity.this, "userid"));
                        shijianwanchengquerenModel.put("F_BIP_OverCheckTime", IsToDay.getDateTime());
                        shijianwanchengquerenModel.put("F_BIP_EventHandledResult", stateResultsAdapter.getInfos().get(position).getFVALUE());
                        shijianwanchengquerenModel.put("Fid", ids);
                        shijianwanchengquerenModel.put("F_BIP_EventConfirmer", shijianwanchengquerenF_BIP_AwareOfPerson);
                        shijianwanchengquerenModel.put("F_BIP_PostponeRecord", F_BIP_PostponeRecordModel);
                        shijianwanchengquerenSave.put("Model", shijianwanchengquerenModel);
                        shijianwanchengquerenSave.put("Creator", "");
                        shijianwanchengquerenSave.put("NeedReturnFields", new JSONArray());
                        shijianwanchengquerenSave.put("IsDeleteEntry", "false");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                boolean istrue = InvokeHelper.Login(DetailedActivity.this);
                                if (istrue) {
                                    String json = InvokeHelper.Save(DetailedActivity.this, "BIP_ComplaintManageBill", shijianwanchengquerenSave.toString());
                                    boolean IsSaveJson = InvokeHelper.SaveJson(json);
                                    if (IsSaveJson) {
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                thirdDialog.dismiss();
                                                shijianwanchengqueren.setVisibility(View.GONE);
                                                // On success the confirmation button is hidden and
                                                // the event reloads, so case 5 reflects the new
                                                // confirmer.
                                                mPresenter.Detailed(Message.obtain(DetailedActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(DetailedActivity.this, "select * from BIP_V_ComplaintManageBill where fid =" + ids), 0);
                                            }
                                        });
                                        return;
                                    }
                                }
                                saveFailed(null);
                            } catch (Exception e) {
                                e.printStackTrace();
                                saveFailed(null);
                            }
                        }
                    }).start();
                    dialog.dismiss();
                }
            });
        }

        // Same bottom-sheet placement as More: full width, 30 pixels above the bottom edge.
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.y = 30;
        dialogWindow.setAttributes(lp);
        dialog.show();

    }


    /**
     * The IView loading hooks are left empty. This screen uses thirdDialog for progress instead.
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

    /**
     * Input dialog for three kinds of text. ss 1 is an instruction saved as a new
     * BIP_HeaderInstruction record. ss 2 is the field result and ss 3 the event result, both saved
     * onto this event.
     */
    public void PishiKuang(int ss) {
        AlertDialog.Builder buider = new AlertDialog.Builder(this);//自定义对话框
        View dialogView = LayoutInflater.from(this).inflate(R.layout.instruction_huifukuang, null);
        final EditText shuru = dialogView.findViewById(R.id.shuru);
        TextView queding_dialog = dialogView.findViewById(R.id.queding_dialog);
        TextView quxiao_dialog = dialogView.findViewById(R.id.quxiao_dialog);

        dialogView.setBackgroundResource(R.drawable.tanchu_beijing);
        final AlertDialog alertDialog = buider.create();
        if (ss == 1) {
            shuru.setHint("请输入批示");
        } else if (ss == 2) {
            shuru.setHint("请输入现场结果描述");
        } else if (ss == 3) {
            shuru.setHint("请输入事件处理结果描述");
        }
        queding_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an exactly empty string is rejected, with a toast, and the dialog stays
                // open; text made only of spaces passes.
                if (shuru.getText().toString().equals("")) {
                    ArtUtils.makeText(DetailedActivity.this, "请输入，在提交");
                } else {
                    if (ss == 1) {
                        thirdDialog.show(getSupportFragmentManager(), "批示");
                        thirdDialog.setCancelable(false);
                        JSONObject pishi = new JSONObject();
                        JSONObject pishiModel = new JSONObject();
                        JSONObject pishiF_BIP_ReportItem = new JSONObject();
                        JSONObject pishiF_BIP_UnitLeaderName = new JSONObject();
                        JSONObject pishiF_BIP_CreaterName = new JSONObject();
                        try {
                            pishiModel.put("F_BIP_ReportItemType", "BIP_PetitionHandleFile");
                            // The instruction links to the event by bill number rather than fid,
                            // and Fid "0" is sent for the instruction record itself.
                            pishiF_BIP_ReportItem.put("FNumber", detailedBean.get(0).getFbillno());
                            pishiModel.put("F_BIP_ReportItem", pishiF_BIP_ReportItem);
                            pishiF_BIP_UnitLeaderName.put("FName", SharedPreferencesUtil.ReadSomeKey(DetailedActivity.this, "name"));
                            pishiModel.put("F_BIP_UnitLeaderName", pishiF_BIP_UnitLeaderName);
                            pishiModel.put("F_BIP_Datetime", IsToDay.getDateTime());
                            // The text is stored twice: URL-encoded through DESUtil in the opinion
                            // field, and raw in FContent.
                            pishiModel.put("F_BIP_GreatManagerOpinionDetails", DESUtil.toURLEncoded(shuru.getText().toString()));
                            pishiModel.put("F_BIP_Role", SharedPreferencesUtil.ReadSomeKey(DetailedActivity.this, "shiquandanwei"));
                            pishiF_BIP_CreaterName.put("FUserID", SharedPreferencesUtil.ReadSomeKey(DetailedActivity.this, "userid"));
                            pishiModel.put("F_BIP_CreaterName", pishiF_BIP_CreaterName);
                            pishiModel.put("F_BIP_CreateDate", IsToDay.getDateTime());
                            pishiModel.put("FContent", shuru.getText().toString());
                            pishiModel.put("Fid", "0");
                            pishi.put("Model", pishiModel);
                            pishi.put("Creator", "");
                            pishi.put("NeedReturnFields", new JSONArray());
                            pishi.put("IsDeleteEntry", "false");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    boolean istrue = InvokeHelper.Login(DetailedActivity.this);
                                    if (istrue) {
                                        String json = InvokeHelper.Save(DetailedActivity.this, "BIP_HeaderInstruction", pishi.toString());
                                        boolean IsSaveJson = InvokeHelper.SaveJson(json);
                                        // Unlike most saves here, a reply that is not a success
                                        // gets its own failure toast instead of saveFailed.
                                        if (IsSaveJson) {
                                            runOnUiThread(new Runnable() {
                                                public void run() {
                                                    thirdDialog.dismiss();
                                                    ArtUtils.makeText(DetailedActivity.this, "批示提交成功");
                                                    // Success sends an IssueInstructions notification
                                                    // carrying the user's name, then reloads the
                                                    // instruction page at index 1.
                                                    mPresenter.Notification(Message.obtain(DetailedActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.InstructionsNotification(DetailedActivity.this, "BIP_ComplaintManageBill", ids, "IssueInstructions", SharedPreferencesUtil.ReadSomeKey(DetailedActivity.this, "name")));

                                                    ((InstructionsFargmrnt) fragments.get(1)).loadData();
                                                }
                                            });

                                        } else {
                                            runOnUiThread(new Runnable() {
                                                public void run() {
                                                    thirdDialog.dismiss();
                                                    ArtUtils.makeText(DetailedActivity.this, "批示提交失败");
                                                }
                                            });

                                        }
                                    } else {
                                        saveFailed(null);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    saveFailed(null);
                                }


                            }

                        }).start();
                    } else if (ss == 2) {
                        thirdDialog.show(getSupportFragmentManager(), "现场完成");
                        thirdDialog.setCancelable(false);
                        JSONObject xianchangwanchengSave = new JSONObject();
                        JSONObject xianchangwanchengModel = new JSONObject();
                        JSONObject xianchangwanchengF_BIP_SceneProcesser = new JSONObject();

                        try {

                            xianchangwanchengF_BIP_SceneProcesser.put("FUSERID", SharedPreferencesUtil.ReadSomeKey(DetailedActivity.this, "userid"));
                            xianchangwanchengModel.put("F_BIP_FieldHandledTime", IsToDay.getDateTime());
                            xianchangwanchengModel.put("Fid", ids);
                            xianchangwanchengModel.put("F_BIP_FiledResultDiscription", shuru.getText().toString());
                            xianchangwanchengModel.put("F_BIP_DealOverPerson", xianchangwanchengF_BIP_SceneProcesser);
                            xianchangwanchengSave.put("Model", xianchangwanchengModel);
                            xianchangwanchengSave.put("Creator", "");
                            xianchangwanchengSave.put("NeedReturnFields", new JSONArray());
                            xianchangwanchengSave.put("IsDeleteEntry", "false");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    boolean istrue = InvokeHelper.Login(DetailedActivity.this);
                                    if (istrue) {
                                        String json = InvokeHelper.Save(DetailedActivity.this, "BIP_ComplaintManageBill", xianchangwanchengSave.toString());
                                        boolean IsSaveJson = InvokeHelper.SaveJson(json);
                                        if (IsSaveJson) {
                                            runOnUiThread(new Runnable() {
                                                public void run() {
                                                    thirdDialog.dismiss();
                                                    // Success hides all four flv 40 step buttons. It
                                                    // then reloads the event, so case 5 can show the
                                                    // next one, and sends the SubmitSceneResult
                                                    // notification.
                                                    yizhixi.setVisibility(View.GONE);
                                                    daodaxianchang.setVisibility(View.GONE);
                                                    xianchangwancheng.setVisibility(View.GONE);
                                                    shijianwancheng.setVisibility(View.GONE);
                                                    mPresenter.Detailed(Message.obtain(DetailedActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(DetailedActivity.this, "select * from BIP_V_ComplaintManageBill where fid =" + ids), 0);
                                                    mPresenter.Notification(Message.obtain(DetailedActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Notification(DetailedActivity.this, "BIP_ComplaintManageBill", ids, "SubmitSceneResult"));
                                                }
                                            });
                                        } else {
                                            saveFailed(null);
                                        }
                                    } else {
                                        saveFailed(null);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    saveFailed(null);
                                }
                            }
                        }).start();
                    } else if (ss == 3) {
                        thirdDialog.show(getSupportFragmentManager(), "事件完成");
                        thirdDialog.setCancelable(false);
                        JSONObject shijianwanchengSave = new JSONObject();
                        JSONObject shijianwanchengModel = new JSONObject();
                        JSONObject shijianwanchengF_BIP_AwareOfPerson = new JSONObject();

                        try {

                            shijianwanchengF_BIP_AwareOfPerson.put("FUSERID", SharedPreferencesUtil.ReadSomeKey(DetailedActivity.this, "userid"));
                            shijianwanchengModel.put("F_BIP_EventHandledTime", IsToDay.getDateTime());
                            shijianwanchengModel.put("Fid", ids);
                            shijianwanchengModel.put("F_BIP_ResultDiscription", shuru.getText().toString());
                            shijianwanchengModel.put("F_BIP_EventHandler", shijianwanchengF_BIP_AwareOfPerson);
                            shijianwanchengSave.put("Model", shijianwanchengModel);
                            shijianwanchengSave.put("Creator", "");
                            shijianwanchengSave.put("NeedReturnFields", new JSONArray());
                            shijianwanchengSave.put("IsDeleteEntry", "false");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    boolean istrue = InvokeHelper.Login(DetailedActivity.this);
                                    if (istrue) {
                                        String json = InvokeHelper.Save(DetailedActivity.this, "BIP_ComplaintManageBill", shijianwanchengSave.toString());
                                        boolean IsSaveJson = InvokeHelper.SaveJson(json);
                                        if (IsSaveJson) {
                                            runOnUiThread(new Runnable() {
                                                public void run() {
                                                    thirdDialog.dismiss();
                                                    // Same success handling as the field result, except
                                                    // that the notification type is SubmitEventResult.
                                                    yizhixi.setVisibility(View.GONE);
                                                    daodaxianchang.setVisibility(View.GONE);
                                                    xianchangwancheng.setVisibility(View.GONE);
                                                    shijianwancheng.setVisibility(View.GONE);
                                                    mPresenter.Detailed(Message.obtain(DetailedActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(DetailedActivity.this, "select * from BIP_V_ComplaintManageBill where fid =" + ids), 0);
                                                    mPresenter.Notification(Message.obtain(DetailedActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Notification(DetailedActivity.this, "BIP_ComplaintManageBill", ids, "SubmitEventResult"));
                                                }
                                            });
                                        } else {
                                            saveFailed(null);
                                        }
                                    } else {
                                        saveFailed(null);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    saveFailed(null);
                                }
                            }
                        }).start();

                    }
                    // Closes the input only after a non-empty submit; the save keeps running on
                    // its own thread.
                    alertDialog.dismiss();

                }
            }
        });
        quxiao_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // setContentView comes after show because AlertDialog installs its own content when first
        // shown, which would replace a view set earlier. Clearing FLAG_ALT_FOCUSABLE_IM lets the
        // soft keyboard open for the EditText.
        alertDialog.show();
        alertDialog.setContentView(dialogView);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * Confirmation dialog that shows the message gz. ss 1 saves a new focus record for this user;
     * any other value deletes this user's focus record through the presenter.
     */
    @SuppressLint("SetTextI18n")
    public void XiangQingTanChusss(String gz, int ss) {
        AlertDialog.Builder buider = new AlertDialog.Builder(this);//自定义对话框
        View dialogView = LayoutInflater.from(this).inflate(R.layout.tanchukuang, null);
        final TextView neirong = dialogView.findViewById(R.id.neirong_dialog);
        TextView queding_dialog = dialogView.findViewById(R.id.queding_dialog);
        TextView quxiao_dialog = dialogView.findViewById(R.id.quxiao_dialog);
        dialogView.setBackgroundResource(R.drawable.tanchu_beijing);
        final AlertDialog alertDialog = buider.create();
        neirong.setText(gz);
        queding_dialog.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                if (ss == 1) {
                    thirdDialog.show(getSupportFragmentManager(), "关注");
                    thirdDialog.setCancelable(false);
                    JSONObject save = new JSONObject();
                    JSONObject model = new JSONObject();
                    JSONObject modelF_BIP_CreaterName = new JSONObject();
                    JSONObject modelF_BIP_ReportItem = new JSONObject();
                    JSONObject modelF_BIP_UnitLeaderName = new JSONObject();
                    try {
                        model.put("F_BIP_ReportItemType", "BIP_PetitionHandleFile");
                        modelF_BIP_ReportItem.put("FNumber", detailedBean.get(0).getFbillno());
                        model.put("F_BIP_ReportItem", modelF_BIP_ReportItem);
                        modelF_BIP_UnitLeaderName.put("FName", SharedPreferencesUtil.ReadSomeKey(DetailedActivity.this, "name"));
                        model.put("F_BIP_UnitLeaderName", modelF_BIP_UnitLeaderName);
                        model.put("F_BIP_Datetime", IsToDay.getDateTime());
                        model.put("F_BIP_Role", SharedPreferencesUtil.ReadSomeKey(DetailedActivity.this, "shiquandanwei"));
                        // Fid "0" with the bill number links a new focus record to the event.
                        // Creator carries the user's name here, unlike the other saves in this
                        // class.
                        model.put("Fid", "0");
                        modelF_BIP_CreaterName.put("FUserID", SharedPreferencesUtil.ReadSomeKey(DetailedActivity.this, "userid"));
                        model.put("F_BIP_CreaterName", modelF_BIP_CreaterName);
                        model.put("F_BIP_CreateDate", IsToDay.getDateTime());
                        save.put("IsDeleteEntry", "false");
                        save.put("Model", model);
                        save.put("Creator", SharedPreferencesUtil.ReadSomeKey(DetailedActivity.this, "name"));
                        save.put("NeedReturnFields", new JSONArray());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                boolean jsons = InvokeHelper.Login(DetailedActivity.this);
                                if (jsons) {
                                    String json = InvokeHelper.Save(DetailedActivity.this, "BIP_FocusRecord", save.toString());
                                    boolean IsSaveJson = InvokeHelper.SaveJson(json);
                                    if (IsSaveJson) {
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                thirdDialog.dismiss();
                                                ArtUtils.makeText(DetailedActivity.this, "关注成功");
                                                guanzhus.setText("取消");
                                                // The focus notification is sent only when
                                                // IsSecretary is 0 and flv is 0, 10 or 20. The focus
                                                // page and the header are refreshed in every success
                                                // case.
                                                if (SharedPreferencesUtil.ReadSomeKey(DetailedActivity.this, "IsSecretary").equals("0")) {
                                                    if (flv.equals("0") || flv.equals("10") || flv.equals("20")) {
                                                        mPresenter.Notification(Message.obtain(DetailedActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.FocusNotification(DetailedActivity.this, "BIP_ComplaintManageBill", ids, "FocusOnEvent", SharedPreferencesUtil.ReadSomeKey(DetailedActivity.this, "name")));
                                                    }
                                                }
                                                ((FocusFargment) fragments.get(0)).loadData();
                                                // Querying the focus records again lets case 13
                                                // switch the header to the followed icon once the
                                                // new record is listed.
                                                mPresenter.Focus(Message.obtain(DetailedActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(DetailedActivity.this, "SELECT  ddcc.FRELATIVEPATH imageLJ , c.FNAME,a.* FROM BIP_t_FocusRecord a LEFT JOIN BIP_t_AppUsers b ON b.F_BIP_BINDCLOUDUSER = a.F_BIP_UNITLEADERNAME LEFT JOIN dbo.T_SEC_USER c ON c.FUSERID = a.F_BIP_UNITLEADERNAME  LEFT JOIN T_BAS_FILESERVERFILEINFO ddcc ON b.F_BIP_USERAVATAR = ddcc.FFILEID where  F_BIP_REPORTITEMTYPE = 'BIP_PetitionHandleFile' and  F_BIP_REPORTITEM =" + ids), 0);

                                            }
                                        });


                                    } else {
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                thirdDialog.dismiss();
                                                ArtUtils.makeText(DetailedActivity.this, "关注失败");
                                            }
                                        });
                                    }
                                } else {
                                    saveFailed(null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                saveFailed(null);
                            }
                        }
                    }).start();

                } else {
                    thirdDialog.show(getSupportFragmentManager(), "取消");
                    thirdDialog.setCancelable(false);
                    // The delete matches the report type, this event and the stored user id. No
                    // view changes here; the loading dialog stays up until a presenter message
                    // dismisses it, as case 88 does.
                    mPresenter.CancelFocuss(Message.obtain(DetailedActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(DetailedActivity.this, "delete BIP_t_FocusRecord where F_BIP_REPORTITEMTYPE = 'BIP_PetitionHandleFile' and   F_BIP_REPORTITEM = '" + ids + "' and  F_BIP_UNITLEADERNAME = '" + sqlText(SharedPreferencesUtil.ReadSomeKey(DetailedActivity.this, "userid")) + "'  "));

                }
                alertDialog.dismiss();
            }
        });
        quxiao_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // Same show-then-setContentView order as PishiKuang, so the custom view replaces the
        // dialog's installed content.
        alertDialog.show();
        alertDialog.setContentView(dialogView);
    }

    /**
     * 定位开始
     */
    private void Positioning() {
        // Passes the application context rather than the activity, and registers this activity as
        // the listener.
        mlocationClient = new AMapLocationClient(this.getApplicationContext());
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Uses a 2000 ms interval with setOnceLocationLatest. The client starts here and is
        // stopped only in onDestroy.
        mLocationOption.setInterval(2000);
        //获取最近一次精度最高的定位结果
        mLocationOption.setOnceLocationLatest(true);
        //返回地址信息
        mLocationOption.setNeedAddress(true);
        //不允许模拟位置
        mLocationOption.setMockEnable(false);
        mLocationOption.setLocationCacheEnable(false);//关闭缓存机制
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Only error code 0 counts as a successful fix. Failures are logged, and address keeps its
        // previous value.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功，拼接地址
                String sheng = amapLocation.getProvince();   //省
                String shi = amapLocation.getCity();        //市

                String qu = amapLocation.getDistrict();     //区
                String jie = amapLocation.getStreet();      //街道
                String hao = amapLocation.getStreetNum();   //门牌号
                // The parts are joined with no separator, so a null part appears as the text null.
                address = sheng + shi + qu + jie + hao;

                // The fix time is formatted as yyyy-MM-dd HH:mm:ss and kept in dateTime.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                dateTime = df.format(date);// 定位时间
            } else {
                //定位失败，输出错误码和错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * 销毁定位
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops updates and releases the client that Positioning created.
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
    }

    /**
     * Appeal input dialog. ss 1 submits an appeal reason and time; 2 and 3 submit the handler's
     * advice, time and user id. F_BIP_AppealStatus is set to ss itself, and in this class only ss
     * 1 is used, from the More menu.
     */
    public void ShenSu(int ss) {
        AlertDialog.Builder buider = new AlertDialog.Builder(this);//自定义对话框
        View dialogView = LayoutInflater.from(this).inflate(R.layout.instruction_huifukuang, null);
        final EditText shuru = dialogView.findViewById(R.id.shuru);
        TextView queding_dialog = dialogView.findViewById(R.id.queding_dialog);
        TextView quxiao_dialog = dialogView.findViewById(R.id.quxiao_dialog);

        dialogView.setBackgroundResource(R.drawable.tanchu_beijing);
        final AlertDialog alertDialog = buider.create();
        if (ss == 1) {
            shuru.setHint("请输入申诉理由");
        } else if (ss == 2) {
            shuru.setHint("请输入同意理由");
        } else if (ss == 3) {
            shuru.setHint("请输入不同意理由");
        }
        queding_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As in PishiKuang, only an exactly empty string is refused, and the dialog stays
                // open for correction.
                if (shuru.getText().toString().equals("")) {
                    ArtUtils.makeText(DetailedActivity.this, "请输入，在提交");
                } else {
                    thirdDialog.show(getSupportFragmentManager(), "申诉");
                    thirdDialog.setCancelable(false);
                    JSONObject shensu = new JSONObject();
                    JSONObject shensuModel = new JSONObject();
                    JSONObject shensuF_BIP_AppealHandler = new JSONObject();

                    try {
                        if (ss == 1) {
                            shensuModel.put("F_BIP_AppealDatetime", IsToDay.getDateTime());
                            shensuModel.put("F_BIP_AppealReason", shuru.getText().toString());
                        } else {
                            shensuF_BIP_AppealHandler.put("FUSERID", SharedPreferencesUtil.ReadSomeKey(DetailedActivity.this, "userid"));
                            shensuModel.put("F_BIP_AppealLeaderAdvice", shuru.getText().toString());
                            shensuModel.put("F_BIP_AppealDealTime", IsToDay.getDateTime());
                            shensuModel.put("F_BIP_AppealHandler", shensuF_BIP_AppealHandler);
                        }
                        shensuModel.put("Fid", ids);
                        shensuModel.put("F_BIP_AppealStatus", ss);
                        shensu.put("Model", shensuModel);
                        shensu.put("Creator", "");
                        shensu.put("NeedReturnFields", new JSONArray());
                        shensu.put("IsDeleteEntry", "false");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                boolean istrue = InvokeHelper.Login(DetailedActivity.this);
                                if (istrue) {
                                    String json = InvokeHelper.Save(DetailedActivity.this, "BIP_ComplaintManageBill", shensu.toString());
                                    boolean IsSaveJson = InvokeHelper.SaveJson(json);
                                    if (IsSaveJson) {
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                thirdDialog.dismiss();
                                                // Only a new appeal, ss 1, sends the Appeal
                                                // notification; the other modes just show a toast.
                                                if (ss == 1) {
                                                    ArtUtils.makeText(DetailedActivity.this, "申诉提交成功");
                                                    mPresenter.Notification(Message.obtain(DetailedActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Notification(DetailedActivity.this, "BIP_ComplaintManageBill", ids, "Appeal"));
                                                } else {
                                                    ArtUtils.makeText(DetailedActivity.this, "提交成功");
                                                }
                                            }
                                        });
                                    } else {
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                thirdDialog.dismiss();
                                                ArtUtils.makeText(DetailedActivity.this, "提交失败");
                                            }
                                        });
                                    }
                                } else {
                                    saveFailed(null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                saveFailed(null);
                            }
                        }
                    }).start();
                    alertDialog.dismiss();

                }
            }
        });
        quxiao_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        alertDialog.setContentView(dialogView);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * Confirmation dialog that sets F_BIP_JointAppli to true with a check date on this event. On
     * success it sends a JointApplication notification.
     */
    @SuppressLint("SetTextI18n")
    public void LianXi() {
        AlertDialog.Builder buider = new AlertDialog.Builder(this);//自定义对话框
        View dialogView = LayoutInflater.from(this).inflate(R.layout.tanchukuang, null);
        final TextView neirong = dialogView.findViewById(R.id.neirong_dialog);
        TextView queding_dialog = dialogView.findViewById(R.id.queding_dialog);
        TextView quxiao_dialog = dialogView.findViewById(R.id.quxiao_dialog);
        dialogView.setBackgroundResource(R.drawable.tanchu_beijing);
        final AlertDialog alertDialog = buider.create();
        neirong.setText("确定发送联席申请？");
        queding_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thirdDialog.show(getSupportFragmentManager(), "联席申请");
                thirdDialog.setCancelable(false);
                JSONObject save = new JSONObject();
                JSONObject model = new JSONObject();
                try {
                    // The check date comes from getCurrentDateTime, while the other saves use
                    // getDateTime.
                    model.put("F_BIP_CheckDate", IsToDay.getCurrentDateTime());
                    model.put("F_BIP_JointAppli", true);
                    model.put("Fid", ids);
                    save.put("Model", model);
                    save.put("Creator", "");
                    save.put("NeedReturnFields", new JSONArray());
                    save.put("IsDeleteEntry", "false");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            boolean istrue = InvokeHelper.Login(DetailedActivity.this);
                            if (istrue) {
                                String json = InvokeHelper.Save(DetailedActivity.this, "BIP_ComplaintManageBill", save.toString());
                                boolean IsSaveJson = InvokeHelper.SaveJson(json);
                                if (IsSaveJson) {
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            thirdDialog.dismiss();
                                            ArtUtils.makeText(DetailedActivity.this, "联席申请成功");
                                            mPresenter.Notification(Message.obtain(DetailedActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Notification(DetailedActivity.this, "BIP_ComplaintManageBill", ids, "JointApplication"));

                                        }
                                    });


                                } else {
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            thirdDialog.dismiss();
                                            ArtUtils.makeText(DetailedActivity.this, "联席申请败");
                                        }
                                    });
                                }
                            } else {
                                saveFailed(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            saveFailed(null);
                        }
                    }
                }).start();
                alertDialog.dismiss();
            }
        });
        quxiao_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        alertDialog.setContentView(dialogView);
    }

    /**
     * Shared failure path that any thread can call. It posts to the UI thread, dismisses the
     * loading dialog, shows the given button again if one was passed, and toasts 保存失败; callers
     * that hid no button pass null.
     */
    private void saveFailed(final View button) {
        runOnUiThread(new Runnable() {
            public void run() {
                thirdDialog.dismiss();
                if (button != null) {
                    button.setVisibility(View.VISIBLE);
                }
                ArtUtils.makeText(DetailedActivity.this, "保存失败");
            }
        });
    }

    /**
     * Doubles single quotes for use inside a quoted SQL literal. String.valueOf turns null into
     * the text null, so O'Neil gives O''Neil and null gives null.
     */
    private static String sqlText(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Gives focus to the focuss layout each time the screen returns, so no other child keeps it.
     */
    @Override
    public void onResume() {
        super.onResume();
        //让布局获取焦点
        focuss.setFocusable(true);
        focuss.setFocusableInTouchMode(true);
        focuss.requestFocus();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and attaches onViewClicked to the listed
        // ids.
        ButterKnife.bind(this);

    }
}
