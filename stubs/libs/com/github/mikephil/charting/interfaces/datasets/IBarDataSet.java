// Stands in for MPAndroidChart (com.github.mikephil.charting): a plain renderer that keeps the data,
// formatters and listeners the app hands it and draws plain bars, lines and points from that data.
package com.github.mikephil.charting.interfaces.datasets;

/** What BarData takes; BarDataSet is its only implementation here and BarData keeps the sets as such. */
public interface IBarDataSet {
}