/*
 * Drives one message type's history list. The constructor reads the type from the fragment
 * arguments and builds the model, and start sets the title and loads a page. Every model call
 * answers through one callback that refreshes the view. isGetting allows at most one page load in
 * flight. lastClickIndex remembers the opened message so that updateMessage can reload just that
 * row. After onDestroy drops the view and control, refreshView and the toasts do nothing.
 */
package com.quaralia.app.presenter;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.quaralia.app.R;
import com.quaralia.app.impl.IMessageHistory;
import com.quaralia.app.view.MessageSetActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.DialogUtils;
import unnamed.DztMessageHistoryModel;
import unnamed.MessageHistoryModel;
import unnamed.MessageHistoryView;
import unnamed.PageControl;
import unnamed.PluginDispatcher;
import unnamed.ResponseCallback;

/**
 * The history list of one message type (fragment arguments "typeid", "typename", "type"): paging,
 * opening a message's page (which marks it read) and deleting on long press.
 */
public class MessageHistoryPresenter implements IMessageHistory.IPresenter {
    public MessageHistoryView view;
    public PageControl control;
    public MessageHistoryModel model;
    public String typeId;
    public String typeName;
    /**
     * -1 means no message has been opened since the last initData or updateMessage.
     */
    public int lastClickIndex = -1;
    /**
     * Set while a loadMore is pending and cleared by its callback on both success and failure, so
     * a failed load does not block later ones.
     */
    public Boolean isGetting = false;

    public MessageHistoryPresenter(PageControl pageControl, MessageHistoryView iView) {
        control = pageControl;
        view = iView;
        Bundle bundle = pageControl.getFragment().getArguments();
        typeId = bundle.getString("typeid");
        typeName = bundle.getString("typename");
        // A missing "type" argument passes -1 to the model.
        model = new DztMessageHistoryModel(pageControl.getContext(), typeId, bundle.getInt("type", -1));
    }

    @Override
    public void start() {
        initData();
    }

    @Override
    public void initData() {
        model.init(typeId);
        if (control != null) {
            control.setTitle(typeName);
        }
        lastClickIndex = -1;
        // updateList goes through the guarded getMoreMsgList, so an initData made while a load is
        // pending sends no second request.
        updateList();
    }

    @Override
    public void clearData() {
        model.clear();
    }

    @Override
    public void updateList() {
        getMoreMsgList();
    }

    @Override
    public void getMoreMsgList() {
        if (isGetting) {
            return;
        }
        isGetting = true;
        // The done action clears the flag before refreshView runs, on either outcome.
        model.loadMore(callback(() -> isGetting = false));
    }

    @Override
    public boolean swipeRefresh() {
        // The page index is reset to 1 even when a load is already in flight. In that case no
        // request is sent, and true is returned either way.
        model.setPageIndex(1);
        getMoreMsgList();
        return true;
    }

    @Override
    public void setPageIndex(int index) {
        model.setPageIndex(index);
    }

    @Override
    public void refreshView(boolean haveMoreData) {
        if (view != null && control != null) {
            control.hideLoading();
            // The view gets the model's page count and all its items, and the last argument is
            // always 0.
            view.refreshList(haveMoreData, model.getPageCount(), model.getItems(), 0);
        }
    }

    /** Marks the message read and opens its pushinfo url in a new web page. */
    @Override
    public void onMsgItemClick(int position) {
        // Positions at or past the end of the list are ignored.
        if (position >= model.getItems().size()) {
            return;
        }
        lastClickIndex = position;
        // The model marks the message read first, and its answer refreshes the list.
        model.markRead(position, callback(null));
        // Each item is a map. A page opens only when pushinfo is itself a map with a non-null url,
        // which is passed as "pageurl" to the plug-in action. Otherwise the message is only marked
        // read.
        Object pushInfo = ((Map) model.getItems().get(position)).get("pushinfo");
        if (pushInfo instanceof Map && ((Map) pushInfo).get("url") != null) {
            Map<String, String> data = new HashMap<>();
            data.put("pageurl", ((Map) pushInfo).get("url").toString());
            PluginDispatcher.getInstance().dispatch(control.getContext(), "ejs.provider.openNewPage", data, null);
        }
    }

    @Override
    public void onMsgItemLongClick(int position) {
        // Shows a one-entry dialog. Choosing delete passes the long-pressed position to the model,
        // whose answer refreshes the list.
        DialogUtils.showListDialog(control.getContext(), "", true, new String[]{control.getContext().getString(R.string.delete)},
                (dialog, which) -> model.deleteMessage(position, callback(null)));
    }

    @Override
    public void updateMessage() {
        // Reloads only the row last opened and then forgets it, so a second call without a new
        // click does nothing.
        if (lastClickIndex >= 0) {
            model.updateMessage(lastClickIndex, callback(null));
            lastClickIndex = -1;
        }
    }

    @Override
    public void onClickNbRight() {
        if (control != null) {
            // Does nothing once onDestroy has cleared control.
            MessageSetActivity.go(control.getFragment(), model.getMessageType(), 1);
        }
    }

    @Override
    public void onDestroy() {
        // With both references cleared, answers that arrive after the page is gone skip
        // refreshView's work and the toast.
        view = null;
        control = null;
    }

    /** Runs done, then refreshes the list; a failure is shown and ends the paging. */
    private ResponseCallback<Object> callback(Runnable done) {
        // Each call builds a new callback. done is non-null only for page loads; mark-read, delete
        // and update pass null.
        return new ResponseCallback<Object>() {
            @Override
            public void onResponse(Object response) {
                if (done != null) {
                    done.run();
                }
                refreshView(true);
            }

            @Override
            public void onFailure(int code, String msg, JsonObject data) {
                if (done != null) {
                    done.run();
                }
                if (control != null) {
                    control.toast(msg);
                }
                refreshView(false);
            }
        };
    }
}
