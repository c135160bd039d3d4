/*
 * Shows chosen items of one type, each row with an optional remove button. Subclasses supply each
 * row's text and decide whether rows can be removed. The list is held by reference, so a removal
 * shrinks the caller's list itself. The delete listener runs only after the item is gone and the
 * removal is notified.
 */
package com.quaralia.app.widget.chooseperson.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.R;

import java.util.List;

/**
 * One kind of chosen items in the order sheet, each with a remove button. Removing takes the item
 * out of the list (kept by reference) and then tells the listener.
 */
public abstract class ChooseOrderBaseAdapter<T> extends RecyclerView.Adapter<ChooseOrderBaseAdapter.ViewHolder> {

    public interface ItemDeleteListener {
        /**
         * position is the index the item had before it was removed from the list.
         */
        void onItemDelete(RecyclerView.ViewHolder holder, int position);
    }

    public Context context;
    /**
     * This is the caller's list, not a copy, and the item count reads its size on each call.
     */
    public List<T> list;
    public ItemDeleteListener deleteListener;

    public ChooseOrderBaseAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    /** The text shown for the item. */
    public abstract String getName(T item);

    /** Whether rows show the remove button. */
    public boolean isDeletable() {
        return true;
    }

    public void setItemDeleteListener(ItemDeleteListener listener) {
        deleteListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.wpl_choose_order_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.name.setText(getName(list.get(position)));
        // GONE leaves no space for the button in rows that cannot be removed.
        holder.delete.setVisibility(isDeletable() ? View.VISIBLE : View.GONE);
        holder.delete.setOnClickListener(v -> {
            // The holder's current position is used rather than the bound one, because earlier
            // removals shift rows without rebinding them. NO_POSITION, for a row not yet laid out
            // or already removed, makes the tap do nothing.
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            list.remove(index);
            // The list shrinks before the notification so that getItemCount already matches the
            // removal.
            notifyItemRemoved(index);
            if (deleteListener != null) {
                deleteListener.onItemDelete(holder, index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public View delete;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.choose_ou_name_tv);
            delete = itemView.findViewById(R.id.choose_ou_delete_btn);
        }
    }
}
