/*
 * Registers a key case: the screen is prefilled from intent extras, fills the address from a
 * one-shot AMap fix, and collects a three-level classification and a responsible unit from child
 * screens. On submit, required fields are checked, a JSON model is built, and it is saved on a
 * worker thread through InvokeHelper's login and save calls. A successful save hides the submit
 * button and opens a choice dialog. One choice queries, through the presenter, for a record
 * matching the saved FID, and handleMessage turns the first row of that reply into a Notification
 * call. The fid written by the worker thread is the state that links the save step to the later
 * query.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.InvokeHelper;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.Util.adderView;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.LogoffNotificationBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.XiaChaBean;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the MVP view for HomePresenter, receiving results in handleMessage, and as the AMap
 * listener whose callback fills the address field.
 */
public class EmphasisActivity extends BaseActivity<HomePresenter> implements IView, AMapLocationListener {
    @BindView(R.id.huibao)
    Button huibao;
    @BindView(R.id.anjianmingcheng)
    EditText anjianmingcheng;
    @BindView(R.id.shangfangleixing)
    TextView shangfangleixing;
    @BindView(R.id.shangfangrenshu)
    adderView shangfangrenshu;
    /**
     * Kept in step with the adderView through its listener; it starts at 0, so submit is refused
     * until the counter has been raised to at least 1.
     */
    int shangfangrenshuliang=0;
    @BindView(R.id.shiquandanwei)
    TextView shiquandanwei;
    @BindView(R.id.tongzhishiquandanwei)
    Button tongzhishiquandanwei;
    @BindView(R.id.yijifenlei)
    TextView yijifenlei;
    @BindView(R.id.werjifenlei)
    TextView werjifenlei;
    @BindView(R.id.sanjifenlei)
    TextView sanjifenlei;
    @BindView(R.id.shijianxiangqing)
    EditText shijianxiangqing;
    @BindView(R.id.dingweidizhi)
    TextView dingweidizhi;
    @BindView(R.id.focus)
    AutoLinearLayout focus;
    @BindView(R.id.xuanzeanjian)
    TextView xuanzeanjian;
    @BindView(R.id.shifouchongfang)
    RadioGroup shifouchongfang;
    @BindView(R.id.shifouchongfangshi)
    RadioButton shifouchongfangshi;
    @BindView(R.id.shifouchongfangfou)
    RadioButton shifouchongfangfou;
    @BindView(R.id.yiji)
    AutoLinearLayout yiji;
    @BindView(R.id.erji)
    AutoLinearLayout erji;
    @BindView(R.id.sanji)
    AutoLinearLayout sanji;
    @BindView(R.id.shangfang)
    AutoLinearLayout shangfang;
    @BindView(R.id.shiquan)
    AutoLinearLayout shiquan;
    /**
     * Taken from the "anjianfid" extra and sent as FOnlyArchive.FNUMBER in the saved model.
     */
    String anjianfid;
    private String zhengfeifang;
    /**
     * Set only by the request-105 result, together with the unit name shown in shiquandanwei, and
     * sent as F_BIP_Base.FNumber.
     */
    String shiquanNumber;
    private String gejifang;
    /**
     * Read from the extra named "funmber" and sent as F_BIP_PetitionType.FNumber.
     */
    private String Fnumber;
    private RxPermissions mRxPermissions;
    private String yijiid;
    private String erjiid;
    private String anjianxiangqings;
    /**
     * Written on the save worker thread from the server's returned FID and read later on the UI
     * thread when the notify choice builds its query.
     */
    private String fid;
    private String anjianname;
    /**
     * One shared progress dialog that is shown before the save and before the query; every outcome
     * path of both flows dismisses it.
     */
    ThirdDialog thirdDialog = new ThirdDialog();
    /**
     * The codes returned by the three classification pickers (requests 101, 102 and 103); they are
     * sent as FNumber of the first, second and third class objects.
     */
    String yijizhen;
    String erjizhen;
    String sanjizhen;
    /**
     * 是否是重访
     */
    boolean isChongfang = false;
    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClient mlocationClient;
    /**
     * 声明AMapLocationClientOption对象
     */
    public AMapLocationClientOption mLocationOption = null;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.emphasis_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Copies the intent extras into fields that are used only when the model is built, and
        // puts the case name and details straight into their editable fields.
        setTitle("登记重点案件");
        Intent intent = getIntent();
        zhengfeifang = intent.getStringExtra("zhengfeifang");
        gejifang = intent.getStringExtra("gejifang");
        Fnumber = intent.getStringExtra("funmber");
        anjianxiangqings=intent.getStringExtra("anjianxiangqing");
        anjianname=intent.getStringExtra("anjianname");
        anjianfid=intent.getStringExtra("anjianfid");

        //定位方法
        Positioning();
        //人数加减
        shangfangrenshu.setOnAmountChangeListener(new adderView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // This listener is the only writer of the count, so a value typed or set outside
                // the adderView's callback never reaches the saved model.
                shangfangrenshuliang=amount;
            }
        });
        //更新案件信息
        anjianmingcheng.setText(anjianname);
        shijianxiangqing.setText(anjianxiangqings);

        // A check of either button sets the flag that is sent as F_BIP_IsRepeatVisit; with nothing
        // checked it stays false.
        shifouchongfang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.shifouchongfangfou: {
                        isChongfang = false;
                    }break;
                    case R.id.shifouchongfangshi: {
                        isChongfang = true;
                    }break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Making the container focusable and requesting focus on every resume pulls focus away
        // from the EditTexts.
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        //失去焦点
        focus.requestFocus();
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // The permissions helper is created alongside the presenter and passed as the second
        // element of the Message payload in both presenter calls.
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
    public void handleMessage(@NonNull Message msg) {
        // Each handled case dismisses thirdDialog before looking at the payload; a message whose
        // what is not handled leaves the dialog as it is.
        switch (msg.what) {
            case 45: {
                thirdDialog.dismiss();
                List<XiaChaBean> xiaChaBeanList = (List<XiaChaBean>) msg.obj;
                // An empty list only shows a toast; otherwise only the first row's FID is used to
                // request a Notification on the BIP_ComplaintManageBill form.
                if (xiaChaBeanList.size() == 0) {
                    ArtUtils.makeText(this, "暂无事件");
                } else {
                    mPresenter.Notification(Message.obtain(this, new Object[]{true, mRxPermissions}),
                            HttpUrlUtil.Notification(this, "BIP_ComplaintManageBill", xiaChaBeanList.get(0).getFID(), "DoRegistration"));
                }
            }

            break;
            case 27: {
                thirdDialog.dismiss();
                LogoffNotificationBean logoffNotificationBean = (LogoffNotificationBean) msg.obj;
                // Both outcomes show the server's message text, so success and failure differ only
                // in the wording the server returns.
                if (logoffNotificationBean.isIsSuccess()) {
                    ToastUtils.showShortToast(this, logoffNotificationBean.getMessage());
                } else {
                    ToastUtils.showShortToast(this, logoffNotificationBean.getMessage());
                }
            }
            break;
           }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            // Binds the @BindView fields and the @OnClick handler to this activity's views.
            ButterKnife.bind(this);
    }

    /**
     * Dispatches clicks by view id; any id that no case matches falls through to default and is
     * ignored.
     */
    @OnClick({2131297104, 2131296815, 2131296951, 2131296513, 2131296873, 2131297109, 2131296461, 2131296784})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yiji: {
                Intent intent = new Intent(this, PrimaryActivity.class);
                startActivityForResult(intent, 101);
            }
            break;
            case R.id.erji: {
                // Each picker can open only after its parent level is filled, and the parent's id
                // goes to the child screen as the "id" extra; the second level needs the first,
                // and the third needs both.
                if (TextUtils.isEmpty(yijifenlei.getText())) {
                    ArtUtils.makeText(this, "请先选择一级分类");
                } else {
                    Intent intent = new Intent(this, SecondaryActivity.class);
                    intent.putExtra("id", yijiid);
                    startActivityForResult(intent, 102);
                }
            }
            break;
            case R.id.sanji: {
                if (TextUtils.isEmpty(yijifenlei.getText())) {
                    ArtUtils.makeText(this, "请先选择一级分类");
                } else if (TextUtils.isEmpty(werjifenlei.getText())) {
                    ArtUtils.makeText(this, "请先选择二级分类");
                } else {
                    Intent intent = new Intent(this, ReclassifyAactivity.class);
                    intent.putExtra("id", erjiid);
                    startActivityForResult(intent, 103);
                }
            }
            break;
            case R.id.shiquan: {
                Intent intent = new Intent(this, GovernanceActivity.class);
                startActivityForResult(intent, 105);
            }
            break;
            case R.id.huibao:{
                // The checks run in order and stop at the first failure. For example, a name
                // filled in with a count of 0 shows the count message even if every later field is
                // empty.
                if (TextUtils.isEmpty(anjianmingcheng.getText())) {
                    ArtUtils.makeText(this, "【案件名称】为必录项");
                } else if (shangfangrenshuliang<=0) {
                    ArtUtils.makeText(this, "【上访人数】需大于等于1");
                }else if (TextUtils.isEmpty(shiquandanwei.getText())) {
                    ArtUtils.makeText(this, "【责任单位】为必录项");

                }else if (TextUtils.isEmpty(yijifenlei.getText())) {
                    ArtUtils.makeText(this, "【一级分类】为必录项");
                }else if (TextUtils.isEmpty(werjifenlei.getText())) {
                    ArtUtils.makeText(this, "【二级分类】为必录项");
                }else if (TextUtils.isEmpty(sanjifenlei.getText())) {
                    ArtUtils.makeText(this, "【三级分类】为必录项");
                }else if (TextUtils.isEmpty(shijianxiangqing.getText())) {
                    ArtUtils.makeText(this, "【事件详情】为必录项");
                }else {
                    BaoCuns();
                }
            }break;

            default:
                break;
        }
    }

    /**
     * Builds the whole request body on the UI thread, then does the login and save off it;
     * thirdDialog is made non-cancelable so it stays up until a result path dismisses it.
     */
    private void BaoCuns() {
        thirdDialog.show(getSupportFragmentManager(), "提交汇报");
        thirdDialog.setCancelable(false);

        JSONObject jsonObject = new JSONObject();
        JSONObject model = new JSONObject();
        JSONObject baseObject = new JSONObject();
        JSONObject petitionTypeObject = new JSONObject();
        JSONObject firstClassObject = new JSONObject();
        JSONObject secondClassObject = new JSONObject();
        JSONObject thirdClassObject = new JSONObject();
        JSONObject archiveObject = new JSONObject();
        JSONObject natureObject = new JSONObject();

        JSONArray array = new JSONArray();
        // Asks the server to return FID, which the worker later reads from
        // Result.NeedReturnData[0].
        array.put("FID");
        try {
            model.put("FID", "0");
            model.put("F_BIP_IsRepeatVisit", isChongfang);
            model.put("F_BIP_Name", anjianmingcheng.getText().toString());
            model.put("F_BIP_DetailsEvent", shijianxiangqing.getText().toString());
            model.put("F_BIP_Address", dingweidizhi.getText().toString());

            baseObject.put("FNumber", shiquanNumber);
            model.put("F_BIP_Base", baseObject);

            petitionTypeObject.put("FNumber", Fnumber);
            model.put("F_BIP_PetitionType", petitionTypeObject);

            model.put("F_BIP_PetitionNum",shangfangrenshuliang);

            firstClassObject.put("FNumber", yijizhen);
            model.put("F_BIP_FirstClass", firstClassObject);

            secondClassObject.put("FNumber", erjizhen);
            model.put("F_BIP_SecondClass", secondClassObject);

            thirdClassObject.put("FNumber", sanjizhen);
            model.put("F_BIP_ThirdClass", thirdClassObject);

            archiveObject.put("FNUMBER", anjianfid);
            model.put("FOnlyArchive", archiveObject);
            // FCharacter is built inline, unlike the other reference fields, but takes the same
            // {"FNUMBER": code} shape.
            model.put("FCharacter", new JSONObject().put("FNUMBER", gejifang));


            // The object is attached before its FNUMBER is set; org.json stores the reference, so
            // the value put next still appears when the model is serialized.
            model.put("F_BIP_PETITIONNATURE",natureObject);

            natureObject.put("FNUMBER",zhengfeifang);

            // The group-visit flag is sent as true on every save from this screen, whatever the
            // head count is.
            model.put("F_BIP_IsGroupVisit", true);

            // The creator's name is read from shared preferences under the key "name".
            model.put("F_BIP_CreatePersonName",SharedPreferencesUtil.ReadSomeKey(EmphasisActivity.this,"name") );

            jsonObject.put("Model", model);
            jsonObject.put("Creator", "");
            jsonObject.put("NeedReturnFields", array);
            jsonObject.put("IsDeleteEntry", "false");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 创建线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Login must succeed before Save is attempted; a false result skips the save
                    // and shows the login-failed toast.
                    boolean istrue = InvokeHelper.Login(EmphasisActivity.this);
                    if (istrue) {
                        String json = InvokeHelper.Save(EmphasisActivity.this, "BIP_FieldTreatment", jsonObject.toString());
                        // A missing Result or NeedReturnData key, or an empty array, throws; the
                        // catch below turns that into the "保存失败" toast.
                        JSONObject Result = new JSONObject(json).getJSONObject("Result");
                        JSONArray array = Result.getJSONArray("NeedReturnData");
                        JSONObject jsonObject1 = array.getJSONObject(0);
                        // fid is stored before SaveJson judges the response, so it holds the
                        // returned FID even when the save is then reported as failed.
                        fid = jsonObject1.getString("FID");
                        boolean IsSaveJson = InvokeHelper.SaveJson(json);
                        Log.e("zk请求数据包", jsonObject.toString());
                        Log.e("zk返回结果", json);
                        //成功
                        if (IsSaveJson) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    thirdDialog.dismiss();
                                    //保存后 隐藏保存按钮
                                    huibao.setVisibility(View.GONE);
                                    xianchang();
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    thirdDialog.dismiss();
                                    ArtUtils.makeText(EmphasisActivity.this, "保存失败");
                                }
                            });
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                thirdDialog.dismiss();
                                ArtUtils.makeText(EmphasisActivity.this, "登录失败");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            thirdDialog.dismiss();
                            ArtUtils.makeText(EmphasisActivity.this, "保存失败");
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; any result that carries data is applied, and a null Intent is
        // ignored.
        switch (requestCode) {
            case 101: {
                if (data != null) {
                    String yijinames = data.getExtras().getString("name");
                    yijiid = data.getExtras().getString("id");
                    yijizhen = data.getExtras().getString("yijizhen");
                    // Choosing a different first level clears the second and third level names.
                    // For example, changing from A to B empties both, so the submit checks force
                    // them to be picked again.
                    if (!yijinames.equals(yijifenlei.getText().toString())) {
                        werjifenlei.setText("");
                        sanjifenlei.setText("");
                    }
                    yijifenlei.setText(yijinames);
                }
            }
            break;
            case 102: {
                if (data != null) {
                    String erjijinames = data.getExtras().getString("name");
                    erjiid = data.getExtras().getString("id");
                    erjizhen = data.getExtras().getString("erjizhen");
                    // A changed second level clears only the third level name.
                    if (!erjijinames.equals(werjifenlei.getText().toString())) {
                        sanjifenlei.setText("");
                    }
                    werjifenlei.setText(erjijinames);
                }
            }
            break;
            case 103: {
                if (data != null) {
                    String sanjinames = data.getExtras().getString("name");
                    sanjizhen = data.getExtras().getString("sanjizhen");
                    sanjifenlei.setText(sanjinames);
                }
            }
            break;

            // The unit's code and display name arrive together, so the text checked on submit and
            // the code sent are set at the same time.
            case 105: {
                if (data != null) {
                    shiquanNumber = data.getExtras().getString("shiquanNumber");
                    String shiquandanweis = data.getExtras().getString("name");
                    shiquandanwei.setText(shiquandanweis);
                }
            }
            break;
            default:
                break;
        }
    }
    /**
     * 定位
     */
    private void Positioning() {
        // Sets up a single high-accuracy fix that returns an address, with mock locations and the
        // location cache turned off; the result arrives in onLocationChanged.
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000);
        //获取最近一次精度最高的定位结果
        mLocationOption.setOnceLocationLatest(true);
        //返回地址信息
        mLocationOption.setNeedAddress(true);
        //不允许模拟位置
        mLocationOption.setMockEnable(false);
        //关闭缓存
        mLocationOption.setLocationCacheEnable(false);
        //只定位一次
        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();//启动定位
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the location client before super.onDestroy, and nulls it so the check
        // stays false on any later pass.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }
    /**
     * 定位得到的地址
     */
    private String address;

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Only error code 0 fills the address; a null location is ignored, and other codes are
        // only logged.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                //获取省
                String sheng = amapLocation.getProvince();//省信息
                //获取市
                String shi = amapLocation.getCity();//城市信息
                //获取区
                String qu = amapLocation.getDistrict();
                //获取街道
                String jie = amapLocation.getStreet();//街道信息
                //获取门牌号
                String hao = amapLocation.getStreetNum();//街道门牌号信息
                // The parts are joined with no separator: province "P", city "C", district "D",
                // street "S" and number "N" give "PCDSN". A null part becomes the text "null"
                // through string concatenation.
                address = sheng + shi + qu + jie + hao;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                // The address field is filled only here, so if no fix succeeds an empty address is
                // submitted.
                dingweidizhi.setText(address);
                Log.e("LocationLog", sheng + shi + qu + jie + "    ");
            } else {
                //定位失败，输出错误码和错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
    /**
     * Shown after a successful save; it offers two choices in a custom layout, where danfang only
     * closes the dialog and jifang starts the notify flow.
     */
    public void xianchang() {
        AlertDialog.Builder buider = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.xianchangdengji, null);
        TextView danfang =  (TextView) dialogView.findViewById(R.id.danfang);
        TextView jifang =  (TextView) dialogView.findViewById(R.id.jifang);

        dialogView.setBackgroundResource(R.drawable.tanchu_beijing);
        final AlertDialog alertDialog = buider.create();
        danfang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        jifang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //通知
                thirdDialog.show(getSupportFragmentManager(), "通知责任单位");
                thirdDialog.setCancelable(false);
                //单引号转义，防止拼接进SQL的值破坏语句
                String safeFid = String.valueOf(fid).replace("'", "''");
                // The query looks up the record whose FSBillId equals the saved fid in the
                // BIP_t_Field table; the flag 1 is passed to XiaCha unchanged.
                mPresenter.XiaCha(Message.obtain(EmphasisActivity.this, new Object[]{true, mRxPermissions}),
                        HttpUrlUtil.Http(EmphasisActivity.this, "SELECT FID FROM dbo.BIP_t_ComplaintManageHead_LK WHERE FSBillId= '" + safeFid + "' AND FSTableName= 'BIP_t_Field'"), 1);
                alertDialog.dismiss();
            }
        });

        // The custom view is set after show() because an AlertDialog installs its own layout when
        // first shown, which would replace content set earlier.
        alertDialog.show();
        //自定义布局放到对话框中
        alertDialog.setContentView(dialogView);
    }
}
