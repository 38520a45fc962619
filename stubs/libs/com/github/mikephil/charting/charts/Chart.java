// Stands in for MPAndroidChart (com.github.mikephil.charting): a plain renderer that keeps the data,
// formatters and listeners the app hands it and draws plain bars, lines and points from that data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Base chart view: holds the data, legend, marker and listener, draws the "no data" text or the chart
 * (drawChart of the subclass), the legend and the marker, and turns taps into selections.
 */
public abstract class Chart<D extends ChartData<?>> extends View {
    protected D mData;
    protected final XAxis mXAxis = new XAxis();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Highlight mHighlight;
    protected int mMaxVisibleCount = 100;
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private String mNoDataText = "No chart data available.";
    private boolean mTouchEnabled = true, mHighlightPerTap = true;
    private float mExtraBottomOffset, mDownX, mDownY;
    private OnChartValueSelectedListener mListener;
    private IMarker mMarker;
    private Highlight mLastTapped;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(D data) {
        mData = data;
        mHighlight = mLastTapped = null;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public D getData() { return mData; }

    /** Drops the data: the chart shows its no-data text. */
    public void clear() { setData(null); }

    /** Call after the entries changed: recomputes the ranges and redraws. */
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    /** Draws the final state at once (no animation in the plain renderer). */
    public void animateY(int durationMillis, Easing.EasingOption easing) { invalidate(); }

    public void setNoDataText(String text) { mNoDataText = text; invalidate(); }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTap = enabled; }
    /** Values are written only while the chart holds fewer entries than this. */
    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }
    /** Extra room (dp) under the chart. */
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = offset; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mListener = l; }
    public void setMarker(IMarker marker) { mMarker = marker; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public Description getDescription() { return mDescription; }
    public void setDescription(Description description) { mDescription = description; }
    public float getXChartMax() { return mData == null ? 0 : mData.getXMax(); }

    /** Selects the entry of the data set nearest x and tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        Entry e = mData == null ? null : mData.getEntryForHighlight(new Highlight(x, 0, dataSetIndex));
        highlightValue(e == null ? null : new Highlight(e.getX(), e.getY(), dataSetIndex), true);
    }

    /** Selects h (null clears the selection), redraws and, if asked, tells the listener. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = mData == null ? null : mData.getEntryForHighlight(h);
        mHighlight = e == null ? null : h;
        if (callListener && mListener != null) {
            if (mHighlight == null) mListener.onNothingSelected();
            else mListener.onValueSelected(e, mHighlight);
        }
        invalidate();
    }

    /** The value under a touch point, or null; charts without tap selection keep null. */
    protected Highlight getHighlightByTouchPoint(float x, float y) { return null; }

    /** Where the marker of a selected value goes, or null. */
    protected float[] getMarkerPosition(Highlight h) { return null; }

    /** Draws axes and data inside area. */
    protected abstract void drawChart(Canvas c, RectF area);

    /** A tap selects the value under it; a tap on the value tapped before, or on none, clears the selection. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mTouchEnabled || mData == null) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && mHighlightPerTap
                && Math.hypot(ev.getX() - mDownX, ev.getY() - mDownY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            Highlight h = getHighlightByTouchPoint(ev.getX(), ev.getY());
            mLastTapped = h == null || h.equalTo(mLastTapped) ? null : h;
            highlightValue(mLastTapped, true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        mPaint.reset();
        mPaint.setAntiAlias(true);
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            c.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float pad = dp(10);
        RectF area = new RectF(getPaddingLeft() + pad, getPaddingTop() + pad,
                getWidth() - getPaddingRight() - pad, getHeight() - getPaddingBottom() - pad - dp(mExtraBottomOffset));
        if (mLegend.isEnabled()) drawLegend(c, area);
        drawChart(c, area);
        float[] pos = mHighlight == null || mMarker == null ? null : getMarkerPosition(mHighlight);
        if (pos != null) {
            mMarker.refreshContent(mData.getEntryForHighlight(mHighlight), mHighlight);
            mMarker.draw(c, pos[0], pos[1]);
        }
    }

    /** One row of squares and names (per data set, or per stack value of a stacked bar set); shrinks area. */
    private void drawLegend(Canvas c, RectF area) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (DataSet<?> set : mData.getDataSets()) {
            String[] stack = set instanceof BarDataSet ? ((BarDataSet) set).getStackLabels() : new String[0];
            if (stack.length > 1) {
                for (int k = 0; k < stack.length; k++) {
                    labels.add(stack[k]);
                    colors.add(set.getColors().get(k % set.getColors().size()));
                }
            } else if (set.getLabel() != null && set.getLabel().length() > 0) {
                labels.add(set.getLabel());
                colors.add(set.getColor(0));
            }
        }
        if (labels.isEmpty()) return;
        float form = dp(mLegend.getFormSize()), formGap = dp(mLegend.getFormToTextSpace());
        mPaint.setTextSize(dp(mLegend.getTextSize()));
        mPaint.setTextAlign(Paint.Align.LEFT);
        float textH = mPaint.descent() - mPaint.ascent(), rowH = Math.max(form, textH);
        float total = dp(mLegend.getXEntrySpace()) * (labels.size() - 1);
        for (String l : labels) total += form + formGap + mPaint.measureText(l);
        float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? area.left
                : mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? area.right - total
                : (area.left + area.right - total) / 2;
        float top;
        if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            top = area.top;
            area.top += rowH + dp(6);
        } else {
            top = area.bottom - rowH;
            area.bottom -= rowH + dp(6);
        }
        for (int i = 0; i < labels.size(); i++) {
            mPaint.setColor(colors.get(i));
            c.drawRect(x, top + (rowH - form) / 2, x + form, top + (rowH + form) / 2, mPaint);
            x += form + formGap;
            mPaint.setColor(mLegend.getTextColor());
            c.drawText(labels.get(i), x, top + rowH / 2 + textH / 2 - mPaint.descent(), mPaint);
            x += mPaint.measureText(labels.get(i)) + dp(mLegend.getXEntrySpace());
        }
    }

    /** Writes the formatted value of an entry with its set's text settings, centred vertically on y. */
    protected void drawValue(Canvas c, DataSet<?> set, int dataSetIndex, Entry e, float value,
                             float x, float y, Paint.Align align) {
        IValueFormatter f = set.getValueFormatter();
        String text = f != null ? f.getFormattedValue(value, e, dataSetIndex, mViewPortHandler)
                : value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTextSize(dp(set.getValueTextSize()));
        mPaint.setTextAlign(align);
        c.drawText(text, x, y + (mPaint.descent() - mPaint.ascent()) / 2 - mPaint.descent(), mPaint);
    }

    protected boolean drawValuesAllowed(DataSet<?> set) {
        return set.isDrawValuesEnabled() && mData.getEntryCount() < mMaxVisibleCount;
    }

    /** A new paint: filled when strokeWidth is 0, else a line of that width. */
    protected Paint paint(int color, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(strokeWidth == 0 ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        return p;
    }

    protected float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }
}
