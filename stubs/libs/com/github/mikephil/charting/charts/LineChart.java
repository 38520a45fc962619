// Stands in for MPAndroidChart (com.github.mikephil.charting): a plain renderer that keeps the data,
// formatters and listeners the app hands it and draws plain bars, lines and points from that data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/** Each data set as a line (straight or horizontal bezier) through its points, with fill, dots and values. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas c, RectF r) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = mData.getDataSetByIndex(i);
            int n = set.getEntryCount();
            if (n == 0) continue;
            float[][] pts = new float[n][];
            Path line = new Path();
            for (int j = 0; j < n; j++) {
                Entry e = set.getEntryForIndex(j);
                pts[j] = toPixel(e.getX(), e.getY());
                if (j == 0) {
                    line.moveTo(pts[j][0], pts[j][1]);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = (pts[j - 1][0] + pts[j][0]) / 2;
                    line.cubicTo(mid, pts[j - 1][1], mid, pts[j][1], pts[j][0], pts[j][1]);
                } else {
                    line.lineTo(pts[j][0], pts[j][1]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                // Filled down to 0, or to the axis end nearest 0.
                float base = toPixel(0, Math.max(mYMin, Math.min(mYMax, 0)))[1];
                Path fill = new Path(line);
                fill.lineTo(pts[n - 1][0], base);
                fill.lineTo(pts[0][0], base);
                fill.close();
                Drawable d = set.getFillDrawable();
                if (d != null) {
                    c.save();
                    c.clipPath(fill);
                    d.setBounds((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
                    d.draw(c);
                    c.restore();
                } else {
                    Paint p = paint(set.getFillColor(), 0);
                    // The fill alpha is fixed at 85 here, while MPAndroidChart takes the set's
                    // fill alpha, which is 85 only by default.
                    p.setAlpha(85);
                    c.drawPath(fill, p);
                }
            }
            c.drawPath(line, paint(set.getColor(0), dp(set.getLineWidth())));
            for (int j = 0; j < n; j++) {
                if (set.isDrawCirclesEnabled()) {
                    // The radii are fixed at 4 dp and 2 dp here, while MPAndroidChart uses the
                    // set's circle and hole radii.
                    c.drawCircle(pts[j][0], pts[j][1], dp(4), paint(set.getCircleColor(), 0));
                    if (set.isDrawCircleHoleEnabled()) c.drawCircle(pts[j][0], pts[j][1], dp(2), paint(Color.WHITE, 0));
                }
                if (drawValuesAllowed(set)) {
                    Entry e = set.getEntryForIndex(j);
                    drawValue(c, set, i, e, e.getY(), pts[j][0], pts[j][1] - dp(10), Paint.Align.CENTER);
                }
            }
            if (mHighlight != null && mHighlight.getDataSetIndex() == i) {
                float x = toPixel(mHighlight.getX(), 0)[0];
                // Only a vertical line is drawn here, while MPAndroidChart by default also draws a
                // horizontal highlight line.
                c.drawLine(x, r.top, x, r.bottom, paint(set.getHighLightColor(), dp(1)));
            }
        }
    }
}
