/*
 * Holds one step of a path. The factories set operation and fill only the fields that step uses;
 * moveTo leaves operation 0. curveTo builds on quadTo and then overwrites operation with 3. Fields
 * a step does not use stay 0.
 */
package cn.sytelix.fengfeng.mvp.ui.launcher;

/**
 * 路径上的一个点（ViewPathEvaluator 用）：operation 0 跳到 (x,y)，1 直线到 (x,y)，
 * 2 二次贝塞尔（控制点 x,y，终点 x1,y1），3 三次贝塞尔（控制点 x,y 和 x1,y1，终点 x2,y2）
 */
public class ViewPoint {
    public float x, y;
    public float x1, y1;
    public float x2, y2;
    public int operation;

    public ViewPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static ViewPoint moveTo(float x, float y) {
        return new ViewPoint(x, y);
    }

    public static ViewPoint lineTo(float x, float y) {
        ViewPoint point = new ViewPoint(x, y);
        point.operation = 1;
        return point;
    }

    public static ViewPoint quadTo(float x, float y, float x1, float y1) {
        ViewPoint point = new ViewPoint(x, y);
        point.x1 = x1;
        point.y1 = y1;
        point.operation = 2;
        return point;
    }

    public static ViewPoint curveTo(float x, float y, float x1, float y1, float x2, float y2) {
        ViewPoint point = quadTo(x, y, x1, y1);
        point.x2 = x2;
        point.y2 = y2;
        point.operation = 3;
        return point;
    }
}
