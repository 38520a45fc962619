// Stands in for MPAndroidChart (com.github.mikephil.charting): a plain renderer that keeps the data,
// formatters and listeners the app hands it and draws plain bars, lines and points from that data.
package com.github.mikephil.charting.data;

/** One value y at position x. */
public class Entry {
    private float mX, mY;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() { return mX; }
    public void setX(float x) { mX = x; }
    public float getY() { return mY; }

    /** Lowest and highest y the entry reaches (a stacked bar spans its negative and positive sums). */
    float low() { return mY; }
    float high() { return mY; }
}
