package unnamed;

import java.util.List;

/**
 * What a message history presenter asks its list screen to do.
 */
public interface MessageHistoryView {
    /**
     * Shows items; more can be loaded while haveMoreData holds and hasMore is 1 or fewer than
     * count items are shown.
     */
    void refreshList(boolean haveMoreData, int count, List items, int hasMore);
}
