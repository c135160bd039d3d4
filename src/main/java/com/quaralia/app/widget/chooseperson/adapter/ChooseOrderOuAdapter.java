package com.quaralia.app.widget.chooseperson.adapter;

import android.content.Context;

import com.quaralia.app.widget.chooseperson.bean.OUBean;

import java.util.List;

/**
 * The chosen units, by name; they can be removed only where units are being chosen.
 */
public class ChooseOrderOuAdapter extends ChooseOrderBaseAdapter<OUBean> {
    public boolean ouSelectable;

    public ChooseOrderOuAdapter(Context context, List<OUBean> list) {
        super(context, list);
    }

    public void setOuSelectable(boolean ouSelectable) {
        this.ouSelectable = ouSelectable;
    }

    @Override
    public boolean isDeletable() {
        return ouSelectable;
    }

    @Override
    public String getName(OUBean item) {
        return item.ouname;
    }
}
