/*
 * Bar-chart marker: when a bar is highlighted, it looks up that bar's StatisticalBean by x index
 * and shows the bean's day plus the bar's y value as the visit count. The list is kept by
 * reference, so its order must match the chart entries.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.StatisticalBean;

/**
 * 首页每日柱状图标记：显示所点那天的日期和总访量（柱的 x 即 StatisticalBean 列表的下标）
 */
public class MyBarChartMarkerView extends MarkerView {
    private final TextView tvContent;
    private final List<StatisticalBean> mBeans;

    public MyBarChartMarkerView(Context context, List<StatisticalBean> beans) {
        super(context, R.layout.custom_marker_view);
        mBeans = beans;
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int i = (int) e.getX();
        // An x outside the list drops the day line and shows only the count.
        String day = i >= 0 && i < mBeans.size() ? day(mBeans.get(i).getFdate()) + "\n" : "";
        tvContent.setText(day + "访量：" + (int) e.getY());
        // Calling super after setText lets the marker measure itself with the new text.
        super.refreshContent(e, highlight);
    }

    // fdate 如 2024-05-03（可带时间），显示为 5月3日
    private static String day(String fdate) {
        if (fdate == null) return "";
        try {
            // Parsing reads only the leading date, so a trailing time is ignored; text that does
            // not parse is shown as it came.
            return new SimpleDateFormat("M月d日", Locale.CHINA).format(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(fdate));
        } catch (ParseException ex) {
            return fdate;
        }
    }
}
