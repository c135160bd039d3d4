/*
 * Holds four lookup tables: transition values per view, and views keyed by int ID, by long key and
 * by name string.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.transition.TransitionValues;

/**
 * 作用 : <按视图、ID 和名称保存视图的映射>
 */

public class ViewRegistry {
    public final ArrayMap<View, TransitionValues> viewDataMap = new ArrayMap<>();
    public final SparseArray<View> viewIds = new SparseArray<>();
    public final LongSparseArray<View> viewSet = new LongSparseArray<>();
    public final ArrayMap<String, View> stringViews = new ArrayMap<>();
}
