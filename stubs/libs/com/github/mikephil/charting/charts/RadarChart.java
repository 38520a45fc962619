// Stands in for MPAndroidChart (com.github.mikephil.charting): a plain renderer that keeps the data,
// formatters and listeners the app hands it and draws plain bars, lines and points from that data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;

/**
 * A web with one spoke per entry index (the first pointing up, then clockwise), the x axis formatter's
 * label at the end of each spoke, and each data set as a polygon whose corners lie at value / maximum
 * along the spokes.
 */
public class RadarChart extends Chart<RadarData> {
    /**
     * Only the axis's fixed minimum and maximum are read here, so this stub draws no y axis
     * labels, unlike MPAndroidChart, which by default prints them along the web.
     */
    private final YAxis mYAxis = new YAxis();

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() { return mYAxis; }

    @Override
    protected void drawChart(Canvas c, RectF area) {
        int n = 0;
        for (RadarDataSet set : mData.getDataSets()) n = Math.max(n, set.getEntryCount());
        String[] labels = new String[n];
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        float labelW = 0, labelH = mPaint.descent() - mPaint.ascent(), gap = dp(4);
        for (int i = 0; i < n; i++) {
            labels[i] = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mXAxis.getFormattedLabel(i) : "";
            labelW = Math.max(labelW, mPaint.measureText(labels[i]));
        }
        float cx = area.centerX(), cy = area.centerY();
        float radius = Math.max(dp(10), Math.min(area.width() / 2 - labelW - gap, area.height() / 2 - labelH - gap));
        mViewPortHandler.setContentRect(cx - radius, cy - radius, cx + radius, cy + radius);
        float min = mYAxis.hasMinimum() ? mYAxis.getAxisMinimum() : Math.min(0, mData.getYMin());
        float max = mYAxis.hasMaximum() ? mYAxis.getAxisMaximum() : mData.getYMax() * 1.1f;
        if (max <= min) max = min + 1;

        // The web: five rings and one spoke per index.
        Paint web = paint(Color.rgb(122, 122, 122), dp(1));
        web.setAlpha(150);
        // This stub always draws five rings at fixed fifths of the radius, whatever the y axis
        // label count; MPAndroidChart places its inner web rings at the y axis's computed label
        // steps.
        for (int ring = 1; ring <= 5; ring++) c.drawPath(polygon(cx, cy, n, null, ring / 5f * radius, 0, 1), web);
        for (int i = 0; i < n; i++) {
            float[] p = corner(cx, cy, n, i, radius);
            c.drawLine(cx, cy, p[0], p[1], web);
        }
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            RadarDataSet set = mData.getDataSetByIndex(s);
            Path shape = polygon(cx, cy, n, set, radius, min, max);
            if (set.isDrawFilledEnabled()) {
                Drawable d = set.getFillDrawable();
                if (d != null) {
                    c.save();
                    c.clipPath(shape);
                    d.setBounds((int) (cx - radius), (int) (cy - radius), (int) (cx + radius), (int) (cy + radius));
                    d.draw(c);
                    c.restore();
                } else {
                    Paint fill = paint(set.getFillColor(), 0);
                    fill.setAlpha(85);
                    c.drawPath(shape, fill);
                }
            }
            c.drawPath(shape, paint(set.getColor(0), dp(set.getLineWidth())));
            if (!drawValuesAllowed(set)) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = corner(cx, cy, n, i, (e.getY() - min) / (max - min) * radius);
                drawValue(c, set, s, e, e.getY(), p[0], p[1] - dp(8), Paint.Align.CENTER);
            }
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mXAxis.getTextColor());
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            float w = mPaint.measureText(labels[i]);
            double a = angle(n, i);
            float[] p = corner(cx, cy, n, i, radius + gap);
            float lx = p[0] + (float) Math.cos(a) * w / 2, ly = p[1] + (float) Math.sin(a) * labelH / 2;
            c.drawText(labels[i], lx, ly + labelH / 2 - mPaint.descent(), mPaint);
        }
    }

    private static double angle(int n, int i) {
        return Math.toRadians(-90 + 360.0 * i / n);
    }

    private static float[] corner(float cx, float cy, int n, int i, float dist) {
        double a = angle(n, i);
        return new float[]{cx + (float) Math.cos(a) * dist, cy + (float) Math.sin(a) * dist};
    }

    /** Closed path through the corners: of a ring at radius (set null), or of the set's values. */
    private static Path polygon(float cx, float cy, int n, RadarDataSet set, float radius, float min, float max) {
        Path path = new Path();
        int count = set == null ? n : set.getEntryCount();
        for (int i = 0; i < count; i++) {
            float dist = set == null ? radius : (set.getEntryForIndex(i).getY() - min) / (max - min) * radius;
            float[] p = corner(cx, cy, n, i, dist);
            if (i == 0) path.moveTo(p[0], p[1]); else path.lineTo(p[0], p[1]);
        }
        path.close();
        return path;
    }
}
