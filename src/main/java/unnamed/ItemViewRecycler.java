/*
 * Keeps a parent ViewGroup's child views in step with a list of items, reusing views where it can.
 * Callers add or clear items, then call refresh, which grows or shrinks the views list to match
 * the item count and binds each item to the view at the same index. Views taken off the end go
 * into a pool of up to 12 that obtainView draws from before it calls createView. Because
 * recycledPool is a public field, several recyclers can share one pool.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pools;

import com.qmuiteam.qmui.R;

import java.util.ArrayList;
import java.util.List;

abstract public class ItemViewRecycler<T, V extends View> {
    /**
     * Items in bind order; refresh binds item i to the view at index i of views.
     */
    public List<T> items;
    /**
     * Views currently attached to parent, kept in the same order as items.
     */
    public List<V> views;

    /**
     * recycle 的时候回调到 pool，便于共享 view
     */
    public Pools.Pool<V> recycledPool;

    public ViewGroup parent;

    public ItemViewRecycler(ViewGroup parent) {
        this.items = new ArrayList<>();
        this.views = new ArrayList<>();
        this.parent = parent;
    }


    public ItemViewRecycler<T, V> addItem(T t){
        items.add(t);
        return this;
    }
    public void clearItems() {
        items.clear();
        int numViewsToRecycle = views.size();
        recycleViews(numViewsToRecycle);
    }

    public void recycleViews(int numViewsToRecycle) {
        int left = numViewsToRecycle;
        // Counts down from the end of views, so the most recently added views are removed first;
        // stops when views is empty even if more were asked for.
        for (int i = views.size(); i > 0 && left > 0; --i, --left) {
            V view = views.remove(i - 1);
            if (recycledPool == null) {
                // Created on first recycle; SimplePool.release returns false once 12 views are
                // held, and the extra view is simply dropped.
                recycledPool = new Pools.SimplePool<>(12);
            }
            Object tag = view.getTag(R.id.qmui_view_can_not_cache_tag);
            // Views tagged as not cacheable are detached but never pooled, so obtainView cannot
            // hand them out again.
            if (tag == null || !(boolean) tag) {
                try {
                    recycledPool.release(view);
                } catch (Exception e) {

                }
            }
            parent.removeView(view);
        }
    }
    public T getItem(int index) {
        if (items == null) {
            return null;
        }
        if (index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }
    @SuppressWarnings("unchecked")
    public final V obtainView() {
        View view = null;
        if (recycledPool != null) {
            view = recycledPool.acquire();
        }
        if (view == null) {
            return createView(parent);
        }
        return (V) view;
    }
    public List<V> getViews(){
        return views;
    }
    public abstract V createView(ViewGroup p);
    public abstract void bindView(T obj, V view, int index);

    /**
     * Example: 5 views and 3 items recycles the last 2, while 1 view and 3 items obtains and
     * attaches 2. Every item is then rebound, including items whose views were kept.
     */
    public void refresh() {
        int itemCount = items.size();
        int viewCount = views.size();
        if(viewCount > itemCount){
            recycleViews(viewCount - itemCount);
        }else if(viewCount < itemCount) {
            int numViewsToCreate = itemCount - viewCount;
            for (int i = 0; i < numViewsToCreate; ++i) {
                V view = obtainView();
                parent.addView(view);
                views.add(view);
            }
        }
        for (int i = 0; i < itemCount; ++i) {
            View view = views.get(i);
            // Bound only after the size adjustment, so views.get(i) is valid for every i below
            // itemCount.
            bindView(items.get(i), (V) view, i);
        }
        parent.invalidate();
        parent.requestLayout();
    }

}
