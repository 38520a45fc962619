// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout 1.x): a ViewGroup
// wrapping its one content child (from XML), with a ClassicsHeader above it and a ClassicsFooter below.
// Pulling the content down past the header's height and releasing calls OnRefreshListener.onRefresh;
// pulling up at the bottom calls OnLoadMoreListener.onLoadMore when load-more is on (1.1 rule: setting a
// load-more listener turns it on unless setEnableLoadMore was called). autoRefresh()/autoLoadMore() do the same in code.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore, manualLoadMore, noMoreData, refreshing, loading;
    private final int touchSlop;
    private float downY;
    private int dragDirection; // 1 下拉, -1 上拉, 0 未拖动
    private int offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
    }

    /** XML 里若写了 ClassicsHeader / ClassicsFooter，就用它们替换默认的 */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader && child != header) {
                removeView(header);
                header = (ClassicsHeader) child;
            } else if (child instanceof ClassicsFooter && child != footer) {
                removeView(footer);
                footer = (ClassicsFooter) child;
            }
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    /**
     * Takes only ClassicsHeader here (and only ClassicsFooter below, also when found in XML); the
     * library's setters accept any RefreshHeader or RefreshFooter.
     */
    @Override
    public RefreshLayout setRefreshHeader(ClassicsHeader header) {
        removeView(this.header);
        this.header = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(ClassicsFooter footer) {
        removeView(this.footer);
        this.footer = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.setText(noMoreData ? ClassicsFooter.NOTHING : ClassicsFooter.PULL);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    /**
     * This stub calls onRefresh at once, on the calling thread; the library's autoRefresh() first
     * animates the header open.
     */
    @Override
    public boolean autoRefresh() {
        if (refreshing || loading) return false;
        refreshing = true;
        header.setText(ClassicsHeader.REFRESHING);
        moveTo(header.getMeasuredHeight());
        if (refreshListener != null) refreshListener.onRefresh(this);
        else finishRefresh();
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading) return false;
        loading = true;
        footer.setText(ClassicsFooter.LOADING);
        moveTo(-footer.getMeasuredHeight());
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        else finishLoadMore();
        return true;
    }

    /** 结束刷新，同时恢复"还有更多数据" */
    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        noMoreData = false;
        header.setText(ClassicsHeader.PULL);
        footer.setText(ClassicsFooter.PULL);
        moveTo(0);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        footer.setText(noMoreData ? ClassicsFooter.NOTHING : ClassicsFooter.PULL);
        moveTo(0);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    // ---------------- 测量与布局：头部在内容上方、尾部在内容下方，拖动时整体平移 ----------------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int w = 0, h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (child == content) {
                w = child.getMeasuredWidth();
                h = child.getMeasuredHeight();
            }
        }
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop();
        View content = content();
        int ch = 0;
        if (content != null) {
            ch = content.getMeasuredHeight();
            content.layout(left, top, left + content.getMeasuredWidth(), top + ch);
        }
        header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        footer.layout(left, top + ch, left + footer.getMeasuredWidth(), top + ch + footer.getMeasuredHeight());
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * The header, content and footer jump straight to y, unlike the library, which animates them
     * open and shut.
     */
    private void moveTo(int y) {
        offset = y;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(y);
    }

    // ---------------- 手势：内容到顶时下拉、到底时上拉 ----------------

    /** 内容（或其中任一子 View）能否继续向 direction 方向滚动（-1 向上，1 向下） */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || refreshing || loading) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !canScroll(content, -1)) dragDirection = 1;
                else if (dy < -touchSlop && enableLoadMore && !canScroll(content, 1)) dragDirection = -1;
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing || loading) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return content() != null;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragDirection == 0) {
                    if (dy > touchSlop) dragDirection = 1;
                    else if (dy < -touchSlop && enableLoadMore) dragDirection = -1;
                }
                if (dragDirection == 1) {
                    moveTo((int) Math.max(0, dy / 2));
                    header.setText(offset >= header.getMeasuredHeight() ? ClassicsHeader.RELEASE : ClassicsHeader.PULL);
                } else if (dragDirection == -1) {
                    moveTo((int) Math.min(0, dy / 2));
                    if (!noMoreData) footer.setText(-offset >= footer.getMeasuredHeight() ? ClassicsFooter.RELEASE : ClassicsFooter.PULL);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean started = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dragDirection == 1 && offset >= header.getMeasuredHeight()) started = autoRefresh();
                    else if (dragDirection == -1 && -offset >= footer.getMeasuredHeight()) started = autoLoadMore();
                }
                if (!started) {
                    header.setText(ClassicsHeader.PULL);
                    if (!noMoreData) footer.setText(ClassicsFooter.PULL);
                    moveTo(0);
                }
                dragDirection = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
