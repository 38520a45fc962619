/*
 * ImageView that clips its drawing to a circle centered in the view, with a diameter equal to the
 * shorter side.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形头像：只画出控件内切圆里的图片
 */
public class RoundedImageView extends AppCompatImageView {
    private final Path circle = new Path();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path is rebuilt on each size change, so a 200 by 100 view gets a circle of radius 50
        // at (100, 50).
        circle.reset();
        circle.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // restore removes the clip once the image is drawn.
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restore();
    }
}
