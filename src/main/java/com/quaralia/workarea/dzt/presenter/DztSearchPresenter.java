/*
 * Specialises search-result taps for document results and sends every other result to the parent
 * SearchPresenter. The constructor swaps the parent's model for a SearchResultsLoader fed by the
 * activity's launch intent, and taps read their data from that loader's result maps. A result with
 * "pageid" opens a document page through RouteUtil: a folder opens a list page chosen by its
 * "type", and anything else opens the detail page. A result with "tabname" and a non-empty "more"
 * whose tab name matches the text_book string opens the document search page. It opens the locally
 * cached page when that file exists and the routed page otherwise.
 */
package com.quaralia.workarea.dzt.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.quaralia.app.presenter.SearchPresenter;
import com.quaralia.workarea.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.PageControl;
import unnamed.SearchResultsLoader;
import unnamed.AppContextHolder2;
import unnamed.RouteUtil;
import unnamed.SearchView;
import unnamed.TextFormatUtil;
import unnamed.ModuleOpenUtil;

public class DztSearchPresenter extends SearchPresenter {

    public String keyword;
    public ModuleOpenUtil openModuleUtil;

    public DztSearchPresenter(PageControl pageControl, SearchView view) {
        super(pageControl, view);
        // Overwrites whatever model the parent constructor set, so all result lookups below use
        // this loader.
        iModel = new SearchResultsLoader(pageControl.getActivity().getIntent());
    }

    @Override
    public void onItemClick(int position, String cBid, int typeId) {
        // Taps that arrive while the activity is finishing are dropped.
        if (pageControl.getActivity().isFinishing()) {
            return;
        }
        Activity activity = pageControl.getActivity();
        // Result entries are assumed to be string maps, and a null entry is ignored.
        Map<String, String> map = (Map<String, String>) iModel.getResultItems().get(position);
        if (map == null) {
            return;
        }
        if (map.containsKey("pageid")) {
            if (map.containsKey("filecontenttype")) {
                String fileContentType = map.get("filecontenttype");
                // A folder is recognised by comparing filecontenttype with the fold_filetype
                // string resource. Any other value opens the detail page.
                if (AppContextHolder2.getContext().getString(R.string.fold_filetype).equals(fileContentType)) {
                    String type = map.get("type");

                    String disktype = map.containsKey("disktype") ? map.get("disktype") : "";
                    String infoname = map.containsKey("infoname") ? map.get("infoname") : "";
                    String shareguid = map.containsKey("shareguid") ? map.get("shareguid") : "";

                    String completeGuid = "";
                    String completeName = "";
                    String startPath = "";
                    // The type picks the start page. For example, "mydoc" with pid "p1" gives a
                    // completeguid of the marker literal followed by "p1", and a completename of
                    // the "我的文档" root label, plus the marker and pname when pname exists. share,
                    // starred and recycle leave both empty, and an unknown type leaves startPath
                    // empty so nothing opens.
                    switch (type) {
                        case "mydoc":
                            startPath = "/pages/document/document_mine.html";
                            completeGuid = map.containsKey("pid") ? "*EPOINT*" + map.get("pid") : "";
                            completeName = map.containsKey("pname") ? "我的文档*EPOINT*" + map.get("pname") : "我的文档";
                            break;
                        case "unitdoc":
                            startPath = "/pages/document/document_department.html";
                            completeGuid = map.containsKey("pid") ? "*EPOINT*" + map.get("pid") : "";
                            completeName = map.containsKey("pname") ? "单位文档*EPOINT*" + map.get("pname") : "单位文档";
                            break;
                        case "share":
                            startPath = "/pages/document/document_share.html";
                            break;
                        case "starred":
                            startPath = "/pages/document/document_fav.html";
                            break;
                        case "recycle":
                            startPath = "/pages/document/document_bin.html";
                            break;
                        default:
                            break;
                    }

                    if (!TextUtils.isEmpty(startPath)) {
                        String pageid = map.get("pageid");
                        String infoguid = map.get("infoguid");

                        StringBuilder sb = new StringBuilder();
                        // The query is joined by plain concatenation without URL encoding, so a
                        // value containing "&" or "=" changes the query. A missing pageid or
                        // infoguid appends the text "null".
                        sb.append("pageid=").append(pageid)
                                .append("&infoguid=").append(infoguid)
                                .append("&completeguid=").append(completeGuid)
                                .append("&isfold=").append(String.valueOf(1))
                                .append("&disktype=").append(disktype)
                                .append("&infoname=").append(infoname)
                                .append("&completename=").append(completeName)
                                .append("&shareguid=").append(shareguid);
                        RouteUtil.openPage(activity, TextFormatUtil.format(getPageControl().getActivity().getString(R.string.wdzx_str)),
                                true, startPath, sb.toString());

                        // The view is told which result opened only when a page was actually
                        // routed.
                        iView.onResultOpened(cBid);
                    }

                } else {
                    String pageid = map.get("pageid");
                    String infoguid = map.get("infoguid");
                    StringBuilder sb = new StringBuilder();
                    sb.append("pageid=").append(pageid).append("&infoguid=").append(infoguid);
                    RouteUtil.openPage(activity, TextFormatUtil.format(getPageControl().getActivity().getString(R.string.wdzx_str)),
                            true, "/pages/document/document_detail.html", sb.toString());
                    iView.onResultOpened(cBid);
                }
            }
            // Every "pageid" result returns here, even when nothing opened, such as a folder of
            // unknown type or an item without filecontenttype. Such results never reach the parent
            // handler.
            return;
        } else if (map.containsKey("tabname") && !TextUtils.isEmpty(map.get("more"))) {
            String tabName = map.get("tabname");
            // Resolves to <files dir>/EPTH5_Caches/<formatted app
            // id>/pages/document/document_search.html, the same page the routed branch opens.
            String pagePath = AppContextHolder2.getContext().getFilesDir().getAbsolutePath()
                    + File.separator + "EPTH5_Caches/"
                    + TextFormatUtil.format(AppContextHolder2.getContext().getString(R.string.wdzx_str))
                    + "/pages/document/document_search.html";
            File file = new File(pagePath);
            if (TextUtils.equals(tabName, AppContextHolder2.getContext().getString(R.string.text_book))) {
                if(file.exists()){
                    openModuleUtil = ModuleOpenUtil.getInstance();
                    Map<String, String> params = new HashMap<>(2);
                    params.put("pageurl", "file://" + pagePath);
                    params.put("keyword", cBid);
                    openModuleUtil.openModule(AppContextHolder2.getContext(), params);
                } else {
                    RouteUtil.openPage(activity, TextFormatUtil.format(getPageControl().getActivity().getString(R.string.wdzx_str)),
                            true, "/pages/document/document_search.html", "keyword="+cBid);
                }
                // Only the text_book tab is handled here. Other tabs with "more" fall through to
                // the parent.
                return;
            }
        }
        super.onItemClick(position, cBid, typeId);
    }

    @Override
    public void startSearch(String keyword) {
        // Keeps the latest keyword on this presenter before the parent runs the search.
        this.keyword = keyword;
        super.startSearch(keyword);
    }
}
