package com.quaralia.app.view;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quaralia.app.R;
import com.quaralia.app.widget.card.BigCardView;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

import unnamed.ConfigStore;
import unnamed.EventMessage;
import unnamed.PermissionUtil;

/**
 * The main page. showMainPage lays out the tabs of the configuration "main-tabs"
 * ([{"text","android" (the route of the tab's page),"bartxtcolor"}]); choosing a tab shows its
 * page and posts EventMessage 4097 with the tab's entry. At start it asks for PermissionUtil.PERMISSIONS.
 */
public class MainActivity extends FrmBaseActivity {
    public List<Map<String, Object>> tabs;
    public Fragment[] pages;
    private BigCardView bigCardView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageControl.getNavBar().hide();
        setLayout(R.layout.wpl_main_activity);
        requestPermissionsAndStart();
    }

    public void requestPermissionsAndStart() {
        if (!PermissionUtil.hasPermissions(this, PermissionUtil.PERMISSIONS)) {
            PermissionUtil.requestPermissions(this, PermissionUtil.PERMISSIONS, PermissionUtil.REQUEST_CODE);
        }
        showMainPage();
    }

    /** Lays out the tabs and chooses the one of main_default_index. */
    public void showMainPage() {
        tabs = new Gson().fromJson(ConfigStore.INSTANCE.getConfigValue("main-tabs"),
                new TypeToken<List<Map<String, Object>>>() {
                }.getType());
        pages = new Fragment[tabs.size()];
        LinearLayout bar = findViewById(R.id.ll_tab);
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.wpl_maintab_adapter, bar, false);
            tab.setText(String.valueOf(tabs.get(i).get("text")));
            int index = i;
            tab.setOnClickListener(v -> selectTab(index));
            bar.addView(tab);
        }
        selectTab(Integer.parseInt(getString(R.string.main_default_index)));
    }

    /** Shows the tab's page, made from its route the first time, and hides the others. */
    public void selectTab(int index) {
        LinearLayout bar = findViewById(R.id.ll_tab);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            if (i == index && pages[i] == null) {
                pages[i] = (Fragment) PageRouter.getsInstance().build(String.valueOf(tabs.get(i).get("android"))).navigation();
                transaction.add(R.id.fl_container, pages[i]);
            } else if (i == index) {
                transaction.show(pages[i]);
            } else if (pages[i] != null) {
                transaction.hide(pages[i]);
            }
            bar.getChildAt(i).setSelected(i == index);
        }
        transaction.commit();
        EventBus.getDefault().post(new EventMessage(4097, tabs.get(index)));
    }

    /** The big card over the page, made the first time. */
    public BigCardView getBigCardView() {
        if (bigCardView == null) {
            bigCardView = new BigCardView(this);
            addContentView(bigCardView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return bigCardView;
    }

    /** The main page's events; an edition's main page acts on those it needs. */
    public void onReceiveMsg(EventMessage message) {
    }
}
