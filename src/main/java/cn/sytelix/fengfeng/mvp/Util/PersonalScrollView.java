/*
 * Vertical scroll view that records where each touch starts. Once a move is mainly sideways, it
 * declines to intercept, so the child keeps the gesture; all other cases follow ScrollView's own
 * rules.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * 详情页的滚动布局：横向滑动不拦截，交给里面的标签页 ViewPager 切换
 */
public class PersonalScrollView extends ScrollView {
    private final int touchSlop;
    private float downX, downY;

    public PersonalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Movement below the system touch slop counts as finger jitter, not a swipe.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                //横向为主的滑动留给子控件
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
