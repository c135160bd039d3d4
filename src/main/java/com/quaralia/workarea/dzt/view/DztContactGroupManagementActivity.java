/*
 * Builds a two-tab page for contact groups: the first tab holds the fragment routed at
 * "/activity/dztUsualGroupTeamSortingFragment", and the second holds the one at
 * "/activity/contactBusinessTeamSortingFragment", given a search bean of type "my". initView fills
 * titleList and tabPages in tabTitles order. setupTabs then hands both lists and the fragment
 * manager to a CustomTabViewpager, which is added to binding.tabContainer and opens on the
 * "tabIndex" extra.
 */
package com.quaralia.workarea.dzt.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.ui.baseactivity.FrmBaseActivity;
import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.bean.ContactBusSearchBean;
import com.quaralia.workarea.dzt.bean.MainPageBean;
import com.quaralia.workarea.dzt.widget.TabLayout.CustomTabViewpager;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorUtil;
import unnamed.ContactBusinessTeamSortFragment;
import unnamed.DztContactGroupManagementBinding;
import unnamed.TabIndicatorConfig;
import unnamed.TabLayoutConfig;

/**
 * 分组人员页面（我的常用、外部联系人）
 */
@Route(path = "/activity/contactGroupManagementActivity/new")
public class DztContactGroupManagementActivity extends FrmBaseActivity {
    public DztContactGroupManagementBinding binding;
    public FragmentManager fragmentManager;
    public CustomTabViewpager viewPager;
    public ArrayList<String> titleList = new ArrayList<String>();
    /**
     * Order matters: index 1 is the tab that gets the search bean in initView.
     */
    public String[] tabTitles = {"我的常用", "外部联系人"};
    public List<MainPageBean> tabPages = new ArrayList<>();


    public void setupTabs() {
        // Defaults to the first tab when the extra is missing.
        int currentIndex = getIntent().getIntExtra("tabIndex", 0);//当前显示的tab
        TabLayoutConfig tabLayConfig = new TabLayoutConfig();
        tabLayConfig.setTitles(titleList);
        TabIndicatorConfig indicatorConfig = new TabIndicatorConfig();
        indicatorConfig.setWidth(30);
        tabLayConfig.setIndicator(indicatorConfig);
        tabLayConfig.setIndicatorHeight(1);
        tabLayConfig.setTabTextSize(17);
        tabLayConfig.setTabPadding(17);
        tabLayConfig.setTabGravity(0);
        tabLayConfig.setSelectedTab(true);
        tabLayConfig.setSelectedIndex(currentIndex);
        tabLayConfig.setTextColorSelected(ColorUtil.getColor(pageControl.getContext(), R.color.color_2e3033));
        tabLayConfig.setTextColorNormal(ColorUtil.getColor(pageControl.getContext(), R.color.color_8A8F99));
        // Needs fragmentManager, titleList and tabPages to be filled first, which is why initView
        // calls this last.
        viewPager = new CustomTabViewpager(getContext(), fragmentManager, binding.tabContainer, tabLayConfig, tabPages);
        binding.tabContainer.addView(viewPager);
    }

    public void initView() {
        setTitle(getString(R.string.text_group_manage));
        pageControl.getNavBar().getViewHolder().backButton.setImageResource(R.mipmap.nav_btn_back);

        fragmentManager = getSupportFragmentManager();
        // One title and one page per entry of tabTitles, so the lists passed to the view pager
        // stay the same length.
        for (int i = 0; i < tabTitles.length; i++) {
            titleList.add(tabTitles[i]);
            MainPageBean pageBean = new MainPageBean();
            pageBean.title = tabTitles[i];
            if (i == 1) {
                // The second tab's fragment gets a bean of type "my", applied only when the routed
                // object is a ContactBusinessTeamSortFragment.
                ContactBusSearchBean contactBusSearchBean = new ContactBusSearchBean();
                contactBusSearchBean.setCurrentPageIndex();
                contactBusSearchBean.setPageSize();
                contactBusSearchBean.setType("my");
                // Any exception from routing or the Fragment cast is printed, and no fragment is
                // assigned. The page is still added, so the tab count stays two.
                try {
                    Object object = PageRouter.getsInstance()
                            .build("/activity/contactBusinessTeamSortingFragment")
                            .navigation();
                    if (object instanceof ContactBusinessTeamSortFragment) {
                        ((ContactBusinessTeamSortFragment) object).setSearchBean(contactBusSearchBean);
                    }
                    pageBean.fragment = (Fragment) object;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else pageBean.fragment = (Fragment)
                    PageRouter.getsInstance()
                            .build("/activity/dztUsualGroupTeamSortingFragment")
                            .navigation();
            tabPages.add(pageBean);
        }
        setupTabs();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setLayout, and initView runs after both because setupTabs
        // adds the pager to binding.tabContainer.
        binding = DztContactGroupManagementBinding.inflate(getLayoutInflater());
        pageControl.getNavBar().hideLine();
        setLayout(binding.getRoot());
        initView();
    }
}
