/*
 * Runs a message history screen whose messages are grouped by type. start fetches the type list
 * from ContactApi and shows it, then picks the first type's key and loads its messages;
 * setClientIdentifier switches type and swipeRefresh reloads, and both restart at page zero.
 * Paging goes through getMoreMsgList, which skips a call while the inherited isGetting flag is
 * set. Every paging result, and each successful ignore or delete, ends in refreshView, which
 * passes the model's count, list and hasMore to the view. Clicking a message may report it as read
 * to the server, opens its target by the first route that fits, then ignores it.
 */
package com.quaralia.workarea.dzt.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.quaralia.app.presenter.MessageHistoryPresenter;
import com.quaralia.ejs.epth5.bean.Epth5UriBean;
import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.bean.SyzlMsgTypeBean;
import com.quaralia.workarea.dzt.impl.ISyzlMessageHistory;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppContextHolder2;
import unnamed.ContactApi;
import unnamed.DialogUtils;
import unnamed.JsonCallback;
import unnamed.MessageHistoryView;
import unnamed.PageControl;
import unnamed.PluginDispatcher;
import unnamed.ResponseCallback;
import unnamed.SchedulerUtil;
import unnamed.SyzlMessageHistoryView;
import unnamed.SyzlMessageModel;
import unnamed.RouteUtil;

public class SyzlMessageHistoryPresenter extends MessageHistoryPresenter implements ISyzlMessageHistory.IPresenter {
    
    public SyzlMessageModel messageHistoryModel;
    public SyzlMessageHistoryView mView;
    public String clientIdentifier;
    
    public SyzlMessageHistoryPresenter(PageControl control, MessageHistoryView view) {
        super(control, view);
        // The view passed in must be a SyzlMessageHistoryView, or this cast throws.
        mView = (SyzlMessageHistoryView) view;
        // typeId is inherited and is read only after super has run; the model starts at page 0.
        messageHistoryModel = new SyzlMessageModel(control.getContext(), typeId, 0);
    }
    
    @Override
    public void getChildTypeByTypeId() {
        // If there is no request to send, the method returns without telling the view, so no type
        // error is shown.
        if (ContactApi.getCheckWorkList() == null) {
            return;
        }
        ContactApi.getCheckWorkList().compose(SchedulerUtil.applySchedulers()).subscribe(new JsonCallback<JsonArray>() {
            @Override
            public void onSuccess(JsonArray data) {
                if (data != null) {
                    // The catch covers parsing and also showMsgTypes and initData, so a failure in
                    // either of them is reported as a type error too.
                    try {
                        ArrayList<SyzlMsgTypeBean> bean = new Gson().fromJson(data.toString(),
                                new TypeToken<List<SyzlMsgTypeBean>>() {
                                }.getType());
                        // An empty type list shows nothing and loads nothing, and no error is
                        // shown.
                        if (bean != null && !bean.isEmpty()) {
                            mView.showMsgTypes(bean);
                            // 获取第一个节点的 identifier，并查询对应的消息列表
                            clientIdentifier = bean.get(0).getTypeKey();
                            messageHistoryModel.setTypeKey(clientIdentifier);
                            messageHistoryModel.setPageIndex(0);
                            initData();
                        }
                    } catch (Exception e) {
                        mView.showTypeError();
                        e.printStackTrace();
                    }
                }
            }
            
            @Override
            public void onError(int i, String s, JsonObject data) {
                mView.showTypeError();
            }
        });
    }
    
    public String getClientIdentifier() {
        return clientIdentifier;
    }
    
    @Override
    public void getMoreMsgList() {
        // A scroll that arrives while a load is running is dropped instead of being queued.
        if (isGetting) {
            return;
        }
        isGetting = true;
        messageHistoryModel.loadMore(new ResponseCallback() {
            @Override
            public void onFailure(int errorCode, String msg, JsonObject error) {
                // The flag is cleared before refreshView so the next page can be asked for;
                // refreshView(false) still runs so the list can end its loading state.
                isGetting = false;
                if (control != null) {
                    control.hideLoading();
                    control.toast(msg);
                }
                refreshView(false);
            }
            
            @Override
            public void onResponse(Object data) {
                if (control != null) {
                    control.hideLoading();
                }
                isGetting = false;
                refreshView(true);
            }
        });
    }
    
    @Override
    public void ignore(int position) {
        // No loading indicator is shown here. On failure only the message is toasted and the list
        // is not refreshed.
        messageHistoryModel.ignoreMsg(position, new ResponseCallback() {
            @Override
            public void onFailure(int errorCode, String msg, JsonObject error) {
                if (control != null) {
                    control.hideLoading();
                    control.toast(msg);
                }
            }
            
            @Override
            public void onResponse(Object data) {
                refreshView(true);
            }
        });
    }
    
    @Override
    public void onMsgItemClick(int position) {
        
        // A position past the end of the list does nothing, and no ignore call is made.
        if (position < messageHistoryModel.getMsgList().size()) {
            Map<String, Object> map = messageHistoryModel.getMsgList().get(position);
            // 检测是否需要提交状态到服务端
            String updateMode = map.containsKey("updatemode") ? map.get("updatemode").toString() : "";
            String status = map.containsKey("status") ? map.get("status").toString() : "";
            // status is compared as the text "0.0", so a zero held as a double matches but the
            // text "0" does not. For example, updatemode "server" with status 0.0 sends
            // setStatusByMessageguid with status "1" for the item's messageguid.
            if (TextUtils.equals("server", updateMode) && TextUtils.equals(status, "0.0")) {
                String messageGuid = map.containsKey("messageguid") ? String.valueOf(map.get("messageguid")) : "";
                HashMap<String, String> params = new HashMap<>(3);
                params.put("method", "setStatusByMessageguid");
                params.put("messageguid", messageGuid);
                params.put("status", "1");
                PluginDispatcher.getInstance()
                        .dispatch(AppContextHolder2.getContext(), "message.provider.serverOperation", params, null);
            }
            Object obj = map.get("pushinfo");
            if (obj instanceof Map<?, ?>) {
                Map<String, Object> pushinfo = (Map<String, Object>) obj;
                String androidenter = pushinfo.containsKey("androidenter") ? pushinfo.get("androidenter").toString() : "";
                HashMap<String, String> pageMap;
                //Epth5打开
                String url = pushinfo.containsKey("url") ? pushinfo.get("url").toString() : "";
                String urltype = pushinfo.containsKey("urltype") ? pushinfo.get("urltype").toString() : "";
                // The routes are tried in order: a link that Epth5UriBean can parse, then urltype
                // "custom", then an androidenter class name, then any valid URL. A message that
                // fits none of them opens nothing.
                Epth5UriBean epthUri = Epth5UriBean.parse(url);
                if (epthUri != null) {
                    RouteUtil.openPage(control.getContext(), epthUri.appid, true, epthUri.path, epthUri.query);
                } else if (TextUtils.equals("custom", urltype)) {
                    pageMap = new HashMap<>();
                    pageMap.put("pageurl", url);
                    PluginDispatcher.getInstance()
                            .dispatch(control.getContext(), "ejs.provider.openNewPage", pageMap, null);
                } else if (!TextUtils.isEmpty(androidenter)) {
                    try {
                        // androidenter must be a fully qualified Activity class name. If the class
                        // is missing, the trace is printed and no page opens, but the message is
                        // still ignored below.
                        Class pushCls = Class.forName(androidenter);
                        if (pushCls != null && control != null) {
                            Intent intent = new Intent(control.getContext(), pushCls);
                            // params may be a map, where each entry becomes a string extra and a
                            // null value stays null. It may also be a list of name/value maps,
                            // where items without a name are skipped. For example,
                            // [{"name":"id","value":"abc"}] gives the extra id="abc".
                            obj = pushinfo.get("params");
                            if (obj instanceof Map<?, ?>) {
                                Map<String, Object> params = (Map<String, Object>) obj;
                                for (String key : params.keySet()) {
                                    intent.putExtra(key, params.get(key) != null ? params.get(key).toString() : null);
                                }
                            } else if (obj instanceof List<?>) {
                                for (Object item : ((List<?>) obj)) {
                                    if (item instanceof Map<?, ?>) {
                                        Map<String, Object> itemMap = (Map<String, Object>) item;
                                        if (itemMap.get("name") != null) {
                                            String param = itemMap.get("name").toString();
                                            String paramvalue = itemMap.get("value") != null ? itemMap.get("value").toString() : null;
                                            intent.putExtra(param, paramvalue);
                                        }
                                    }
                                }
                            }
                            control.getContext().startActivity(intent);
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (URLUtil.isValidUrl(url) && control != null) {
                    //打开新界面
                    pageMap = new HashMap<>();
                    pageMap.put("pageurl", url);
                    PluginDispatcher.getInstance()
                            .dispatch(control.getContext(), "ejs.provider.openNewPage", pageMap, null);
                }
            }
            // The message is ignored whenever the position was in range, whether or not a page
            // opened.
            ignore(position);
        }
        
    }
    
    @Override
    public void onMsgItemLongClick(final int position) {
        // The dialog has a single entry, so only which == 0 (delete) has any effect. position is
        // the index captured at the long click.
        DialogUtils.showListDialog(control.getContext(), "", true,
                new String[]{control.getContext().getString(R.string.delete)},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 0 表示点击第一个条目"删除"时进行的处理
                        if (which == 0) {
                            if (control != null) {
                                control.showLoading();
                            }
                            messageHistoryModel.deleteMsg(position, new ResponseCallback() {
                                @Override
                                public void onFailure(int errorCode, String msg, JsonObject error) {
                                    if (control != null) {
                                        control.hideLoading();
                                        control.toast(msg);
                                    }
                                }
                                
                                @Override
                                public void onResponse(Object data) {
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
    public void refreshView(boolean isSuccess) {
        // This uses the inherited view rather than mView, and it returns silently when the
        // screen's view or control is gone.
        if (view == null || control == null) {
            return;
        }
        control.hideLoading();
        view.refreshList(isSuccess, messageHistoryModel.getTotalCount(), messageHistoryModel.getMsgList(),
                messageHistoryModel.getHasMore());
    }
    
    /**
     * The type key and page reset take effect at once. If a load is already running, the reload is
     * skipped by the isGetting guard.
     */
    public void setClientIdentifier(String id) {
        this.clientIdentifier = id;
        messageHistoryModel.setTypeKey(id);
        messageHistoryModel.setPageIndex(0);
        getMoreMsgList();
    }
    
    @Override
    public void start() {
        getChildTypeByTypeId();
    }
    
    @Override
    public boolean swipeRefresh() {
        // A refresh resets to page 0 and shares the same guard as paging. It always reports true.
        messageHistoryModel.setPageIndex(0);
        getMoreMsgList();
        return true;
    }
}
