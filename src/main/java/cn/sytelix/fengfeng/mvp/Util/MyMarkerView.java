/*
 * Line-chart marker that maps the highlighted point's x to an index in the LineCharBean list and
 * shows that month together with the point's y as the visit count.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.Bean.LineCharBean;

/**
 * 折线图标记：显示所点月份的访量（点的 x 即 LineCharBean 列表的下标）
 */
public class MyMarkerView extends MarkerView {
    private final TextView tvContent;
    private final List<LineCharBean> mBeans;

    public MyMarkerView(Context context, List<LineCharBean> beans) {
        super(context, R.layout.custom_marker_view);
        mBeans = beans;
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int i = (int) e.getX();
        // The month is left out when x is out of range or MON is not positive, leaving only the
        // count.
        String month = i >= 0 && i < mBeans.size() && mBeans.get(i).getMON() > 0 ? mBeans.get(i).getMON() + "月" : "";
        tvContent.setText(month + "访量：" + (int) e.getY());
        // super runs after setText so the marker is measured with the new text.
        super.refreshContent(e, highlight);
    }
}
