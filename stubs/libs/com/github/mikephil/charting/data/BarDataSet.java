// Stands in for MPAndroidChart (com.github.mikephil.charting): a plain renderer that keeps the data,
// formatters and listeners the app hands it and draws plain bars, lines and points from that data.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private String[] mStackLabels = new String[0];
    private int mHighLightAlpha = 120;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
        setHighLightColor(Color.BLACK);
    }

    /** Legend names of the stacked values, in stack order. */
    public void setStackLabels(String[] labels) { mStackLabels = labels; }
    public String[] getStackLabels() { return mStackLabels; }
    /** Alpha of the shade laid over a selected bar; 0 draws none. */
    public void setHighLightAlpha(int alpha) { mHighLightAlpha = alpha; }
    public int getHighLightAlpha() { return mHighLightAlpha; }

    /** Number of values in the largest stack (1 for plain bars). */
    public int getStackSize() {
        int size = 1;
        for (int i = 0; i < getEntryCount(); i++) {
            float[] vals = getEntryForIndex(i).getYVals();
            if (vals != null) size = Math.max(size, vals.length);
        }
        return size;
    }
}
