// Stands in for MPAndroidChart (com.github.mikephil.charting): a plain renderer that keeps the data,
// formatters and listeners the app hands it and draws plain bars, lines and points from that data.
package com.github.mikephil.charting.data;

/** A bar; with several values it is a stack whose y is their sum. */
public class BarEntry extends Entry {
    private final float[] mYVals;

    public BarEntry(float x, float y) {
        super(x, y);
        mYVals = null;
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals, 0) + sum(vals, 1));
        mYVals = vals;
    }

    /** The stacked values, or null for a plain bar. */
    public float[] getYVals() { return mYVals; }

    @Override
    float low() { return mYVals == null ? getY() : sum(mYVals, 1); }

    @Override
    float high() { return mYVals == null ? getY() : sum(mYVals, 0); }

    /** sign 0: sum of the positive values, 1: sum of the negative ones. */
    private static float sum(float[] vals, int sign) {
        float s = 0;
        for (float v : vals) if ((v >= 0) == (sign == 0)) s += v;
        return s;
    }
}
