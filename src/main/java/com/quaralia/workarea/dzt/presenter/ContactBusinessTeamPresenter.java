/*
 * Manages contact groups for one ContactBusinessTeamView. It loads the group list, adds, renames
 * and deletes a group, and saves a new group order, each through a ContactBusinessTeamDataSource
 * call with an anonymous ResponseCallback. Results reach the view as showGroups, refreshGroups or
 * onGroupDeleted. A failure either toasts a fixed string resource or reloads the list. Every view
 * call is guarded by DateConverter.isAlive, while saving the order shows and hides loading through
 * PageControl without that guard.
 */
package com.quaralia.workarea.dzt.presenter;

import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.bean.ContactBusGroupBean;
import com.quaralia.workarea.dzt.impl.IContactBusinessTeam;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import unnamed.ContactBusinessTeamDataSource;
import unnamed.ContactBusinessTeamModelImpl;
import unnamed.ContactBusinessTeamView;
import unnamed.PageControl;
import unnamed.ResponseCallback;
import unnamed.DateConverter;

public class ContactBusinessTeamPresenter implements IContactBusinessTeam.IPresenter {


    public PageControl pageControl;
    public ContactBusinessTeamView view;
    /**
     * Set by the constructor to a new ContactBusinessTeamModelImpl; the field is typed as the
     * data-source interface.
     */
    public ContactBusinessTeamDataSource model;

    public ContactBusinessTeamPresenter(PageControl pageControl, ContactBusinessTeamView view) {
        this.pageControl = pageControl;
        this.view = view;
        model = new ContactBusinessTeamModelImpl();
    }

    @Override
    public void start() {

    }

    /**
     * The new order is only sent to the server. Success just hides loading; on failure the view
     * also reloads the group list so that it shows the order the server kept.
     */
    @Override
    public void saveBusinessCardGroupOrder(List<ContactBusGroupBean.GrouplistBean> grouplistBeans) {
        // Loading is shown and hidden without the isAlive check, so the spinner is cleared on both
        // paths even when the view call is skipped.
        pageControl.showLoading();
        model.saveGroupOrder(grouplistBeans, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                pageControl.hideLoading();

            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject response) {
                pageControl.hideLoading();
                if (DateConverter.isAlive(view, pageControl)) {
                    // onGroupDeleted only reloads the list; refreshGroups would also toast success.
                    view.onGroupDeleted();
                }
            }
        });

    }

    @Override
    public void getBusinessCardGroup(JsonObject options) {
        model.getGroups(options, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                if (!DateConverter.isAlive(view, pageControl)) {
                    return;
                }
                try {
                    // A null, missing or empty group list is passed on as null, so the view
                    // handles only one "no groups" case. A parse exception also ends in
                    // showGroups(null). Like the failure path, this path checks isAlive first.
                    ContactBusGroupBean bean = new Gson().fromJson(response, ContactBusGroupBean.class);
                    if (bean == null || bean.getGrouplist() == null || bean.getGrouplist().size() == 0) {
                        view.showGroups(null);
                    } else {
                        view.showGroups(bean.getGrouplist());
                    }
                } catch (Exception e) {
                    view.showGroups(null);
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject response) {
                if (DateConverter.isAlive(view, pageControl)) {
                    view.showGroups(null);
                }
            }
        });
    }

    @Override
    public void deleteBusinessCardGroup(String deletedGuid) {
        // A successful delete uses onGroupDeleted, the same call a failed reorder uses. A failed
        // delete toasts R.string.delete_fail from the PageControl's context and does not reload.
        model.deleteGroup(deletedGuid, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                if (DateConverter.isAlive(view, pageControl)) {
                    view.onGroupDeleted();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject response) {
                if (DateConverter.isAlive(view, pageControl)) {
                    pageControl.toast(pageControl.getContext().getString(R.string.delete_fail));
                }

            }
        });
    }


    @Override
    public void addBusinessCardGroup(String groupname, String userGuid) {
        // Add and edit work the same way. Success asks the view to refreshGroups, and failure
        // toasts a fixed string resource (add_group_fail here, edit_fail for edit) rather than the
        // server's errorMsg.
        model.addGroup(groupname, userGuid, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                if (DateConverter.isAlive(view, pageControl)) {
                    view.refreshGroups();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject response) {
                if (DateConverter.isAlive(view, pageControl)) {
                    pageControl.toast(pageControl.getContext().getString(R.string.add_group_fail));
                }
            }
        });
    }

    @Override
    public void editBusinessCardGroup(String groupname, String guid) {
        model.editGroup(groupname, guid, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                if (DateConverter.isAlive(view, pageControl)) {
                    view.refreshGroups();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject response) {
                if (DateConverter.isAlive(view, pageControl)) {
                    pageControl.toast(pageControl.getContext().getString(R.string.edit_fail));
                }
            }
        });
    }
}
