package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told which row of a list was long-pressed.
 */
public interface RvItemLongClickListener {
    void onItemLongClick(RecyclerView.Adapter adapter, View view, int position);
}
