// Stands in for MPAndroidChart (com.github.mikephil.charting): a plain renderer that keeps the data,
// formatters and listeners the app hands it and draws plain bars, lines and points from that data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Charts with an x axis and value (y) axes: lays out labels, grid and axis lines around the data area and
 * maps values to pixels. mHorizontal turns the chart a quarter: x runs upwards, y to the right.
 */
public abstract class BarLineChartBase<D extends ChartData<?>> extends Chart<D> {
    protected final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    protected boolean mHorizontal;
    /** Axis ranges of the current drawing. */
    protected float mXMin, mXMax, mYMin, mYMax;
    private boolean mDrawGridBackground, mDrawBorders;
    // Drag, zoom and visible-range settings are kept as set; the plain renderer always shows the whole x range.
    private boolean mDragEnabled = true, mScaleEnabled = true, mPinchZoom, mHighlightPerDrag = true;
    private float mVisibleXRangeMin, mVisibleXRangeMax;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDrag = enabled; }
    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXRangeMin = minXRange;
        mVisibleXRangeMax = maxXRange;
    }

    /** Room added on both x ends when the axis follows the data (half a bar for bar charts). */
    protected float xSpace() { return 0; }

    /** Draws the data sets (and the selection) into the content rectangle. */
    protected abstract void drawData(Canvas c, RectF r);

    /** Pixel position of the value (x, y). */
    protected float[] toPixel(float x, float y) {
        RectF r = mViewPortHandler.getContentRect();
        float fx = (x - mXMin) / (mXMax - mXMin), fy = (y - mYMin) / (mYMax - mYMin);
        return mHorizontal ? new float[]{r.left + fy * r.width(), r.bottom - fx * r.height()}
                : new float[]{r.left + fx * r.width(), r.bottom - fy * r.height()};
    }

    @Override
    protected void drawChart(Canvas c, RectF area) {
        mXMin = mXAxis.hasMinimum() ? mXAxis.getAxisMinimum() : mData.getXMin() - xSpace();
        mXMax = mXAxis.hasMaximum() ? mXAxis.getAxisMaximum() : mData.getXMax() + xSpace();
        if (mXMax <= mXMin) mXMax = mXMin + 1;
        float space = (mData.getYMax() - mData.getYMin()) * 0.1f;
        mYMin = mAxisLeft.hasMinimum() ? mAxisLeft.getAxisMinimum() : mData.getYMin() - space;
        mYMax = mAxisLeft.hasMaximum() ? mAxisLeft.getAxisMaximum() : mData.getYMax() + space;
        if (mYMax <= mYMin) mYMax = mYMin + 1;

        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float[] xs = mXAxis.getLabelPositions(mXMin, mXMax), ys = mAxisLeft.getLabelPositions(mYMin, mYMax);
        String[] xl = labels(mXAxis, xs), ll = labels(mAxisLeft, ys), rl = labels(mAxisRight, ys);
        float gap = dp(4), angle = mHorizontal ? 0 : mXAxis.getLabelRotationAngle();
        float xw = textWidth(mXAxis, xl), xh = textHeight(mXAxis, xl);
        double rad = Math.toRadians(angle);
        float xExtent = mHorizontal ? xw : (float) (Math.abs(xw * Math.sin(rad)) + Math.abs(xh * Math.cos(rad)));
        if (xExtent > 0) xExtent += gap;
        float left = mHorizontal ? textHeight(mAxisLeft, ll) : textWidth(mAxisLeft, ll);
        float right = mHorizontal ? textHeight(mAxisRight, rl) : textWidth(mAxisRight, rl);
        left += left > 0 ? gap : 0;
        right += right > 0 ? gap : 0;
        RectF r = new RectF(area);
        if (mHorizontal) {
            r.top += left;
            r.bottom -= right;
            if (bottom) r.left += xExtent; else r.right -= xExtent;
        } else {
            r.left += left;
            r.right -= right;
            if (bottom) r.bottom -= xExtent; else r.top += xExtent;
        }
        mViewPortHandler.setContentRect(r.left, r.top, r.right, r.bottom);

        if (mDrawGridBackground) c.drawRect(r, paint(0xFFF0F0F0, 0));
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            for (float v : xs) line(c, mXAxis, mXAxis.getGridLineWidth(), true, v, mYMin, v, mYMax);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            for (float v : ys) line(c, mAxisLeft, mAxisLeft.getGridLineWidth(), true, mXMin, v, mXMax, v);
        }
        c.save();
        c.clipRect(r);
        drawData(c, r);
        c.restore();
        if (mDrawBorders) c.drawRect(r, paint(0xFF000000, dp(1)));
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            float y = bottom ? mYMin : mYMax;
            line(c, mXAxis, mXAxis.getAxisLineWidth(), false, mXMin, y, mXMax, y);
        }
        // The left axis is the left edge of a vertical chart and the top edge of a horizontal one.
        float leftX = mHorizontal ? mXMax : mXMin, rightX = mHorizontal ? mXMin : mXMax;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            line(c, mAxisLeft, mAxisLeft.getAxisLineWidth(), false, leftX, mYMin, leftX, mYMax);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            line(c, mAxisRight, mAxisRight.getAxisLineWidth(), false, rightX, mYMin, rightX, mYMax);
        }

        if (xLabels) {
            textPaint(mXAxis, Paint.Align.CENTER);
            for (int i = 0; i < xs.length; i++) {
                float[] p = toPixel(xs[i], 0);
                float cx, cy;
                if (mHorizontal) {
                    cx = bottom ? r.left - gap - xw / 2 : r.right + gap + xw / 2;
                    cy = p[1];
                } else {
                    cx = p[0];
                    cy = bottom ? r.bottom + gap + (xExtent - gap) / 2 : r.top - gap - (xExtent - gap) / 2;
                }
                c.save();
                c.rotate(angle, cx, cy);
                c.drawText(xl[i], cx, cy + xh / 2 - mPaint.descent(), mPaint);
                c.restore();
            }
        }
        drawYLabels(c, mAxisLeft, ll, ys, true);
        drawYLabels(c, mAxisRight, rl, ys, false);
    }

    private void drawYLabels(Canvas c, YAxis axis, String[] labels, float[] ys, boolean leftSide) {
        if (labels.length == 0) return;
        RectF r = mViewPortHandler.getContentRect();
        float gap = dp(4);
        textPaint(axis, mHorizontal ? Paint.Align.CENTER : leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float h = mPaint.descent() - mPaint.ascent();
        for (int i = 0; i < ys.length; i++) {
            float[] p = toPixel(0, ys[i]);
            if (mHorizontal) {
                c.drawText(labels[i], p[0], leftSide ? r.top - gap - mPaint.descent() : r.bottom + gap + h - mPaint.descent(), mPaint);
            } else {
                c.drawText(labels[i], leftSide ? r.left - gap : r.right + gap, p[1] + h / 2 - mPaint.descent(), mPaint);
            }
        }
    }

    /** A line between two values, in the axis' grid colour (dashed if set) or in its text colour. */
    private void line(Canvas c, AxisBase axis, float width, boolean grid, float x1, float y1, float x2, float y2) {
        Paint p = paint(grid ? axis.getGridColor() : axis.getTextColor(), Math.max(1, dp(width)));
        if (grid) p.setPathEffect(axis.getGridDashPathEffect());
        float[] a = toPixel(x1, y1), b = toPixel(x2, y2);
        c.drawLine(a[0], a[1], b[0], b[1], p);
    }

    private String[] labels(AxisBase axis, float[] at) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return new String[0];
        String[] out = new String[at.length];
        for (int i = 0; i < at.length; i++) out[i] = axis.getFormattedLabel(at[i]);
        return out;
    }

    private void textPaint(AxisBase axis, Paint.Align align) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(dp(axis.getTextSize()));
        mPaint.setColor(axis.getTextColor());
        mPaint.setTextAlign(align);
    }

    private float textWidth(AxisBase axis, String[] labels) {
        textPaint(axis, Paint.Align.LEFT);
        float w = 0;
        for (String l : labels) w = Math.max(w, mPaint.measureText(l));
        return w;
    }

    private float textHeight(AxisBase axis, String[] labels) {
        textPaint(axis, Paint.Align.LEFT);
        return labels.length == 0 ? 0 : mPaint.descent() - mPaint.ascent();
    }

    /** The entry whose x is nearest the tapped point, over all data sets; null outside the data area. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        RectF r = mViewPortHandler.getContentRect();
        if (!r.contains(x, y)) return null;
        float xv = mHorizontal ? mXMin + (r.bottom - y) / r.height() * (mXMax - mXMin)
                : mXMin + (x - r.left) / r.width() * (mXMax - mXMin);
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            for (int j = 0; j < mData.getDataSetByIndex(i).getEntryCount(); j++) {
                Entry e = mData.getDataSetByIndex(i).getEntryForIndex(j);
                if (Math.abs(e.getX() - xv) < bestDist) {
                    bestDist = Math.abs(e.getX() - xv);
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    /** The marker sits at the selected point, or at the end of the selected bar. */
    @Override
    protected float[] getMarkerPosition(Highlight h) {
        Entry e = mData.getEntryForHighlight(h);
        return e == null ? null : toPixel(e.getX(), Math.max(mYMin, Math.min(mYMax, e.getY())));
    }
}
