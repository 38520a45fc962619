/*
 * Computes a point along one animated path segment. The end value's operation code picks the
 * motion: 1 is a straight line, 3 a cubic curve, 2 a quadratic curve, and 0 or any other code
 * jumps to the end point. Every segment starts where the previous point actually ended, and each
 * frame returns a new ViewPoint.
 */
package cn.sytelix.fengfeng.mvp.ui.launcher;

import android.animation.TypeEvaluator;

public class ViewPathEvaluator implements TypeEvaluator<ViewPoint> {

    @Override
    public ViewPoint evaluate(float t, ViewPoint startValue,
            ViewPoint endValue) {
        float x = 0, y = 0;
        if (endValue.operation == 1) {
            // straight line
            float startX = startValue.x;
            // A point's true end is x2,y2 for a cubic point, x1,y1 for a quadratic one, and x,y
            // otherwise. The start position is read from the matching fields of startValue.
            if (startValue.operation == 2) {
                startX = startValue.x1;
            }
            if (startValue.operation == 3) {
                startX = startValue.x2;
            }
            float startY = startValue.y;
            if (startValue.operation == 2) {
                startY = startValue.y1;
            }
            if (startValue.operation == 3) {
                startY = startValue.y2;
            }
            x = startX + ((endValue.x - startX) * t);
            y = startY + ((endValue.y - startY) * t);
        } else if (endValue.operation == 3) {
            // cubic Bézier curve
            float startX = startValue.x;
            if (startValue.operation == 2) {
                startX = startValue.x1;
            }
            if (startValue.operation == 3) {
                startX = startValue.x2;
            }
            float startY = startValue.y;
            if (startValue.operation == 2) {
                startY = startValue.y1;
            }
            if (startValue.operation == 3) {
                startY = startValue.y2;
            }
            float t2 = 1 - t;
            // Here endValue.x,y and x1,y1 are the two control points and x2,y2 is the end. At
            // t=0.5 the four weights are 0.125, 0.375, 0.375 and 0.125.
            x = t2 * t2 * t2 * startX + 3 * t2 * t2 * t * endValue.x + 3 * t2 * t * t * endValue.x1
                    + t * t * t * endValue.x2;
            y = t2 * t2 * t2 * startY + 3 * t2 * t2 * t * endValue.y + 3 * t2 * t * t * endValue.y1
                    + t * t * t * endValue.y2;
        } else if (endValue.operation == 0) {
            // jump straight to the point
            x = endValue.x;
            y = endValue.y;
        } else if (endValue.operation == 2) {
            // quadratic Bézier curve
            float startX = startValue.x;
            if (startValue.operation == 2) {
                startX = startValue.x1;
            }
            if (startValue.operation == 3) {
                startX = startValue.x2;
            }
            float startY = startValue.y;
            if (startValue.operation == 2) {
                startY = startValue.y1;
            }
            if (startValue.operation == 3) {
                startY = startValue.y2;
            }
            float t2 = 1 - t;
            // Here x,y is the control point and x1,y1 is the end. At t=0.5 the weights are 0.25,
            // 0.5 and 0.25, so start 0, control 100 and end 0 give 50.
            x = t2 * t2 * startX + 2 * t2 * t * endValue.x + t * t * endValue.x1;
            y = t2 * t2 * startY + 2 * t2 * t * endValue.y + t * t * endValue.y1;
        } else {
            x = endValue.x;
            y = endValue.y;
        }
        return new ViewPoint(x, y);
    }

}
