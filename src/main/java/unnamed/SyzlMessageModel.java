package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * The message centre's list: the messages of the chosen type (its typeKey), pages counted from 0.
 * Ignoring a message marks it read.
 */
public class SyzlMessageModel extends DztMessageHistoryModel {

    public SyzlMessageModel(Context context, String typeId, int state) {
        super(context, typeId, state);
        firstPage = 0;
        pageIndex = 0;
    }

    public void setTypeKey(String typeKey) {
        typeId = typeKey;
    }

    public List<Map<String, Object>> getMsgList() {
        return items;
    }

    public int getTotalCount() {
        return total;
    }

    /** 1 while the type has messages not loaded yet. */
    public int getHasMore() {
        return items.size() < total ? 1 : 0;
    }

    public void ignoreMsg(int position, ResponseCallback<Object> callback) {
        markRead(position, callback);
    }

    public void deleteMsg(int position, ResponseCallback<Object> callback) {
        deleteMessage(position, callback);
    }
}
