package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told which row of a list was tapped.
 */
public interface RvItemClickListener {
    void onItemClick(RecyclerView.Adapter adapter, View view, int position);
}
