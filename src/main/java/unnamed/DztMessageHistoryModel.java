/*
 * Keeps one growing list of history items across pages and updates it in place after each
 * successful server call. loadMore asks for the page at pageIndex, adds the decoded items, stores
 * total and advances pageIndex; clear and init reset to the first page. deleteMessage, markRead
 * and updateMessage find the item by position, send its messageguid and change the local list only
 * once the server succeeds. Every request goes through call, which reports exceptions in the
 * success step as failures.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Message history kept on the platform: pages of 20 from getmessagehistory, read status and
 * deletion by messageguid. Answers arrive on the main thread.
 */
public class DztMessageHistoryModel implements MessageHistoryModel {
    public static final int PAGE_SIZE = 20;
    public final List<Map<String, Object>> items = new ArrayList<>();
    public String typeId;
    public int state;
    public int firstPage = 1;
    public int pageIndex = 1;
    public int total;

    public DztMessageHistoryModel(Context context, String typeId, int state) {
        this.typeId = typeId;
        this.state = state;
    }

    @Override
    public void init(String typeId) {
        this.typeId = typeId;
        clear();
    }

    @Override
    public void clear() {
        items.clear();
        total = 0;
        pageIndex = firstPage;
    }

    @Override
    public void loadMore(ResponseCallback<Object> callback) {
        JsonObject params = new JsonObject();
        params.addProperty("typeid", typeId);
        // The server's page number is pageIndex - firstPage + 1, so with firstPage 1 and pageIndex
        // 3 it asks for page 3.
        params.addProperty("pageindex", pageIndex - firstPage + 1);
        params.addProperty("pagesize", PAGE_SIZE);
        call("getmessagehistory", params, custom -> {
            // Loading while pageIndex is back at firstPage, e.g. after setPageIndex(firstPage),
            // replaces the list instead of appending duplicates.
            if (pageIndex == firstPage) {
                items.clear();
            }
            for (JsonElement item : custom.getAsJsonArray("infolist")) {
                // Gson decodes JSON numbers in a raw Map as Double, which is why markRead writes
                // status as 1.0.
                items.add(new Gson().fromJson(item, Map.class));
            }
            // A missing "total" or "infolist" throws here, and call turns that into onFailure,
            // possibly after the list was already cleared.
            total = custom.get("total").getAsInt();
            pageIndex++;
            callback.onResponse(items);
        }, callback);
    }

    @Override
    public List getItems() {
        return items;
    }

    @Override
    public int getPageCount() {
        return total;
    }

    @Override
    public void setPageIndex(int index) {
        pageIndex = index;
    }

    @Override
    public String getMessageType() {
        return typeId;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void deleteMessage(int position, ResponseCallback<Object> callback) {
        call("deletemessage", guidOf(position), custom -> {
            // Removal shifts every later item down by one, so positions callers still hold for
            // those items are off by one afterwards.
            items.remove(position);
            total--;
            callback.onResponse(custom);
        }, callback);
    }

    @Override
    public void markRead(int position, ResponseCallback<Object> callback) {
        JsonObject params = guidOf(position);
        params.addProperty("status", 1);
        call("setmessagestatus", params, custom -> {
            items.get(position).put("status", 1.0);
            callback.onResponse(custom);
        }, callback);
    }

    @Override
    public void updateMessage(int position, ResponseCallback<Object> callback) {
        call("getmessagedetail", guidOf(position), custom -> {
            // The whole row is replaced by the detail response, so any field the detail lacks
            // disappears from the list item.
            items.set(position, new Gson().fromJson(custom, Map.class));
            callback.onResponse(custom);
        }, callback);
    }

    private JsonObject guidOf(int position) {
        JsonObject params = new JsonObject();
        // String.valueOf turns a missing messageguid into the text "null", which is then sent as
        // the guid.
        params.addProperty("messageguid", String.valueOf(items.get(position).get("messageguid")));
        return params;
    }

    private static void call(String method, JsonObject params, io.reactivex.functions.Consumer<JsonObject> onSuccess,
                             ResponseCallback<Object> callback) {
        Observable<JsonObject> request = ApiClient.request(method, params);
        request.compose(SchedulerUtil.io()).subscribe(new JsonCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject custom) {
                try {
                    // Any exception from the success step, such as a missing field, becomes
                    // onError with code -1, the exception's message and null data.
                    onSuccess.accept(custom);
                } catch (Exception e) {
                    onError(-1, e.getMessage(), null);
                }
            }

            @Override
            public void onError(int errorCode, String errorDesc, JsonObject data) {
                callback.onFailure(errorCode, errorDesc, data);
            }
        });
    }
}
