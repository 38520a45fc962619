// Stands in for MPAndroidChart (com.github.mikephil.charting): a plain renderer that keeps the data,
// formatters and listeners the app hands it and draws plain bars, lines and points from that data.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        this(Arrays.asList(dataSets));
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(asBarDataSets(dataSets));
    }

    private static List<BarDataSet> asBarDataSets(List<IBarDataSet> dataSets) {
        List<BarDataSet> sets = new ArrayList<>();
        for (IBarDataSet set : dataSets) sets.add((BarDataSet) set);
        return sets;
    }

    /** Bar width in x units. */
    public void setBarWidth(float width) { mBarWidth = width; }
    public float getBarWidth() { return mBarWidth; }

    /**
     * Puts the i-th bars of all sets side by side: group i starts at fromX + i * group width, where a group
     * is one bar (plus barSpace) per set and groupSpace. Moves the entries' x.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        List<BarDataSet> sets = getDataSets();
        float groupWidth = sets.size() * (mBarWidth + barSpace) + groupSpace;
        for (int k = 0; k < sets.size(); k++) {
            BarDataSet set = sets.get(k);
            for (int i = 0; i < set.getEntryCount(); i++) {
                set.getEntryForIndex(i).setX(fromX + i * groupWidth + groupSpace / 2
                        + k * (mBarWidth + barSpace) + barSpace / 2 + mBarWidth / 2);
            }
        }
        notifyDataChanged();
    }
}
