/*
 * Shows one appeal or complaint record and lets an approver agree or disagree with it. initData
 * reads the type and id extras, sets which sections are visible, and asks the presenter for the
 * record. handleMessage receives each query result by its what code and fills the bound views;
 * after the detail result it starts a second query that counts the person's visits. Clicking
 * either approval button opens an input dialog through ShenSu, which builds a JSON save request,
 * sends it on a worker thread and reports through the shared thirdDialog. ButterKnife binds the
 * fields in onCreate, and mRxPermissions, created in obtainPresenter, is passed with each
 * presenter request.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import cn.sytelix.fengfeng.mvp.ui.Bean.BackLogBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.DetailedBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.PictureBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.ReportingBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投诉申诉详情
 */
public class AppealComplainActivity extends BaseActivity<HomePresenter> implements IView {
    @BindView(R.id.xinfang)
    AutoLinearLayout xinfang;
    @BindView(R.id.xinfangren)
    TextView xinfangren;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.dinahua)
    AutoLinearLayout dinahua;
    @BindView(R.id.xinfangshi)
    TextView xinfangshi;
    @BindView(R.id.zhengzhimianmao)
    TextView zhengzhimianmao;
    @BindView(R.id.yuejidengji)
    TextView yuejidengji;
    @BindView(R.id.touxiang)
    ImageView touxiang;
    @BindView(R.id.chuangjianshijian)
    TextView chuangjianshijian;
    @BindView(R.id.danbanqixian)
    TextView danbanqixian;
    @BindView(R.id.shijianfenlei)
    TextView shijianfenlei;
    @BindView(R.id.shiquandanwei)
    TextView shiquandanwei;
    @BindView(R.id.shijiangaishu)
    TextView shijiangaishu;
    @BindView(R.id.shangfang)
    AutoLinearLayout shangfang;
    @BindView(R.id.xianchengdingwei)
    TextView xianchengdingwei;
    @BindView(R.id.xianchangjieguomiaoshu)
    TextView xianchangjieguomiaoshu;
    @BindView(R.id.shiquan)
    AutoLinearLayout shiquan;
    @BindView(R.id.xianchangzhuangtai)
    TextView xianchangzhuangtai;
    @BindView(R.id.shijianjieguomiaoshu)
    TextView shijianjieguomiaoshu;
    @BindView(R.id.shijianzhuangtai)
    TextView shijianzhuangtai;
    @BindView(R.id.shensuliyous)
    TextView shensuliyous;
    @BindView(R.id.shensuliyou)
    AutoLinearLayout shensuliyou;
    @BindView(R.id.shensujieguo)
    TextView shensujieguo;
    @BindView(R.id.shensujiguohang)
    AutoLinearLayout shensujiguohang;
    @BindView(R.id.shensuchuliren)
    TextView shensuchuliren;
    @BindView(R.id.shensuchuli)
    AutoLinearLayout shensuchuli;
    @BindView(R.id.butongyi)
    Button butongyi;
    @BindView(R.id.tongyi)
    Button tongyi;
    @BindView(R.id.shensuanniu)
    AutoLinearLayout shensuanniu;//审批按钮
    @BindView(R.id.focuss)
    AutoLinearLayout focuss;
    /**
     * Holds the last detail result; only element 0 is ever read.
     */
    private List<DetailedBean> detailedBean;
    private RxPermissions mRxPermissions;
    String weichuli;//入口类型，决定申诉理由和审批按钮是否显示
    /**
     * Zero counts as no record: initData then skips the detail query, but ShenSu still sends the
     * value as Fid.
     */
    int ids;//传过来的id值，用以查询详情调用

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies the layout resource for this screen.
        return R.layout.appealcomplain_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("申诉详情");
        weichuli = getIntent().getStringExtra("type");
        // The id extra must be a decimal string; a missing or non-numeric value makes parseInt
        // throw before any view is changed.
        ids = Integer.parseInt(getIntent().getStringExtra("id"));
        // Only type "110" shows the appeal-reason row, and the approve and reject buttons appear
        // only if the stored "flv" value is also "20". Type "111" hides the buttons. Any other or
        // missing type keeps the visibility set in the layout.
        if (weichuli != null) {
            if (weichuli.equals("110")) {
                shensuliyou.setVisibility(View.VISIBLE);
                if (SharedPreferencesUtil.ReadSomeKey(AppealComplainActivity.this, "flv").equals("20")) {
                    shensuanniu.setVisibility(View.VISIBLE);
                }
            } else if (weichuli.equals("111")) {
                shensuanniu.setVisibility(View.GONE);
            }
        }
        if (ids != 0) {
            // The SQL text is built from the int id, so it holds only digits and perhaps a minus
            // sign. The message carrying true and mRxPermissions and the trailing 0 go to the
            // presenter unchanged.
            mPresenter.Detailed(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "select * from BIP_V_ComplaintManageBill where fid =" + ids), 0);//查询详情
        }
    }

    @Override
    @Nullable
    public HomePresenter obtainPresenter() {
        // Created here so that both presenter requests in this activity can carry it inside their
        // Message.
        mRxPermissions = new RxPermissions(this);
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * The loading and message callbacks are empty, so the presenter's loading state and text
     * notices show nothing on this screen.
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

    @Override
    public void handleMessage(@NonNull Message message) {
        // Dispatches presenter results by what code; each case casts obj to the type it expects,
        // and codes not listed are ignored.
        switch (message.what) {
            case 5:
                // Only the first element is used, so an empty list throws at the next line.
                detailedBean = (List<DetailedBean>) message.obj;
                // Name, type and number are joined with three spaces, the number in parentheses;
                // for example name A, type B and number 3 give "A   B   (3)".
                xinfangren.setText(detailedBean.get(0).getF_BIP_Petitioner() + "   " + detailedBean.get(0).getF_BIP_PetitionType() + "   (" + detailedBean.get(0).getF_BIP_PetitionerNum() + ")");
                phone.setText(detailedBean.get(0).getF_BIP_GovernanceUnitTel());
                chuangjianshijian.setText(IsToDay.FormattingDate(detailedBean.get(0).getF_BIP_CreateDate()));
                shijianfenlei.setText(detailedBean.get(0).getFirstClassify() + "   " + detailedBean.get(0).getSecondClassify() + "   " + detailedBean.get(0).getThirdClassify());
                shiquandanwei.setText(detailedBean.get(0).getF_BIP_GovernanceUnit());
                shijiangaishu.setText(detailedBean.get(0).get事件概述());
                xianchangjieguomiaoshu.setText(detailedBean.get(0).get现场结果描述());
                xianchengdingwei.setText(detailedBean.get(0).get定位());
                zhengzhimianmao.setText(detailedBean.get(0).get政治面貌());
                shijianzhuangtai.setText(detailedBean.get(0).get事件状态());
                shijianjieguomiaoshu.setText(detailedBean.get(0).get事件结果描述());
                xianchangzhuangtai.setText(detailedBean.get(0).get现场状态());
                /**
                 *  重点，根据领导意见判断是否处理过得，并且给出结果
                 */
                if (!(detailedBean.get(0).getLingdaoyijian().equals(" "))) {
                    shensujieguo.setText(detailedBean.get(0).getLingdaoyijian());
                }
                if (detailedBean.get(0).getShensuchuliren() != null) {
                    // Appending "" turns the handler value into text whatever its type.
                    shensuchuliren.setText(detailedBean.get(0).getShensuchuliren() + "");
                }
                shensuliyous.setText(detailedBean.get(0).getShensuliyou());
                // The URL is the stored server address, then a fixed path segment, then the stored
                // relative path, with no separator added; case 11 inserts "/" instead.
                if (detailedBean.get(0).getImageLJ() != null) {
                    RequestOptions options1 = new RequestOptions()//加载图片
                            .placeholder(R.drawable.yulan)//站位图
                            .error(R.drawable.jiazaishibai)//错误图
                            .diskCacheStrategy(DiskCacheStrategy.NONE);///不使用缓存
                    Glide.with(this).load(SharedPreferencesUtil.ReadSomeKey(this, "ipAdder") + "K3CloudFileServerLocal" + detailedBean.get(0).getImageLJ()).apply(options1).into(touxiang);//图片
                    touxiang.setScaleType(ImageView.ScaleType.FIT_XY);//重置大小
                } else {
                    touxiang.setImageResource(R.drawable.jiazaishibai);
                }
                /**
                 * 处理有期限时间
                 */
                String date = IsToDay.getFetureDate(detailedBean.get(0).getYQDATE(), SharedPreferencesUtil.ReadSomeKey(this, "limitationdate"));//添加时间
                long days = IsToDay.BacklogDays(date);//计算剩余时间
                String dayss = String.valueOf(days);
                // Once a handling confirmer is set, the deadline no longer applies and dashes are
                // shown.
                if (detailedBean.get(0).get事件处理确认人() != null) {
                    danbanqixian.setText("------");
                } else {
                    // The sign is tested on the string form. For days = -3, dayss is "-3", the
                    // text after the minus is "3", and 3 days remaining are shown in red. A value
                    // of 0 means the record goes overdue tomorrow. A positive value such as 5
                    // shows 5 days overdue.
                    if (dayss.contains("-")) {
                        String daysa = dayss.substring(dayss.indexOf("-") + 1);
                        danbanqixian.setText(Html.fromHtml("待办期限剩余" + "<font color=\"#e6273d\">" + daysa + "</font>天"));
                    } else if (days == 0) {
                        danbanqixian.setText("明天将超期");
                    } else {
                        danbanqixian.setText(Html.fromHtml("待办期限超期" + "<font color=\"#e6273d\">" + days + "</font>天"));
                    }
                }
                // Runs only after the detail arrives because it needs the ID number;
                // quoteSqlString doubles any single quotes so the value stays inside the quoted
                // literal, and case 17 displays the resulting count.
                mPresenter.Reporting(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "SELECT COUNT(1) num FROM BIP_ComplainantsList r right JOIN BIP_t_ComplaintManageHead c ON r.FID = c.F_BIP_SOURCEID WHERE F_BIP_COMPLAINANTSNUMERID ='" + quoteSqlString(detailedBean.get(0).get身份证号()) + "'"));//来访查询
                break;
            //查询期限
            case 10:
                // Replaces the deadline text set in case 5 with the server's result string, or
                // with a no-deadline notice on failure.
                BackLogBean backLogBean = (BackLogBean) message.obj;
                if (backLogBean.isIsSuccess()) {
                    danbanqixian.setText(backLogBean.getResult());
                } else {
                    danbanqixian.setText("暂无待办期限");
                }
                break;
            //查询图片
            case 11:
                PictureBean pictureBean = (PictureBean) message.obj;
                if (pictureBean.isIsSuccess()) {
                    RequestOptions options1 = new RequestOptions()//加载图片
                            .placeholder(R.drawable.yulan)//站位图
                            .error(R.drawable.jiazaishibai)//错误图
                            .diskCacheStrategy(DiskCacheStrategy.NONE);///不使用缓存
                    // Here a "/" separates the fixed segment from the returned path, unlike the
                    // detail case.
                    Glide.with(this).load(SharedPreferencesUtil.ReadSomeKey(this, "ipAdder") + "K3CloudFileServerLocal/" + pictureBean.getResult()).apply(options1).into(touxiang);//图片
                    touxiang.setScaleType(ImageView.ScaleType.FIT_XY);//重置大小
                } else {
                    touxiang.setImageResource(R.drawable.jiazaishibai);
                }
                break;
            //查询来访
            case 17:
                List<ReportingBean> reportingBeans = (List<ReportingBean>) message.obj;
                // A num above 1 shows the count with 次, for example 3 gives "3次"; 1 or 0 shows 初访
                // (first visit).
                if (reportingBeans.get(0).getNum() > 1) {
                    xinfangshi.setText(reportingBeans.get(0).getNum() + "次");
                } else {
                    xinfangshi.setText("初访");
                }
                break;
        }
    }

    /**
     * 将值转为SQL字符串字面量的内容（单引号成对转义）
     */
    private static String quoteSqlString(Object value) {
        // String.valueOf turns null into "null", and each ' becomes '', so a'b becomes a''b and
        // the caller can wrap the result in single quotes.
        return String.valueOf(value).replace("'", "''");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up views in the window's decor view through the generated
        // AppealComplainActivity_ViewBinding, so this runs after super.onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.butongyi, R.id.tongyi})
    public void onViewClicked(View view) {//点击事件
        // Disagree submits status 3 and agree submits status 2; these values are written unchanged
        // to F_BIP_AppealStatus.
        switch (view.getId()) {
            case R.id.butongyi://不同意
                ShenSu(3);
                break;
            case R.id.tongyi://同意
                ShenSu(2);
                break;
        }
    }

    /**
     * A single progress dialog shared by every submission: it is shown on confirm, dismissed on
     * success, and given a failure message by saveFailed.
     */
    ThirdDialog thirdDialog = new ThirdDialog();

    public void ShenSu(final int type) {//处理申诉，处理同意和不同意
        AlertDialog.Builder buider = new AlertDialog.Builder(this);// 创建对话框构建器
        final View view1 = LayoutInflater.from(this).inflate(R.layout.instruction_huifukuang, null);// 获取布局
        final EditText shuru = view1.findViewById(R.id.shuru);//输入框
        TextView queding_dialog = view1.findViewById(R.id.queding_dialog);//确定
        TextView quxiao_dialog = view1.findViewById(R.id.quxiao_dialog);//取消
        view1.setBackgroundResource(R.drawable.tanchu_beijing);// 设置边框样式
        final AlertDialog alertDialog = buider.create();
        // 2 and 3 choose the input hint; any other type leaves the hint empty but is still sent as
        // the status.
        if (type == 2) {
            shuru.setHint("请输入同意理由");
        } else if (type == 3) {
            shuru.setHint("请输入不同意理由");
        }
        queding_dialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // An empty reason only shows a prompt and keeps the dialog open; text made only of
                // spaces is accepted.
                if (shuru.getText().toString().equals("")) {
                    ArtUtils.makeText(AppealComplainActivity.this, "请输入，在提交");
                } else {
                    thirdDialog.show(getSupportFragmentManager(), "申诉");//dialog显示
                    thirdDialog.setCancelable(false);//不允许点到外面取消
                    // In the request, Model holds the opinion, the current time, the handler as a
                    // nested FUSERID object, the record id and the status, while the outer fields
                    // are fixed. A JSONException is only printed, and the partly filled object is
                    // still sent.
                    final JSONObject jsonObject = new JSONObject();
                    JSONObject object = new JSONObject();
                    JSONObject object1 = new JSONObject();
                    try {
                        object1.put("FUSERID", SharedPreferencesUtil.ReadSomeKey(AppealComplainActivity.this, "userid"));
                        object.put("F_BIP_AppealLeaderAdvice", shuru.getText().toString());//领导意见
                        object.put("F_BIP_AppealDealTime", IsToDay.getDateTime());//处理日期
                        object.put("F_BIP_AppealHandler", object1);//处理人
                        object.put("Fid", ids);
                        object.put("F_BIP_AppealStatus", type);//提交状态 2同意 3不同意
                        jsonObject.put("Model", object);
                        jsonObject.put("Creator", "");
                        jsonObject.put("NeedReturnFields", new JSONArray());
                        jsonObject.put("IsDeleteEntry", "false");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    /**
                     * 执行数据
                     */
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                boolean istrue = InvokeHelper.Login(AppealComplainActivity.this);
                                if (istrue) {
                                    String json = InvokeHelper.Save(AppealComplainActivity.this, "BIP_ComplaintManageBill", jsonObject.toString());
                                    boolean IsSaveJson = InvokeHelper.SaveJson(json);
                                    if (IsSaveJson) {
                                        // The success path posts its dialog and toast work back to
                                        // the main thread.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                thirdDialog.dismiss();
                                                ArtUtils.makeText(AppealComplainActivity.this, "提交成功");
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
                    // The input dialog closes as soon as the thread starts, without waiting for
                    // the result.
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
        alertDialog.setContentView(view1);// 下边这两行代码解决EditText不能弹出键盘的问题
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * Every failure path ends here and reports through the shared progress dialog.
     */
    private void saveFailed() {
        thirdDialog.failed(this, "提交失败");
    }
}
