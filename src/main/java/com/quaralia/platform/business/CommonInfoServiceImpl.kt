/*
 * Answers the platform's common-info queries mostly by passing each call on to the CommonInfo
 * singleton, so session, token, user and cache state are kept there and not in this object. Some
 * answers come from ConfigStore entries instead: auth mode, authorize URL, authorized web domains
 * and the push switches. Plugin availability comes from the plugin dispatcher's registry, and the
 * debug switch goes to the Logger configuration. The retry count is the only state stored in each
 * instance.
 */
package com.quaralia.platform.business

import android.text.TextUtils
import com.quaralia.core.util.security.SecurityParam
import com.quaralia.platform.service.providers.ICommonInfoProvider
import java.util.HashMap
import org.json.JSONObject
import unnamed.CommonInfo
import unnamed.ConfigStore
import unnamed.Logger
import unnamed.PluginDispatcher

class CommonInfoServiceImpl : ICommonInfoProvider {

    @JvmField
    var retryCount: Int = 0
    private val cache: MutableMap<String, String> = HashMap()

    override fun getUserId(): String? {
        return CommonInfo.getInstance().getUserId()
    }

    override fun getAppId(): String? {
        return CommonInfo.getInstance().getAppId()
    }

    override fun getSecurityParam(): SecurityParam {
        return CommonInfo.getInstance().getSecurityParam()
    }

    override fun setSessionKey(sessionKey: String?) {
        CommonInfo.getInstance().setSessionKey(sessionKey)
    }

    /**
     * Falls back to cookie when the config value is an empty string, e.g. if
     * oauth-mobile-authorize is unset and reads as "", the result is "cookie".
     */
    override fun getAuthMode(): String {
        return ConfigStore.getConfigValue("oauth-mobile-authorize")
            .ifEmpty { "cookie" }
    }

    override fun putProperty(propName: String?, propValue: String?) {
        CommonInfo.getInstance().putProperty(propName, propValue)
    }

    override fun setRetryCount(retryCount: Int) {
        this.retryCount = retryCount
    }

    override fun isMsgAccessControl(): Boolean {
        return CommonInfo.getInstance().isMsgAccessControl()
    }

    override fun isOfflineEnabled(): Boolean {
        return CommonInfo.getInstance().isOfflineEnabled()
    }

    override fun setCacheEnabled(enabled: Boolean) {
        CommonInfo.getInstance().setCacheEnabled(enabled)
    }

    override fun clearCache() {
        CommonInfo.getInstance().clearCache()
    }

    /**
     * Splits on semicolons, so "a.com;b.com" gives two entries. An empty value gives an empty
     * array instead of one empty entry. A trailing semicolon, as in "a.com;", still gives an empty
     * last entry.
     */
    override fun getEjsAuthorizeDomains(): Array<String> {
        val domains = ConfigStore.getConfigValue("ejs-authorize-domains")
        return if (TextUtils.isEmpty(domains)) {
            arrayOf()
        } else {
            domains.split(";".toRegex()).toTypedArray()
        }
    }

    override fun isLoggedIn(): Boolean {
        return CommonInfo.getInstance().isLoggedIn()
    }

    /**
     * Changes the shared Logger configuration through a static path, so the setting affects all
     * logging and not only this provider.
     */
    override fun setDebugEnabled(enabled: Boolean) {
        Logger.config.setDebugEnabled(enabled)
    }

    override fun getPhotoUrlCache(): MutableMap<String, String> {
        return CommonInfo.getInstance().getPhotoUrlCache()
    }

    override fun setMsgAccessControl(enabled: Boolean) {
        CommonInfo.getInstance().setMsgAccessControl(enabled)
    }

    /**
     * Returns the value set by setRetryCount or written directly to the field; it is 0 until one
     * of those runs.
     */
    override fun getRetryCount(): Int {
        return retryCount
    }

    override fun isTokenValid(): Boolean {
        return CommonInfo.getInstance().isTokenValid()
    }

    override fun getAuthorizeUrl(): String? {
        return ConfigStore.getConfigValue("oauth-mobile-authorize-url")
    }

    override fun setLoginName(loginName: String?) {
        CommonInfo.getInstance().setLoginName(loginName)
    }

    override fun getUserInfo(): JSONObject {
        return CommonInfo.getInstance().getUserInfo()
    }

    override fun getToken(): JSONObject {
        return CommonInfo.getInstance().getToken()
    }

    override fun isAuthorized(authId: String?): Boolean {
        return CommonInfo.getInstance().isAuthorized(authId)
    }

    override fun getSecretKey(): String? {
        return CommonInfo.getInstance().getSecretKey()
    }

    override fun setDeviceToken(token: String?) {
        CommonInfo.getInstance().setDeviceToken(token)
    }

    override fun setToken(token: JSONObject) {
        CommonInfo.getInstance().setToken(token)
    }

    override fun setUserId(userId: String?) {
        CommonInfo.getInstance().setUserId(userId)
    }

    override fun setUserName(userName: String?) {
        CommonInfo.getInstance().setUserName(userName)
    }

    override fun setPhotoUrl(photoUrl: String?) {
        CommonInfo.getInstance().setPhotoUrl(photoUrl)
    }

    override fun getDeviceKey(): String? {
        return CommonInfo.getInstance().getDeviceKey()
    }

    override fun getAppKey(): String? {
        return CommonInfo.getInstance().getAppKey()
    }

    override fun resetToken() {
        CommonInfo.getInstance().resetToken()
    }

    override fun clearSession() {
        CommonInfo.getInstance().clearSession()
    }

    override fun getDeviceId(): String? {
        return CommonInfo.getInstance().getDeviceId()
    }

    override fun getCacheValue(key: String?): String? {
        return CommonInfo.getInstance().getCacheValue(key)
    }

    override fun setLogin(login: Boolean) {
        CommonInfo.getInstance().setLogin(login)
    }

    override fun setAutoLogin(autoLogin: Boolean) {
        CommonInfo.getInstance().setAutoLogin(autoLogin)
    }

    override fun getUploadUrl(): String {
        return CommonInfo.getInstance().getUploadUrl()
    }

    /**
     * A plugin counts as enabled exactly when it is registered with the dispatcher; no config flag
     * is checked.
     */
    override fun isPluginEnabled(pluginName: String?): Boolean {
        return PluginDispatcher.getInstance().isRegistered(pluginName)
    }

    /**
     * Push is on by default: any value other than "0", including an empty one, counts as enabled.
     */
    override fun isPushEnabled(): Boolean = ConfigStore.getConfigValue("push-enable") != "0"

    /**
     * Unlike push itself, tips are off by default and are turned on only by the exact value "1".
     */
    override fun isPushTipEnabled(): Boolean = ConfigStore.getConfigValue("push-tip-enable") == "1"

    override fun buildPhotoUrl(photoUrl: String?): String {
        return CommonInfo.getInstance().buildPhotoUrl(photoUrl)
    }
}
