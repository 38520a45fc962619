// Stands in for MPAndroidChart (com.github.mikephil.charting): a plain renderer that keeps the data,
// formatters and listeners the app hands it and draws plain bars, lines and points from that data.
package com.github.mikephil.charting.animation;

/** Easing curves; the plain renderer draws the final frame at once, so only the names are kept. */
public class Easing {
    public enum EasingOption { EaseInOutQuad }
}