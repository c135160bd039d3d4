/*
 * Connects a message-history view and page control to a DztMessageHistoryModel built from the
 * fragment arguments "typeid", "typename" and "type". Loading runs start → initData → updateList →
 * getMoreMsgList → model.loadMore → refreshView, and the isGetting flag keeps a second load from
 * starting while one is in flight. An item tap may tell the server an unread message was read,
 * then routes on the item's pushinfo: an app page uri, a custom page url, an activity class name,
 * or a plain URL. The tapped index is kept so updateMessage can reload that item later. onDestroy
 * drops the view and control, and most async callbacks check for null before touching them.
 */
package com.quaralia.workarea.dzt.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.quaralia.app.impl.IMessageHistory;
import com.quaralia.app.view.MessageSetActivity;
import com.quaralia.ejs.epth5.bean.Epth5UriBean;
import com.quaralia.workarea.R;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DztMessageHistoryModel;
import unnamed.MessageHistoryModel;
import unnamed.MessageHistoryView;
import unnamed.RouteUtil;
import unnamed.ResponseCallback;
import unnamed.PageControl;
import unnamed.AppContextHolder2;
import unnamed.PluginDispatcher;
import unnamed.DialogUtils;

public class DztMessageHistoryPresenter implements IMessageHistory.IPresenter {

    public MessageHistoryView view;
    public PageControl control;
    public MessageHistoryModel model;
    public String typeId;
    public String typeName;
    /**
     * -1 means no item is pending. onMsgItemClick sets it, and updateMessage consumes it and
     * resets it.
     */
    public int lastClickIndex = -1;
    /**
     * Set before loadMore starts and cleared only inside its two callbacks, so it stays true for
     * the whole request.
     */
    public Boolean isGetting = false;

    public DztMessageHistoryPresenter(PageControl pageControl, MessageHistoryView iView) {
        control = pageControl;
        view = iView;
        // The constructor reads the fragment's arguments bundle directly, so the fragment must
        // carry one. Missing string keys simply give null.
        Bundle bundle = pageControl.getFragment().getArguments();
        typeId = bundle.getString("typeid");
        typeName = bundle.getString("typename");
        // A missing "type" argument reaches the model as -1.
        model = new DztMessageHistoryModel(pageControl.getContext(), typeId, bundle.getInt("type", -1));
    }

    @Override
    public void clearData() {
        model.clear();
    }

    public PageControl getControl() {
        return control;
    }

    public Boolean getGetting() {
        return isGetting;
    }

    public int getLastClickIndex() {
        return lastClickIndex;
    }

    public MessageHistoryModel getModel() {
        return model;
    }

    @Override
    public void getMoreMsgList() {
        // Repeated calls during a load return here. For example, swipeRefresh during a load resets
        // the page index but starts no second request.
        if (isGetting) {
            return;
        }

        isGetting = true;
        model.loadMore(new ResponseCallback() {
            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject response) {
                isGetting = false;
                if (control != null) {
                    control.toast(errorMsg);
                }
                // Even on failure the list is refreshed, with haveMoreData false, so the view
                // leaves its loading state.
                refreshView(false);
            }

            @Override
            public void onResponse(Object response) {
                isGetting = false;
                refreshView(true);
            }
        });

    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public MessageHistoryView getView() {
        return view;
    }

    @Override
    public void initData() {
        // Re-initialises the model for the same type, clears any pending clicked index and then
        // fetches the first page.
        model.init(typeId);
        if (control != null) {
            control.setTitle(typeName);
        }
        lastClickIndex = -1;
        updateList();
    }

    @Override
    public void onClickNbRight() {
        if (control != null) {
            MessageSetActivity.go(control.getFragment(), model.getMessageType(),1);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing these makes later async callbacks skip their UI work instead of touching a
        // torn-down page.
        if (view != null) {
            view = null;
        }
        if (control != null) {
            control = null;
        }
    }

    @Override
    public void onMsgItemClick(int position) {
        // Positions at or beyond the item count are ignored, and no index is recorded.
        if (position < getModel().getItems().size()) {
            lastClickIndex = position;
            Map item = (Map) getModel().getItems().get(position);
            Object pushInfo = item.get("pushinfo");

            boolean containsKey = item.containsKey("status");

            // The status is compared as text. The unread check below matches "0.0", which is how a
            // Double zero prints, not "0".
            String status = containsKey ? item.get("status").toString() : "";

            String filezt = item.containsKey("updatemode") ? item.get("updatemode").toString() : "";

            // Unread server-side message: mark it as read on the server
            if (TextUtils.equals("server", filezt) && TextUtils.equals(status, "0.0")) {

                // A missing guid is sent as an empty string.
                String messageguid = item.containsKey("messageguid") ? String.valueOf(item.get("messageguid")) : "";

                Map<String, String> params = new HashMap<>(3);
                params.put("method", "setStatusByMessageguid");
                params.put("messageguid", messageguid);
                params.put("status", "1");
                // Passes a null callback, so the result is ignored and routing continues whether
                // or not the server call succeeds.
                PluginDispatcher.getInstance().dispatch(AppContextHolder2.getContext(), "message.provider.serverOperation", params, null);

            }

            // Without a Map pushinfo the tap only records the index and possibly marks the message
            // read. No page opens.
            if (pushInfo instanceof Map) {
                Map<String, Object> pushInfoMap = (Map<String, Object>) pushInfo;

                String androidenter = pushInfoMap.containsKey("androidenter") ? pushInfoMap.get("androidenter").toString() : "";
                String url = pushInfoMap.containsKey("url") ? pushInfoMap.get("url").toString() : "";
                String urltype = pushInfoMap.containsKey("urltype") ? pushInfoMap.get("urltype").toString() : "";
                Object params = pushInfoMap.get("params");

                // Any list entry such as {name: "canhandle", value: "0"} stops all routing with a
                // toast before any page is opened.
                if (params instanceof List) {
                    List paramList = (List) params;
                    for (Object obj : paramList) {
                        if (obj instanceof Map) {
                            Map objMap = (Map) obj;
                            if (objMap.get("name") != null && "canhandle".equals(objMap.get("name").toString()) && "0".equals(objMap.get("value").toString())) {
                                control.toast(AppContextHolder2.getContext().getString(R.string.canhandle_pc));
                                return;
                            }
                        }
                    }
                }

                // Routing takes the first match in this order: a url that Epth5UriBean parses,
                // then urltype "custom", then a non-empty androidenter class name, then any URL
                // that URLUtil accepts.
                Epth5UriBean bean = Epth5UriBean.parse(url);
                if (bean != null) {
                    RouteUtil.openPage(control.getContext(), bean.appid, true, bean.path, bean.query);
                } else if (TextUtils.equals("custom", urltype)) {
                    Map<String, String> data = new HashMap<>();
                    data.put("pageurl", url);
                    PluginDispatcher.getInstance().dispatch(control.getContext(), "ejs.provider.openNewPage", data, null);
                } else if (!TextUtils.isEmpty(androidenter)) {
                    Class clazz;
                    try {
                        // An unknown class name is caught below and only printed, so nothing opens
                        // and no message is shown.
                        clazz = Class.forName(androidenter);
                        if (clazz != null && control != null) {
                            Intent toActivity = new Intent(control.getContext(), clazz);
                            if (params instanceof Map) {

                                // Map params become intent extras as text. List entries are
                                // copied by name, and entries without a name are skipped.
                                Map<String, Object> paramMap = (Map<String, Object>) params;
                                for (String key : paramMap.keySet()) {
                                    Object value = paramMap.get(key);
                                    toActivity.putExtra(key, value == null ? null : value.toString());
                                }

                            } else if (params instanceof List) {
                                List paramsList = (List) params;
                                for (Object objParam : paramsList) {
                                    if (objParam instanceof Map) {
                                        Map objMap = (Map) objParam;
                                        if (objMap.get("name") != null) {
                                            toActivity.putExtra(objMap.get("name").toString(), objMap.get("value") != null ? objMap.get("value").toString() : null);
                                        }
                                    }
                                }
                            }
                            // Map or list params are applied as string extras just before the
                            // start, and the method returns at once.
                            control.getContext().startActivity(toActivity);
                            return;
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (URLUtil.isValidUrl(url) && control != null) {
                    Map<String, String> data = new HashMap<>();
                    data.put("pageurl", url);
                    PluginDispatcher.getInstance().dispatch(control.getContext(), "ejs.provider.openNewPage", data, null);
                }
            }
        }
    }

    @Override
    public void onMsgItemLongClick(final int position) {
        // The menu has a single delete entry, so which is 0 for it. A successful delete refreshes
        // the view directly with haveMoreData true.
        DialogUtils.showListDialog(control.getContext(), "", true, new String[]{control.getContext().getString(R.string.delete)}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (which == 0) {
                    if (control != null) {
                        control.showLoading();
                    }
                    getModel().deleteMessage(position, new ResponseCallback() {
                        @Override
                        public void onFailure(int errorCode, String errorMsg, JsonObject response) {
                            if (control != null) {
                                control.hideLoading();
                                control.toast(errorMsg);
                            }
                        }

                        @Override
                        public void onResponse(Object response) {
                            if (control != null) {
                                control.hideLoading();
                            }
                            refreshView(true);
                        }
                    });

                }
            }
        });

    }

    @Override
    public void refreshView(boolean haveMoreData) {
        // After onDestroy both references are null, so late callbacks become no-ops here. Loading
        // is hidden before the list is redrawn from the model's current items and page count.
        if (view != null && control!=null) {
            control.hideLoading();
            view.refreshList(haveMoreData, getModel().getPageCount(), getModel().getItems(), 0);
        }
    }

    @Override
    public void setPageIndex(int index) {
        model.setPageIndex(index);
    }

    @Override
    public void start() {
        initData();
    }

    @Override
    public boolean swipeRefresh() {
        // Resets to the first page before loading. If a load is already running, only this reset
        // takes effect.
        model.setPageIndex(1);
        getMoreMsgList();
        return true;
    }

    @Override
    public void updateList() {
        getMoreMsgList();
    }

    @Override
    public void updateMessage() {
        if (lastClickIndex >= 0) {
            // Failure is silently ignored, and success redraws the list.
            getModel().updateMessage(lastClickIndex, new ResponseCallback() {
                @Override
                public void onFailure(int errorCode, String errorMsg, JsonObject response) {
                }

                @Override
                public void onResponse(Object response) {
                    refreshView(true);
                }
            });
            // Reset right after starting the request, so a second call without a new tap does
            // nothing even if the first request is still pending.
            lastClickIndex = -1;
        }

    }
}
