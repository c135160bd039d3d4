package com.quaralia.app.widget.chooseperson.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.quaralia.app.R;
import com.quaralia.app.adapter.OuAndUserAdapter;
import com.quaralia.app.widget.chooseperson.view.activity.ChoosePersonActivity;

import java.util.List;
import java.util.Map;

import unnamed.ItemClickListener;

/**
 * The choose-person screen's rows: units and people as the contacts tab shows them, each person
 * with a box ticked while chosen. Tapping a person ticks or unticks them; tapping a unit tells the
 * listener. Units get a box of their own only while units are chosen.
 */
public class ChoosePersonAdapter extends OuAndUserAdapter {
    public final ChoosePersonActivity chooser;

    public ChoosePersonAdapter(Context context, List<Map<String, String>> data, ItemClickListener listener,
                               ChoosePersonActivity chooser) {
        super(context, data, (a, v, position) -> {
            if (isPerson(data.get(position))) {
                chooser.toggle(data.get(position));
            } else {
                listener.onItemClick(a, v, position);
            }
        });
        this.chooser = chooser;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wpl_choose_person_adapter;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        super.onBindViewHolder(holder, position);
        Map<String, String> item = data.get(position);
        CheckBox box = holder.itemView.findViewById(R.id.choose_person_cb);
        boolean ou = !isPerson(item);
        box.setVisibility(ou && !chooser.chooser.isChooseOu() ? View.INVISIBLE : View.VISIBLE);
        box.setChecked(chooser.isChosen(item));
        box.setOnClickListener(ou ? v -> chooser.toggle(item) : null);
        box.setClickable(ou);
    }
}
