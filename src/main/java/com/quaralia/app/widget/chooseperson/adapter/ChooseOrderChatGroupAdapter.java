/*
 * Lists the chosen chat groups by groupname. Every row keeps the base adapter's remove button, so
 * a tap takes the group out of the given list.
 */
package com.quaralia.app.widget.chooseperson.adapter;

import android.content.Context;

import com.quaralia.app.widget.chooseperson.bean.ChatGroupBean;

import java.util.List;

/**
 * The chosen chat groups or discussions, by name.
 */
public class ChooseOrderChatGroupAdapter extends ChooseOrderBaseAdapter<ChatGroupBean> {
    public ChooseOrderChatGroupAdapter(Context context, List<ChatGroupBean> list) {
        super(context, list);
    }

    @Override
    public String getName(ChatGroupBean item) {
        return item.groupname;
    }
}
