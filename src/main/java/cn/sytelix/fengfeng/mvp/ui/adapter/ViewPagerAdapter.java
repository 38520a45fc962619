/*
 * Serves caller-supplied Fragments as ViewPager pages, with each page's title taken from the
 * titles array at the same index. The page count comes from the fragment list, so titles needs at
 * least that many entries.
 */
package cn.sytelix.fengfeng.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * 详情页下方的标签页（关注 / 批示）：页面是传入的 Fragment，标题给 TabLayout 显示
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;
    private final List<Fragment> fragments;

    public ViewPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    //页面重建后 FragmentManager 恢复的页面代替新建的，调用方的列表跟着指向显示中的页面
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // This writes into the list the caller passed, so that list must support set.
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
