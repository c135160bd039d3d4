/*
 * Runs a global search through the model and opens the result the user taps. Each startSearch
 * clears the shared result list, increments the static requestCode and passes that number with the
 * search. Only an answer carrying the latest number hides the loading indicator and redraws. The
 * model fills getResultItems, which onItemClick later reads by position. A tapped header row can
 * open a new search screen for one module type.
 */
package com.quaralia.app.presenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.quaralia.app.bean.ModuleBean;
import com.quaralia.pagerouter.core.PageRouter;

import java.util.Map;

import unnamed.ModuleOpenUtil;
import unnamed.PageControl;
import unnamed.ResponseCallback;
import unnamed.SearchDataSource;
import unnamed.SearchResultLoader;
import unnamed.SearchView;

/**
 * Global search: runs a keyword over the model's sources and opens the rows tapped. A header's
 * "more" opens a search of that category alone.
 */
public class SearchPresenter {
    /** Numbers the searches; answers to an older one than the latest are dropped. */
    public static int requestCode;
    public PageControl pageControl;
    public SearchView iView;
    public SearchDataSource iModel;

    public SearchPresenter(PageControl pageControl, SearchView view) {
        this.pageControl = pageControl;
        iView = view;
        iModel = new SearchResultLoader(pageControl.getActivity().getIntent());
    }

    public PageControl getPageControl() {
        return pageControl;
    }

    /** An empty keyword only clears the results. */
    public void startSearch(String keyword) {
        // Pre-increment gives the first search the number 1. Because the counter is static, it is
        // shared by every SearchPresenter, so a search on one screen also outdates answers pending
        // on another.
        int code = ++requestCode;
        // The list is cleared before the empty check, so an empty keyword still removes the
        // previous results from the view.
        iModel.getResultItems().clear();
        if (TextUtils.isEmpty(keyword)) {
            iView.showResults();
            return;
        }
        pageControl.showLoading();
        iModel.search(pageControl.getContext(), keyword, new ResponseCallback<Integer>() {
            @Override
            public void onResponse(Integer response) {
                // The Integer is unboxed and compared with requestCode. For example, an answer
                // numbered 1 that arrives after a second search has made requestCode 2 is dropped,
                // leaving the loading indicator to the newer search.
                if (response == requestCode) {
                    pageControl.hideLoading();
                    iView.showResults();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg, JsonObject data) {
                // On failure the number comes back as errorCode. A matching failure toasts the
                // message and still redraws the cleared list.
                if (errorCode == requestCode) {
                    pageControl.hideLoading();
                    pageControl.toast(msg);
                    iView.showResults();
                }
            }
        }, code);
    }

    /** Opens the row at position: a module's page or a business card. */
    public void onItemClick(int position, String cBid, int typeId) {
        Map<String, String> map = iModel.getResultItems().get(position);
        String tabName = map.get("tabname");
        // A row with tabname is a header. It opens the category search only when its "more" is
        // non-empty and the tab name equals a module's name, sending that module's type as TAG and
        // cBid as the keyword. A header always returns before onResultOpened.
        if (tabName != null) {
            for (ModuleBean module : iModel.getModuleBeans()) {
                if (!TextUtils.isEmpty(map.get("more")) && tabName.equals(module.modulename)) {
                    PageRouter.getsInstance().build("/activity/search").withInt("TAG", module.type)
                            .withString("keyword", cBid).navigation(pageControl.getActivity());
                }
            }
            return;
        }
        // A pageurl row opens as a module, and an infoguid row opens a business detail with the
        // row's type passed as isPublic. pageurl is checked first. A row with neither key does
        // nothing.
        if (map.containsKey("pageurl")) {
            ModuleOpenUtil.getInstance().openModule(pageControl.getContext(), map);
        } else if (map.containsKey("infoguid")) {
            PageRouter.getsInstance().build("/activity/contactBusinessDetailActivity").withString("linkuserguid", map.get("infoguid"))
                    .withString("isPublic", map.get("type")).navigation(pageControl.getActivity());
        } else {
            return;
        }
        // Only a row that actually opened reaches this line, passing cBid.
        iView.onResultOpened(cBid);
    }
}
