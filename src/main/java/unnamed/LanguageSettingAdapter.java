/*
 * Shows the names array and checks the row whose type equals selected. Each row's type comes from
 * the wpl_language_type resource by position, so that array must list types in the same order as
 * names and have at least as many entries. A tap changes selected and redraws every row, so the
 * check moves to the tapped row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.R;

/**
 * The languages to choose from (R.array.wpl_language_name, with their types in
 * R.array.wpl_language_type), the chosen one checked. A tap checks the item and reports it to the
 * click listener; the item view's tag is its language type.
 */
public class LanguageSettingAdapter extends RecyclerView.Adapter<LanguageSettingAdapter.Holder> {
    private final String[] names;
    /**
     * Compared with equals; null or a type not in the array leaves every row unchecked.
     */
    private String selected;
    /**
     * Optional; when null a tap only moves the check.
     */
    private ItemClickListener listener;

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final View check;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_language);
            check = view.findViewById(R.id.iv_language);
        }
    }

    public LanguageSettingAdapter(String[] names, String selected) {
        this.names = names;
        this.selected = selected;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wpl_item_setting_language, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Read from resources on every bind; a position past the type array's end throws
        // ArrayIndexOutOfBoundsException.
        String type = holder.itemView.getResources().getStringArray(R.array.wpl_language_type)[position];
        holder.itemView.setTag(type);
        holder.name.setText(names[position]);
        // INVISIBLE rather than GONE keeps the check's space, so rows keep one layout.
        holder.check.setVisibility(type.equals(selected) ? View.VISIBLE : View.INVISIBLE);
        // The listener is set again on each bind and captures this position's type.
        holder.itemView.setOnClickListener(v -> {
            selected = type;
            // Redraws all rows so the previously checked one loses its check.
            notifyDataSetChanged();
            if (listener != null) {
                // getAdapterPosition reads the position at tap time; it can be -1 while the list
                // is changing.
                listener.onItemClick(this, v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.length;
    }
}
