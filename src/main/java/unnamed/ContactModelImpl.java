/*
 * Holds two lists that the presenter reads after each callback: the path of units entered, and the
 * rows now shown. Every request goes through send, which applies the list change before calling
 * onResponse, so the callback sees the new lists. On failure neither list is touched.
 * requestOUData moves along the path and replaces the rows with the unit's sub-units and then its
 * members. requestRecentContacts replaces the rows with recent contacts, and deleteRecent removes
 * one row by position.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads units, their members and recent contacts from the platform (getouandusers, getouinfo,
 * getrecentcontacts, deleterecentcontact). Lists change only when a request succeeds; answers
 * arrive on the main thread.
 */
public class ContactModelImpl implements ContactModel {
    /**
     * Each entry holds only ouguid and ouname, ordered from the first unit entered to the current
     * one.
     */
    private final List<Map<String, String>> parentOUList = new ArrayList<>();
    private final List<Map<String, String>> dataList = new ArrayList<>();

    @Override
    public List<Map<String, String>> getParentOUList() {
        return parentOUList;
    }

    @Override
    public List<Map<String, String>> getDataList() {
        return dataList;
    }

    /** A unit already in the path cuts the path after it; another one is appended. */
    @Override
    public void requestOUData(int includeUser, final Map<String, String> ou, final ResponseCallback<JsonObject> callback) {
        // A null unit, or one without ouguid, means the top and is requested as an empty ouguid.
        final String ouguid = ou == null || ou.get("ouguid") == null ? "" : ou.get("ouguid");
        JsonObject params = new JsonObject();
        params.addProperty("ouguid", ouguid);
        params.addProperty("isincludeuser", includeUser);
        send("getouandusers", params, callback, custom -> {
            // With the path [top, A, B], a request for A finds index 1 and cuts B, leaving [top,
            // A]. A request for C, not in the path, appends C after B.
            int index = -1;
            for (int i = 0; i < parentOUList.size(); i++) {
                if (ouguid.equals(parentOUList.get(i).get("ouguid"))) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                Map<String, String> entered = new HashMap<>();
                entered.put("ouguid", ouguid);
                // A new entry takes its name from the response rather than the tapped row, so the
                // response must carry ouname.
                entered.put("ouname", custom.get("ouname").getAsString());
                parentOUList.add(entered);
            } else {
                // Clearing the subList view removes the tail from parentOUList itself. Requesting
                // the last unit of the path removes nothing.
                parentOUList.subList(index + 1, parentOUList.size()).clear();
            }
            dataList.clear();
            // Sub-units come first, then members, so rows keep that order; the response needs both
            // arrays.
            dataList.addAll(toMaps(custom.getAsJsonArray("oulist")));
            dataList.addAll(toMaps(custom.getAsJsonArray("userlist")));
        });
    }

    @Override
    public void requestOUInfo(String ouguid, ResponseCallback<JsonObject> callback) {
        JsonObject params = new JsonObject();
        params.addProperty("ouguid", ouguid);
        // Neither list changes; the unit info reaches the callback only.
        send("getouinfo", params, callback, custom -> {
        });
    }

    @Override
    public void requestRecentContacts(ResponseCallback<JsonObject> callback) {
        send("getrecentcontacts", new JsonObject(), callback, custom -> {
            dataList.clear();
            // The path is left as it is; only the rows become recent contacts.
            dataList.addAll(toMaps(custom.getAsJsonArray("userlist")));
        });
    }

    @Override
    public void deleteRecent(final int position, ResponseCallback<JsonObject> callback) {
        JsonObject params = new JsonObject();
        // The userguid is read before the request, while position still names that row; position
        // must be within dataList.
        params.addProperty("userguid", dataList.get(position).get("userguid"));
        // The same position is removed on success, so dataList must not be reordered while the
        // request is pending, or another row is dropped.
        send("deleterecentcontact", params, callback, custom -> dataList.remove(position));
    }

    private interface Update {
        void apply(JsonObject custom);
    }

    private static void send(String method, JsonObject params, final ResponseCallback<JsonObject> callback, final Update update) {
        ApiClient.request(method, params).compose(SchedulerUtil.io()).subscribe(new JsonCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                update.apply(data);
                callback.onResponse(data);
            }

            @Override
            public void onError(int errorCode, String errorDesc, JsonObject data) {
                callback.onFailure(errorCode, errorDesc, data);
            }
        });
    }

    /** Each object's fields as text. */
    private static List<Map<String, String>> toMaps(JsonArray array) {
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonElement element : array) {
            Map<String, String> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
                JsonElement value = field.getValue();
                // Unlike the detail model, JSON null becomes "" here. For example
                // {"id":5,"tags":["x"]} gives id "5" and tags "[\"x\"]".
                map.put(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.isJsonNull() ? "" : value.toString());
            }
            list.add(map);
        }
        return list;
    }
}
