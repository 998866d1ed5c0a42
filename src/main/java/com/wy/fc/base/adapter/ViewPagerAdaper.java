/*
 * Serves a caller-owned list of fragments to a ViewPager, one page per entry in list order.
 */
package com.wy.fc.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器：按列表顺序显示页面
 */
public class ViewPagerAdaper extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public ViewPagerAdaper(FragmentManager fm, List<Fragment> fragments) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the resumed
        // state; the other loaded pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The list is not copied, so changes the caller makes show up here; getItem needs a
        // non-null list, while getCount treats null as zero pages.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
