/*
 * Bar data set that picks each bar's color from its y value instead of from its position in the
 * color list.
 */
package cn.sytelix.fengfeng.mvp.Util;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * 按访量给柱子上色：首页柱状图的 y 轴固定为 0–30，
 * 低于 10 用第一种颜色，10–19 用第二种，20 及以上用第三种（setColors 的顺序）
 */
public class MyBarDataSet extends BarDataSet {

    public MyBarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public int getColor(int index) {
        List<Integer> colors = getColors();
        float y = getEntryForIndex(index).getY();
        // A y of 15 gives level 1; with fewer than three colors, the level is capped at the last
        // color.
        int level = y < 10 ? 0 : y < 20 ? 1 : 2;
        return colors.get(Math.min(level, colors.size() - 1));
    }
}
