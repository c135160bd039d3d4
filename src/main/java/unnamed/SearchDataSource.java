package unnamed;

import android.content.Context;

import com.quaralia.app.bean.ModuleBean;

import java.util.List;
import java.util.Map;

/**
 * Global search over several sources: the search categories, the rows of the latest search (a
 * header row with "tabname" and "more" before each section) and favourites.
 */
public interface SearchDataSource {
    List<Map<String, String>> getResultItems();

    void updateFavorite(String id, boolean isFavorite, ResponseCallback<Void> callback);

    List<ModuleBean> getModuleBeans();

    /** Answers callback with requestCode once the search ends; -1 failures are partial. */
    void search(Context context, String key, ResponseCallback<Integer> callback, int requestCode);

    int getSearchType();

    int getSearchHintResId();
}
