/*
 * Gives a ViewPager the fragment instances the page list already holds; FragmentPagerAdapter calls
 * getItem only when no fragment exists yet for a position.
 */
package com.quaralia.app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quaralia.workarea.dzt.bean.MainPageBean;

import java.util.List;

/**
 * Pages a ViewPager through the fragments of the given page entries, titled by their titles.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    public List<MainPageBean> pages;

    public MainPagerAdapter(FragmentManager fragmentManager, List<MainPageBean> pages) {
        // Only the visible page is moved to RESUMED, and the others stay at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position).fragment;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }
}
