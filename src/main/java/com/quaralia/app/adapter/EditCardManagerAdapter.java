/*
 * Lists two card lists as one: positions below the shown list's size map into it, and the rest map
 * into the hidden list. Every card must be a CardDetailBean, because binding casts it to read the
 * name.
 */
package com.quaralia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.R;
import com.quaralia.app.bean.CardDetailBean;
import com.quaralia.app.bean.ICardBean;

import java.util.List;

import unnamed.ItemClickListener;

/**
 * Rows of the card editor: the shown cards with a hide action, then the hidden ones with a show
 * action. The action reaches the listener with a Boolean tag (true for a shown card) and the
 * card's position in its own list.
 */
public class EditCardManagerAdapter extends RecyclerView.Adapter<EditCardManagerAdapter.ViewHolder> {
    private final Context context;
    private final List<ICardBean> displayCards;
    private final List<ICardBean> hiddenCards;
    private final ItemClickListener itemClickListener;

    public EditCardManagerAdapter(Context context, List<ICardBean> displayCards, List<ICardBean> hiddenCards,
                                  ItemClickListener itemClickListener) {
        this.context = context;
        this.displayCards = displayCards;
        this.hiddenCards = hiddenCards;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.wpl_edit_card_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With 3 shown and 2 hidden cards, position 4 gives shown false and index 4 - 3 = 1, the
        // second hidden card.
        boolean shown = position < displayCards.size();
        int index = shown ? position : position - displayCards.size();
        holder.name.setText(((CardDetailBean) (shown ? displayCards : hiddenCards).get(index)).getCardname());
        holder.action.setText(shown ? R.string.card_hide : R.string.card_display);
        // The tag tells the listener which list the index refers to, because the same index can
        // point into either list.
        holder.action.setTag(shown);
        // Passes the index worked out at this bind, not a fresh adapter position, so after a card
        // moves between lists the row must be bound again (for example through
        // notifyDataSetChanged) for its clicks to match.
        holder.action.setOnClickListener(v -> itemClickListener.onItemClick(this, v, index));
    }

    @Override
    public int getItemCount() {
        // Both lists are read live, so a change to either one takes effect after a notify.
        return displayCards.size() + hiddenCards.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView action;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            action = view.findViewById(R.id.btn_action);
        }
    }
}
