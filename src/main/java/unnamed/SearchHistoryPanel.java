/*
 * A history panel whose saveHistory passes the given list, with the inherited context, to
 * HistoryStore.save.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class SearchHistoryPanel extends HistoryBase {

    public SearchHistoryPanel(Context context) {
        super(context);
    }

    @Override
    public void saveHistory(List<String> data) {
        HistoryStore.save(context, data);
    }
}
