package com.quaralia.app.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quaralia.app.R;
import com.quaralia.app.impl.IContactDetail;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

import unnamed.ComponentRegistry;
import unnamed.ContactDetailView;

/**
 * A person's card (extras "userguid", or "sequenceid" of the IM, and "isOffline"): photo, name,
 * unit, numbers and mail, with chat, call, message and mail buttons.
 */
public class ContactDetailActivity extends FrmBaseActivity implements ContactDetailView {
    public IContactDetail.IPresenter presenter;

    public static void go(Context context, String userguid) {
        context.startActivity(new Intent(context, ContactDetailActivity.class).putExtra("userguid", userguid));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.wpl_contact_detail_activity);
        setTitle(getString(R.string.contact_detail_title));
        presenter = (IContactDetail.IPresenter) ComponentRegistry.INSTANCE.create("ContactDetailPresenter", pageControl, this);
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
    }

    @Override
    public void onBackPressed() {
        presenter.finishPage();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
