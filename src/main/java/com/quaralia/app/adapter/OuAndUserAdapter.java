/*
 * Binds a list of string maps to one row layout for both kinds of entry. isPerson decides which
 * fields a row shows, and a tap reports the row's position at the time of the tap.
 */
package com.quaralia.app.adapter;

import android.content.Context;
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
 * A unit's rows as the contacts tab shows them: sub-units with the number of their people, then
 * members (an item with "userguid") with their post. Tapping a row tells the listener.
 */
public class OuAndUserAdapter extends RecyclerView.Adapter<OuAndUserAdapter.Holder> {
    public final Context context;
    public final List<Map<String, String>> data;
    public final ItemClickListener listener;

    public OuAndUserAdapter(Context context, List<Map<String, String>> data, ItemClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    /**
     * onCreateViewHolder inflates through this public method, so a subclass can override it to use
     * another layout with the same view ids.
     */
    public int getLayoutId() {
        return R.layout.wpl_layout_organization_item;
    }

    /**
     * Only the key has to be present; its value may be empty.
     */
    public static boolean isPerson(Map<String, String> item) {
        return item.containsKey("userguid");
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        Holder holder = new Holder(view);
        view.setOnClickListener(v -> listener.onItemClick(this, v, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Map<String, String> item = data.get(position);
        boolean person = isPerson(item);
        // Every field is set in both branches because holders are reused, so a unit row blanks the
        // post that a member row left behind.
        holder.name.setText(person ? item.get("displayname") : item.get("ouname"));
        holder.title.setText(person ? item.get("title") : "");
        // A unit with usercount "12" shows "12人"; the value is joined as it is, without parsing.
        holder.count.setText(person ? "" : item.get("usercount") + "人");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView title;
        public final TextView count;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            title = itemView.findViewById(R.id.tv_title);
            count = itemView.findViewById(R.id.tv_ou_num);
        }
    }
}
