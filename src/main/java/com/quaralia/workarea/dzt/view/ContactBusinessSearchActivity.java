/*
 * Searches business-card contacts with two sources: the static cachedContacts list, filtered
 * locally by name, pinyin or phone, and a server request through the presenter. The first server
 * response creates the list adapter from both results, and later responses append to it. Tapping a
 * row first checks the call permission. A row with a linkuserguid opens
 * ContactBusinessDetailActivity, and any other row opens a call/copy sheet for its mobile. The
 * search bar's right text finishes the current run of consecutive search activities on the
 * activity stack.
 */
package com.quaralia.workarea.dzt.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.ui.component.search.CommonSearchActivity;
import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.adapter.ContactBusListAdapter;
import com.quaralia.workarea.dzt.bean.ContactBusListBean;
import com.quaralia.workarea.dzt.bean.ContactBusSearchBean;
import com.quaralia.workarea.dzt.presenter.ContactBusinessCardPresenter;
import com.quaralia.workarea.dzt.widget.calendarcontact.bean.ContactData;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionSheetDialog;
import unnamed.ActivityStack;
import unnamed.ClipboardHelper;
import unnamed.ColorUtil;
import unnamed.ComponentRegistry;
import unnamed.DeviceUtil;
import unnamed.NavigationBar;
import unnamed.PermissionUtil;
import unnamed.PhoneDialer;
import unnamed.PinyinUtil;
import unnamed.ResponseCallback;
import unnamed.RvItemClickListener;
import unnamed.SearchBarUtils;
import unnamed.SearchNavigationBar;
import unnamed.TextStyleUtils;
import unnamed.ToastHelper;

/**
 * 联系人搜索页面
 */
@Route(path = "/activity/contactBusinessSearchActivity")
public class ContactBusinessSearchActivity extends CommonSearchActivity {
    /**
     * Static, so it is shared by every instance. This class only reads it, in onNbSearch.
     */
    public static ContactData cachedContacts;//缓存的通讯录列表

    public RecyclerView resultList;
    public ActionSheetDialog actionSheet;
    public ContactBusinessCardPresenter presenter;
    public ContactBusListAdapter listAdapter;
    public ContactBusListBean.UserlistBean selectBusinessUserBean;

    public static void go(Context context, boolean fromSearch) {
        // Shorthand for the overload below, with tag -1.
        go(context, fromSearch, -1);
    }

    public static void go(Context context, boolean fromSearch, int tag) {
        // The intent starts with an empty keyword. The tag travels under the "TAG" extra.
        Intent intent = CommonSearchActivity.createSearchIntent("", fromSearch);
        intent.setClass(context, ContactBusinessSearchActivity.class);
        intent.putExtra("TAG", tag);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.dzt_activity_contactbus_search);

        resultList = (RecyclerView) findViewById(R.id.rvList);

        // The sheet is created once here, and its item handler reads selectBusinessUserBean as set
        // by the last row tap.
        actionSheet = new ActionSheetDialog(pageControl.getActivity());
        // The page opens showing the empty-data status until a search returns rows.
        pageControl.getStatusPage().showStatus(R.mipmap.contacts_pic_nopeople, pageControl.getActivity().getResources().getString(R.string.text_data_empy));

        actionSheet.setItemClickListener(new ActionSheetDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Position 0 calls and position 1 copies, matching the order passed to addItems in
                // the row click handler. Both need a non-empty mobile.
                switch (position) {
                    case 0:
                        if (pageControl != null) {
                            // The dial capability is checked before the permission-independent
                            // dial call, and failing it toasts and leaves the sheet handler.
                            if (!DeviceUtil.getInstance().canDial(pageControl.getContext())) {
                                ToastHelper.show(getString(R.string.toast_device_nodial));
                                return;
                            }
                            if (selectBusinessUserBean != null & !TextUtils.isEmpty(selectBusinessUserBean.getMobile()))
                                PhoneDialer.dial(pageControl.getContext(), selectBusinessUserBean.getMobile());
                        }
                        break;
                    case 1:
                        //点击复制文本内容到剪贴板
                        if (selectBusinessUserBean != null & !TextUtils.isEmpty(selectBusinessUserBean.getMobile())) {
                            ClipboardHelper.copy(pageControl.getContext(), selectBusinessUserBean.getMobile());
                            pageControl.toast(pageControl.getContext().getString(R.string.copy_success));
                        }
                        break;
                }
            }
        });

        // The search bar is configured before the presenter is created. Searches start only from
        // the bar's callbacks.
        setupSearchBar();
        presenter = (ContactBusinessCardPresenter) ComponentRegistry.presenters.create("ContactBusinessCardPresenter", this, pageControl);
        pageControl.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onNbSearch(String searchKeyword) {
        super.onNbSearch(searchKeyword);
        // A new vertical layout manager is set on every search.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(pageControl.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        resultList.setLayoutManager(linearLayoutManager);

        ContactBusListBean contactBusListBean = new ContactBusListBean();//搜索系统通讯录后的数据
        // Local matching uses case-sensitive contains on the name, its PinyinUtil form and the
        // phone. For example, keyword "138" matches phone "13800000000". An empty or null cache
        // leaves the local bean without a userlist.
        if (cachedContacts != null && cachedContacts.getList() != null && cachedContacts.getList().size() > 0) {
            List<ContactBusListBean.UserlistBean> userlistBeans = new ArrayList<>();
            for (ContactData.ListBean listBean : cachedContacts.getList()) {
                ContactBusListBean.UserlistBean userlistBean = new ContactBusListBean.UserlistBean();
                String name = listBean.getDisplayName();
                String nameStr = PinyinUtil.toPinyin(name);
                // Local entries get only a name and a mobile, never a linkuserguid, which is what
                // routes them to the call/copy sheet when tapped.
                if (name.contains(searchKeyword) || nameStr.contains(searchKeyword) || listBean.getPhone().contains(searchKeyword)) {
                    userlistBean.setLinkdisplayname(listBean.getDisplayName());
                    userlistBean.setMobile(listBean.getPhone());
                    userlistBeans.add(userlistBean);
                }
            }
            contactBusListBean.setUserlist(userlistBeans);
        }

        ContactBusSearchBean contactBusSearchBean = new ContactBusSearchBean();
        contactBusSearchBean.setType("all");
        // The request sends the inherited keyword field, not the searchKeyword parameter.
        contactBusSearchBean.setKeyword(keyword);
        contactBusSearchBean.setCurrentPageIndex();
        contactBusSearchBean.setPageSize();
        presenter.getBusinessCardList(contactBusSearchBean.toJsonObject(), new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject jsonObject) {
                // The first response creates the adapter from the server JsonObject plus the local
                // matches. Later responses pass both to appendData on the same adapter.
                if (listAdapter == null) {// 第一次视图
                    listAdapter = (ContactBusListAdapter) ComponentRegistry.adapters.create("ContactBusListAdapter", pageControl.getContext(), jsonObject, contactBusListBean);
                    resultList.setAdapter(listAdapter);
                    resultList.setVisibility(View.VISIBLE);
                    listAdapter.setItemclickListener(new RvItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                            // Without the call permission a tap only requests it, so the user has
                            // to tap again after granting it.
                            if (!PermissionUtil.hasPermission(pageControl.getContext(),PermissionUtil.CALL_PERMISSION)) {
                                PermissionUtil.requestPermission(pageControl.getContext(),PermissionUtil.CALL_PERMISSION, PermissionUtil.CALL_REQUEST_CODE);
                                return;
                            }

                            // The tapped position indexes the adapter's own userlist, so row
                            // positions must line up with that list.
                            selectBusinessUserBean = listAdapter.getListBean().getUserlist().get(position);
                            // An entry without a guid, such as a locally built one, shows the
                            // call/copy sheet. Other entries open the detail page.
                            if (TextUtils.isEmpty(selectBusinessUserBean.getLinkuserguid())) {
                                actionSheet.setTitle(selectBusinessUserBean.getMobile());
                                actionSheet.addItems(getString(R.string.text_call), getString(R.string.text_copy));
                                actionSheet.show();
                            } else {
                                Intent intent = new Intent(pageControl.getContext(), ContactBusinessDetailActivity.class);
                                intent.putExtra("linkuserguid", selectBusinessUserBean.getLinkuserguid());
                                // The entry's type becomes isPublic on the detail page, where only
                                // "my" shows the edit and delete controls.
                                intent.putExtra("isPublic", selectBusinessUserBean.getType());
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    listAdapter.appendData(jsonObject, contactBusListBean);
                    listAdapter.notifyDataSetChanged();
                    resultList.setVisibility(View.VISIBLE);
                }
                // After either branch, the empty-state image shows when there are no items;
                // otherwise the status page is hidden.
                if (listAdapter == null || listAdapter.getItemCount() == 0) {
                    pageControl.getStatusPage().showStatus(R.mipmap.contacts_pic_nopeople, pageControl.getActivity().getResources().getString(R.string.text_data_empy));
                } else {
                    pageControl.getStatusPage().hideStatus();
                }
            }

            @Override
            public void onFailure(int code, String msg, JsonObject jsonObject) {
                // Any failure hides the list and shows the no-result status.
                resultList.setVisibility(View.GONE);
                pageControl.getStatusPage().showStatus(R.mipmap.img_person_none_bg, pageControl.getContext().getString(R.string.search_no_result));
            }
        });

        // With an empty keyword the request is still sent, but the list is hidden straight after
        // it is issued.
        if (TextUtils.isEmpty(searchKeyword)) {
            resultList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNbSearchClear() {
        super.onNbSearchClear();
        // Clearing the search returns to the same empty state shown when the page opens.
        resultList.setVisibility(View.GONE);
        pageControl.getStatusPage().showStatus(R.mipmap.contacts_pic_nopeople, pageControl.getActivity().getResources().getString(R.string.text_data_empy));
    }

    public void setupSearchBar() {
        // Hides the back button when the intent carries fromSearchPage = true.
        if (getIntent().getBooleanExtra("fromSearchPage", false)) {
            pageControl.getNavBar().hideLeftButton();
        }

        NavigationBar nb = pageControl.getNavBar();
        // The styling and the close action are applied only when the nav bar is a
        // SearchNavigationBar.
        if (nb instanceof SearchNavigationBar) {
            SearchNavigationBar snb = (SearchNavigationBar) nb;
            SearchBarUtils.setup(snb);
            TextStyleUtils.setTextSize(snb.titleViews, 13, 17);
            snb.getViewHolder().rightTexts[0].setTextColor(ColorUtil.getColor(getContext(), R.color.message_tag_blue_text));
            // IME_ACTION_NONE gives the keyboard no search/go action.
            snb.searchEdit.setImeOptions(EditorInfo.IME_ACTION_NONE);
            snb.searchEdit.setHint(getString(R.string.hide_edit_contactbusniss));
            // Finishes the first CommonSearchActivity on the stack and each one directly after it,
            // stopping at the first gap. Example: for [A, S1, S2, B, S3], S1 (index 1) and S2
            // (index 2) finish. S3 at 4 stays, because index + 1 is 3.
            snb.getViewHolder().rightTexts[0].setOnClickListener(v -> {
                //关闭多层页面
                List<Activity> acts = ActivityStack.getActivityList();
                int index = -1;
                for (int i = 0; i < acts.size(); i++) {
                    Activity act = acts.get(i);
                    if (act instanceof CommonSearchActivity) {
                        if (index + 1 == i || index == -1) {
                            act.finish();
                            index = i;
                        }
                    }
                }
            });
        }
    }
}
