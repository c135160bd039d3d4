/*
 * Replaces the parent presenter's long-press menu for message items, still reusing its model, page
 * control and loading and toast handling. Items whose status text contains "1" get a menu with
 * only delete, and all other items also get mark-as-read. Both actions show loading, call the
 * model, hide loading in either callback and toast the error message on failure. On success this
 * class does not refresh the list itself. It posts an EventMessage with code 16640 on the default
 * EventBus and leaves the refresh to whatever subscribes.
 */
package com.quaralia.workarea.dzt.presenter;

import android.content.DialogInterface;

import com.quaralia.workarea.R;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import unnamed.MessageHistoryView;
import unnamed.ResponseCallback;
import unnamed.PageControl;
import unnamed.EventMessage;
import unnamed.DialogUtils;

public class DztMessageHistory2Presenter extends DztMessageHistoryPresenter {
    public DztMessageHistory2Presenter(PageControl control, MessageHistoryView view) {
        super(control, view);
    }

    @Override
    public void onMsgItemLongClick(final int position) {
        // Positions at or past the item count, or a destroyed page (null control), get no menu at
        // all.
        if (position < getModel().getItems().size() && control != null) {
            Map item = (Map) getModel().getItems().get(position);
            // A missing status defaults to "0", so the item gets the two-entry menu.
            // String.valueOf turns a stored number such as 1.0 into "1.0", which contains "1" and
            // so gives the delete-only menu.
            String status = String.valueOf(item.containsKey("status") ? item.get("status") : "0");
            String[] items = null;
            if (status.contains("1")) {
                items = new String[]{control.getContext().getString(R.string.delete)};
            } else {
                items = new String[]{control.getContext().getString(R.string.delete), control.getContext().getString(R.string.msg_info_read)};
            }
            // The which index matches the array built above: 0 is delete, and 1 is mark-read,
            // which only exists in the two-entry menu.
            DialogUtils.showListDialog(control.getContext(), "", true, items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Loading is shown before either model call and hidden in each of the four
                    // callbacks below.
                    if (control != null) {
                        control.showLoading();
                    }
                    if (which == 0) {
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
                                // Unlike the parent, which calls refreshView after a delete, this
                                // only posts the event, so the list updates only if a subscriber
                                // reacts to it.
                                EventBus.getDefault().post(new EventMessage(16640));
                            }
                        });
                    } else if (which == 1) {
                        getModel().markRead(position, new ResponseCallback() {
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
                                // The event carries "init"="1" only when the model state is 1, and
                                // an empty map otherwise.
                                Map<String, Object> params = new HashMap<>();
                                if(getModel().getState()==1)
                                {
                                    params.put("init", "1");
                                }
                                EventBus.getDefault().post(new EventMessage(16640, params));
                            }
                        });
                    }
                }
            });
        }
    }
}
