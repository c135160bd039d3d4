/*
 * Lists what the contact detail presenter offers the page: it takes the page's views to fill with
 * the user's info and shortcut menu, and returns the head image url and the model.
 */
package com.quaralia.app.impl;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaralia.ui.widget.DrawableText;

import unnamed.ContactDetailModel;

/**
 * The contact detail page's contract.
 */
public interface IContactDetail {
    interface IPresenter {
        void start();

        void addUserInfo(DrawableText tvUsername, DrawableText tvDepartment, ImageView profileImg, TextView tvNone, LinearLayout topInfoLl);

        void addShortcutMenu(LinearLayout shortcutMenu);

        String getHeadUrl();

        ContactDetailModel getModel();

        boolean finishPage();

        void onDestroy();
    }
}
