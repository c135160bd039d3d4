/*
 * Reacts to lifecycle events of whatever owner it is registered with. On stop it logs and
 * broadcasts a back-to-desk event, only once per instance. Start and pause only log. On destroy it
 * switches server verification mode back on if it was stored as off, then removes meeting-related
 * certificate values from encrypted storage.
 */
package com.talnolin.cloundlink

import com.talnolin.cloundlink.modulev2.utils.SdkHelpUtil
import com.talnolin.cloundlink.receiver.LocalBroadcast
import com.talnolin.cloundlink.utils.EncryptedSPTool
import com.talnolin.cloundlink.utils.LogUtil
import com.talnolin.cloundlink.utils.MYSPUtils
import com.talnolin.cloundlink.utils.UIUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * description：app 生命周期与视图生命周期不是完全相等的
 */
class AppLifecycleObserver : LifecycleObserver {
    /**
     * Latches on the first ON_STOP. This class never clears it, so later stops do nothing unless
     * other code resets it.
     */
    var isToBack: Boolean = false

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        if (!isToBack) {
            isToBack = true
            LogUtil.zzz("AppLife", "app stop", "App进入后台")
            // The screen-off check only adds a log line; the broadcast is sent either way.
            if (UIUtil.isScreenOff()) {
                LogUtil.zzz("AppLife", "app stop", "手机锁屏")
            }
            LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.backtodesk", null)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        LogUtil.d("app start")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        LogUtil.d("app pause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        LogUtil.d("app onDestroy")
        // Defaults to true, so a missing value leaves the mode alone; only a stored false causes
        // verification mode to be set to true.
        val verifyStatus = MYSPUtils.get("serverAuthModeStatus", true)
        if (verifyStatus != null && verifyStatus as Boolean == false) {
            SdkHelpUtil.setVerifyServerMode(true)
        }
        EncryptedSPTool.remove("cert_bfcp_key") // 删除证书认证失败时本次会议缓存的BFCP认证密钥
        EncryptedSPTool.remove("cert_bfcp_failed_protocol_type") // 删除证书认证失败时本次会议缓存的激活证书协议类型
        EncryptedSPTool.remove("meeting_cert_protocol_type") // 删除证书认证失败时本次会议缓存的当前会议的会控证书协议类型
        // Removed together with the certificate keys, so none of these values outlives the
        // destroyed owner.
        EncryptedSPTool.remove("feedback_take_picture")
    }
}
