/*
 * TextView that rotates its canvas about the view center before the normal text draw, so the text
 * turns while the view's bounds stay the same.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 文字绕控件中心顺时针旋转 degrees 度显示的 TextView（视频画面上的叠加文字随画面旋转）
 */
public class RotateTextView extends AppCompatTextView {
    private int degrees;

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getDegrees() {
        return degrees;
    }

    public void setDegrees(int degrees) {
        // The modulo keeps the angle between -359 and 359; invalidate redraws with the new angle.
        this.degrees = degrees % 360;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore keep the rotation from affecting drawing outside this call.
        canvas.save();
        canvas.rotate(degrees, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
