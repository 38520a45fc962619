/*
 * Shows an analysis screen for one unit identified by the "xiangzhenid" extra: a line chart,
 * yearly visit figures, work-assessment rates with rankings, and a three-column grid of detail
 * records. initData builds four query strings around that id and hands them to the presenter.
 * Results come back through handleMessage and are picked by their what code: 9 for the chart, 46
 * for the totals, 47 for the assessment. The grid adapter is created in obtainPresenter and passed
 * to the presenter, and initData relies on obtainPresenter having run first. Tapping the like icon
 * fetches the user's latest like date and saves a new like on a background thread only when that
 * is allowed.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.InvokeHelper;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.Util.MyMarkerView;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.AnalysisBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.GongZuoPingGuBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.LineCharBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.PraiseBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.XinFangMingXiAdapter;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.widget.autolayout.AutoScrollView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComprehensiveActivity extends BaseActivity<HomePresenter> implements IView {
    /**
     * Created in obtainPresenter and placed, after the flag true, in the obj array of every
     * request message sent to the presenter.
     */
    private RxPermissions mRxPermissions;
    @BindView(R.id.dianzan)
    ImageView dianzan;
    @BindView(R.id.niandufangliang)
    TextView niandufangliang;
    @BindView(R.id.fangliangpaiming)
    TextView fangliangpaiming;
    @BindView(R.id.laoxinfanghushuliang)
    TextView laoxinfanghushuliang;
    @BindView(R.id.jishilv)
    TextView jishilv;
    @BindView(R.id.jishilvpaiming)
    TextView jishilvpaiming;
    @BindView(R.id.xisubafanglv)
    TextView xisubafanglv;
    @BindView(R.id.xisubafanglvpaiming)
    TextView xisubafanglvpaiming;
    @BindView(R.id.zhongdianhuhuifanglv)
    TextView zhongdianhuhuifanglv;
    @BindView(R.id.zhongdianhuhuifanglvpaiming)
    TextView zhongdianhuhuifanglvpaiming;
    @BindView(R.id.linechart)
    LineChart lineChart;
    /**
     * A single dialog instance is reused for every like attempt; the tap shows it non-cancelable,
     * and it is closed by a successful save or by the weekly-limit branch, or passed to failed()
     * in saveFailed.
     */
    private ThirdDialog thirdDialog = new ThirdDialog();
    XinFangMingXiAdapter xiAdapter;
    @BindView(R.id.res)
    RecyclerView res;
    /**
     * Holds the unit id as text and is appended to every query; when the activity starts without
     * extras it stays null, and the queries then end in the text "null".
     */
    String zhenid;
    @BindView(R.id.shiquandanwei)
    TextView shiquandanwei;
    @BindView(R.id.scrollView)
    AutoScrollView scrollView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.comprehensive_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("综合分析");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so a bundle without "xiangzhenid" yields
            // the id "0".
            zhenid = String.valueOf(bundle.getInt("xiangzhenid"));
            String zerendanwei = bundle.getString("zerendanwei");
            shiquandanwei.setText(zerendanwei);
        }
        //获取折线图
        mPresenter.LineChar(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "exec  ZKDanWeiZheXian " + zhenid));
        //获取综合分析
        mPresenter.Analysis(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "exec bip_p_ZKDanWeiXQtwo " + zhenid));
        //获取工作评估
        mPresenter.GongZuoPingGu(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "exec bip_p_ZKgongzuopinggu " + zhenid));
        //获取信访详情列表
        mPresenter.XinFangMingXi(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "exec bip_p_ZKDanWeiXQthree  " + zhenid));
        // Attaches the adapter built in obtainPresenter, the same instance the presenter holds, to
        // a three-column grid.
        initRecycleView();
        // This text stays visible until initLineChart calls setData, which happens only when the
        // chart reply holds at least one row.
        lineChart.setNoDataText("暂无数据");
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // Both fields are needed by initData, for the request messages and the grid, so this
        // method must run before initData.
        mRxPermissions = new RxPermissions(this);
        xiAdapter = new XinFangMingXiAdapter(new ArrayList<>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this), xiAdapter);
    }

    private void initRecycleView() {
        ArtUtils.configRecyclerView(res, new GridLayoutManager(this, 3));
        res.setAdapter(xiAdapter);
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

    @OnClick(R.id.dianzan)
    public void onViewClicked() {
        // Fetches this user's like dates for the unit, newest first, so handleMessage case 36 only
        // has to look at the first row.
        mPresenter.Praise(Message.obtain(this, new Object[]{true, mRxPermissions}),
                HttpUrlUtil.Http(this, "SELECT b.F_BIP_PRAISEDATE FROM BIP_t_PowerAffairs a LEFT JOIN BIP_t_PraiseList b ON b.FID = a.FID WHERE a.FID = " + zhenid + " AND b.F_BIP_PRAISEID = " + SharedPreferencesUtil.ReadSomeKey(this, "userid") + " ORDER BY b.F_BIP_PRAISEDATE DESC"));
        // The dialog blocks the screen until the reply decides between saving a like and refusing
        // it.
        thirdDialog.show(getSupportFragmentManager(), "点赞");
        thirdDialog.setCancelable(false);
    }

    public void setChartFillDrawable(Drawable drawable) {

        // Does nothing before initLineChart has set data; only the first data set receives the
        // fill.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            //设置曲线填充
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(drawable);
            lineChart.invalidate();
        }
    }


    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            //折线图数据
            case 9:
                // A zero point is inserted at index 0 so the curve rises from the origin, and the
                // size check below therefore means at least one server row arrived. Example: rows
                // for months 3 and 4 become [(0,0), month 3, month 4], plotted at x = 0, 1, 2. The
                // list is kept in beans after it has been changed.
                beans = (List<LineCharBean>) message.obj;
                LineCharBean lineCharBean = new LineCharBean();
                lineCharBean.setMON(0);
                lineCharBean.setNUM(0);
                beans.add(0, lineCharBean);
                if (beans.size() > 1) {
                    initLineChart(beans);
                    Drawable drawable = getResources().getDrawable(R.drawable.linchart_jianbian);
                    setChartFillDrawable(drawable);
                }
                break;
            //点赞
            case 36:
                // An empty list means the user has never liked this unit, so the like is saved
                // straight away.
                List<PraiseBean> praiseBeans = (List<PraiseBean>) message.obj;
                if (praiseBeans.size() == 0) {
                    Praises();
                } else {
                    // Only the newest date counts, because the query sorts in descending order; a
                    // day count of 6 or more allows a new like, and 5 or fewer shows the
                    // once-a-week message and closes the dialog.
                    long days = IsToDay.CalculateDays(praiseBeans.get(0).getF_BIP_PRAISEDATE());
                    if (days > 5) {
                        Praises();
                    } else {
                        thirdDialog.dismiss();
                        ArtUtils.makeText(this, "点赞失败，一周只能点赞一次");
                    }
                }
                break;
            //年度访量、访量排名、老信访户数量
            case 46:
                List<AnalysisBean> analysisBeans = (List<AnalysisBean>) message.obj;
                // Only the first row is read; an empty reply leaves the labels as they were.
                if (analysisBeans.size() > 0) {
                    niandufangliang.setText("年度访量：" + analysisBeans.get(0).get累计访量());
                    fangliangpaiming.setText("访量排名：" + analysisBeans.get(0).get行号());
                    laoxinfanghushuliang.setText("老信访户数量：" + analysisBeans.get(0).get老信访户数量());
                }
                break;
            //工作评估
            case 47:
                List<GongZuoPingGuBean> guBeans = (List<GongZuoPingGuBean>) message.obj;
                if (guBeans.size() > 0) {
                    // JSL and XSBAL are shown as percentages with one decimal, so 0.857 becomes
                    // 85.7%; a zero value is written as a fixed padded "0%" instead of being
                    // formatted.
                    DecimalFormat df = new DecimalFormat("0.0");
                    if (guBeans.get(0).getJSL() != 0) {
                        jishilv.setText(Html.fromHtml("及时率：" + "<font color=\"#267dff\">" + df.format(guBeans.get(0).getJSL() * 100) + "%" + "</font>"));
                    } else {
                        jishilv.setText(Html.fromHtml("及时率：" + "<font color=\"#267dff\">  0%  " + "</font>"));
                    }
                    // Concatenating with "" turns the rank into text; an int passed directly to
                    // setText would be read as a string resource id.
                    jishilvpaiming.setText(guBeans.get(0).getJSLPM() + "");
                    if (guBeans.get(0).getXSBAL() != 0) {
                        xisubafanglv.setText(Html.fromHtml("息诉罢访率：" + "<font color=\"#267dff\">" + df.format(guBeans.get(0).getXSBAL() * 100) + "%" + "</font>"));
                    } else {
                        xisubafanglv.setText(Html.fromHtml("息诉罢访率：" + "<font color=\"#267dff\">  0%  " + "</font>"));
                    }
                    xisubafanglvpaiming.setText(guBeans.get(0).getXSBFPM() + "");
                    if (guBeans.get(0).getZDHHFPL() != 0) {
                        // ZDHHFPL is printed as received, without the ×100 scaling or a percent
                        // sign; only its zero case shows "0%".
                        zhongdianhuhuifanglv.setText(Html.fromHtml("重点户回访频率：" + "<font color=\"#267dff\">" + guBeans.get(0).getZDHHFPL() + "</font>"));
                    } else {
                        zhongdianhuhuifanglv.setText(Html.fromHtml("重点户回访频率：" + "<font color=\"#267dff\">  0%  " + "</font>"));
                    }
                    zhongdianhuhuifanglvpaiming.setText(guBeans.get(0).getZDHHFPLPM() + "");
                }
                break;
        }
    }

    private void Praises() {
        // Builds {Model:{Fid, F_BIP_PraiseList:[{user id, current date time, user name}]},
        // Creator:"", NeedReturnFields:[], IsDeleteEntry:"false"} for the save call.
        JSONObject jsonObject = new JSONObject();
        JSONObject object = new JSONObject();
        // 创建jsonarray来存放数据
        JSONArray array = new JSONArray();
        JSONObject array_obj1 = new JSONObject();
        // The entry is added to the array before it is filled; the array keeps a reference to it,
        // so the puts below still appear in the output.
        array.put(array_obj1);

        try {
            array_obj1.put("F_BIP_praiseid", SharedPreferencesUtil.ReadSomeKey(this, "userid"));
            array_obj1.put("F_BIP_PraiseDate", IsToDay.getDateTime());
            array_obj1.put("F_BIP_PraisePeo", SharedPreferencesUtil.ReadSomeKey(this, "name"));
            object.put("Fid", zhenid);
            object.put("F_BIP_PraiseList", array);
            jsonObject.put("Model", object);
            jsonObject.put("Creator", "");
            jsonObject.put("NeedReturnFields", new JSONArray());
            jsonObject.put("IsDeleteEntry", "false");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Login and Save run off the UI thread; only the success path switches back to the UI
        // thread, to close the dialog and show a toast.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Every like logs in first; a failed login, a reply that SaveJson rejects, or
                    // any exception all end in saveFailed.
                    boolean istrue = InvokeHelper.Login(ComprehensiveActivity.this);
                    if (istrue) {
                        String json = InvokeHelper.Save(ComprehensiveActivity.this, "BIP_PowerAffairs", jsonObject.toString());
                        boolean IsSaveJson = InvokeHelper.SaveJson(json);
                        //点赞
                        if (IsSaveJson) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    thirdDialog.dismiss();
                                    ArtUtils.makeText(ComprehensiveActivity.this, "点赞成功");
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
    }

    //存放折线图月份与数值
    List<LineCharBean> beans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);//绑定到butterknife
    }


    /**
     * Labels each x position with the month of the row at that index. Index 0, the inserted zero
     * point, and positions outside the list get an empty label. Example: value 2.0 over rows
     * [zero, month 3, month 4] gives "4月".
     */
    public class MyValueXFormatter implements IAxisValueFormatter {
        private List<LineCharBean> mValues;

        public MyValueXFormatter(List<LineCharBean> mValues2) {
            mValues = mValues2;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            String chartLable = "";
            if ((int) value > 0 && (int) value < mValues.size()) {
                chartLable = mValues.get((int) value).getMON() + "月";
            }
            return chartLable;
        }
    }

    /**
     * Plots one entry per row at x = row index and y = NUM, so months are placed by their position
     * in the list, not by their MON value.
     */
    private void initLineChart(List<LineCharBean> xValues) {
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setDrawGridBackground(false);
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setDrawBorders(false);
        lineChart.setHighlightPerDragEnabled(false);
        lineChart.setHighlightPerTapEnabled(true);
        //填充图表数值
        List<Entry> lineEntries = new ArrayList<>();
        for (int i = 0; i < xValues.size(); i++) {
            lineEntries.add(new Entry(i, xValues.get(i).getNUM()));
        }
        //将数据添加到填充器中
        LineDataSet dataSet = new LineDataSet(lineEntries, "");
        //曲线颜色
        dataSet.setColor(Color.parseColor("#1f7bec"));
        //设置曲线宽度
        dataSet.setLineWidth(1.6f);
        //不绘制数据点圆圈
        dataSet.setDrawCircles(false);
        //曲线模式
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        //填充曲线下方区域
        dataSet.setDrawFilled(true);
        dataSet.setValueFormatter(new MyIntValue());
        dataSet.setHighLightColor(Color.parseColor("#1f7bec"));
        //创建折线图数据
        LineData data = new LineData(dataSet);
        //是否显示值
        data.setDrawValues(false);
        //获取x轴
        final XAxis xAxis = lineChart.getXAxis();
        // 设置显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置两个点间的间距
        xAxis.setGranularity(1f);
        //设置x轴坐标显示的数量
        xAxis.setLabelCount(xValues.size());
        // The axis maximum is the list size, one past the last index: with 3 rows the points sit
        // at 0 to 2 and the axis runs to 3, leaving one empty slot at the end.
        xAxis.setAxisMaximum(xValues.size());
        //不显示x轴网格线
        xAxis.setDrawGridLines(false);
        //设置标签旋转角度
        xAxis.setLabelRotationAngle(0);
        //对x轴设置格式化显示
        xAxis.setValueFormatter(new MyValueXFormatter(xValues));
        //设置y轴
        YAxis yAxis = lineChart.getAxisLeft();
        YAxis yRightAxis = lineChart.getAxisRight();
        // 虚线表示
        yAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setDrawGridLines(false);
        //设置网格线
        yRightAxis.setDrawGridLines(false);
        //是否显示右边y轴
        yRightAxis.setEnabled(false);
        yAxis.setGridColor(Color.parseColor("#1f7bec"));
        yAxis.setDrawGridLines(false);
        //保证y轴0.0.1.2.3显示
        yAxis.setGranularity(1f);
        // A floor of 0, a granularity of 1 and the int-casting formatter below keep the y labels
        // as whole numbers starting at zero.
        yAxis.setAxisMinimum((float) 0);
        //对y轴设置格式化显示
        yAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int IValue = (int) value;
                return String.valueOf(IValue);

            }
        });
        Legend l = lineChart.getLegend();
        l.setEnabled(false);
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        // The marker gets the same list, including the zero row, so its indices line up with the
        // entry x values.
        MyMarkerView mv = new MyMarkerView(this, xValues);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        //将数据添加到表格中渲染显示
        lineChart.setData(data);
        lineChart.invalidate();
        // The fill drawable is not set here; handleMessage applies it afterwards through
        // setChartFillDrawable.
        lineChart.animateY(1400, Easing.EasingOption.EaseInOutQuad); //设置动画
    }

    private class MyIntValue implements IValueFormatter {
        //数值取整显示
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            // Casting truncates toward zero, so 3.9 is shown as 3.
            int dd = (int) value;
            return dd + "";
        }
    }

    private void saveFailed() {
        // Called from the background thread in Praises whenever login or saving does not succeed.
        thirdDialog.failed(this, "点赞失败");
    }
}
