/*
 * Shows the details of one complaint bill and lets the user record field actions on it. initData
 * reads the "type" and "id" extras, sets the title and asks HomePresenter for the bill's rows.
 * handleMessage fills the views from the first row and chooses which buttons and panels to show
 * from the stored "flv" value and the row's LD fields. It then asks for a count query, and for a
 * picture when the row carries an id number. Each of the three buttons builds a JSON Model keyed
 * by ids and posts it on a worker thread through InvokeHelper.Login and then Save, hiding its
 * button on success. The location client is started only from the detail handler and is released
 * in onDestroy.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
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
import cn.sytelix.fengfeng.mvp.Util.InvokeHelper;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.DetailedBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.PictureBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.ReportingBean;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonArray;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我 的 申 诉   详情
 */

public class LingdaoXinChangActivity extends BaseActivity<HomePresenter> implements IView, AMapLocationListener {
    @BindView(R.id.touxiang)
    ImageView touxiang;
    @BindView(R.id.xinfangren)
    TextView xinfangren;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.xinfangshi)
    TextView xinfangshi;
    @BindView(R.id.chuangjianshijian)
    TextView chuangjianshijian;
    @BindView(R.id.shijianfenlei)
    TextView shijianfenlei;
    @BindView(R.id.shiquandanwei)
    TextView shiquandanwei;
    @BindView(R.id.shijiangaishu)
    TextView shijiangaishu;
    @BindView(R.id.shangfang)
    AutoLinearLayout shangfang;
    @BindView(R.id.dingwei)
    TextView dingwei;
    @BindView(R.id.daodashijian)
    TextView daodashijian;
    @BindView(R.id.jieguomiaoshu)
    EditText jieguomiaoshu;
    @BindView(R.id.daoda)
    Button daoda;
    @BindView(R.id.tijiao)
    Button tijiao;
    @BindView(R.id.focus)
    AutoLinearLayout focus;
    @BindView(R.id.sd)
    AutoLinearLayout sd;
    @BindView(R.id.daodaquerenren)
    Button daodaquerenren;
    @BindView(R.id.miaoshu)
    AutoLinearLayout miaoshu;
    /**
     * One dialog instance serves all three button actions: each shows it, and a result either
     * dismisses it or passes it to showFailure.
     */
    ThirdDialog thirdDialog = new ThirdDialog();
    /**
     * Assigned in obtainPresenter and passed inside every Message sent to the presenter.
     */
    private RxPermissions mRxPermissions;
    /**
     * Set only by a successful onLocationChanged.
     */
    String address;
    //主键
    String ids;
    /**
     * Only "210" and "211" are handled; any other value sets no title and sends no detail request.
     */
    String type;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout id is the one whose views the generated ViewBinding looks up.
        return R.layout.lingdaodetailed_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        ids = getIntent().getStringExtra("id");
        // Both branches send the same detail query with ids appended after "fid ="; the reply is
        // handled in handleMessage, where case 5 casts it to List<DetailedBean>.
        if (type.equals("210")) {
            this.setTitle("领导现场");
            mPresenter.Detailed(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "select * from BIP_V_ComplaintManageBill where fid =" + ids), 0);
        } else if (type.equals("211")) {
            this.setTitle("我的申诉");
            // For "211" the screen is read-only: the result text cannot be edited and its panel is
            // shown before any data arrives.
            jieguomiaoshu.setEnabled(false);
            miaoshu.setVisibility(View.VISIBLE);
            mPresenter.Detailed(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "select * from BIP_V_ComplaintManageBill where fid =" + ids), 0);
        }
    }

    /**
     * Left empty; the dialog is shown only by the button actions, not by presenter loading.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the shared dialog when the presenter reports that loading has ended.
        thirdDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // The what codes 5, 11 and 17 carry detail rows, picture info and the count result; any
        // other code is ignored.
        switch (message.what) {
            case 5:
                //详情
                List<DetailedBean> detailedBean = (List<DetailedBean>) message.obj;
                Log.e("ss", detailedBean + "");
                // Builds one line from three fields, e.g. "信访人：" + name + "   " + petition type +
                // "   (" + number + ")".
                xinfangren.setText("信访人：" + detailedBean.get(0).getF_BIP_Petitioner() + "   " + detailedBean.get(0).getF_BIP_PetitionType() + "   (" + detailedBean.get(0).getF_BIP_PetitionerNum() + ")");
                phone.setText("电话：" + detailedBean.get(0).getF_BIP_PetitionerTel());
                String time = detailedBean.get(0).getF_BIP_CreateDate();
                chuangjianshijian.setText(IsToDay.FormattingDate(time));
                shijianfenlei.setText(detailedBean.get(0).getFirstClassify() + "   " + detailedBean.get(0).getSecondClassify() + "   " + detailedBean.get(0).getThirdClassify());
                shiquandanwei.setText(detailedBean.get(0).getF_BIP_GovernanceUnit());
                shijiangaishu.setText(detailedBean.get(0).get事件概述());
                // For "211" the stored LD values are shown as they are; the other path treats a
                // single space " " as an unset LD field.
                if (type.equals("211")) {
                    sd.setVisibility(View.VISIBLE);
                    jieguomiaoshu.setText(detailedBean.get(0).getLDjieguomiaoshu());
                    dingwei.setText(detailedBean.get(0).getLDdingwei());
                    daodashijian.setText(detailedBean.get(0).getLDdaodadate());
                } else {
                    // Only a value equal to exactly " " counts as unset; any other text, including
                    // "", counts as set and shows the result panel.
                    if (!detailedBean.get(0).getLDjieguomiaoshu().equals(" ")) {
                        miaoshu.setVisibility(View.VISIBLE);
                    }
                    if (!detailedBean.get(0).getLDdingwei().equals(" ")) {
                        dingwei.setText(detailedBean.get(0).getLDdingwei());//定位
                        daodashijian.setText(detailedBean.get(0).getLDdaodadate());//到达时间
                    } else if (SharedPreferencesUtil.ReadSomeKey(this, "flv").equals("10")) {
                        Positioning();
                        daodashijian.setText(IsToDay.getDateTimes());//到达时间
                    }
                }
                // For flv "30": if a location is stored, LDdaodaqueren is null and there is no
                // result, the confirm button is shown; if both the location and the result are
                // set, only the result panel is shown.
                if (SharedPreferencesUtil.ReadSomeKey(this, "flv").equals("30")) {
                    if (!detailedBean.get(0).getLDdingwei().equals(" ") && detailedBean.get(0).getLDdaodaqueren() == null && detailedBean.get(0).getLDjieguomiaoshu().equals(" ")) {
                        daodaquerenren.setVisibility(View.VISIBLE);
                    } else if (!detailedBean.get(0).getLDdingwei().equals(" ") && !detailedBean.get(0).getLDjieguomiaoshu().equals(" ")) {
                        miaoshu.setVisibility(View.VISIBLE);
                    }
                }
                // For flv "10" the visible controls follow the record's stage: no location shows
                // daoda; a location plus a non-null LDdaodaqueren with no result shows the input
                // area and tijiao; any result shows the panel. A stored location with a null
                // LDdaodaqueren and no result adds nothing here.
                if (SharedPreferencesUtil.ReadSomeKey(this, "flv").equals("10")) {
                    if (detailedBean.get(0).getLDdingwei().equals(" ")) {
                        daoda.setVisibility(View.VISIBLE);
                    } else if (detailedBean.get(0).getLDdaodaqueren() != null && detailedBean.get(0).getLDjieguomiaoshu().equals(" ")) {
                        sd.setVisibility(View.VISIBLE);
                        miaoshu.setVisibility(View.VISIBLE);
                        tijiao.setVisibility(View.VISIBLE);
                    } else if (!detailedBean.get(0).getLDjieguomiaoshu().equals(" ")) {
                        miaoshu.setVisibility(View.VISIBLE);
                    }
                }
                // The picture request runs only when the id number is non-null. Its parameters are
                // one JSON array of six strings in this fixed order: ip, id, username, password,
                // ids and the id number.
                if (detailedBean.get(0).get身份证号() != null) {
                    Map<String, Object> maps = new HashMap<>();
                    JsonArray jsonArray = new JsonArray();
                    jsonArray.add(SharedPreferencesUtil.ReadSomeKey(this, "ip"));
                    jsonArray.add(SharedPreferencesUtil.ReadSomeKey(this, "id"));
                    jsonArray.add(SharedPreferencesUtil.ReadSomeKey(this, "username"));
                    jsonArray.add(SharedPreferencesUtil.ReadSomeKey(this, "password"));
                    jsonArray.add(ids);
                    jsonArray.add(detailedBean.get(0).get身份证号());
                    maps.put("parameters", jsonArray.toString());
                    mPresenter.Picture(Message.obtain(this, new Object[]{true, mRxPermissions}), maps);
                }
                // The count query is sent even when the id number is null; String.valueOf then
                // yields "null". Single quotes are doubled so the value stays inside the SQL
                // literal, e.g. a'b becomes 'a''b'.
                mPresenter.Reporting(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "SELECT COUNT(1) num FROM BIP_ComplainantsList r right JOIN BIP_t_ComplaintManageHead c ON r.FID = c.F_BIP_SOURCEID WHERE F_BIP_COMPLAINANTSNUMERID ='" + String.valueOf(detailedBean.get(0).get身份证号()).replace("'", "''") + "'"));
                break;
            case 11:
                //图片
                PictureBean pictureBean = (PictureBean) message.obj;
                // On failure nothing is loaded, so touxiang keeps whatever the layout gave it.
                if (pictureBean.isIsSuccess()) {
                    // Shows one drawable while loading and another on error; disk caching is off,
                    // so each load fetches the image again.
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.yulan)
                            .error(R.drawable.jiazaishibai)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    // The URL joins the stored "ipAdder" value, a fixed path segment and the path
                    // returned in the result, with no separators added.
                    Glide.with(this)
                            .load(SharedPreferencesUtil.ReadSomeKey(this, "ipAdder") + "K3CloudFileServerLocal" + pictureBean.getResult())
                            .apply(options)
                            .into(touxiang);
                }
                break;

            case 17:
                //信访史
                List<ReportingBean> reportingBeans = (List<ReportingBean>) message.obj;
                // Only counts above 1 are shown as numbers, e.g. 3 gives "信访史：3次", while 0 or 1
                // gives "信访史：初访".
                if (reportingBeans.get(0).getNum() > 1) {
                    xinfangshi.setText("信访史：" + reportingBeans.get(0).getNum() + "次");
                } else {
                    xinfangshi.setText("信访史：初访");
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind assigns the @BindView fields and click handlers through
        // LingdaoXinChangActivity_ViewBinding; until it runs those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    @Nullable
    public HomePresenter obtainPresenter() {
        // Assigned before the presenter is built, so messages created after this call carry a
        // non-null instance.
        mRxPermissions = new RxPermissions(this);
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * 高德地图定位
     */
    public AMapLocationClient mlocationClient;
    /**
     * Requests one high-accuracy fix with address fields, mock locations refused and the location
     * cache off; the result arrives in onLocationChanged on this activity. Each call builds a new
     * client and option and stores them in the fields.
     */
    private void Positioning() {
        mlocationClient = new AMapLocationClient(this);
        // mLocationOption is declared further down with a null initializer; field initializers run
        // at construction, so it is already null here and is set by this line.
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);// 设置定位间隔;单位是毫秒
        mLocationOption.setOnceLocationLatest(true);// 设置单次精确定位
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(false);// 不允许模拟位置
        mLocationOption.setLocationCacheEnable(false);
        mLocationOption.setOnceLocation(true);// 设置为单次定位
        mlocationClient.setLocationOption(mLocationOption);// 给定位客户端对象设置定位参数
        mlocationClient.startLocation();

    }

    /**
     * 定位监听
     */

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null location is ignored; a non-zero error code is only logged, and dingwei keeps its
        // previous text.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                String sheng = amapLocation.getProvince();//获取省份
                String shi = amapLocation.getCity();//获取城市
                String qu = amapLocation.getDistrict();//获取区域
                String jie = amapLocation.getStreet();//街道
                String hao = amapLocation.getStreetNum();//获取门牌号

                // The parts are joined with no separators; in Java string concatenation a null
                // part appears as the text "null".
                address = sheng + shi + qu + jie + hao;
                dingwei.setText(address);
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * daodaquerenren and daoda show the dialog before starting their save; tijiao checks its input
     * first and shows the dialog itself.
     */
    @OnClick({R.id.daoda, R.id.daodaquerenren, R.id.tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.daodaquerenren:
                thirdDialog.show(getSupportFragmentManager(), "到达确认人");
                thirdDialog.setCancelable(false);
                DaoDaQueRen();
                break;
            case R.id.daoda:
                thirdDialog.show(getSupportFragmentManager(), "到达确认");
                thirdDialog.setCancelable(false);
                DaoDa();
                break;
            case R.id.tijiao:
                TiJiao();
                break;
        }
    }

    /**
     * 提  交
     */
    private void TiJiao() {
        // Only a truly empty text is refused; text made only of spaces passes and is sent.
        if (jieguomiaoshu.getText().toString().equals("")) {
            ArtUtils.makeText(this, "请输入，在提交");
        } else {

            thirdDialog.show(getSupportFragmentManager(), "提交");
            thirdDialog.setCancelable(false);
            // Produces
            // {"Model":{"F_BIP_ResultDiscription1":text,"Fid":ids,"F_BIP_ChargeLeader":{"FUSERID":userid}},"Creator":"","NeedReturnFields":[],"IsDeleteEntry":"false"}.
            JSONObject jsonObject2 = new JSONObject();
            JSONObject object4 = new JSONObject();
            JSONObject object5 = new JSONObject();

            try {
                object5.put("FUSERID", SharedPreferencesUtil.ReadSomeKey(this, "userid"));
                object4.put("F_BIP_ResultDiscription1", jieguomiaoshu.getText().toString());//结果描述
                object4.put("Fid", ids);//id
                object4.put("F_BIP_ChargeLeader", object5);
                jsonObject2.put("Model", object4);
                jsonObject2.put("Creator", "");
                jsonObject2.put("NeedReturnFields", new JSONArray());
                jsonObject2.put("IsDeleteEntry", "false");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Login and Save run off the UI thread, and view changes go back through
            // runOnUiThread; jsonObject2 is captured as an effectively final local.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Save is tried only after a successful Login; a failed login ends in the
                        // failure message.
                        boolean istrue = InvokeHelper.Login(LingdaoXinChangActivity.this);
                        if (istrue) {
                            String json = InvokeHelper.Save(LingdaoXinChangActivity.this, "BIP_ComplaintManageBill", jsonObject2.toString());
                            // SaveJson reads the save reply and decides between the success and
                            // failure branches.
                            boolean IsSaveJson = InvokeHelper.SaveJson(json);
                            if (IsSaveJson) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        thirdDialog.dismiss();
                                        // Hiding the button after success keeps the same result
                                        // from being submitted again from this screen.
                                        tijiao.setVisibility(View.GONE);
                                        ArtUtils.makeText(LingdaoXinChangActivity.this, "提交成功");
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        thirdDialog.dismiss();
                                        ArtUtils.makeText(LingdaoXinChangActivity.this, "提交失败");
                                    }
                                });
                            }
                        } else {
                            showFailure("提交失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showFailure("提交失败");
                    }
                }
            }).start();

        }

    }

    /**
     * 到 达 确 认
     */
    private void DaoDa() {
        // Sends the arrival time and the current dingwei text under the same Model shape. Whatever
        // dingwei shows at click time is sent, even if the location fix has not arrived yet.
        JSONObject jsonObject2 = new JSONObject();
        JSONObject object4 = new JSONObject();
        JSONObject object5 = new JSONObject();
        try {
            object5.put("FUSERID", SharedPreferencesUtil.ReadSomeKey(this, "userid"));
            object4.put("F_BIP_LeaderArrDate", IsToDay.getDateTime());//到达时间
            object4.put("F_BIP_Leader", dingwei.getText().toString());//定位
            object4.put("Fid", ids);//id
            object4.put("F_BIP_ChargeLeader", object5);
            jsonObject2.put("Model", object4);
            jsonObject2.put("Creator", "");
            jsonObject2.put("NeedReturnFields", new JSONArray());
            jsonObject2.put("IsDeleteEntry", "false");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean istrue = InvokeHelper.Login(LingdaoXinChangActivity.this);
                    if (istrue) {
                        String json = InvokeHelper.Save(LingdaoXinChangActivity.this, "BIP_ComplaintManageBill", jsonObject2.toString());
                        boolean IsSaveJson = InvokeHelper.SaveJson(json);
                        if (IsSaveJson) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    thirdDialog.dismiss();
                                    // On success only daoda is hidden; the other controls change
                                    // only when the detail is loaded again.
                                    daoda.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            // Unlike TiJiao, a failed save here goes through showFailure instead
                            // of a dismiss and a toast.
                            showFailure("提交失败");
                        }
                    } else {
                        showFailure("提交失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showFailure("提交失败");
                }
            }
        }).start();

    }

    /**
     * 到 达 确 认 人
     */
    private void DaoDaQueRen() {
        // Records the check time and the user as the confirmer; no location is sent.
        JSONObject jsonObject2 = new JSONObject();
        JSONObject object4 = new JSONObject();
        JSONObject object5 = new JSONObject();
        try {
            object5.put("FUSERID", SharedPreferencesUtil.ReadSomeKey(this, "userid"));
            object4.put("F_BIP_ArrCheckTime", IsToDay.getDateTime());//到达确认人时间
            object4.put("Fid", ids);//id
            object4.put("F_BIP_LeaderArrfirmer", object5);
            jsonObject2.put("Model", object4);
            jsonObject2.put("Creator", "");
            jsonObject2.put("NeedReturnFields", new JSONArray());
            jsonObject2.put("IsDeleteEntry", "false");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean istrue = InvokeHelper.Login(LingdaoXinChangActivity.this);
                    if (istrue) {
                        String json = InvokeHelper.Save(LingdaoXinChangActivity.this, "BIP_ComplaintManageBill", jsonObject2.toString());
                        boolean IsSaveJson = InvokeHelper.SaveJson(json);
                        if (IsSaveJson) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    thirdDialog.dismiss();
                                    // Hides the confirm button so the same confirmation is not
                                    // posted twice from this screen.
                                    daodaquerenren.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            showFailure("提交失败");
                        }
                    } else {
                        showFailure("提交失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showFailure("提交失败");
                }
            }
        }).start();

    }

    /**
     * Called from the worker threads of the three save actions as well as their failure paths; the
     * dialog itself shows the message.
     */
    private void showFailure(final String msg) {
        thirdDialog.failed(this, msg);
    }

    @Override
    protected void onDestroy() {
        // The client exists only if Positioning ran, so it is null-checked, stopped, destroyed and
        // cleared before the superclass teardown.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so focus moves back to the focus layout, and away from
        // jieguomiaoshu, each time the screen returns.
        super.onResume();
        /**
         * 设置focusable，让控件一开始就不会获取焦点
         */
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        /**
         * 强制让布局获取焦点
         */
        focus.requestFocus();
    }
}
