package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A tap on a list item: the list's adapter, the tapped view and the item's position.
 */
public interface ItemClickListener {
    void onItemClick(RecyclerView.Adapter adapter, View view, int position);
}
