/*
 * Manages a user's contact groups by passing add, edit, delete, load and reorder requests to a
 * UsualGroupModelImpl and reporting the outcome to the view. The callbacks for the first four
 * requests touch the view only when DateConverter.isAlive(view, pageControl) returns true. Add and
 * edit success both call onGroupChanged, and delete success calls onGroupDeleted. Their failures
 * show fixed string resources, and the server's error message is not used. Loading maps the
 * response's "grouplist" array to beans, and a missing array, an empty list or a parse error all
 * reach the view as null. start does nothing, so groups load only when getContactUsualGroup is
 * called.
 */
package com.quaralia.workarea.dzt.presenter;

import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.bean.ContactUsualGroupListBean;
import com.quaralia.workarea.dzt.impl.IDztUsualGroupTeamSorting;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResponseCallback;
import unnamed.PageControl;
import unnamed.UsualGroupModelImpl;
import unnamed.UsualGroupModel;
import unnamed.ContactUsualGroupView;
import unnamed.DateConverter;

public class DztUsualGroupTeamSortingPresenter implements IDztUsualGroupTeamSorting.IPresenter {

    public UsualGroupModel model;
    public ContactUsualGroupView view;
    public PageControl pageControl;

    public DztUsualGroupTeamSortingPresenter(PageControl pageControl, ContactUsualGroupView view) {

        this.pageControl = pageControl;
        this.view = view;
        model = new UsualGroupModelImpl();
    }

    @Override
    public void start() {

    }

    @Override
    public void addContactUsualGroup(String groupName) {

        // Add and edit share onGroupChanged, so the view cannot tell which one succeeded.
        model.addGroup(groupName, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                if (DateConverter.isAlive(view, pageControl)) {
                    view.onGroupChanged();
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
    public void deleteContactUsualGroup(String id) {

        model.deleteGroup(id, new ResponseCallback<JsonObject>() {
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
    public void editContactUsualGroup(String id, String groupName) {

        model.editGroup(id, groupName, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                if (DateConverter.isAlive(view, pageControl)) {
                    view.onGroupChanged();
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

    @Override
    public void getContactUsualGroup() {
        model.loadGroups(new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                if (!DateConverter.isAlive(view, pageControl)) {
                    return;
                }
                // The liveness check above runs first, so parsing happens only for a live page.
                try {
                    if (response.has("grouplist")) {
                        JsonArray groupJsonArray = response.getAsJsonArray("grouplist");
                        Gson gson = new Gson();
                        // The anonymous TypeToken keeps the generic element type, which Gson needs
                        // to build ContactUsualGroupListBean objects.
                        ArrayList<ContactUsualGroupListBean> groupList = gson.fromJson(groupJsonArray, new TypeToken<ArrayList<ContactUsualGroupListBean>>() {
                        }.getType());
                        // An empty list is sent as null, so the view has a single "no groups"
                        // case.
                        if (groupList == null || groupList.size() == 0) {
                            view.showGroupList(null);
                        } else {
                            view.showGroupList(groupList);
                        }
                    } else {
                        view.showGroupList(null);
                    }
                } catch (Exception e) {
                    view.showGroupList(null);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject response) {
                if (DateConverter.isAlive(view, pageControl)) {
                    view.showGroupList(null);
                }
            }
        });
    }

    @Override
    public void saveContactUsualGroupOrder(List<ContactUsualGroupListBean> groupList) {
        // Loading is shown first and hidden in both callbacks without a liveness check. A failed
        // save shows no message.
        pageControl.showLoading();
        model.saveOrder(groupList, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                pageControl.hideLoading();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject response) {
                pageControl.hideLoading();
            }
        });
    }
}
