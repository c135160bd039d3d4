/*
 * A singleton splits the session between two stores. User info, token, login and auto-login flags,
 * and device keys live in the private "common_info" preferences and survive restarts. The session
 * key, the value and photo caches, the properties and the two flags live only in memory.
 * Configuration values come from ConfigStore. The user fields share a single JSON string: each
 * setter reads it, changes one field and writes the whole object back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.quaralia.core.util.reflect.ResManager;
import com.quaralia.core.util.security.SecurityParam;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.HttpUrl;

/**
 * The signed-in user's information and session, kept in SharedPreferences so that a session
 * survives a restart. The user fields live in one JSON object: loginid, userguid, displayname,
 * photourl.
 */
public class CommonInfo {
    private static final CommonInfo INSTANCE = new CommonInfo();

    /**
     * The in-memory maps start empty on each process start; clearCache empties the value and photo
     * maps together.
     */
    private final Map<String, String> photoUrlCache = new HashMap<>();
    private final Map<String, String> cache = new HashMap<>();
    private final Map<String, String> properties = new HashMap<>();
    /**
     * When false, getCacheValue answers null but keeps the entries.
     */
    private boolean cacheEnabled = true;
    private boolean msgAccessControl;
    private String sessionKey;

    public static CommonInfo getInstance() {
        return INSTANCE;
    }

    /**
     * The preferences are fetched on every call, so AppContextHolder2 must already hold a context.
     */
    private SharedPreferences prefs() {
        return AppContextHolder2.getContext().getSharedPreferences("common_info", Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as "{}", and stored text that is not a JSON object also gives an empty
     * object, so callers never get null.
     */
    private JSONObject readJson(String key) {
        try {
            return new JSONObject(prefs().getString(key, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * The other user fields are kept, and a null value is stored as "". For example,
     * setPhotoUrl(null) on {"userguid":"u1"} stores {"userguid":"u1","photourl":""}.
     */
    private void putUserField(String field, String value) {
        JSONObject user = getUserInfo();
        try {
            user.put(field, value == null ? "" : value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setUserInfo(user);
    }

    public JSONObject getUserInfo() {
        return readJson("userinfo");
    }

    /**
     * apply() writes to disk in the background, but the next prefs() read in this process already
     * sees the new value.
     */
    public void setUserInfo(JSONObject userInfo) {
        prefs().edit().putString("userinfo", userInfo.toString()).apply();
    }

    /**
     * optString gives "" when userguid is absent.
     */
    public String getUserId() {
        return getUserInfo().optString("userguid");
    }

    public void setUserId(String userId) {
        putUserField("userguid", userId);
    }

    public void setUserName(String userName) {
        putUserField("displayname", userName);
    }

    public void setLoginName(String loginName) {
        putUserField("loginid", loginName);
    }

    public void setPhotoUrl(String photoUrl) {
        putUserField("photourl", photoUrl);
    }

    public JSONObject getToken() {
        return readJson("token");
    }

    public void setToken(JSONObject token) {
        prefs().edit().putString("token", token.toString()).apply();
    }

    /**
     * Only the token goes; the login flag stays as it was.
     */
    public void resetToken() {
        prefs().edit().remove("token").apply();
    }

    /** A token is valid while it has an access_token that has not passed its expires_at (ms). */
    public boolean isTokenValid() {
        JSONObject token = getToken();
        // A token without expires_at is given Long.MAX_VALUE and so never expires. With expires_at
        // 1000, a check at time 999 is valid and a check at 1000 is not.
        long expiresAt = token.optLong("expires_at", Long.MAX_VALUE);
        return !TextUtils.isEmpty(token.optString("access_token")) && System.currentTimeMillis() < expiresAt;
    }

    public boolean isLoggedIn() {
        return prefs().getBoolean("login", false);
    }

    public void setLogin(boolean login) {
        prefs().edit().putBoolean("login", login).apply();
    }

    public boolean isAutoLogin() {
        // Reads true until setAutoLogin has stored a value.
        return prefs().getBoolean("autologin", true);
    }

    public void setAutoLogin(boolean autoLogin) {
        prefs().edit().putBoolean("autologin", autoLogin).apply();
    }

    /**
     * Ends the session: the login flag, token and session key go; the user's login id stays for
     * the password page.
     */
    public void clearSession() {
        prefs().edit().remove("login").remove("token").apply();
        sessionKey = null;
        // The photo URL cache is not cleared here; only clearCache empties it.
        cache.clear();
    }

    public String getAppId() {
        return ConfigStore.INSTANCE.getConfigValue("appid");
    }

    public String getAppKey() {
        return ConfigStore.INSTANCE.getConfigValue("appkey");
    }

    public String getSecretKey() {
        return ConfigStore.INSTANCE.getConfigValue("secretkey");
    }

    public String getDeviceKey() {
        return prefs().getString("devicetoken", "");
    }

    public void setDeviceToken(String token) {
        prefs().edit().putString("devicetoken", token).apply();
    }

    /** A random id made once per installation. */
    public String getDeviceId() {
        // The first call stores a new random UUID, and later calls return that same id.
        // clearSession leaves it in place.
        String id = prefs().getString("deviceid", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            prefs().edit().putString("deviceid", id).apply();
        }
        return id;
    }

    /** From the configuration "security-type" (0 none, 1 AES, 2 SM2) and "security-params" (";"-separated). */
    public SecurityParam getSecurityParam() {
        int type = StringUtils2.toIntOrDefault(ConfigStore.INSTANCE.getConfigValue("security-type"), 0);
        String params = ConfigStore.INSTANCE.getConfigValue("security-params");
        // A missing "security-params" reads as "", and "".split(";") gives one empty element;
        // "a;b" gives ["a","b"].
        return new SecurityParam(type, params.split(";"));
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void putProperty(String name, String value) {
        properties.put(name, value);
    }

    public boolean isMsgAccessControl() {
        return msgAccessControl;
    }

    public void setMsgAccessControl(boolean enabled) {
        msgAccessControl = enabled;
    }

    public boolean isOfflineEnabled() {
        // Only the exact text "1" enables offline mode; "true" does not.
        return "1".equals(ConfigStore.INSTANCE.getConfigValue("offline-enable"));
    }

    public void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    public void clearCache() {
        cache.clear();
        photoUrlCache.clear();
    }

    public String getCacheValue(String key) {
        return cacheEnabled ? cache.get(key) : null;
    }

    public Map<String, String> getPhotoUrlCache() {
        return photoUrlCache;
    }

    /** Whether the user's "authorities" list holds the id. */
    public boolean isAuthorized(String authId) {
        JSONArray authorities = getUserInfo().optJSONArray("authorities");
        if (authorities != null) {
            for (int i = 0; i < authorities.length(); i++) {
                // The match is exact and case-sensitive. A non-string element is compared as its
                // text form.
                if (authorities.optString(i).equals(authId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The platform address (string platform_url) that daily records are uploaded to. */
    public String getUploadUrl() {
        return AppContextHolder2.getContext().getString(ResManager.getStringInt("platform_url"));
    }

    /** A photo path resolved against the platform address; full URLs and "" stay as they are. */
    public String buildPhotoUrl(String photoUrl) {
        if (TextUtils.isEmpty(photoUrl)) {
            return "";
        }
        // HttpUrl.get throws when platform_url is not an http or https URL. With a base path
        // ending "/app/", "img/a.png" becomes ".../app/img/a.png", and a path starting with "/"
        // replaces the base path.
        return HttpUrl.get(getUploadUrl()).resolve(photoUrl).toString();
    }
}
