/*
 * Drives a home screen fragment: initData reads stored settings to set server domains and which
 * tiles are visible, then fires presenter requests whose results come back through handleMessage,
 * keyed by message.what. Codes 79 and 78 feed two bar charts: a grouped three-series one built by
 * info and setData, and a scrollable single-series one built by initBarChart and setDatas. Code 15
 * rebuilds a paged carousel of per-unit visit figures with dot indicators, and code 80 fills the
 * monthly total and ratio. Clicks open other activities, or re-request chart data and swap which
 * chart is visible. A unit picked from the carousel comes back through onActivityResult with code
 * 101 and reloads the carousel.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.ContentViewPager;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.Util.MyBarChartMarkerView;
import cn.sytelix.fengfeng.mvp.Util.MyBarDataSet;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.UpdateApp;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.AmountBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.StatisticalBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.VisitquantityBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.ViewPagerViewAdapter;
import cn.jpush.android.api.JPushInterface;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.widget.autolayout.AutoScrollView;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Views are bound by ButterKnife in onCreateView and released in onDestroyView. The presenter is
 * built in obtainPresenter, which also creates the RxPermissions object passed along with every
 * request message.
 */
public class HomePageBaseFargment extends BaseFragment<HomePresenter> implements IView {

    /**
     * Assigned only in obtainPresenter; each request message carries it in its payload array, so a
     * request sent before the presenter is obtained would carry null.
     */
    private RxPermissions mRxPermissions;
    @BindView(R.id.xinfangqushi)
    AutoLinearLayout xinfangqushi;
    @BindView(R.id.danweifangliang)
    AutoLinearLayout danweifangliang;
    @BindView(R.id.yuejifenxi)
    AutoLinearLayout yuejifenxi;
    @BindView(R.id.lingdaoxianchang)
    RadioButton lingdaoxianchang;
    @BindView(R.id.xianchangdengji)
    RadioButton xianchangdengji;
    @BindView(R.id.huifangjilu)
    RadioButton huifangjilu;
    @BindView(R.id.shitai)
    View shitai;
    @BindView(R.id.shitaiganzhi)
    AutoLinearLayout shitaiganzhi;
    /**
     * Set in onCreateView and used in onDestroyView to release the ButterKnife bindings.
     */
    Unbinder unbinder;
    @BindView(R.id.xiangzhenguanli)
    RadioButton xiangzhenguanli;
    @BindView(R.id.jingshengtongbu)
    RadioButton jingshengtongbu;
    @BindView(R.id.dashuju)
    AutoLinearLayout dashuju;
    /**
     * Hosts the carousel pages built in initViewPager; its adapter is replaced on every rebuild.
     */
    @BindView(R.id.viewpager)
    ContentViewPager viewpager;
    List<View> viewPagerContentList = new ArrayList<>();//ViewPager内容集合
    /**
     * Latest unit list from a code 15 message; initViewPager reads it by index to fill each page.
     */
    private List<AmountBean> amountBeans;
    List<View> viewPagerTitleList = new ArrayList<>();//ViewPager title集合
    /**
     * Filled by info with one day-of-month label and daily total per record; entries are added on
     * every info call and never removed.
     */
    private List<Map<String, Object>> mapList = new ArrayList<>();
    @BindView(R.id.ll_iv_content)
    LinearLayout llIvContent;
    /**
     * Unit name and id returned by the picker in onActivityResult; fid decides which carousel
     * query is sent.
     */
    String name;
    String fid;
    @BindView(R.id.benyuefangliang)
    TextView benyuefangliang;
    @BindView(R.id.huanbijiantou)
    ImageView huanbijiantou;
    @BindView(R.id.benyuehuanbi)
    TextView benyuehuanbi;
    @BindView(R.id.horizonBarChart)
    BarChart mBarChart;
    @BindView(R.id.shuBarChart)
    BarChart chart;
    /**
     * X value of the last bar selected in mBarChart; onNothingSelected uses it to choose which
     * record's date to open.
     */
    int index = 0;
    @BindView(R.id.benris)
    TextView benris;
    @BindView(R.id.benzhous)
    TextView benzhous;
    @BindView(R.id.zhishu)
    View zhishu;
    @BindView(R.id.scrollView)
    AutoScrollView scrollView;
    @BindView(R.id.lianxishenqing)
    RadioButton lianxishenqing;
    @BindView(R.id.zhongdiandangan)
    RadioButton zhongdiandangan;

    /**
     * The root is inflated with no parent, so layout parameters from the container are not applied
     * to it.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.homepage_activity, null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registers base URLs under the domain names cloud and java with RetrofitUrlManager, so
        // requests tagged with those domains go to the addresses saved in preferences; this
        // happens before any request below is sent.
        RetrofitUrlManager.getInstance().putDomain("cloud", SharedPreferencesUtil.ReadSomeKey(getActivity(), "ipAdder"));
        RetrofitUrlManager.getInstance().putDomain("java", SharedPreferencesUtil.ReadSomeKey(getActivity(), "javasql"));

        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setText(R.string.app_title);
        // Hides the back button in the host activity's toolbar, which this fragment reaches
        // through getActivity().
        getActivity().findViewById(R.id.app_back).setVisibility(View.GONE);
        // A stored flv of "30" shows on-site registration and hides the follow-up and township
        // tiles; any other value hides registration and follow-up, leaving township at its layout
        // default.
        if (SharedPreferencesUtil.ReadSomeKey(getActivity(), "flv").equals("30")) {
            xianchangdengji.setVisibility(View.VISIBLE);
            huifangjilu.setVisibility(View.GONE);
            xiangzhenguanli.setVisibility(View.GONE);


        } else {
            xianchangdengji.setVisibility(View.GONE);
            huifangjilu.setVisibility(View.GONE);
        }
        String updateapkurl = SharedPreferencesUtil.ReadSomeKey(getActivity(), "updateapkurl");
        String homebigdata = SharedPreferencesUtil.ReadSomeKey(getActivity(), "homebigdata");
        String homeZhongdian = SharedPreferencesUtil.ReadSomeKey(getActivity(), "homeZhongdian");
        // A non-empty stored update URL starts the app update flow together with the stored
        // version.
        if (!updateapkurl.equals("")) {
            UpdateApp.Start(getActivity(), updateapkurl, SharedPreferencesUtil.ReadSomeKey(getActivity(), "version"));
        }
        // homebigdata "1" shows all four big-data views together; any other value hides all four.
        if (homebigdata.equals("1")) {
            dashuju.setVisibility(View.VISIBLE);
            shitaiganzhi.setVisibility(View.VISIBLE);
            shitai.setVisibility(View.VISIBLE);
            zhishu.setVisibility(View.VISIBLE);
        } else {
            shitai.setVisibility(View.GONE);
            zhishu.setVisibility(View.GONE);
            dashuju.setVisibility(View.GONE);
            shitaiganzhi.setVisibility(View.GONE);
        }

        // Same switch for the key-archive tile, driven by homeZhongdian.
        if (homeZhongdian.equals("1")) {
            zhongdiandangan.setVisibility(View.VISIBLE);

        } else {
            zhongdiandangan.setVisibility(View.GONE);
        }


        // This text shows until data is set, and again after chart.clear() runs on an empty
        // result.
        mBarChart.setNoDataText("暂无数据");
        chart.setNoDataText("暂无数据");
        //柱状图
        mPresenter.Statistical(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), "exec  _countVisit 14"), 1);

        // Monthly total and ratio request; like the others, it passes a Message addressed to this
        // fragment, so its result comes back through handleMessage.
        mPresenter.Visitquantity(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), HttpUrlUtil.Visitquantity));
        //走马灯：全部单位
        mPresenter.Amount(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), "exec  NewZKXinFangLiang "));

        //JPush极光推送
        String registrationId = JPushInterface.getRegistrationID(getActivity());
        // Sends this device's JPush registration id in a query request built by HttpUrlUtil.
        mPresenter.QueryResid(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.QueryRegistrationId(getActivity(), registrationId));
    }

    /**
     * Configures the grouped chart for a fixed window of three day groups, then fills it through
     * setData. The x axis spans 0 to 3 with centred labels, so group i occupies [i, i + 1] and its
     * label sits at i + 0.5; the formatter truncates that to i and shows the i-th date. Dragging
     * and scaling are off, so only the first three days can be seen.
     */
    private void info(List<StatisticalBean> statisticalBeans) {
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.setMaxVisibleValueCount(30);

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(12f);
        xAxis.setCenterAxisLabels(true);
        xAxis.setLabelCount(3);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(3);

        // Labels are built in list order, so label i belongs to statisticalBeans.get(i) and to bar
        // group i created in setData.
        final ArrayList<String> arrayList = new ArrayList<String>();
        for (int i = 0; i < statisticalBeans.size(); i++) {
            arrayList.add(IsToDay.FormattingDateYearRi(statisticalBeans.get(i).getFdate(), "M月d"));
            // The daily total adds all four visit counts; setData splits the same counts into
            // three bars, with Beijing and province merged.
            int zong = statisticalBeans.get(i).getBeijingVisit() + statisticalBeans.get(i).getCityVisit() + statisticalBeans.get(i).getProvinceVisit() + statisticalBeans.get(i).getProperty4();
            Map<String, Object> map = new HashMap<>();
            map.put("ri", IsToDay.FormattingDateYearRi(statisticalBeans.get(i).getFdate(), "d"));
            map.put("zongshu", zong);
            mapList.add(map);
        }
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12f);
        xAxis.setCenterAxisLabels(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                // A truncated position outside the label list, such as 3 at the right edge of the
                // axis, gets an empty label.
                if ((int) v >= 0 && (int) v < arrayList.size()) {
                    return arrayList.get((int) v) + "日";
                } else {
                    return "";
                }
            }
        });
        //去y轴
        chart.getAxisLeft().setEnabled(false);
        //去右侧y轴
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0f);   // this replaces setStartAtZero(true)
        chart.setExtraBottomOffset(10f);//X轴下标整体下移
        // 设置比例图标示
        chart.getLegend().setEnabled(true);
        //设置不显示描述
        chart.getDescription().setEnabled(false);

        //设置比例标题
        Legend l = chart.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(10f);
        l.setFormToTextSpace(3f);
        l.setXEntrySpace(25f);
        l.setTextColor(Color.WHITE);
        l.setForm(Legend.LegendForm.SQUARE);
        // Data is set last, after the axes and legend are configured.
        setData(statisticalBeans);
    }

    /**
     * Builds three series per day: Beijing plus province visits, city visits, and property4. An
     * empty list clears the chart so the no-data text appears instead of stale bars.
     */
    private void setData(List<StatisticalBean> statisticalBeans) {
        List<BarEntry> list_cjs = new ArrayList<>();
        List<BarEntry> list_dxs = new ArrayList<>();
        List<BarEntry> list_czs = new ArrayList<>();
        if (statisticalBeans.isEmpty()) {
            chart.clear();
            return;
        }
        for (int i = 0; i < statisticalBeans.size(); i++) {
            int jing = statisticalBeans.get(i).getBeijingVisit() + statisticalBeans.get(i).getProvinceVisit();
            list_cjs.add(new BarEntry(i, jing));
            list_dxs.add(new BarEntry(i, statisticalBeans.get(i).getCityVisit()));
            list_czs.add(new BarEntry(i, statisticalBeans.get(i).getProperty4()));
        }
        // Series names come only from element 0, so every day shares the legend labels of the
        // first record.
        BarDataSet set1 = new BarDataSet(list_cjs, statisticalBeans.get(0).getJing() + statisticalBeans.get(0).getSheng());                // 创建BarDataSet对象
        BarDataSet set2 = new BarDataSet(list_dxs, statisticalBeans.get(0).getShi() + "访");
        BarDataSet set3 = new BarDataSet(list_czs, statisticalBeans.get(0).getBendi());
        // 设置每个图标颜色
          set1.setColor(Color.rgb(255, 132, 127));
        set2.setColor(Color.rgb(0, 236, 204));
        set3.setColor(Color.rgb(255, 210, 24));

        // 是否高亮显示片段
        set1.setHighLightAlpha(0);
        set2.setHighLightAlpha(0);
        set3.setHighLightAlpha(0);
        //data
        BarData data = null;
        set1.setValueFormatter(new MyIntValue());
        set1.setValueTextSize(10f);
        set2.setValueTextSize(10f);
        set3.setValueTextSize(10f);
        set2.setValueFormatter(new MyIntValue());
        set3.setValueFormatter(new MyIntValue());
        data = new BarData(set1, set2, set3);
        data.setValueTextColor(Color.WHITE);
        // 三组柱宽加组间距合计为 1
        float barWidth = 0.5f / 3;

        // With three bars of 0.5 / 3 ≈ 0.167, no bar space and a group space of 0.5, each group
        // takes 0.5 + 3 × 0.167 = 1.0. Starting at x = 0, group i therefore spans exactly [i, i +
        // 1], which lines up with the 0 to 3 axis and the centred labels set in info.
        data.setBarWidth(barWidth);
        float groupSpace = 0.5f;  // 柱状图组之间的间距
        float barSpace = 0f;
        // groupBars moves the bars from their integer x values into those slots, using the width
        // set just above, so it runs after setBarWidth.
        data.groupBars(0f, groupSpace, barSpace);
        chart.setData(data);
        chart.invalidate();
        // The bars grow in again over 1400 ms each time new data is loaded.
        chart.animateY(1400, Easing.EasingOption.EaseInOutQuad);//设置动画

    }


    /**
     * initialization
     */
    private void initBarChart(final List<StatisticalBean> statisticalBeans) {
        // Sets up the scrollable per-day chart: drag on and zoom off, left axis fixed from 0 to 30
        // and hidden, one x label per day rotated -60 degrees. It then loads the data, attaches
        // the marker and starts with the last day highlighted.
        mBarChart.setDragEnabled(true);//设置可以拖动
        mBarChart.setTouchEnabled(true);//设置是否与用户进行交互
        mBarChart.setScaleEnabled(false);// 设置是否可以缩放(x轴和y轴)
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setMaxVisibleValueCount(30);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBorders(false);//是否在折线图上添加边框
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawValueAboveBar(true);//数字在柱状图的上面还是在柱状图的下面，默认true 在上面
        mBarChart.setEnabled(false);
//取消右边y轴的显示
        mBarChart.getAxisRight().setEnabled(false);
//设置左侧y轴
        YAxis leftYAxis = mBarChart.getAxisLeft();
        leftYAxis.setGridLineWidth(1f);//设置横轴线宽
        leftYAxis.setDrawGridLines(false);
        leftYAxis.setAxisMinimum(0f);
        leftYAxis.setAxisMaximum(30f);
        leftYAxis.setEnabled(false);
        leftYAxis.setTextSize(12f);
        leftYAxis.setAxisLineWidth(1f);
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setEnabled(false);
//设置x轴
        final XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置x轴位置在上方还是下方，默认上方TOP
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGridLineWidth(1f);//设置横轴线宽
        // Granularity 1 keeps labels on whole day positions, so MyXFormatter's int cast maps each
        // label to one date.
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1f);//label分组
        xAxis.setLabelCount(15);
        // Labels use the "M/d" pattern in list order, so label i matches bar i from setDatas.
        xAxis.setValueFormatter(new MyXFormatter(Labels(statisticalBeans)));
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(10);
        xAxis.setLabelRotationAngle(-60);//设置x轴坐标斜显示
//设置比例图（就是那个一旁的小注释）
        Legend l = mBarChart.getLegend();
        // The legend is disabled, so the alignment, size and spacing settings below have no
        // visible effect while it stays off.
        l.setEnabled(false);
//设置显示位置
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //是否绘制在图表里面
        l.setDrawInside(false);
        l.setFormSize(15f);//设置比例图的大小
        l.setFormToTextSpace(10f);
        l.setXEntrySpace(15f); //设置比例间隔
        l.setForm(Legend.LegendForm.SQUARE);//设置比例图形状默认正方形

        // Data is set before the marker and highlight, because highlightValue needs loaded entries
        // to find.
        setDatas(statisticalBeans);
        /**
         * 底部提示
         */
        MyBarChartMarkerView mv = new MyBarChartMarkerView(getActivity(), statisticalBeans);
        mv.setChartView(mBarChart); // For bounds control
        mBarChart.setMarker(mv); // Set the marker to the chart
        // Highlights the entry nearest the largest x in data set 0, which is the last day (x =
        // size - 1), so its marker shows when the chart opens.
        mBarChart.highlightValue(mBarChart.getXChartMax(), 0);
        mBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Only stores the day position; opening the details screen waits for
                // onNothingSelected.
                index = (int) e.getX();
            }

            @Override
            public void onNothingSelected() {
                // Runs when the highlight is cleared and opens the details screen for the date at
                // index. The listener is attached after the initial highlight, so index stays 0
                // until the user selects a bar.
                Intent intent = new Intent(getActivity(), BarchartDetailsActivity.class);
                intent.putExtra("data", statisticalBeans.get(index).getFdate());
                startActivity(intent);
            }
        });
    }

    /**
     * Puts one bar per day whose value is the sum of all four visit counts. If the chart already
     * holds a data set, it swaps in the new entries and notifies the chart, keeping the earlier
     * width and colours; otherwise it creates the data set and BarData.
     */
    private void setDatas(List<StatisticalBean> statisticalBeans) {

        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        int num;
        for (int i = 0; i < statisticalBeans.size(); i++) {
            num = statisticalBeans.get(i).getProperty4() + statisticalBeans.get(i).getCityVisit() + statisticalBeans.get(i).getProvinceVisit() + statisticalBeans.get(i).getBeijingVisit();
            // Each entry uses a one-element value array; for example, counts of 3, 5, 2 and 1 give
            // a single value of 11.
            yVals1.add(new BarEntry(i, new float[]{num}));
        }

        MyBarDataSet set1;

        if (mBarChart.getData() != null && mBarChart.getData().getDataSetCount() > 0) {
            // The cast holds because this method is the only place that installs data on
            // mBarChart, and it does so with a MyBarDataSet.
            set1 = (MyBarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            set1.setDrawValues(false);
            set1.setHighLightAlpha(0);
            // Both calls follow setValues: the first recomputes the data bounds, and the second
            // updates the chart's axes and viewport from them.
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            set1 = new MyBarDataSet(yVals1, "");
            set1.setDrawValues(false);
            set1.setColors(Color.rgb(0, 236, 204), Color.rgb(255, 210, 24), Color.rgb(255, 132, 127));
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(12f);

            // A width of 0.7 leaves 0.3 of each one-unit x step as the gap between adjacent days.
            data.setBarWidth(0.7f);

            set1.setHighLightAlpha(0);
            mBarChart.setData(data);
        }
        // This is set after either branch, so the formatter is present on reused and new data sets
        // alike.
        set1.setValueFormatter(new MyIntValue());
        //设置出现滚动条
        mBarChart.setVisibleXRange(0, 15);
        mBarChart.invalidate();//刷新视图

        mBarChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);//设置动画
    }

    /**
     * Builds one "M/d" date label per record in list order; an empty list gives no labels.
     */
    private ArrayList<String> Labels(List<StatisticalBean> statisticalBeans) {
        ArrayList<String> labels = new ArrayList();
        for (int i = 0; i < statisticalBeans.size(); i++) {
            labels.add(IsToDay.FormattingDateYearRi(statisticalBeans.get(i).getFdate(), "M/d"));
        }
        return labels;
    }

    /**
     * Drops the fractional part by casting, e.g. 12.7 becomes "12" and -3.9 becomes "-3"; the
     * entries here are built from ints, so the cast only removes the ".0".
     */
    private class MyIntValue implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            int n = (int) value;
            return "" + n;
        }
    }

    /**
     * Maps an axis position to the label at its truncated index, e.g. 4.0 gives label 4. A
     * position whose truncated index is negative or past the end of the list gets an empty string.
     */
    public class MyXFormatter implements IAxisValueFormatter {

        private List<String> mValues;

        public MyXFormatter(List<String> values) {
            this.mValues = values;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            if ((int) value >= 0 && (int) value < mValues.size()) {
                return mValues.get((int) value);
            } else {
                return "";
            }
        }
    }

    @Override
    @Nullable
    public HomePresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(getActivity());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    /**
     * Nothing is done here; every presenter result is handled in handleMessage.
     */
    @Override
    public void setData(@Nullable Object data) {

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

    /**
     * One handler covers all bound tiles. Navigation cases open an activity, some with type "1" as
     * an extra, while benris and benzhous re-request statistics and swap the two charts.
     */
    @OnClick({R.id.xinfangqushi, R.id.danweifangliang, R.id.yuejifenxi, R.id.lingdaoxianchang, R.id.xianchangdengji, R.id.shitaiganzhi, R.id.huifangjilu, R.id.xiangzhenguanli, R.id.jingshengtongbu, R.id.dashuju, R.id.benris, R.id.benzhous, R.id.lianxishenqing, R.id.zhongdiandangan})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.xinfangqushi:
                intent = new Intent(getActivity(), BrokenLineActivity.class);//信访趋势
                intent.putExtra("type", "1");
                ArtUtils.startActivity(intent);
                break;
            case R.id.danweifangliang:
                intent = new Intent(getActivity(), ReportingTableActivity.class);
                ArtUtils.startActivity(intent);
                break;
            case R.id.yuejifenxi:
                intent = new Intent(getActivity(), ColumnarActivity.class);
                ArtUtils.startActivity(intent);
                break;
            case R.id.zhongdiandangan:
                intent = new Intent(getActivity(), InitialValueActivity.class);
                intent.putExtra("type", "1");
                ArtUtils.startActivity(intent);
                break;
            case R.id.lingdaoxianchang:
                intent = new Intent(getActivity(), ComplaintActivity.class);//领导信访
                intent.putExtra("type", "1");
                ArtUtils.startActivity(intent);
                break;
            case R.id.xianchangdengji:
                ArtUtils.startActivity(getActivity(), SiteRegistrationActivity.class);//现场登记
                break;
            case R.id.shitaiganzhi:
                ArtUtils.startActivity(getActivity(), BigDataAnalysisActivity.class);//事态感知
                break;
            case R.id.huifangjilu:
                ArtUtils.startActivity(getActivity(), RecordSheetActivity.class);//回访记录
                break;
            case R.id.xiangzhenguanli:
                ArtUtils.startActivity(getActivity(), TownshipActivity.class);
                break;

            case R.id.jingshengtongbu:
                ArtUtils.startActivity(getActivity(), ProvinceActivity.class);//精神同步
                break;
            case R.id.dashuju:
                intent = new Intent(getActivity(), BigDataAnalysisActivity.class);
                intent.putExtra("type", "1");
                ArtUtils.startActivity(intent);
                break;
            // Re-requests with argument 14 and last parameter 1, marks this tab selected, and
            // shows the scrollable chart mBarChart while hiding the grouped one.
            case R.id.benris:
                mPresenter.Statistical(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), "exec  _countVisit 14"), 1);
                benris.setBackgroundResource(R.color.xuanzhongbeijing);
                benris.setTextColor(Color.parseColor("#0081ff"));
                benzhous.setBackgroundResource(R.color.homebgs);
                benzhous.setTextColor(Color.WHITE);
                mBarChart.setVisibility(View.VISIBLE);
                chart.setVisibility(View.GONE);
                break;
            case R.id.benzhous:
                // The mirror of benris: a request with argument 2 and last parameter 0, this tab
                // selected, and the grouped chart shown instead.
                mPresenter.Statistical(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), "exec  _countVisit 2"), 0);
                benzhous.setBackgroundResource(R.color.xuanzhongbeijing);
                benzhous.setTextColor(Color.parseColor("#0081ff"));
                benris.setBackgroundResource(R.color.homebgs);
                benris.setTextColor(Color.WHITE);
                chart.setVisibility(View.VISIBLE);
                mBarChart.setVisibility(View.GONE);
                break;
            case R.id.lianxishenqing:
                ArtUtils.startActivity(getActivity(), ApplyActivity.class);
                break;
        }
    }

    /**
     * Dispatches presenter results by message.what and casts obj to the list type used for that
     * code; any other code falls through and is ignored.
     */
    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            case 79://柱状图
                List<StatisticalBean> statisticalBeans = (List<StatisticalBean>) message.obj;
                // Code 79 goes to the grouped three-series chart.
                info(statisticalBeans);
                break;
            case 78://柱状图
                List<StatisticalBean> statisticalBean = (List<StatisticalBean>) message.obj;
                // Code 78 goes to the scrollable per-day chart.
                initBarChart(statisticalBean);
                break;
            case 15://走马灯
                // Both lists are cleared first, so a reload after picking a unit replaces the
                // pages and dots instead of appending to them; an empty result skips the rebuild.
                viewPagerContentList.clear();
                viewPagerTitleList.clear();
                amountBeans = (List<AmountBean>) message.obj;
                if (amountBeans.size() != 0) {
                    initViewPager();
                }
                break;
            case 80://访量比
                List<VisitquantityBean> visitquantityBeans = (List<VisitquantityBean>) message.obj;
                // Only the first element is read; it holds both the monthly total and the ratio.
                benyuefangliang.setText("本月访量  " + visitquantityBeans.get(0).get本月访量());
                DecimalFormat df = new DecimalFormat("0.0");
                double huanbi = visitquantityBeans.get(0).get环比();
                // The ratio is shown as a percent with one decimal: 0.123 formats as "12.3", and
                // -0.045 formats as "-4.5".
                String huanbis = df.format(huanbi * 100);
                if (huanbi != 0) {
                    // The sign is judged from the formatted string. For a negative value the minus
                    // is stripped, since the down arrow shows the direction, so -4.5 is shown as
                    // 4.5%.
                    if (!huanbis.contains("-")) {
                        huanbijiantou.setImageResource(R.mipmap.icon_on);
                        benyuehuanbi.setText("本月环比  " + huanbis + "%");
                    } else {
                        huanbijiantou.setImageResource(R.mipmap.icon_down);
                        String tongbisa = huanbis.substring(huanbis.indexOf("-") + 1);
                        benyuehuanbi.setText("本月环比  " + tongbisa + "%");
                    }
                } else {
                    // An exact zero shows 0% and hides the arrow while keeping its space in the
                    // layout.
                    benyuehuanbi.setText("本月环比  0%");
                    huanbijiantou.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding resets the bound view fields once the base class has torn down the view.
        unbinder.unbind();
    }

    /**
     * Builds one carousel page and one indicator dot for each unit in amountBeans, then installs
     * the adapter, draws the dots and listens for page changes to move the highlighted dot.
     */
    private void initViewPager() {

        //循环创建View
        for (int i = 0; i < amountBeans.size(); i++) {
            // getActivity() returns null once the fragment is detached; the page and its dot are
            // then both skipped, so the two lists stay the same length.
            if (getActivity() != null) {
                View vpView = View.inflate(getActivity(), R.layout.view_pager_item_four_three, null);

                final TextView jinri = vpView.findViewById(R.id.jinrifanglaing);
                TextView zuori = vpView.findViewById(R.id.zuorifangliang);
                TextView benyue = vpView.findViewById(R.id.benyuefangliang);
                TextView tongbi = vpView.findViewById(R.id.tongbi);
                final TextView xiangzhens = vpView.findViewById(R.id.xiangzhens);
                ImageView tongbijiantou = vpView.findViewById(R.id.tongbijiantou);
                ImageView huanbijiantou = vpView.findViewById(R.id.huanbijiantou);
                final TextView huanbi = vpView.findViewById(R.id.huanbi);

                // Tapping the unit name opens a picker with request code 101, whose result is
                // handled in onActivityResult.
                xiangzhens.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), AlertDialogActivity.class);
                        startActivityForResult(intent, 101);
                    }
                });

                xiangzhens.setText(amountBeans.get(i).getFNAME());
                jinri.setText(amountBeans.get(i).get今日访量() + "");
                zuori.setText(amountBeans.get(i).get昨日访量() + "");
                benyue.setText("本月访量：" + amountBeans.get(i).get本月访量());
                DecimalFormat df = new DecimalFormat("0.0");

                // Year-on-year is shown only when get去年同月访量() is non-zero; otherwise the text
                // shows 0% and the arrow is hidden. The format matches code 80, e.g. a ratio of
                // 0.25 gives 25.0% with an up arrow.
                if (amountBeans.get(i).get去年同月访量() != 0) {
                    String tongbis = df.format(amountBeans.get(i).get月同比() * 100);
                    if (!tongbis.contains("-")) {
                        tongbijiantou.setImageResource(R.mipmap.icon_on);
                        tongbi.setText("同比：" + tongbis + "%");
                    } else {
                        tongbijiantou.setImageResource(R.mipmap.icon_down);
                        String tongbisa = tongbis.substring(tongbis.indexOf("-") + 1);

                        tongbi.setText("同比：" + tongbisa + "%");
                    }

                } else {
                    tongbi.setText("同比：0%");
                    tongbijiantou.setVisibility(View.INVISIBLE);
                }
                double ss = 0.0d;
                // Month-on-month is gated on get环比() itself being non-zero. For example, -0.1
                // formats as "-10.0", sets the down arrow and is rewritten to 10.0%.
                if (amountBeans.get(i).get环比() != ss) {
                    String huanbis = df.format(amountBeans.get(i).get环比() * 100);
                    huanbi.setText("本月环比：" + huanbis + "%");
                    if (!huanbis.contains("-")) {
                        huanbijiantou.setImageResource(R.mipmap.icon_on);
                    } else {
                        huanbijiantou.setImageResource(R.mipmap.icon_down);
                        String huanbissa = huanbis.substring(huanbis.indexOf("-") + 1);
                        huanbi.setText("本月环比：" + huanbissa + "%");

                    }
                } else {
                    huanbi.setText("本月环比：0%");
                    huanbijiantou.setVisibility(View.INVISIBLE);
                }

                // Page and dot are added in the same iteration, so dot i always belongs to page i.
                viewPagerContentList.add(vpView);


                View vpViewIv = View.inflate(getActivity(), R.layout.view_pager_item_four_three_iv, null);

                viewPagerTitleList.add(vpViewIv);
            }

        }

        // The adapter receives the page list built above.
        ViewPagerViewAdapter viewPagerViewAdapter = new ViewPagerViewAdapter(viewPagerContentList);
        if (viewpager != null) {
            viewpager.setAdapter(viewPagerViewAdapter);
            // Dots are drawn only after the adapter is set, with the first dot marked to match
            // page 0.
            initLinearLayout();
        }

//监听

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the dots beside the new position are reset to the unselected drawable
                // before the new one is marked. For example, selecting page 2 of 5 resets dots 1
                // and 3; the first and last pages have a neighbour on only one side.
                if (position == (viewPagerTitleList.size() - 1)) {
                    viewPagerTitleList.get(position - 1).findViewById(R.id.ll_iv).setBackgroundResource(R.drawable.yuan_jiao_select_iv_bai);
                } else if (position == 0) {
                    viewPagerTitleList.get(position + 1).findViewById(R.id.ll_iv).setBackgroundResource(R.drawable.yuan_jiao_select_iv_bai);
                } else {
                    viewPagerTitleList.get(position - 1).findViewById(R.id.ll_iv).setBackgroundResource(R.drawable.yuan_jiao_select_iv_bai);
                    viewPagerTitleList.get(position + 1).findViewById(R.id.ll_iv).setBackgroundResource(R.drawable.yuan_jiao_select_iv_bai);
                }

                // Marks the dot of the current page with the selected drawable.
                viewPagerTitleList.get(position).findViewById(R.id.ll_iv).setBackgroundResource(R.drawable.yuan_jiao_select_iv_hui);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Re-adds every dot to llIvContent in order, marking the first as selected and the rest as
     * unselected; removeAllViews runs first so dots from an earlier build are not doubled.
     */
    private void initLinearLayout() {
        //设置LinearLayout布局
        llIvContent.removeAllViews();
        for (int i = 0; i < viewPagerTitleList.size(); i++) {
            if (i == 0) {
                viewPagerTitleList.get(i).findViewById(R.id.ll_iv).setBackgroundResource(R.drawable.yuan_jiao_select_iv_hui);

                llIvContent.addView(viewPagerTitleList.get(i));
            } else {
                viewPagerTitleList.get(i).findViewById(R.id.ll_iv).setBackgroundResource(R.drawable.yuan_jiao_select_iv_bai);
                llIvContent.addView(viewPagerTitleList.get(i));
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 101, the unit picker, is handled. resultCode is not checked, and a
        // null data intent reloads nothing.
        switch (requestCode) {
            case 101:
                if (data != null) {
                    name = data.getStringExtra("name");
                    fid = data.getStringExtra("fid");
                    // An fid of "1" reloads the same query initData sends; any other fid is
                    // appended to a second query, e.g. fid 25 sends "exec ZKXinFangLiangzhen 25".
                    if (fid.equals("1")) {
                        mPresenter.Amount(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), "exec  NewZKXinFangLiang "));
                    } else {
                        mPresenter.Amount(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), "exec ZKXinFangLiangzhen " + fid));
                    }
                }
                break;

        }
        // The base class still receives every result after the switch above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
