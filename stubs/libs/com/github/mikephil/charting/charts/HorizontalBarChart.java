// Stands in for MPAndroidChart (com.github.mikephil.charting): a plain renderer that keeps the data,
// formatters and listeners the app hands it and draws plain bars, lines and points from that data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/** A bar chart turned a quarter: x labels down the left side, bars growing to the right. */
public class HorizontalBarChart extends BarChart {
    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHorizontal = true;
    }
}
