package unnamed;

import android.util.SparseArray;
import android.view.View;

/**
 * 作用 : <按视图、ID 和名称保存视图的映射>
 */

public class ViewRegistry {
    public final v2<View, ViewData> viewDataMap = new v2<>();
    /**
     * Views are keyed by int id, without boxing the keys.
     */
    public final SparseArray<View> viewIds = new SparseArray<>();
    public final y2<View> viewSet = new y2<>();
    public final v2<String, View> stringViews = new v2<>();
}
