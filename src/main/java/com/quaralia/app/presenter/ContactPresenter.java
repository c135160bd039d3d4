/*
 * Drives a contact list page in one of four modes taken from the fragment's "type" argument: the
 * whole organisation tree, the user's own OU, recent contacts, or one given OU. start fills the
 * root OU map and initData pushes it onto the model's parent-OU stack. updateData then asks the
 * model for the OU on top of that stack, or for the recent list, with this presenter as the
 * callback. onResponse and onFailure use checkNotEmpty to choose between the data view and an
 * empty-status page. onDestroy nulls the view and page control, so every callback checks both
 * before touching the UI.
 */
package com.quaralia.app.presenter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.quaralia.app.R;
import com.quaralia.app.impl.IContact;
import com.quaralia.app.view.ContactDetailActivity;
import com.quaralia.platform.service.providers.ICommonInfoProvider;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppContextHolder2;
import unnamed.ContactModel;
import unnamed.ContactModelImpl;
import unnamed.ContactView;
import unnamed.DialogUtils;
import unnamed.PageControl;
import unnamed.ResponseCallback;
import unnamed.ServiceLocator;

/**
 * 通讯录presenter
 */

public class ContactPresenter implements IContact.IPresenter, ResponseCallback {

    /**
     * Read once in the constructor from the "type" fragment argument, 0 when the key is absent;
     * every later branch keys off this value.
     */
    public int type;// 0 通讯录 1 我的地盘 2 最近联系人 3 指定组织

    /**
     * Owns the parent-OU stack and the current data list; the presenter reads both again after
     * each callback.
     */
    public ContactModel model;

    public ContactView contactView;

    public PageControl control;

    /**
     * For type 1 it holds the OU loaded last, so refreshMyOu can tell whether the user's OU has
     * changed; for type 3 it is set to the requested ouguid.
     */
    public String currentMyOuguid; //判断组织架构与我的地盘是否一致.

    public ICommonInfoProvider mCommonInfoProvider = ServiceLocator.get(ICommonInfoProvider.class);

    /**
     * initData and refreshMyOu add this same instance to the parent stack, so later put() calls
     * also change that stack entry.
     */
    public Map<String, String> map = new HashMap<>();// 当前进入的组织

    public ContactPresenter(PageControl control, ContactView contactView) {
        this.control = control;
        this.contactView = contactView;
        this.model = new ContactModelImpl();
        // The fragment must already have arguments when this presenter is built, because
        // getArguments() is dereferenced directly.
        type = this.control.getFragment().getArguments().getInt("type", 0);

    }

    /**
     * 判断是否当前页面为空，不为空的话移除当前空数据页面
     */
    public boolean checkNotEmpty() {
        // With no control the list is not checked and the method reports non-empty.
        if (control != null) {
            if ((type == 0 || type == 1 || type == 3) && model.getDataList().isEmpty()) {
                control.getStatusPage().showStatus(R.mipmap.img_person_none_bg, control.getContext().getString(R.string.org_user_empty));
                return false;
            }
            // Recent contacts (type 2) get their own empty message; the three OU modes share one.
            if (type == 2 && model.getDataList().isEmpty()) {
                control.getStatusPage().showStatus(R.mipmap.img_person_none_bg, control.getContext().getString(R.string.org_recent_empty));
                return false;
            }
            // Reached only with data, so any earlier empty page is cleared.
            control.getStatusPage().hideStatus();
        }
        return true;
    }

    public ContactView getContactView() {
        return contactView;
    }

    public PageControl getControl() {
        return control;
    }

    public String getCurrentMyOuguid() {
        return currentMyOuguid;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public ContactModel getModel() {
        return model;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void initData() {
        // Appends the root map; the last entry of this stack is what updateData loads.
        model.getParentOUList().add(map);
    }

    /**
     * 跳转至某一OU
     *
     * @param item 当前OU
     */
    @Override
    public void locate2OU(Map<String, String> item) {
        if (item == null) {
            return;
        }
        // Always asks for page 1; the result comes back through onResponse or onFailure.
        model.requestOUData(1, item, this);
    }

    /**
     * 跳转至父OU
     *
     * @return 是否成功
     */
    @Override
    public boolean locate2ParentOU() {
        List<Map<String, String>> parent = model.getParentOUList();
        // With the stack [root, A, B], size 3 loads index 1 (A), the parent of the current B. At
        // the root alone it returns false so the caller can handle back itself.
        if (parent.size() > 1) {// 根目录无需处理
            locate2OU(parent.get(parent.size() - 2));
            return true;
        } else {
            return false;
        }
    }

    /**
     * 长按item，弹框提示
     *
     * @param position Item position.
     */
    @Override
    public void longClickRecentContact(final int position) {

        if (control != null) {
            // Two options: which 0 deletes the recent entry, which 1 opens the detail page for
            // that row's "userguid". position must still index the data list when an option is
            // picked.
            DialogUtils.showListDialog(
                    control.getContext(),
                    "",
                    true,
                    new String[]{control.getContext().getString(R.string.delete), control.getContext().getString(R.string.contact_show_detail)},
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                model.deleteRecent(position, ContactPresenter.this);
                            } else if (which == 1) {
                                ContactDetailActivity.go(control.getContext(),
                                                         (String) model.getDataList().get(position).get("userguid"));
                            }
                        }
                    }
            );
        }

    }


    @Override
    public void onDestroy() {
        // Late model callbacks test these fields for null, so clearing them stops UI work after
        // destroy.
        if (contactView != null) {
            contactView = null;
        }
        if (control != null) {
            control = null;
        }
    }

    @Override
    public void onFailure(int errorCode, String errorDesc, JsonObject diffData) {
        // requestData失败同样需要更新页面
        // 增加判断避免切换thread引起的空指针
        if (control != null && contactView != null && Looper.myLooper() == Looper.getMainLooper()) {
            contactView.stopRefreshing();
            checkNotEmpty();
            // A null or empty errorDesc falls back to the generic load-error text.
            String des = TextUtils.isEmpty(errorDesc) ? control.getContext().getString(R.string.toast_data_get_error) : errorDesc;
            control.toast(des);
        }

    }

    @Override
    public void onResponse(Object response) {
        // Activity已经销毁了，还回调过来，直接return掉
        if (control != null && control.getActivity()
                .isFinishing()) {
            return;
        }
        if (contactView != null) {
            // On an empty result the OU modes still show the parent path so the user can move back
            // up.
            if (checkNotEmpty()) {
                if (type == 0 || type == 1 || type == 3) {
                    contactView.showOUData(model.getParentOUList(), model.getDataList());
                    if (type == 1) {
                        // Records the OU just shown so refreshMyOu reloads only after it changes.
                        currentMyOuguid = mCommonInfoProvider.getUserInfo()
                                .optString("ouguid");
                    }
                } else if (type == 2) {
                    contactView.showRecentContacts(model.getDataList());
                }
            } else {
                if (type == 0 || type == 1 || type == 3) {
                    contactView.showParentOUs(model.getParentOUList());
                }
            }
            contactView.stopRefreshing();
        }
    }

    @Override
    public void refreshMyOu() {
        // Example: currentMyOuguid is "A" and user info now reports "B"; the map is rewritten to
        // B, the stack is reset to just that map and page 1 of B is requested. If it still reports
        // "A", nothing happens.
        if (type == 1 && !TextUtils.equals(currentMyOuguid, mCommonInfoProvider.getUserInfo().optString("ouguid"))) {
            map.put("ouguid",mCommonInfoProvider.getUserInfo().optString("ouguid"));
            map.put("ouname",mCommonInfoProvider.getUserInfo().optString("ouname"));
            model.getParentOUList().clear();
            model.getParentOUList().add(map);
            model.requestOUData(1, map, this);
        }
    }

    @Override
    public void start() {
        // Clearing first keeps keys from an earlier start out of the new root.
        map.clear();
        Bundle bundle = control.getFragment().getArguments();
        // Type 3 returns from inside this branch, so "positiveGetData" is ignored and data loads
        // at once; without a bundle nothing loads.
        if (type == 3) {
            if (bundle == null) {
                return;
            }
            final String ouguid = bundle.getString("ouguid");
            final String ouname = bundle.getString("ouname");
            if(TextUtils.isEmpty(ouguid)){
                //传入一个ouguid为空，直接进入顶级组织
                map.put("ouguid", "");
                map.put("ouname", AppContextHolder2.getApplication().getBaseContext().getString(R.string.org_topou));
                initData();
                updateData();
            }else{
                // The map is filled and data loaded only after the OU info request succeeds. On
                // failure the empty page and an error toast are shown.
                model.requestOUInfo(ouguid, new ResponseCallback() {
                    @Override
                    public void onResponse(Object response) {
                        map.put("ouguid", ouguid);
                        map.put("ouname", ouname);
                        currentMyOuguid = ouguid;
                        initData();
                        updateData();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorDesc, JsonObject diffData) {
                        // Routes to the outer onFailure, so the same main-thread and null guards
                        // apply.
                        ContactPresenter.this.onFailure(errorCode, errorDesc, diffData);
                    }
                });
            }
            return;
        }else if (type == 0) {
            // The top organisation is the empty ouguid with the top-OU label. Type 2 leaves the
            // map empty, and initData still pushes it.
            map.put("ouguid", "");
            map.put("ouname", control.getContext().getString(R.string.org_topou));
        } else if (type == 1) {
            currentMyOuguid = mCommonInfoProvider.getUserInfo().optString("ouguid");
            map.put("ouguid", mCommonInfoProvider.getUserInfo().optString("ouguid"));
            map.put("ouname", mCommonInfoProvider.getUserInfo().optString("ouname"));
        }
        initData();
        // For these modes data is fetched here only when "positiveGetData" is true; otherwise the
        // page waits for an updateData call.
        boolean flag = bundle != null ? bundle.getBoolean("positiveGetData", false) : false;
        if (flag) {
            updateData();
        }
    }

    @Override
    public void updateData() {
        if (type == 2) {
            model.requestRecentContacts(this);
        } else {
            // An empty stack sends a null item to requestOUData.
            Map<String, String> currentItem = model.getParentOUList().isEmpty() ? null : model.getParentOUList().get(model.getParentOUList().size() - 1);
            model.requestOUData(1, currentItem, this);
        }
    }

    /**
     * 拉取最新的最近联系人数据.
     */
    @Override
    public void updateRecent() {
        // A no-op in every mode except recent contacts.
        if (type == 2) {
            model.requestRecentContacts(this);
        }
    }

}
