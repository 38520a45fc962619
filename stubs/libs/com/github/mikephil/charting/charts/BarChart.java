// Stands in for MPAndroidChart (com.github.mikephil.charting): a plain renderer that keeps the data,
// formatters and listeners the app hands it and draws plain bars, lines and points from that data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Each entry as a bar of the data's bar width centred on its x, stacked values one above the other; the
 * n-th drawn rectangle of a set takes the set's getColor(n).
 */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawValueAboveBar = true, mFitBars;
    // Bar shadows and full-stack highlighting are kept as set; the plain renderer draws neither.
    private boolean mDrawBarShadow, mHighlightFullBar;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Values above (or, if false, inside the top of) the bars. */
    public void setDrawValueAboveBar(boolean above) { mDrawValueAboveBar = above; }
    /** Widens an axis that follows the data so the first and last bars are whole. */
    public void setFitBars(boolean fit) { mFitBars = fit; invalidate(); }
    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    public void setHighlightFullBarEnabled(boolean enabled) { mHighlightFullBar = enabled; }

    @Override
    protected float xSpace() {
        return mFitBars ? mData.getBarWidth() / 2 : 0;
    }

    @Override
    protected void drawData(Canvas c, RectF r) {
        float half = mData.getBarWidth() / 2, gap = dp(4);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            BarDataSet set = mData.getDataSetByIndex(i);
            boolean values = drawValuesAllowed(set);
            int shape = 0;
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float[] vals = e.getYVals() == null ? new float[]{e.getY()} : e.getYVals();
                float pos = 0, neg = 0;
                for (float v : vals) {
                    float from = v >= 0 ? pos : neg;
                    float to = from + v;
                    if (v >= 0) pos = to; else neg = to;
                    RectF bar = rect(e.getX() - half, from, e.getX() + half, to);
                    c.drawRect(bar, paint(set.getColor(shape++), 0));
                    if (!values || (vals.length > 1 && v == 0)) continue;
                    if (vals.length > 1) {
                        drawValue(c, set, i, e, v, bar.centerX(), bar.centerY(), Paint.Align.CENTER);
                    } else if (mHorizontal) {
                        drawValue(c, set, i, e, v, mDrawValueAboveBar ? bar.right + gap : bar.right - gap, bar.centerY(),
                                mDrawValueAboveBar ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    } else {
                        float size = dp(set.getValueTextSize());
                        drawValue(c, set, i, e, v, bar.centerX(),
                                mDrawValueAboveBar ? bar.top - gap - size / 2 : bar.top + gap + size / 2, Paint.Align.CENTER);
                    }
                }
                if (mHighlight != null && mHighlight.getDataSetIndex() == i && mHighlight.getX() == e.getX()
                        && set.getHighLightAlpha() > 0) {
                    Paint p = paint(set.getHighLightColor(), 0);
                    p.setAlpha(set.getHighLightAlpha());
                    c.drawRect(rect(e.getX() - half, neg, e.getX() + half, pos), p);
                }
            }
        }
    }

    private RectF rect(float x1, float y1, float x2, float y2) {
        float[] a = toPixel(x1, y1), b = toPixel(x2, y2);
        return new RectF(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]));
    }
}
