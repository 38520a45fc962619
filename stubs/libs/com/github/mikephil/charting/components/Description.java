// Stands in for MPAndroidChart (com.github.mikephil.charting): a plain renderer that keeps the data,
// formatters and listeners the app hands it and draws plain bars, lines and points from that data.
package com.github.mikephil.charting.components;

/** The chart's description text; the app only switches it off, and the plain renderer draws no text for it. */
public class Description extends ComponentBase {
}
