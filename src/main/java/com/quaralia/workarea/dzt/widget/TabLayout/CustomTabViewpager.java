/*
 * Combines a tab strip, a horizontal scroll area and a paging view into one widget whose views are
 * inflated into the supplied container rather than into this LinearLayout. The constructor stores
 * its arguments, finds the child views and then wires them, so the views must exist before tabs
 * and adapter are set up. A tab tap and a page swipe each move the other, and the shared
 * syncEnabled flag stops a tap-driven page change from echoing back into the tab strip. Every page
 * selection is reported to the optional external listener.
 */
package com.quaralia.workarea.dzt.widget.TabLayout;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.quaralia.app.adapter.MainPagerAdapter;
import com.quaralia.ui.widget.viewpager.EpointViewPager;
import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.bean.MainPageBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.OnTabSelectListener;
import unnamed.TabLayoutConfig;

/**
 * Tab+Viewpager 组合
 */
public class CustomTabViewpager extends LinearLayout {

    public Context context;
    public LinearLayout container;
    public List<MainPageBean> pages = new ArrayList<>();
    public MainPagerAdapter pagerAdapter;
    public TabLayoutConfig config;
    public EpointViewPager viewPager;
    public OnTabSelectListener listener;
    public FragmentManager fragmentManager;
    public CustomTabLayout tabLayout;
    /**
     * False from a tab tap until the next scroll-state change, so onPageSelected skips
     * re-selecting the tab and scrolling the strip.
     */
    public boolean syncEnabled;
    public HorizontalScrollView scrollView;

    /**
     * @param container       外层容器
     * @param config          tab配置信息
     * @param pages           viewpager 数据
     */
    public CustomTabViewpager(Context context, FragmentManager fragmentManager, LinearLayout container, TabLayoutConfig config, List<MainPageBean> pages) {
        super(context);
        this.context = context;
        this.container = container;
        this.fragmentManager = fragmentManager;
        this.config = config;
        this.pages = pages;
        this.syncEnabled = true;
        // Must run before initTabs, which dereferences tabLayout, viewPager and scrollView found
        // here.
        initViews();
        initTabs();
    }

    public void initTabs() {
        tabLayout.setTabData(config);
        tabLayout.setCurrentTab(config.getSelectedIndex());
        viewPager.setCanSlide(config.isScrollable());
        // Keeps every page but the visible one alive offscreen; with 4 titles the limit is 3.
        viewPager.setOffscreenPageLimit(config.getTitles().size() - 1);
        setupAdapter(pages, config.getSelectedIndex());
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Cleared before moving the pager so the resulting onPageSelected does not reset
                // the tab; a later scroll-state change sets it back to true.
                syncEnabled = false;
                //此处  设置Viewpager显示指定页面
                viewPager.setCurrentItem(position, false);
                // Strip offset is the tab index times a fixed item width, e.g. index 3 with width
                // 120 scrolls to x = 360.
                scrollView.scrollTo(position * config.getItemWidth(), 0);

            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tab sync only happens when sliding is enabled and the change did not come from a
                // tab tap.
                if (config.isScrollable() && syncEnabled) {
                    tabLayout.setCurrentTab(position);
                    scrollView.scrollTo(config.getItemWidth() * position, 0);
                }
                // The external listener is told about every selected page, whether it came from a
                // tap or a swipe.
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                syncEnabled = true;
            }
        });
    }

    public final void setupAdapter(List<MainPageBean> list, int pos) {
        int position = 0;
        // Clamps an out-of-range start index to 0: with 5 pages, 7 or -1 both start at page 0;
        // with an empty list every index becomes 0.
        if (pos < 0 || pos > list.size() - 1) {
            position = 0;
        } else {
            position = pos;
        }
        pagerAdapter = new MainPagerAdapter(fragmentManager, list);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position, false);
    }


    public void initViews() {
        // With a non-null root the layout is attached to container and container is returned, so
        // the lookups below search the container.
        View rootView = View.inflate(context, R.layout.tab_h5_layout, container);
        tabLayout = rootView.findViewById(R.id.tab_menu);
        viewPager = rootView.findViewById(R.id.vp_epoint);
        scrollView = rootView.findViewById(R.id.hzl_scl);
    }

    public OnTabSelectListener getListener() {
        return listener;
    }

    public MainPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    public void setBackGroundColor(int color) {
        scrollView.setBackgroundColor(color);  //整个滚动区
        tabLayout.setBackgroundColor(color);   //TabLayout
    }

    public void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setPagerAdapter(MainPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    public void setTabLayout(CustomTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
