/*
 * Shows one province-synchronisation record and its leadership instructions, and lets the user add
 * an instruction. The record id comes from the "id" extra or, when opened from a push, from the
 * payload's billId; in the push case a presenter call first sets the pushed message's viewState to
 * 1. With an id, two presenter queries are sent as SQL strings, and their results come back
 * through handleMessage, which fills the detail fields and the instruction label. Submitting
 * builds a JSON save request, runs InvokeHelper's login and save on a worker thread, then on the
 * UI thread sends a notification and re-runs the instruction query. The adapter and RxPermissions
 * created in obtainPresenter are shared by every presenter call and by the list.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.InvokeHelper;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.SynchronizationBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.UntreatedBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.SynchronizationAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 京省同步详情页
 */
public class ProvinceDetaileActivity extends BaseActivity<HomePresenter> implements IView {

    /**
     * ButterKnife fills these view fields in onCreate through the generated binding; they are null
     * before then and after unbind.
     */
    @BindView(R.id.shouxinjigou)
    TextView shouxinjigou;
    @BindView(R.id.laifangriqi)
    TextView laifangriqi;
    @BindView(R.id.dengjibianhao)
    TextView dengjibianhao;
    @BindView(R.id.fanyingrenxingming)
    TextView fanyingrenxingming;
    @BindView(R.id.laifangrenshu)
    TextView laifangrenshu;
    @BindView(R.id.shenfenzhenghao)
    TextView shenfenzhenghao;
    @BindView(R.id.lianxidianhua)
    TextView lianxidianhua;
    @BindView(R.id.jiatingzhuzhi)
    TextView jiatingzhuzhi;
    @BindView(R.id.peifangheshuren)
    TextView peifangheshuren;
    @BindView(R.id.chuzhongbiaozhi)
    TextView chuzhongbiaozhi;
    @BindView(R.id.fanyingwentifenlei)
    TextView fanyingwentifenlei;
    @BindView(R.id.guazhutupian)
    ImageView guazhutupian;
    @BindView(R.id.fanyingneirong)
    AutoLinearLayout fanyingneirong;
    @BindView(R.id.pishiren)
    TextView pishiren;
    @BindView(R.id.pishitupian)
    ImageView pishitupian;
    @BindView(R.id.jiapishi)
    ImageButton jiapishi;
    @BindView(R.id.zanwupishi)
    AutoLinearLayout zanwupishi;
    @BindView(R.id.fanyingzhaiyao)
    TextView fanyingzhaiyao;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * One loading dialog shared by the submit path and hideLoading: shown before the worker thread
     * starts, then dismissed on success or switched to the failure message by saveFailed.
     */
    private ThirdDialog thirdDialog = new ThirdDialog(); //批示提交加载弹框
    private RxPermissions mRxPermissions;
    private SynchronizationAdapter synchronizationAdapter; //领导批示适配器
    /**
     * Stays null when neither the extras nor the push payload supply an id, and then no query is
     * sent; submitting also relies on it, both in the JSON and in Integer.parseInt.
     */
    String id; //单据id
    private String ertras; //推送点击返回数据

    /**
     * Both flags start at 0, meaning collapsed; each click flips the flag between 0 and 1.
     */
    private int guanzhu; //反映内容展开状态
    private int pishis;  //领导批示展开状态

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.provincedetaile_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("京省同步");
        // A null bundle skips both lookups, so id and ertras keep their defaults.
        Bundle bundle = getIntent().getExtras(); //获取跳转携带数据
        if (bundle != null) {
            if (bundle.getString("id") != null) {
                id = bundle.getString("id");
            }
            // Read even when "id" was present, so a push payload can overwrite the id below.
            ertras = bundle.getString("cn.jpush.android.EXTRA"); //获取推送返回携带数据
        }
        if (ertras != null) {
            try {
                // The payload must hold both billId and fasongfangmingcheng. If billId is read but
                // the second key is missing, id is already replaced when the JSONException is
                // caught, and the update is not sent.
                JSONObject jsonObject = new JSONObject(ertras);
                id = jsonObject.getString("billId");
                String fasongfangmingcheng = jsonObject.getString("fasongfangmingcheng");
                // Each value is escaped before being quoted into the statement, e.g. a title
                // O'Neil becomes 'O''Neil'.
                mPresenter.CancelFocus(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http
                        (this, "update  BIP_t_AppMsgList set viewState = 1 where billId = '" + escapeSql(id) + "'  " +
                                "and userId = '" + escapeSql(SharedPreferencesUtil.ReadSomeKey(this, "userid")) + "' and " +
                                "itemTitle = '" + escapeSql(fasongfangmingcheng) + "'"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Both queries use the same id: the first returns the record for case 34 and the second
        // the instruction rows for case 35.
        if (id != null) {
            //不等于null的时候，就去查数据
            //反映内容/办理
            mPresenter.Untreated
                    (Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.
                            Http(this, "select * from BIP_t_ProvinceSynchro where FID = '" + escapeSql(id) + "'"), 5);
            //批示展示
            mPresenter.Synchronization(Message.obtain(this, new Object[]{true, mRxPermissions}),
                    HttpUrlUtil.Http(this, "select t1.*,t2.fname as Fname from BIP_t_SynLeadership t1 left join" +
                            "  T_sec_user t2 on t1.F_BIP_LEADER = t2.FUSERID where FID = '" + escapeSql(id) + "'"));
        }
        // Runs even without an id, so the list is always attached to the adapter, empty or not.
        initRecycleView();
    }

    //SQL字符串中的单引号转义
    private static String escapeSql(String value) {
        // Doubling each single quote keeps the value inside one SQL string literal. A null is
        // returned as null, and Java concatenation then turns it into the text null inside the
        // quotes.
        return value == null ? null : value.replace("'", "''");
    }

    //初始化列表数据
    private void initRecycleView() {
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this)); //设置条目布局
        // The adapter comes from obtainPresenter, so this depends on that method having already
        // run.
        recyclerView.setAdapter(synchronizationAdapter); //给列表设置适配器
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // mRxPermissions and the adapter are created here, once, and reused: each Message sent to
        // the presenter carries {true, mRxPermissions}.
        mRxPermissions = new RxPermissions(this);
        /*领导批示适配器*/
        synchronizationAdapter = new SynchronizationAdapter(new ArrayList<>());
        // The same adapter instance goes to HomePresenter and to the RecyclerView; handleMessage
        // never changes its data itself.
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this), synchronizationAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        //解析完成后弹框消失
        thirdDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /*接口返回处理*/
    @Override
    public void handleMessage(@NonNull Message message) {
        // Codes other than 34 and 35 are ignored.
        switch (message.what) {
            case 34:
                //反映内容/办理 详情
                List<UntreatedBean> untreatedBeans = (List<UntreatedBean>) message.obj;
                // An empty result leaves every field as it was; only the first row is used when
                // several come back.
                if (untreatedBeans.isEmpty()) {
                    break;
                }
                UntreatedBean bean = untreatedBeans.get(0);
                shouxinjigou.setText(bean.getF_BIP_ORGANIZATIONNAME());
                laifangriqi.setText(IsToDay.FormattingDate(bean.getF_BIP_DATE()));
                dengjibianhao.setText(bean.getF_BIP_REGISTNUMBER());
                fanyingrenxingming.setText(bean.getF_BIP_NAME());
                laifangrenshu.setText(bean.getF_BIP_QUANTITY());
                shenfenzhenghao.setText(bean.getF_BIP_ID());
                lianxidianhua.setText(bean.getF_BIP_TEL());
                jiatingzhuzhi.setText(bean.getF_BIP_ADDRESS());
                peifangheshuren.setText(bean.getF_BIP_PARTNER());
                chuzhongbiaozhi.setText(bean.getF_BIP_SIGN());
                fanyingwentifenlei.setText(bean.getF_BIP_CLASSIFYS());
                fanyingzhaiyao.setText(bean.getF_BIP_REMARKS());
                break;
            case 35:
                //批示展示，如果有批示，就显示批示文字
                List<SynchronizationBean> synchronizationBeans = (List<SynchronizationBean>) message.obj;
                // The label only changes when at least one row exists; nothing sets it back when
                // the list is empty.
                if (synchronizationBeans.size() != 0) {
                    pishiren.setText("批示");
                }
                break;
        }
    }

    /*绑定控件*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate, which sets the layout from initView, so the views
        // exist when ButterKnife looks them up.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.fanyingneirong, R.id.jiapishi, R.id.zanwupishi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanyingneirong:
                // Example: with guanzhu 0, a click shows the summary, sets the down-arrow image
                // and stores 1; the next click hides it again and stores 0.
                if (guanzhu == 0) {
                    //展开
                    guazhutupian.setImageResource(R.drawable.xiajiantou);
                    fanyingzhaiyao.setVisibility(View.VISIBLE);
                    guanzhu = 1;
                } else {
                    //收缩
                    guazhutupian.setImageResource(R.drawable.shangjiantou);
                    fanyingzhaiyao.setVisibility(View.GONE);
                    guanzhu = 0;
                }
                break;
            case R.id.jiapishi:
                //批示
                PishiKuang();
                break;
            case R.id.zanwupishi:
                // Same two-state toggle as above, applied to the instruction list and its arrow.
                if (pishis == 0) {
                    //展开
                    pishitupian.setImageResource(R.drawable.xiajiantou);
                    recyclerView.setVisibility(View.VISIBLE);
                    pishis = 1;
                } else {
                    //收缩
                    pishitupian.setImageResource(R.drawable.shangjiantou);
                    recyclerView.setVisibility(View.GONE);
                    pishis = 0;
                }
                break;
        }
    }

    //批示弹框
    public void PishiKuang() {
        // Builds a dialog with a custom view, wires its confirm and cancel buttons, then shows it.
        AlertDialog.Builder buider = new AlertDialog.Builder(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.instruction_huifukuang, null);
        EditText shuru = (EditText) layout.findViewById(R.id.shuru);
        TextView queding_dialog = (TextView) layout.findViewById(R.id.queding_dialog);
        TextView quxiao_dialog = (TextView) layout.findViewById(R.id.quxiao_dialog);
        layout.setBackgroundResource(R.drawable.tanchu_beijing);
        final AlertDialog alertDialog = buider.create();
        queding_dialog.setText("提交批示");
        shuru.setHint("请输入批示");
        queding_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty string is rejected and the dialog stays open; text made only of
                // spaces passes.
                if (shuru.getText().toString().equals("")) {
                    ArtUtils.makeText(ProvinceDetaileActivity.this, "请输入，在提交");
                } else {
                    thirdDialog.show(getSupportFragmentManager(), "批示");
                    // Made non-cancelable so the user cannot dismiss it while the save runs.
                    thirdDialog.setCancelable(false);
                    final JSONObject jsonObject = new JSONObject();
                    JSONObject model = new JSONObject();
                    JSONArray f_bip_entity = new JSONArray();
                    JSONObject Mjsonobject = new JSONObject();
                    JSONObject jsonObject1 = new JSONObject();
                    // The entry object goes into the array before it is filled, which works
                    // because JSONArray keeps the object itself. The result is Model.Fid plus a
                    // one-entry F_BIP_Entity holding the leader's FUSERID, the time and the typed
                    // text.
                    f_bip_entity.put(Mjsonobject);
                    try {
                        jsonObject1.put("FUSERID", SharedPreferencesUtil.ReadSomeKey(ProvinceDetaileActivity.this, "userid"));
                        Mjsonobject.put("FEntryID", 0);
                        Mjsonobject.put("F_BIP_Leader", jsonObject1);
                        Mjsonobject.put("F_BIP_DATETIME", IsToDay.getDateTime());
                        Mjsonobject.put("F_BIP_LEADERSHIPADVICE", shuru.getText().toString());
                        model.put("Fid", id);
                        model.put("F_BIP_Entity", f_bip_entity);
                        jsonObject.put("Model", model);
                        jsonObject.put("Creator", "");
                        jsonObject.put("NeedReturnFields", new JSONArray());
                        jsonObject.put("IsDeleteEntry", "false");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Login, Save and SaveJson run in this order on a new thread, and each must
                    // succeed: a false from Login or SaveJson, or any exception, goes to
                    // saveFailed.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                boolean istrue = InvokeHelper.Login(ProvinceDetaileActivity.this);
                                if (istrue) {
                                    String json = InvokeHelper.Save(ProvinceDetaileActivity.this, "BIP_SXFTBD", jsonObject.toString());
                                    boolean IsSaveJson = InvokeHelper.SaveJson(json);
                                    if (IsSaveJson) {
                                        // UI work on success is posted back to the main thread.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                //成功，刷新列表数据
                                                thirdDialog.dismiss(); //批示取消弹框
                                                ArtUtils.makeText(ProvinceDetaileActivity.this, "批示提交成功"); //吐司提示
                                                // The notification is sent first, then the
                                                // instruction query is repeated so the new
                                                // instruction can appear.
                                                mPresenter.Notification(Message.obtain(ProvinceDetaileActivity.this,
                                                        new Object[]{
                                                                true, mRxPermissions}), HttpUrlUtil.InstructionsNotification(ProvinceDetaileActivity.this, "BIP_SXFTBD", Integer.parseInt(id), "synchLeadership", SharedPreferencesUtil.ReadSomeKey(ProvinceDetaileActivity.this, "name")));
                                                mPresenter.Synchronization(Message.obtain(ProvinceDetaileActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http
                                                        (ProvinceDetaileActivity.this, "select t1.*,t2.fname as Fname from BIP_t_SynLeadership t1 left join " +
                                                                " T_sec_user t2 on t1.F_BIP_LEADER = t2.FUSERID where FID = '" + escapeSql(id) + "'"));
                                            }
                                        });
                                    } else {
                                        saveFailed();
                                    }
                                } else {
                                    saveFailed();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                saveFailed();
                            }
                        }
                    }).start();
                    //提交后弹框消失
                    alertDialog.dismiss();
                }
            }
        });
        quxiao_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消弹框
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        // The custom layout is set after show(), replacing the dialog's content with the inflated
        // view.
        alertDialog.setContentView(layout);
        // Clearing this flag lets the soft keyboard open for the EditText inside the custom view.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    private void saveFailed() {
        // The failed call takes the activity as context, and the shown text reports that
        // submitting the instruction failed.
        thirdDialog.failed(this, "批示提交失败"); //批示取消弹框
    }
}
