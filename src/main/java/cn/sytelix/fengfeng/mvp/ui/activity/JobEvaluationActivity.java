/*
 * Shows one set of evaluation figures for the id stored under "zhenid": initData sends two
 * HomePresenter requests, and handleMessage dispatches on the message code. Code 47 fills the
 * three rate and ranking text pairs from the first GongZuoPingGuBean. Code 67 turns a list of
 * XinFangMingXiBean into radar chart labels (xValue) and values. The list adapter is created in
 * obtainPresenter and handed to both the presenter and the RecyclerView, so both refer to one
 * instance; initRecycleView only attaches it. Values drawn on the chart are cut to whole numbers
 * by MyIntValue.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.GongZuoPingGuBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.XinFangMingXiBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.XinFangMingXiAdapter;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class JobEvaluationActivity extends BaseActivity<HomePresenter> implements IView {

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
    @BindView(R.id.radarChart)
    RadarChart radarChart;
    /**
     * Set in obtainPresenter and packed, with a true flag, into each request message built in
     * initData, so obtainPresenter must have run before initData.
     */
    private RxPermissions mRxPermissions;
    @BindView(R.id.re)
    RecyclerView re;
    /**
     * Created in obtainPresenter over an empty list and given to both HomePresenter and the
     * RecyclerView.
     */
    XinFangMingXiAdapter xiAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.jobevaluation_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("信访详情");
        // The stored "zhenid" value is appended after the command text, so both requests are
        // scoped to that one id.
        mPresenter.GongZuoPingGu(Message.obtain(this,new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this,"exec bip_p_ZKgongzuopinggu  " + SharedPreferencesUtil.ReadSomeKey(this,"zhenid")));
        mPresenter.XinFangMingXi(Message.obtain(this,new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this,"exec bip_p_ZKDanWeiXQthree  " + SharedPreferencesUtil.ReadSomeKey(this,"zhenid")));
        // Shown by the chart until setData is called from the code 67 branch.
        radarChart.setNoDataText("暂无数据");
        initRecycleView();
    }
    /**
     * xiAdapter must already exist here, because it is assigned in obtainPresenter and not in this
     * method.
     */
    private void initRecycleView() {
        ArtUtils.configRecyclerView(re, new LinearLayoutManager(this));
        re.setAdapter(xiAdapter);
    }
    @Override
    @Nullable
    public HomePresenter obtainPresenter() {
        // Both fields are set here because the presenter constructor needs the adapter and the
        // request messages in initData need mRxPermissions.
        mRxPermissions = new RxPermissions(this);
        xiAdapter = new XinFangMingXiAdapter(new ArrayList<>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this),xiAdapter);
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
        DecimalFormat df ;
        switch (message.what) {
            // Code 47 carries a list of GongZuoPingGuBean; only the first element is read, and an
            // empty list leaves all six text views unchanged.
            case 47:
                List<GongZuoPingGuBean> beans = (List<GongZuoPingGuBean>) message.obj;
                if(beans.size()>0){
                    // Rates are fractions scaled to percent with one decimal, so a JSL of 0.8567
                    // becomes 85.67 and is shown in blue as "85.7%".
                    df = new DecimalFormat("0.0");
                    // An exact zero skips the HTML colouring and shows a plain "0%".
                    if(beans.get(0).getJSL()!=0){
                        jishilv.setText(Html.fromHtml("及时率："+"<font color=\"#267dff\">"+df.format(beans.get(0).getJSL()*100)+"%</font>"));
                    }else {
                        jishilv.setText("及时率："+"0%");
                    }
                    // Appending "" turns the rank into a CharSequence; if the getter returns an
                    // int, a bare value would select the setText overload that takes a resource
                    // id.
                    jishilvpaiming.setText(beans.get(0).getJSLPM()+"");
                    if(beans.get(0).getXSBAL()!=0){
                        xisubafanglv.setText(Html.fromHtml("息诉罢访率："+"<font color=\"#267dff\">"+df.format(beans.get(0).getXSBAL()*100)+"%</font>"));
                    }else {
                        xisubafanglv.setText("息诉罢访率："+"0%");
                    }
                    xisubafanglvpaiming.setText(beans.get(0).getXSBFPM()+"");
                    // Unlike the two rates above, this value is shown as returned, with no percent
                    // scaling and no zero branch.
                    zhongdianhuhuifanglv.setText(Html.fromHtml("重点户回访频率："+"<font color=\"#267dff\">"+beans.get(0).getZDHHFPL()+"</font>"));
                    zhongdianhuhuifanglvpaiming.setText(beans.get(0).getZDHHFPLPM()+"");
                }
                break;
            // Each bean's name is appended to xValue before the chart is built, so label i lines
            // up with entry i.
            case 67:
                List<XinFangMingXiBean> xiBeans = (List<XinFangMingXiBean>) message.obj;
                for(int i = 0;i < xiBeans.size();i++){
                    xValue.add(xiBeans.get(i).getFname());
                }
                initRadarChart(xiBeans);
                break;
        }
    }

    /**
     * Axis labels indexed by entry position, filled in handleMessage before initRadarChart reads
     * them.
     */
    ArrayList<String> xValue = new ArrayList<>();
    /**
     * Builds and draws the radar chart from data; xValue must already hold one label per element
     * for the labels to match the spokes.
     */
    private void initRadarChart(List<XinFangMingXiBean> data) {
        radarChart.getDescription().setEnabled(false);
        XAxis xAxis = radarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 不画X轴网格线
        xAxis.setDrawGridLines(false);
        // 画X轴标签
        xAxis.setDrawLabels(true);
        // 设置X轴坐标之间的最小间隔
        xAxis.setGranularity(1f);
        xAxis.setTextSize(10f);//设置字体大小
        // 设置轴标签的数量
        xAxis.setLabelCount(xValue.size());
        // 居中显示
        xAxis.setCenterAxisLabels(true);
        // 为轴设置自定义格式化程序
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValue));
        YAxis leftAxis = radarChart.getYAxis();
        leftAxis.setGranularity(2f);
        leftAxis.setEnabled(false);
        leftAxis.setDrawLabels(false);
        List<RadarEntry> values = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Entries carry only a value; the radar chart places them by list index, which matches
            // the order of the labels.
            values.add(new RadarEntry(data.get(i).getQty()));
        }
        RadarDataSet dataSet = new RadarDataSet(values, "");
        // Values drawn on the chart pass through MyIntValue, so 3.9 appears as 3.
        dataSet.setValueFormatter(new MyIntValue());
        dataSet.setHighLightColor(Color.parseColor("#267dff"));
        dataSet.setColor(Color.parseColor("#267dff"));
        dataSet.setFillColor(Color.parseColor("#b9d3f9"));
        dataSet.setDrawFilled(true);
        RadarData mdata = new RadarData(dataSet);
        //图例标签
        Legend mLegend = radarChart.getLegend();
        // The dataset label is empty, so the legend is turned off rather than showing a blank
        // entry.
        mLegend.setEnabled(false);
        //隐藏描述信息
        Description description = new Description();
        description.setEnabled(false);
        radarChart.setDescription(description);
        // setData and invalidate redraw the chart with the new data, then animateY replays it
        // growing along Y over 1400 ms with ease-in-out.
        radarChart.setData(mdata);
        radarChart.invalidate();
        radarChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields once the base class onCreate has run.
        ButterKnife.bind(this);
    }

    /**
     * Casting to int truncates toward zero, so 3.9 gives "3" and -2.7 gives "-2".
     */
    private class MyIntValue implements IValueFormatter {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            //此处是将数值的小数部分截去
            // 例如3.5，2.2处理后将显示为3，2
            int weishu = (int)value;
            return weishu+"";
        }
    }
}
