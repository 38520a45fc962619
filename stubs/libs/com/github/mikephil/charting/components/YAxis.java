// Stands in for MPAndroidChart (com.github.mikephil.charting): a plain renderer that keeps the data,
// formatters and listeners the app hands it and draws plain bars, lines and points from that data.
package com.github.mikephil.charting.components;

/** The value axis (left/right of bar and line charts, across a horizontal bar chart, radius of a radar). */
public class YAxis extends AxisBase {
}
