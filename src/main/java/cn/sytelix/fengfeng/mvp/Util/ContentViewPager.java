/*
 * Makes a ViewPager without a fixed height as tall as its tallest child, measuring each child with
 * unlimited height and then passing that height on as exact.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 高度随内容变化的 ViewPager（首页走马灯放在 ScrollView 里，wrap_content 时取最高的一页）
 */
public class ContentViewPager extends ViewPager {
    public ContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Exact heights, such as fixed dp, are left to ViewPager unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // getChildCount covers only pages the adapter has already added, so the height can
                // grow as more pages are created.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
