/*
 * Keeps one person's details as a map of strings. The map is filled either from the contact_detail
 * preferences (loadBasicInfo) or from the getuserdetail request (loadDetail), and a successful
 * request also rewrites the kept copy. A caller can show the kept map at once and then refresh.
 * isDataComplete tells whether that refresh is still needed, and onActionDone reads userguid from
 * the map, so one load must have succeeded first.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * A person's details from the platform (getuserdetail by userguid or IM sequenceid), kept on the
 * device so the next visit shows them at once; offline the kept details are complete.
 */
public class ContactDetailModelImpl implements ContactDetailModel {
    private final SharedPreferences cache;
    private final String userGuid;
    private final String sequenceId;
    private final boolean offline;
    private Map<String, String> userInfo;
    /**
     * Set only by a successful loadDetail; a hit in the kept details leaves it false.
     */
    private boolean loaded;

    public ContactDetailModelImpl(Context context, String userGuid, String sequenceId, boolean offline) {
        cache = context.getSharedPreferences("contact_detail", Context.MODE_PRIVATE);
        this.userGuid = userGuid;
        this.sequenceId = sequenceId;
        this.offline = offline;
    }

    private String cacheKey() {
        // Prefixes keep the two ids apart in one preference file: guid "abc" gives "u:abc", while
        // an empty guid with sequence id 42 gives "s:42".
        return TextUtils.isEmpty(userGuid) ? "s:" + sequenceId : "u:" + userGuid;
    }

    @Override
    public Map<String, String> getUserInfo() {
        return userInfo;
    }

    @Override
    public String getSource() {
        String plugin = UserSessionManager.getInstance().getPluginName();
        // An empty plug-in name is reported as null, so callers test for null only.
        return TextUtils.isEmpty(plugin) ? null : plugin;
    }

    @Override
    public String getMailUrl() {
        return ConfigStore.INSTANCE.getConfigValue("mail-url");
    }

    @Override
    public String getOuName() {
        return userInfo == null ? null : userInfo.get("ouname");
    }

    @Override
    public boolean isDataComplete() {
        // Offline, a kept map already counts as complete; online only a successful loadDetail
        // makes this true.
        return loaded || (offline && userInfo != null);
    }

    @Override
    public void loadBasicInfo(ResponseCallback<JsonObject> callback) {
        String kept = cache.getString(cacheKey(), null);
        if (kept == null) {
            // No kept entry is a failure with code -1 and an empty message; userInfo stays as it
            // was.
            callback.onFailure(-1, "", null);
            return;
        }
        // The kept text is only ever written from a JsonObject in loadDetail, so it parses back to
        // an object.
        JsonObject info = JsonParser.parseString(kept).getAsJsonObject();
        userInfo = toMap(info);
        callback.onResponse(info);
    }

    @Override
    public void loadDetail(final ResponseCallback<JsonObject> callback) {
        JsonObject params = new JsonObject();
        // A null id is sent as an empty string, so both keys are always in the request.
        params.addProperty("userguid", userGuid == null ? "" : userGuid);
        params.addProperty("sequenceid", sequenceId == null ? "" : sequenceId);
        ApiClient.request("getuserdetail", params).compose(SchedulerUtil.io()).subscribe(new JsonCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                userInfo = toMap(data);
                loaded = true;
                // apply writes in the background, so the callback runs without waiting for the
                // cache to be saved.
                cache.edit().putString(cacheKey(), data.toString()).apply();
                callback.onResponse(data);
            }

            @Override
            public void onError(int errorCode, String errorDesc, JsonObject data) {
                callback.onFailure(errorCode, errorDesc, data);
            }
        });
    }

    @Override
    public void onActionDone() {
        JsonObject params = new JsonObject();
        // Precondition: a load has filled userInfo, since get is called on it directly.
        params.addProperty("userguid", userInfo.get("userguid"));
        ApiClient.request("addrecentcontact", params).compose(SchedulerUtil.io()).subscribe(new JsonCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
            }

            @Override
            public void onError(int errorCode, String errorDesc, JsonObject data) {
                // A failure is only logged; nothing tells the caller either way.
                Logger.log(() -> "addrecentcontact: " + errorDesc);
            }
        });
    }

    private static Map<String, String> toMap(JsonObject info) {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> field : info.entrySet()) {
            // Strings, numbers and booleans become their text. Objects, arrays and JSON null keep
            // their JSON text, so a null value becomes "null".
            map.put(field.getKey(), field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : field.getValue().toString());
        }
        return map;
    }
}
