/*
 * Keeps the chosen tab as a position in the current type list. Replacing the list resets it to the
 * first tab, and a tap moves it, redraws every row and then tells the listener.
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
import com.quaralia.workarea.dzt.bean.SyzlMsgTypeBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemClickListener;

/**
 * The message types as tabs: name and unread count; the chosen one is marked.
 */
public class MessageTypeAdapter extends RecyclerView.Adapter<MessageTypeAdapter.Holder> {
    public final Context context;
    public final ItemClickListener listener;
    /**
     * Starts empty, so the list shows no rows until setTypes is called.
     */
    public List<SyzlMsgTypeBean> types = new ArrayList<>();
    public int selected;

    public MessageTypeAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setTypes(List<SyzlMsgTypeBean> types) {
        this.types = types;
        selected = 0;
        // Redraws all rows so the old mark is cleared; with an empty new list, selected 0 points
        // at no row.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.wpl_messagetype_adapter, parent, false);
        Holder holder = new Holder(view);
        view.setOnClickListener(v -> {
            selected = holder.getAdapterPosition();
            notifyDataSetChanged();
            // The listener is called after the rows are redrawn and gets the updated selection.
            listener.onItemClick(this, v, selected);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SyzlMsgTypeBean type = types.get(position);
        holder.name.setText(type.typeName);
        // Opaque ARGB colour ints: the first for the chosen tab, the second for the others.
        holder.name.setTextColor(position == selected ? 0xFF2E6BE5 : 0xFF2E3033);
        holder.unread.setText(String.valueOf(type.unreadCount));
        // Hidden for a count of 0 or below, so a tab with nothing unread shows no badge.
        holder.unread.setVisibility(type.unreadCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView unread;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_title);
            unread = itemView.findViewById(R.id.tv_tips);
        }
    }
}
