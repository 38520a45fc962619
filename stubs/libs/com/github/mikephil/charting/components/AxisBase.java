// Stands in for MPAndroidChart (com.github.mikephil.charting): a plain renderer that keeps the data,
// formatters and listeners the app hands it and draws plain bars, lines and points from that data.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Locale;

/** Range, label and grid settings of an axis; computes where its labels go. */
public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter mFormatter;
    private boolean mDrawGridLines = true, mDrawAxisLine = true, mDrawLabels = true;
    private boolean mCenterAxisLabels, mGranularityEnabled;
    private float mGranularity = 1f, mGridLineWidth = 1f, mAxisLineWidth = 1f;
    private int mGridColor = Color.GRAY, mLabelCount = 6;
    private DashPathEffect mGridDash;
    private Float mMinimum, mMaximum;

    public void setValueFormatter(IAxisValueFormatter f) { mFormatter = f; }

    /** The label text at an axis value: the formatter's, or the plain number. */
    public String getFormattedLabel(float value) {
        if (mFormatter != null) return mFormatter.getFormattedValue(value, this);
        return value == (int) value ? String.valueOf((int) value) : String.format(Locale.US, "%.1f", value);
    }

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
    /** Puts the labels halfway between the steps (under grouped bars). */
    public void setCenterAxisLabels(boolean enabled) { mCenterAxisLabels = enabled; }
    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }

    /** Smallest step between two labels. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setLabelCount(int count) { mLabelCount = Math.max(2, Math.min(25, count)); }
    public void setGridColor(int color) { mGridColor = color; }
    public int getGridColor() { return mGridColor; }
    /** In dp. */
    public void setGridLineWidth(float width) { mGridLineWidth = width; }
    public float getGridLineWidth() { return mGridLineWidth; }
    /** In dp. */
    public void setAxisLineWidth(float width) { mAxisLineWidth = width; }
    public float getAxisLineWidth() { return mAxisLineWidth; }
    /** Dashed grid lines; lengths in pixels. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
    public DashPathEffect getGridDashPathEffect() { return mGridDash; }

    /** Fixed ends of the axis; unset ends follow the data. */
    public void setAxisMinimum(float min) { mMinimum = min; }
    public void setAxisMaximum(float max) { mMaximum = max; }
    public boolean hasMinimum() { return mMinimum != null; }
    public boolean hasMaximum() { return mMaximum != null; }
    public float getAxisMinimum() { return mMinimum; }
    public float getAxisMaximum() { return mMaximum; }

    /**
     * Axis values between min and max to put labels and grid lines at: about labelCount steps of a round
     * size, no smaller than the granularity, shifted half a step when the labels are centred.
     */
    public float[] getLabelPositions(float min, float max) {
        if (max <= min) return new float[0];
        double raw = (max - min) / mLabelCount;
        if (mGranularityEnabled && raw < mGranularity) raw = mGranularity;
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = Math.ceil(raw / mag - 1e-6) * mag;
        double first = Math.ceil(min / step - 1e-6) * step + (mCenterAxisLabels ? step / 2 : 0);
        int n = 0;
        while (first + n * step <= max + 1e-4) n++;
        float[] out = new float[n];
        for (int i = 0; i < n; i++) out[i] = (float) (first + i * step);
        return out;
    }
}
