package unnamed;

import java.util.List;

/**
 * One message type's history for the signed-in user, loaded a page at a time.
 */
public interface MessageHistoryModel {
    /** Starts over with the type: no items, the first page next. */
    void init(String typeId);

    void clear();

    /** Loads the next page; the first page replaces the items. */
    void loadMore(ResponseCallback<Object> callback);

    /** The messages loaded, each a map of the server's fields (numbers as Double). */
    List getItems();

    /** How many messages the type has in all. */
    int getPageCount();

    void setPageIndex(int index);

    String getMessageType();

    /** The page's mode, the "type" it was opened with. */
    int getState();

    void deleteMessage(int position, ResponseCallback<Object> callback);

    void markRead(int position, ResponseCallback<Object> callback);

    /** Reloads the message at position from the server. */
    void updateMessage(int position, ResponseCallback<Object> callback);
}
