/*
 * Shows a flat list of string maps where a map with a "tabname" key is a section header and any
 * other map is a result row, each kind with its own layout picked by view type. Taps on either
 * kind go to one listener with the row's position.
 */
package com.quaralia.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.R;

import java.util.List;
import java.util.Map;

import unnamed.ItemClickListener;

/**
 * Search results: a section header (its name and the "more" tip) before each section's rows. A row
 * shows the first name field it has, and a mobile number or page id under it.
 */
public class DztSearchAdapter extends RecyclerView.Adapter<DztSearchAdapter.Holder> {
    /**
     * Checked in this order, and the first key with a non-empty value names the row: an item with
     * linkdisplayname "A" and title "B" shows "A".
     */
    private static final String[] NAME_KEYS = {"displayname", "linkdisplayname", "modulename", "infoname", "title", "name"};
    public final Context context;
    public final List<Map<String, String>> items;
    public final ItemClickListener listener;

    public DztSearchAdapter(Context context, List<Map<String, String>> items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // 1 marks a header, 0 a result row.
        return items.get(position).containsKey("tabname") ? 1 : 0;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(viewType == 1 ? R.layout.search_tab_adapter : R.layout.search_adapter, parent, false);
        Holder holder = new Holder(view);
        // The position is read when the tap happens, so it stays right after rows move; it can be
        // RecyclerView.NO_POSITION while the row is being removed.
        view.setOnClickListener(v -> listener.onItemClick(this, v, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Map<String, String> item = items.get(position);
        if (item.containsKey("tabname")) {
            holder.title.setText(item.get("tabname"));
            holder.detail.setText(item.get("more"));
            return;
        }
        // Cleared first because holders are reused, so a row with none of the name keys does not
        // keep the previous row's name.
        holder.title.setText("");
        for (String key : NAME_KEYS) {
            if (!TextUtils.isEmpty(item.get(key))) {
                holder.title.setText(item.get(key));
                break;
            }
        }
        // The key's presence decides, not its value: a row with a "mobile" key shows that value
        // even when it is empty, and never its page url.
        holder.detail.setText(item.containsKey("mobile") ? item.get("mobile") : item.get("pageurl"));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView detail;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            detail = itemView.findViewById(R.id.tv_content);
        }
    }
}
