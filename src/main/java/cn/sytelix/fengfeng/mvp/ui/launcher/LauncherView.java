/*
 * Draws the launcher animation. start() builds four path animators and plays them together for 900
 * ms, then fades the logo and title in over 500 ms, then calls the listener. The update listeners
 * write the current points into mDots and the fade value into mAlpha, and call invalidate. onDraw
 * only reads that state, and draws nothing until start() has filled mDots. Detaching from the
 * window cancels the animation with no callback.
 */
package cn.sytelix.fengfeng.mvp.ui.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import cn.sytelix.R;

/**
 * 启动页动画：四个圆点沿各自的路径（ViewPathEvaluator）汇聚到中心，随后显示标志和系统名称，
 * 结束时回调 OnAnimEnd
 */
public class LauncherView extends View {

    public interface OnAnimEnd {
        void AnimEnd(Animator animation);
    }

    /**
     * One colour per dot, indexed like the paths, so there must be at least as many colours as
     * paths.
     */
    private static final int[] COLORS = {0xFF1E6FD9, 0xFFFF8A00, 0xFF188038, 0xFFD93025};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private ViewPoint[] mDots;
    private int mAlpha;//标志和名称的透明度
    private OnAnimEnd mListener;
    private AnimatorSet mAnimator;

    public LauncherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10 dp; at density 3 the dots are 30 px wide in radius.
        mRadius = 10 * getResources().getDisplayMetrics().density;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setListener(OnAnimEnd listener) {
        mListener = listener;
    }

    /**
     * 开始动画：汇聚 0.9 秒，显示名称 0.5 秒
     */
    public void start() {
        // Falls back to the screen size when the view has no size yet (width or height 0), for
        // example when start() is called before layout.
        float w = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        float h = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        float cx = w / 2, cy = h * 0.4f;
        // Each path begins at a different corner and ends at (cx, cy); for a 1080 by 1920 view
        // that point is (540, 768).
        ViewPoint[][] paths = {
                {ViewPoint.moveTo(0, 0), ViewPoint.quadTo(w * 0.1f, cy, cx, cy)},
                {ViewPoint.moveTo(w, 0), ViewPoint.curveTo(w, h * 0.3f, w * 0.6f, 0, cx, cy)},
                {ViewPoint.moveTo(0, h), ViewPoint.lineTo(w * 0.25f, h * 0.6f), ViewPoint.lineTo(cx, cy)},
                {ViewPoint.moveTo(w, h), ViewPoint.quadTo(w * 0.9f, h * 0.5f, cx, cy)}
        };
        mDots = new ViewPoint[paths.length];
        List<Animator> moves = new ArrayList<>();
        for (int i = 0; i < paths.length; i++) {
            final int index = i;
            // Placing each dot at its start point lets onDraw draw the dots before the first
            // animation update.
            mDots[i] = paths[i][0];
            // The cast passes the points array as the varargs values, so the evaluator gets the
            // whole path.
            ValueAnimator move = ValueAnimator.ofObject(new ViewPathEvaluator(), (Object[]) paths[i]);
            move.addUpdateListener(animation -> {
                mDots[index] = (ViewPoint) animation.getAnimatedValue();
                invalidate();
            });
            moves.add(move);
        }
        AnimatorSet gather = new AnimatorSet();
        gather.playTogether(moves);
        gather.setDuration(900);
        gather.setInterpolator(new AccelerateDecelerateInterpolator());

        ValueAnimator show = ValueAnimator.ofInt(0, 255);
        show.setDuration(500);
        show.addUpdateListener(animation -> {
            mAlpha = (int) animation.getAnimatedValue();
            invalidate();
        });

        mAnimator = new AnimatorSet();
        // gather runs first and show follows it; the end listener fires after both.
        mAnimator.playSequentially(gather, show);
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mListener != null) {
                    mListener.AnimEnd(animation);
                }
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {//页面关闭时停止动画，不再回调
            // cancel() itself sends onAnimationEnd to the listeners, so they are removed first.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDots == null) {
            return;
        }
        for (int i = 0; i < mDots.length; i++) {
            mPaint.setColor(COLORS[i]);
            canvas.drawCircle(mDots[i].x, mDots[i].y, mRadius, mPaint);
        }
        if (mAlpha > 0) {
            // The logo and title are centred on dot 0, with the logo circle four radii wide and
            // the text eight radii below it.
            float cx = mDots[0].x, cy = mDots[0].y;
            mPaint.setColor(COLORS[0]);
            // setColor also replaces the alpha, so setAlpha has to come after it.
            mPaint.setAlpha(mAlpha);
            canvas.drawCircle(cx, cy, mRadius * 4, mPaint);
            mPaint.setColor(0xFF333333);
            mPaint.setAlpha(mAlpha);
            canvas.drawText(getResources().getString(R.string.app_title), cx, cy + mRadius * 8, mPaint);
        }
    }
}
