package com.quaralia.platform.service.providers;

import com.quaralia.core.util.security.SecurityParam;

import org.json.JSONObject;

import java.util.Map;

import unnamed.ConfigStore;
import unnamed.IProvider;

/**
 * The signed-in user, the session and the app's identity.
 */
public interface ICommonInfoProvider extends IProvider {
    String getUserId();

    String getAppId();

    SecurityParam getSecurityParam();

    void setSessionKey(String sessionKey);

    String getAuthMode();

    void putProperty(String propName, String propValue);

    void setRetryCount(int retryCount);

    boolean isMsgAccessControl();

    boolean isOfflineEnabled();

    void setCacheEnabled(boolean enabled);

    void clearCache();

    String[] getEjsAuthorizeDomains();

    boolean isLoggedIn();

    void setLogin(boolean login);

    void setAutoLogin(boolean autoLogin);

    void setDebugEnabled(boolean enabled);

    Map<String, String> getPhotoUrlCache();

    void setMsgAccessControl(boolean enabled);

    int getRetryCount();

    boolean isTokenValid();

    String getAuthorizeUrl();

    void setLoginName(String loginName);

    JSONObject getUserInfo();

    JSONObject getToken();

    boolean isAuthorized(String authId);

    String getSecretKey();

    void setDeviceToken(String token);

    void setToken(JSONObject token);

    void setUserId(String userId);

    void setUserName(String userName);

    void setPhotoUrl(String photoUrl);

    String getDeviceKey();

    String getAppKey();

    void resetToken();

    void clearSession();

    String getDeviceId();

    String getCacheValue(String key);

    String getUploadUrl();

    boolean isPluginEnabled(String pluginName);

    /** Whether push messages are received (configuration "push-enable" not "0"). */
    boolean isPushEnabled();

    /** Whether an opened push shows its notes right away (configuration "push-tip-enable" "1"). */
    boolean isPushTipEnabled();

    /** A photo path of the platform as a full URL; full URLs and "" stay as they are. */
    String buildPhotoUrl(String photoUrl);

    /** Whether the platform answers the second update check (configuration "update-v2" is "1"). */
    default boolean supportsUpdateV2() {
        return "1".equals(ConfigStore.INSTANCE.getConfigValue("update-v2"));
    }
}
