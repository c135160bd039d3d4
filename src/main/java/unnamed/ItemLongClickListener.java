package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A long press on a list item: the list's adapter, the pressed view and the item's position.
 */
public interface ItemLongClickListener {
    void onItemLongClick(RecyclerView.Adapter adapter, View view, int position);
}
