/*
 * ViewPager that takes the height of the page at index current. After the normal measure, it
 * measures that page's view with an open height, then measures itself again at the page height
 * plus padding. Until the page's fragment has a view, the normal measure result stands.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 放在 ScrollView 里的标签页：高度取当前页内容的高度（ScrollView 不给子控件高度，普通 ViewPager 会是 0）。
 * 页面来自 FragmentPagerAdapter（getItem 返回已建好的 Fragment，如 ViewPagerAdapter）；
 * 切换页面后调用 resetHeight(position) 按新页面重新量高度。
 */
public class PersonalViewPager extends ViewPager {
    /**
     * Index of the page whose height is used; it starts at 0.
     */
    private int current;

    public PersonalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 按第 position 页的内容重新计算高度 */
    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);//先让 ViewPager 建好页面
        View page = currentPage();
        if (page == null) return;
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        //AT_MOST 让列表（含 ExpandableListView）量出全部内容的高度
        page.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        int height = page.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    private View currentPage() {
        // Any other adapter type, or an index past the page count, keeps the normal measurement.
        if (!(getAdapter() instanceof FragmentPagerAdapter) || current >= getAdapter().getCount()) return null;
        Fragment fragment = ((FragmentPagerAdapter) getAdapter()).getItem(current);
        // getItem must return the fragment that is already displayed; a fragment whose view is not
        // yet created yields null.
        return fragment == null ? null : fragment.getView();
    }
}
