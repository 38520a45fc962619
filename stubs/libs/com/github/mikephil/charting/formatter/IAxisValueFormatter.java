// Stands in for MPAndroidChart (com.github.mikephil.charting): a plain renderer that keeps the data,
// formatters and listeners the app hands it and draws plain bars, lines and points from that data.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Makes the text of an axis label at the given axis value. */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}