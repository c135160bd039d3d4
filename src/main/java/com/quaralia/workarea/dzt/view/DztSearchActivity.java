/*
 * Search page at "/activity/search/new" that keeps the base search handling and, for search type
 * 7, also opens the document search web page titled from a string resource.
 */
package com.quaralia.workarea.dzt.view;

import com.quaralia.app.view.SearchActivity;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.workarea.R;

import unnamed.RouteUtil;
import unnamed.TextFormatUtil;

/**
 * 主页-定制「搜索」模块对应的「搜索」页面
 */
@Route(path = "/activity/search/new")
public class DztSearchActivity extends SearchActivity {

    @Override
    public void onSearchTypeClick(int type) {
        super.onSearchTypeClick(type);
        if (type == 7) {
            RouteUtil.openPage(this, TextFormatUtil
                    .format(getString(R.string.wdzx_str)), true, "/pages/document/document_search.html", "");
        }

    }
}
