/*
 * Shows a horizontal stacked bar chart with three counts per category, segmented as 未处理, 处理中 and
 * 已完成. initData and each of the three radio buttons send a stored-procedure call with argument 1,
 * 2 or 3 through the presenter's BarChart. The chosen button gets the zhuzhaung text colour and
 * the other two get danxuan. A message with what 39 carries BarChartBean rows: initBarChart
 * configures the touch behaviour, axes and legend, then setDatas builds one stacked entry per row.
 * Each row's index is its x position, and its getType value becomes the axis label through
 * MyXFormatter.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.BarChartBean;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.HorizontalBarChart;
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class ColumnarActivity extends BaseActivity<HomePresenter> implements IView {


    @BindView(R.id.mBarChart)
    HorizontalBarChart mBarChart;
    @BindView(R.id.yue)
    RadioButton yue;
    @BindView(R.id.jidu)
    RadioButton jidu;
    @BindView(R.id.nian)
    RadioButton nian;
    private RxPermissions mRxPermissions;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.columnar_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("越级访分析");
        // The first load uses argument 1, the same call the yue button makes, but the button
        // colours are not set here.
        mPresenter.BarChart(Message.obtain(this, new Object[]{true, mRxPermissions}),HttpUrlUtil.Http(this,"EXEC ZKYueJiFenXi 1"));
        // The no-data text only appears while the chart holds no data, that is, until the first
        // code-39 response is drawn.
        mBarChart.setNoDataText("暂无数据");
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
            case 39:
                List<BarChartBean> barCharts = (List<BarChartBean>) message.obj;
                // Each response reruns the full chart setup, so switching buttons rebuilds the
                // formatter, legend and data from the new rows.
                initBarChart(barCharts);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.yue, R.id.jidu, R.id.nian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yue:
                yue.setTextColor(getResources().getColor(R.color.zhuzhaung));
                nian.setTextColor(getResources().getColor(R.color.danxuan));
                jidu.setTextColor(getResources().getColor(R.color.danxuan));
                // All three cases differ only in which button is highlighted and in the procedure
                // argument: 1 for yue, 2 for jidu, 3 for nian.
                mPresenter.BarChart(Message.obtain(this, new Object[]{true, mRxPermissions}),HttpUrlUtil.Http(this,"EXEC ZKYueJiFenXi 1"));
                mBarChart.setNoDataText("暂无数据");
                break;
            case R.id.jidu:
                jidu.setTextColor(getResources().getColor(R.color.zhuzhaung));
                yue.setTextColor(getResources().getColor(R.color.danxuan));
                nian.setTextColor(getResources().getColor(R.color.danxuan));
                mPresenter.BarChart(Message.obtain(this, new Object[]{true, mRxPermissions}),HttpUrlUtil.Http(this,"EXEC ZKYueJiFenXi 2"));
                mBarChart.setNoDataText("暂无数据");
                break;
            case R.id.nian:
                yue.setTextColor(getResources().getColor(R.color.danxuan));
                jidu.setTextColor(getResources().getColor(R.color.danxuan));
                nian.setTextColor(getResources().getColor(R.color.zhuzhaung));
                mPresenter.BarChart(Message.obtain(this, new Object[]{true, mRxPermissions}),HttpUrlUtil.Http(this,"EXEC ZKYueJiFenXi 3"));
                mBarChart.setNoDataText("暂无数据");
                break;
        }
    }



    /**
     * There are four colours, but getColors copies only the first three, one for each stack
     * segment.
     */
    public static final int[] COLORSS=new int[]{
            ColorTemplate.rgb("#1f7bec"),
            ColorTemplate.rgb("#7db1ff"),
            ColorTemplate.rgb("#b9d3f9"),
            ColorTemplate.rgb("#C4D7F5")
    };

    private void initBarChart(List<BarChartBean> barCharts) {
        //不可拖拽和缩放
        mBarChart.setDragEnabled(false);
        mBarChart.setScaleEnabled(false);
        mBarChart.setTouchEnabled(false);

        mBarChart.getDescription().setEnabled(false);
        // With MPAndroidChart, value labels are no longer drawn once more than 40 entries are
        // visible.
        mBarChart.setMaxVisibleValueCount(40);

        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBorders(false);

        mBarChart.setPinchZoom(false);
        // Values are drawn inside the bar segments; setDatas makes that text white at size 10.
        mBarChart.setDrawValueAboveBar(false);
        mBarChart.setHighlightFullBarEnabled(false);

        // 隐藏右边的Y轴
        mBarChart.getAxisRight().setEnabled(false);
        //设置背景白色
        mBarChart.setBackgroundResource(R.color.white);

        //Y轴
        YAxis leftAxis = mBarChart.getAxisLeft();
        //不绘制Y轴线
        leftAxis.setDrawAxisLine(false);
        //不绘制网格线
        leftAxis.setDrawGridLines(false);
        // Fixing the minimum at 0 makes every bar start from zero rather than from the smallest
        // stacked value.
        leftAxis.setAxisMinimum(0f);
        //X轴
        XAxis xAxis = mBarChart.getXAxis();
        //设置X轴显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //不绘制网格线
        xAxis.setDrawGridLines(false);
        //标签间隔为1
        xAxis.setGranularity(1f);
        // The labels come from the same list and in the same order as the entries, so bar i is
        // labelled with row i's type.
        xAxis.setValueFormatter(new MyXFormatter(Labels(barCharts)));
        xAxis.setCenterAxisLabels(false);
        //不绘制X轴线
        xAxis.setDrawAxisLine(false);
        //X轴最大值
        xAxis.setAxisMaximum(4);

        // With the data set's label left empty, the legend items come from the three stack labels
        // set in setDatas.
        Legend l = mBarChart.getLegend();
        //位置设置：上下左右
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        //方向 横向排列
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //不绘制在图表里面
        l.setDrawInside(false);
        //图例方块大小、方块与文字间距、条目间距
        l.setFormSize(15f);
        l.setFormToTextSpace(10f);
        l.setXEntrySpace(20f);

        //样式设置 方形
        l.setForm(Legend.LegendForm.SQUARE);
        //数据
        setDatas(barCharts);
    }

    /**
     * stacksize 3 must match the three values in each BarEntry, and it cannot exceed COLORSS's
     * four entries without throwing ArrayIndexOutOfBoundsException.
     */
    private int[] getColors() {
        int stacksize = 3;
        int[] colors = new int[stacksize];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = COLORSS[i];
        }
        return colors;
    }

    /**
     * The order of the values in each stack (wei, zhong, yi) maps one to one onto the colours and
     * the stack labels. For example, wei 2, zhong 3, yi 5 gives a bar of total 10 whose segments
     * span 0–2 (未处理, #1f7bec), 2–5 (处理中) and 5–10 (已完成).
     */
    private void setDatas(List<BarChartBean> barCharts) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < barCharts.size(); i++) {
            //每个柱子的堆叠值组
            yVals1.add(new BarEntry(i, new float[]{barCharts.get(i).getWei(), barCharts.get(i).getZhong(), barCharts.get(i).getYi()}));
        }
        BarDataSet set1;
        // The data set's own label is blank; the legend relies on the stack labels instead.
        set1 = new BarDataSet(yVals1, "");
        set1.setColors(getColors());
        //每段的名字标签 与上面值组对应
        set1.setStackLabels(new String[]{"未处理", "处理中", "已完成"});
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(10f);
        //柱子宽度
        float barWidth = 0.8f;
        // Bars sit at unit x spacing, so a width of 0.8 leaves a 0.2 gap between adjacent bars.
        data.setBarWidth(barWidth);
        mBarChart.setData(data);
        // The formatter is attached after setData, but the chart holds this same set1 object, so
        // it still applies when invalidate redraws.
        set1.setValueFormatter(new MyIntValue());
        // setFitBars pads the x range by half a bar width at each end so the outer bars are not
        // cut in half.
        mBarChart.setFitBars(true);
        mBarChart.invalidate();
        // The bars grow in over 1400 ms with ease-in-out quadratic easing.
        mBarChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
    }

    /**
     * Builds one label per row, in row order, matching the x index each bar gets in setDatas.
     */
    private ArrayList<String> Labels(List<BarChartBean> barCharts) {
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < barCharts.size(); i++) {
            labels.add(barCharts.get(i).getType());
        }
        return labels;
    }

    /**
     * 描述：X轴上的标签文字
     */
    public class MyXFormatter implements IAxisValueFormatter {

        private List<String> mValues;

        public MyXFormatter(List<String> values) {
            this.mValues = values;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // The float is truncated to an index, and anything outside the list gives an empty
            // label. For example, with three labels 1.0 gives mValues.get(1), while 4.0 or -1.0
            // gives "".
            return (int) value >= 0 && (int) value < mValues.size() ? mValues.get((int) value) : "";
        }
    }

    //柱子的值显示为整数
    private class MyIntValue implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                        ViewPortHandler viewPortHandler) {
            // The cast truncates toward zero, so a value of 3.7 is shown as "3".
            int i = (int) value;
            return "" + i;
        }
    }
}
