/*
 * Contact book screen with three tabs, each built from a row of tabs that gives a title and a
 * type. initView fills titles, pages and searchBeans in row order, using a local-contacts fragment
 * for the local type and an expandable list with its own search bean for the others. initTabs then
 * hands titles and pages to a CustomTabViewpager added to llContainer. The nav bar search button
 * copies the local fragment's contacts into a static field on ContactBusinessSearchActivity before
 * opening it.
 */
package com.quaralia.workarea.dzt.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.ui.baseactivity.FrmBaseActivity;
import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.bean.ContactBusSearchBean;
import com.quaralia.workarea.dzt.bean.MainPageBean;
import com.quaralia.workarea.dzt.widget.TabLayout.CustomTabViewpager;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorUtil;
import unnamed.ContactBusinessCardBinding;
import unnamed.ContactBusinessExpandView;
import unnamed.ContactBusinessLocalFragment;
import unnamed.OnTabSelectListener;
import unnamed.TabLayoutConfig;
import unnamed.TabPaddingConfig;

/**
 * 我的名片夹
 */
@Route(path = "/activity/contactBusinessCardActivity")
public class ContactBusinessCardActivity extends FrmBaseActivity {

    public ContactBusinessCardBinding binding;
    // tab页
    public CustomTabViewpager viewPager;
    public FragmentManager fragmentManager;
    public List<MainPageBean> pages = new ArrayList<>();
    /**
     * Each row is a title then a type; row order fixes the tab positions that the tab listener
     * casts against.
     */
    public String[][] tabs = new String[][]{
            {"我的联系人", "my"},
            {"手机联系人", "local"},
            {"公共联系人", "public"}};
    public ArrayList<String> titles = new ArrayList<>();
    public List<ContactBusSearchBean> searchBeans = new ArrayList<>();

    @Override
    public boolean enableSlidClose() {
        return false;
    }

    /**
     * Uses fragmentManager, titles and pages, so it must run after initView's loop has filled
     * them.
     */
    public void initTabs() {
        TabLayoutConfig tabLayoutConfig = new TabLayoutConfig();
        tabLayoutConfig.setTitles(titles);
        TabPaddingConfig paddingConfig = new TabPaddingConfig();
        paddingConfig.setSpacing(30);
        tabLayoutConfig.setPadding(paddingConfig);
        tabLayoutConfig.setIndicatorHeight(1);
        tabLayoutConfig.setGravity(Gravity.CENTER);
        tabLayoutConfig.setTextGravity(Gravity.CENTER);
        tabLayoutConfig.setIndicatorColor(Color.WHITE);
        tabLayoutConfig.setScrollable(true);
        tabLayoutConfig.setIndicatorWidth(0);
        tabLayoutConfig.setTextColorNormal(ColorUtil.getColor(pageControl.getContext(), R.color.color_2e3033));
        tabLayoutConfig.setTextColorSelected(ColorUtil.getColor(pageControl.getContext(), R.color.color_8A8F99));
        viewPager = new CustomTabViewpager(getContext(), fragmentManager, binding.llContainer, tabLayoutConfig, pages);
        viewPager.setBackGroundColor(getResources().getColor(R.color.base_bg));
        binding.llContainer.addView(viewPager);
    }

    public void initView() {
        setTitle(getString(R.string.text_contactbusiness));
        pageControl.getNavBar().getViewHolder().backButton.setImageResource(R.mipmap.nav_btn_back);
        pageControl.getNavBar().getRightArea().iconButtons[0].setVisibility(View.VISIBLE);
        pageControl.getNavBar().getRightArea().iconButtons[0].setImageResource(R.mipmap.work_btn_search_old);
        pageControl.getNavBar().getRightArea().iconButtons[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every page is scanned, and the local fragment's contacts are stored in the
                // static ContactBusinessSearchActivity.cachedContacts just before the search
                // screen is launched.
                for (int k = 0; k < pages.size(); k++) {
                    if (pages.get(k).fragment instanceof ContactBusinessLocalFragment) {
                        ContactBusinessLocalFragment fragment = (ContactBusinessLocalFragment) pages.get(k).fragment;
                        ContactBusinessSearchActivity.cachedContacts = fragment.getContactData();
                    }
                }
                ContactBusinessSearchActivity.go(getActivity(), false, 4);
            }
        });
        fragmentManager = getSupportFragmentManager();
        for (int i = 0; i < tabs.length; i++) {
            titles.add(tabs[i][0]);
            MainPageBean tab = new MainPageBean();
            tab.title = tabs[i][0];

            ContactBusSearchBean searchBean = new ContactBusSearchBean();
            searchBean.setType(tabs[i][1]);
            // Paging values come from the no-argument setters inside ContactBusSearchBean.
            searchBean.setCurrentPageIndex();
            searchBean.setPageSize();
            searchBeans.add(searchBean);

            if ("local".equals(tabs[i][1])) {
                tab.fragment = ContactBusinessLocalFragment.newInstance();
            } else {
                tab.fragment = ContactBusinessExpandView.newInstance(searchBean);
            }
            pages.add(tab);
        }
        initTabs();
        viewPager.setListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The casts rely on rows 0 and 2 of tabs being non-local types; position 0 is set
                // expanded, position 2 collapsed, and position 1 is left alone.
                if (position == 0) {
                    ((ContactBusinessExpandView) pages.get(0).fragment).setExpanded(true);
                } else if (position == 2) {
                    ((ContactBusinessExpandView) pages.get(2).fragment).setExpanded(false);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContactBusinessCardBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());
        initView();
    }
}
