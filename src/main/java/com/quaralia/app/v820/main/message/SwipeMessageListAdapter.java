/*
 * Binds message maps to rows and forwards taps and long presses to the listeners given at
 * construction, passing the row's current position. setItems replaces the whole list and redraws
 * every row. Every field is read as text through String.valueOf.
 */
package com.quaralia.app.v820.main.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ItemClickListener;
import unnamed.ItemLongClickListener;

/**
 * Message rows: title, content, send time and an unread mark while status is not 1.
 */
public class SwipeMessageListAdapter extends RecyclerView.Adapter<SwipeMessageListAdapter.Holder> {
    public final Context context;
    public final ItemClickListener clickListener;
    public final ItemLongClickListener longClickListener;
    /**
     * Starts empty, so getItemCount is 0 before setItems is called.
     */
    public List<Map<String, Object>> items = new ArrayList<>();

    public SwipeMessageListAdapter(Context context, ItemClickListener clickListener, ItemLongClickListener longClickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    public void setItems(List<Map<String, Object>> items) {
        // The list is kept by reference. notifyDataSetChanged redraws all rows because no finer
        // change is known.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.wpl_messagehistory_adapter, parent, false);
        Holder holder = new Holder(view);
        // Listeners are set once per holder. getAdapterPosition is read at tap time, so a row that
        // moved since binding still reports its current item.
        view.setOnClickListener(v -> clickListener.onItemClick(this, v, holder.getAdapterPosition()));
        view.setOnLongClickListener(v -> {
            longClickListener.onItemLongClick(this, v, holder.getAdapterPosition());
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Map<String, Object> item = items.get(position);
        // String.valueOf turns a missing key into the text "null".
        holder.title.setText(String.valueOf(item.get("title")));
        holder.content.setText(String.valueOf(item.get("content")));
        holder.time.setText(String.valueOf(item.get("sendtime")));
        // Only the status text's first character matters. For example, "1" and "1.0" hide the
        // mark, while "0", "2" or a missing status (read as "null") show it.
        holder.unread.setVisibility(String.valueOf(item.get("status")).startsWith("1") ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView content;
        public final TextView time;
        public final TextView unread;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            content = itemView.findViewById(R.id.tv_content);
            time = itemView.findViewById(R.id.tv_time);
            unread = itemView.findViewById(R.id.tv_tips);
        }
    }
}
