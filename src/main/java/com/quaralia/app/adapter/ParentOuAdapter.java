/*
 * Binds the unit path as a list of maps and shows each map's "ouname". Only the name view takes
 * taps, and a tap reports the unit's position at the time of the tap.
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
 * The path of units from the top down to the current one, each followed by an arrow but the last;
 * tapping a unit tells the listener.
 */
public class ParentOuAdapter extends RecyclerView.Adapter<ParentOuAdapter.Holder> {
    public final Context context;
    public final List<Map<String, String>> parentOUs;
    public final ItemClickListener listener;

    public ParentOuAdapter(Context context, List<Map<String, String>> parentOUs, ItemClickListener listener) {
        this.context = context;
        this.parentOUs = parentOUs;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.wpl_parent_ou_adapter, parent, false);
        Holder holder = new Holder(view);
        // The listener sits on the name, not on the whole row, so a tap on the arrow does not
        // reach it.
        holder.name.setOnClickListener(v -> listener.onItemClick(this, v, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.name.setText(parentOUs.get(position).get("ouname"));
        // With 3 units, positions 0 and 1 show the arrow and position 2 hides it; because this
        // depends on the list size, appending a unit means the old last row must be bound again.
        holder.arrow.setVisibility(position < parentOUs.size() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return parentOUs.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView arrow;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_ouname);
            arrow = itemView.findViewById(R.id.ou_arrows);
        }
    }
}
