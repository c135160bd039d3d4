/*
 * Lists the chosen persons by displayname. Rows keep the base adapter's remove button, so a tap
 * removes the person from the given list.
 */
package com.quaralia.app.widget.chooseperson.adapter;

import android.content.Context;

import com.quaralia.app.widget.chooseperson.bean.UserBean;

import java.util.List;

/**
 * The chosen persons, by name.
 */
public class ChooseOrderPersonAdapter extends ChooseOrderBaseAdapter<UserBean> {
    public ChooseOrderPersonAdapter(Context context, List<UserBean> list) {
        super(context, list);
    }

    @Override
    public String getName(UserBean item) {
        return item.displayname;
    }
}
