/*
 * Loads a unit's monthly counts into a line chart and fills three summary text lines, using
 * HomePresenter for the requests. initData sends one or two command strings built by
 * HttpUrlUtil.Http. The stored "zhenid" value is used unless the intent extra "type" is "1".
 * handleMessage casts code 9 payloads to a LineCharBean list, pads it with a zero row and passes
 * it to initLineChart and then setChartFillDrawable. It casts code 46 payloads to an AnalysisBean
 * list whose first row fills the text views. The two inner formatters turn float chart values into
 * whole numbers and x positions into month labels.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.MyMarkerView;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.AnalysisBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.LineCharBean;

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

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 折线图
 */
public class BrokenLineActivity extends BaseActivity<HomePresenter> implements IView {

    @BindView(R.id.chart)
    LineChart lineChart;
    @BindView(R.id.niandufangliang)
    TextView niandufangliang;
    @BindView(R.id.fangliang)
    TextView fangliang;
    @BindView(R.id.laoxinfanghushuliang)
    TextView laoxinfanghushuliang;

    /**
     * Created in obtainPresenter together with the presenter; initData reads this field when it
     * builds each request Message.
     */
    private RxPermissions mRxPermissions;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.brokenline_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("信访趋势分析");
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        lineChart.setNoDataText("暂无数据");
        // Type "1" requests the chart with an empty quoted argument instead of the stored zhenid,
        // and it makes no Analysis request, so the three summary TextViews keep whatever text the
        // layout gives them.
        if (type != null && type.equals("1")) {
            mPresenter.LineChar(Message.obtain(this, new Object[]{true, mRxPermissions}),
                    HttpUrlUtil.Http(this, "exec  ZKDanWeiZheXian ''"));
        } else {
            // Otherwise both the chart rows and the summary row are requested for the id read from
            // shared preferences under "zhenid", appended unquoted after the command name.
            mPresenter.LineChar(Message.obtain(this, new Object[]{true, mRxPermissions}),
                    HttpUrlUtil.Http(this, "exec  ZKDanWeiZheXian " + SharedPreferencesUtil.ReadSomeKey(this, "zhenid")));
            mPresenter.Analysis(Message.obtain(this, new Object[]{true, mRxPermissions}),
                    HttpUrlUtil.Http(this, "exec bip_p_ZKDanWeiXQtwo  " + SharedPreferencesUtil.ReadSomeKey(this, "zhenid")));
        }
    }

    @Override
    @Nullable
    public HomePresenter obtainPresenter() {
        // RxPermissions is built here alongside the presenter so that initData can place it in the
        // request messages.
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
        // Code 9 carries chart rows and code 46 carries summary rows; any other code is ignored.
        switch (message.what) {
            case 9:
                List<LineCharBean> lineCharBeans = (List<LineCharBean>) message.obj;
                // A zero-valued row is inserted at index 0 so the line starts from zero. This
                // changes the received list itself, which initLineChart, MyValueXFormatter and
                // MyMarkerView all then share.
                LineCharBean lineCharBean = new LineCharBean();
                lineCharBean.setMON(0);
                lineCharBean.setNUM(0);
                lineCharBeans.add(0, lineCharBean);
                // The size check runs after padding, so it passes only when the response had at
                // least one row. For example, 3 returned months give size 4 and entries at x 0 to
                // 3, while an empty response leaves the chart showing "暂无数据".
                if (lineCharBeans.size() > 1) {
                    initLineChart(lineCharBeans);
                    // The gradient must be applied after initLineChart has called setData, because
                    // setChartFillDrawable does nothing while the chart has no data set.
                    Drawable drawable = getResources().getDrawable(R.drawable.linchart_jianbian);
                    setChartFillDrawable(drawable);
                }
                break;
            case 46:
                List<AnalysisBean> analysisBeans = (List<AnalysisBean>) message.obj;
                // Only the first row is shown; an empty list leaves all three views untouched.
                if (analysisBeans.size() != 0) {
                    niandufangliang.setText("年度访量：" + analysisBeans.get(0).get累计访量());
                    fangliang.setText("访量排名：" + analysisBeans.get(0).get行号());
                    // A non-zero count gets an up-arrow suffix; zero is shown without it.
                    if (analysisBeans.get(0).get老信访户数量() != 0) {
                        laoxinfanghushuliang.setText("老信访户数量：" + analysisBeans.get(0).get老信访户数量() + "↑");
                    } else {
                        laoxinfanghushuliang.setText("老信访户数量：" + analysisBeans.get(0).get老信访户数量());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Formats the value labels drawn at each point; the int cast truncates toward zero, so 12.7
     * shows as "12".
     */
    private class MyIntValue implements IValueFormatter {
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            int IValue = (int) value;
            return "" + IValue;
        }

    }

    /**
     * 折线图的封装
     *
     * @param lineCharBeans
     */
    private void initLineChart(List<LineCharBean> lineCharBeans) {
        // Touch stays on so a tap can highlight a point and open the marker, while drag, scale and
        // drag-highlighting are off, so the whole range always stays in view.
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setDrawGridBackground(false);
        lineChart.setTouchEnabled(true);
        // disable scaling and dragging
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setDrawBorders(false);
        lineChart.setHighlightPerDragEnabled(false);
        lineChart.setHighlightPerTapEnabled(true);

        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < lineCharBeans.size(); i++) {
            // Each row becomes one entry with its list index as x and NUM as y, so x positions
            // match the indices that MyValueXFormatter and the marker read back.
            values.add(new Entry(i, lineCharBeans.get(i).getNUM()));
        }
        LineDataSet set;
        set = new LineDataSet(values, "");
        set.setColor(Color.parseColor("#1f7bec"));
        set.setLineWidth(1.6f);
        set.setDrawCircles(true);
        set.setCircleColor(Color.parseColor("#1f7bec"));
        set.setDrawCircleHole(false);
        //贝塞尔曲线
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        // Filling is switched on here with the library default; setChartFillDrawable later
        // replaces it with the gradient drawable.
        set.setDrawFilled(true);
        set.setValueFormatter(new MyIntValue());
        set.setHighLightColor(Color.parseColor("#1f7bec"));
        LineData data = new LineData(set);
        data.setDrawValues(true);
        data.setValueTextColor(Color.parseColor("#1f7bec"));
        data.setValueTextSize(13f);
        //  X轴设定
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //x轴最小间隔
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(lineCharBeans.size());
        // The axis runs to size, one step past the last entry at size - 1; that extra position
        // gets an empty label because the formatter rejects indices at or beyond the list size.
        xAxis.setAxisMaximum(lineCharBeans.size());
        xAxis.setDrawGridLines(false);
        xAxis.setLabelRotationAngle(0);
        xAxis.setValueFormatter(new MyValueXFormatter(lineCharBeans));
        //---------Y轴
        YAxis yAxis = lineChart.getAxisLeft();
        YAxis rightYAxis = lineChart.getAxisRight();
        //y轴虚线效果-------------
        yAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setDrawGridLines(false);
        rightYAxis.setDrawGridLines(false);
        //右 y轴关闭
        rightYAxis.setEnabled(false);
        //-   设置线格式*************************
        yAxis.setGridColor(Color.parseColor("#1f7bec"));
        yAxis.setDrawGridLines(false);
        yAxis.setGranularity(1f);
        // The y-axis starts at 0 and steps by 1, so counts show no negative ticks; its labels are
        // cast to int like the point values.
        yAxis.setAxisMinimum(0f);
        yAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int IValue = (int) value;
                return String.valueOf(IValue);
            }
        });
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        // The marker receives the same padded list, so its index 0 is the inserted zero row.
        MyMarkerView mv = new MyMarkerView(this, lineCharBeans);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart
        // Data is set last, then the view is redrawn and the y-values animate in over 1400 ms.
        lineChart.setData(data);
        lineChart.invalidate();
        // 设置动画
        lineChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
    }

    /**
     * Sets a fill drawable on the first data set; it does nothing when the chart has no data or no
     * data set yet.
     */
    public void setChartFillDrawable(Drawable drawable) {
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(drawable);
            lineChart.invalidate();
        }
    }

    /**
     * Maps an x position to the MON of the row at that index followed by "月". Index 0, which is
     * the padding row, and any index at or beyond the list size get an empty label. For example,
     * with rows [pad, MON 5, MON 6], x 2.0 gives "6月" and x 0 gives "".
     */
    public class MyValueXFormatter implements IAxisValueFormatter {
        private List<LineCharBean> mValues;

        public MyValueXFormatter(List<LineCharBean> values) {
            this.mValues = values;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            int IValue = (int) value;
            if (IValue > 0 && IValue < mValues.size()) {
                return mValues.get(IValue).getMON() + "月";
            } else {
                return "";
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through BrokenLineActivity_ViewBinding; those fields stay
        // null until this call has run.
        ButterKnife.bind(this);
    }
}
