package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

/**
 * A history of searched keywords: the latest first, no repeats, at most 10; subclasses store it.
 */
public abstract class HistoryBase {
    private static final int MAX = 10;
    protected final Context context;

    public HistoryBase(Context context) {
        this.context = context;
    }

    public abstract void saveHistory(List<String> data);

    /** Puts the keyword first (an empty one is not kept) and stores the history. */
    public void save(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        List<String> data = HistoryStore.load(context);
        data.remove(keyword);
        data.add(0, keyword);
        saveHistory(data.subList(0, Math.min(MAX, data.size())));
    }
}
