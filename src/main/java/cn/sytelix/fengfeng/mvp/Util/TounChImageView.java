/*
 * Image view driven by its own Matrix. fit maps the drawable centered into the view, zoom scales
 * about a focus point within 1 to MAX_SCALE, and keepInView then shifts the image so it fills or
 * centers along each axis. The scale field tracks the zoom relative to the fitted size. It decides
 * whether a double tap zooms or resets, whether a drag moves the image, and whether the parent may
 * take the touch. fit runs on every new drawable and every size change, which resets the zoom.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 查看大图：图片先完整居中显示；双指缩放（1 到 4 倍）、放大后拖动，双击放大 / 还原，单击关闭（ClickCloseListener）
 */
public class TounChImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    /**
     * fit checks this for null because the super constructor can call setImageDrawable before this
     * initializer runs.
     */
    private Matrix matrix = new Matrix();
    private float scale = 1f;//相对完整显示时的倍数
    private ClickCloseListener clickCloseListener;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public interface ClickCloseListener {
        void close();
    }

    public TounChImageView(Context context) {
        this(context, null);
    }

    public TounChImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw through setImageMatrix instead of its own
        // scaling.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (clickCloseListener != null) clickCloseListener.close();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // At scale 1, a double tap zooms 2x about the tap point; any zoom above 1 resets
                // to fit.
                if (scale > 1f) {
                    fit();
                } else {
                    zoom(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    // The scroll distances point from the new touch position back to the previous
                    // one, so negating them moves the image with the finger.
                    matrix.postTranslate(-distanceX, -distanceY);
                    keepInView();
                }
                return true;
            }
        });
    }

    public void setClickCloseListener(ClickCloseListener clickCloseListener) {
        this.clickCloseListener = clickCloseListener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event: the scale detector handles the pinch, and the gesture
        // detector handles taps and drags.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        //放大后由自己拖动，不让外层（如 ViewPager）翻页
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
        // Returning true keeps the rest of the gesture, including later taps, coming to this view.
        return true;
    }

    /** 图片完整居中显示 */
    private void fit() {
        Drawable d = getDrawable();
        // Without a drawable, a laid-out view or a known image width, there is nothing to fit.
        if (matrix == null || d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0) return;
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        scale = 1f;
        setImageMatrix(matrix);
    }

    private void zoom(float factor, float x, float y) {
        // The new scale is clamped and the factor recomputed from it: at scale 3 a factor of 2
        // targets 6, is capped at 4, and applies 4/3.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        factor = target / scale;
        scale = target;
        matrix.postScale(factor, factor, x, y);
        keepInView();
    }

    /** 放大后图片边缘不留空；比控件小的一边居中 */
    private void keepInView() {
        Drawable d = getDrawable();
        if (d == null) return;
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // mapRect gives the image's current bounds in view coordinates.
        matrix.mapRect(r);
        float dx = 0, dy = 0;
        // A 600 px wide image at left 100 in a 1000 px view moves by (1000-600)/2 - 100 = 100 to
        // be centered. A wider image only closes a gap, moving its left edge to 0 or its right
        // edge to the view width; the same rules apply vertically.
        if (r.width() <= getWidth()) dx = (getWidth() - r.width()) / 2 - r.left;
        else if (r.left > 0) dx = -r.left;
        else if (r.right < getWidth()) dx = getWidth() - r.right;
        if (r.height() <= getHeight()) dy = (getHeight() - r.height()) / 2 - r.top;
        else if (r.top > 0) dy = -r.top;
        else if (r.bottom < getHeight()) dy = getHeight() - r.bottom;
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }
}
