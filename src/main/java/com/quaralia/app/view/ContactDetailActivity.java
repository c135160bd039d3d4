/*
 * Shows a contact's card. onCreate reuses the work detail fragment the fragment manager already
 * holds, or builds one from its route. It then gets the presenter from ComponentRegistry with the
 * page control and this view, shows loading and starts the presenter. The presenter answers
 * through the ContactDetailView methods: refreshUI hands the page's views to the presenter and
 * passes the stored responsibilities and posts to the work detail, and hideLoadingView ends the
 * loading shown at start. Back and destroy are both routed through the presenter.
 */
package com.quaralia.app.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quaralia.app.R;
import com.quaralia.app.impl.IContactDetail;
import com.quaralia.app.v820.main.contact.bean.ContactPeopleDetailBean;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

import java.util.List;
import java.util.Map;

import unnamed.ComponentRegistry;
import unnamed.ContactDetailView;
import unnamed.PersonWorkDetailFragment;

/**
 * A person's card (extras "userguid", or "sequenceid" of the IM, and "isOffline"): photo, name,
 * unit, numbers and mail, then the posts held and the duties (the work detail page), with chat, call, message and
 * mail buttons.
 */
public class ContactDetailActivity extends FrmBaseActivity implements ContactDetailView {
    public IContactDetail.IPresenter presenter;
    public PersonWorkDetailFragment workDetail;

    /**
     * Sets only "userguid"; "sequenceid" and "isOffline" are left unset by this entry point.
     */
    public static void go(Context context, String userguid) {
        context.startActivity(new Intent(context, ContactDetailActivity.class).putExtra("userguid", userguid));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.wpl_contact_detail_activity);
        setTitle(getString(R.string.contact_detail_title));
        // Looks the fragment up first, so a page recreated by the system reuses its restored work
        // detail instead of adding a second one into fl_work_detail.
        workDetail = (PersonWorkDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fl_work_detail);
        if (workDetail == null) {
            workDetail = (PersonWorkDetailFragment) PageRouter.getsInstance().build("/fragment/personWorkDetailFragment").navigation();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_work_detail, workDetail).commit();
        }
        // The presenter is made only after workDetail exists, because refreshUI, which the
        // presenter calls, writes into workDetail.
        presenter = (IContactDetail.IPresenter) ComponentRegistry.INSTANCE.create("ContactDetailPresenter", pageControl, this);
        // The loading stays until the presenter calls hideLoadingView.
        showLoading();
        presenter.start();
    }

    @Override
    public void hideLoadingView() {
        hideLoading();
    }

    @Override
    public void refreshUI() {
        presenter.addUserInfo(findViewById(R.id.tv_username), findViewById(R.id.tv_department), findViewById(R.id.iv_head),
                findViewById(R.id.tv_head), findViewById(R.id.ll_info));
        presenter.addShortcutMenu(findViewById(R.id.ll_shortcut));
        Map<String, String> info = presenter.getModel().getUserInfo();
        // With no stored user info the work detail is left unfilled.
        if (info != null) {
            ContactPeopleDetailBean detail = new ContactPeopleDetailBean();
            detail.responsibilitiy = info.get("responsibilitiy");
            // "workinfos" holds a JSON array as text, read into a list of WorkInfo; Gson gives
            // null for a null string, so a missing key leaves workinfos null.
            detail.workinfos = new Gson().fromJson(info.get("workinfos"), new TypeToken<List<ContactPeopleDetailBean.WorkInfo>>() {
            }.getType());
            // The details kept on the device come while the page is made, before the work detail has its views.
            getWindow().getDecorView().post(() -> workDetail.setDetail(detail));
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the page closes only if the presenter finishes it.
        presenter.finishPage();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }
}
