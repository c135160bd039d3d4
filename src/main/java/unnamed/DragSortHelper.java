package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Reorders a list's rows by long-press dragging up or down, moving the items of the list the
 * adapter shows. The listener hears once a drag that moved a row ends.
 */
public class DragSortHelper extends ItemTouchHelper.Callback {
    public interface SortListener {
        void onSorted();
    }

    private final List<?> list;
    private final RecyclerView.Adapter<?> adapter;
    /** The row that can neither be dragged nor passed, -1 for none. */
    private final int fixedPosition;
    private SortListener listener;
    private boolean moved;

    public DragSortHelper(List<?> list, RecyclerView.Adapter<?> adapter, int fixedPosition) {
        this.list = list;
        this.adapter = adapter;
        this.fixedPosition = fixedPosition;
    }

    public void setmListener(SortListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int drag = viewHolder.getAdapterPosition() == fixedPosition ? 0 : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        int source = from.getAdapterPosition();
        int target = to.getAdapterPosition();
        if (target == fixedPosition) {
            return false;
        }
        Collections.swap(list, source, target);
        adapter.notifyItemMoved(source, target);
        moved = true;
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (moved) {
            moved = false;
            if (listener != null) {
                listener.onSorted();
            }
        }
    }
}
