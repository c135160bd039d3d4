package unnamed;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Views kept for reuse between pages; a forced update drops them.
 */
public class ViewCache {
    public static final Map<String, View> VIEWS = new HashMap<>();

    public static void clear() {
        VIEWS.clear();
    }
}
