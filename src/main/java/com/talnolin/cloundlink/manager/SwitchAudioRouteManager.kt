/*
 * Chooses and applies the mobile audio route for calls through the terminal SDK's call manager.
 * Every route change goes through setAudioRoute, reached directly or via setRoute,
 * headSetStateChange, the voice and video helpers, settingBeforeCallingAudioRoute and
 * switchAudioRoute. The current route is read back from CallMgrV2 as an integer and mapped onto
 * the route enum. State lives in the shared lazily created instance, and setRoute reads
 * userSettingAudioRoute from it, so that field must be assigned first.
 */
package com.talnolin.cloundlink.manager

import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute
import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_DEFAULT
import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_EARPIECE
import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_HEADSET
import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER
import com.huawei.ecterminalsdk.models.TsdkManager
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2
import com.talnolin.cloundlink.utils.LogUtil

/**
 *
 * 管理音频路由的切换
 *
 *
 */

open class SwitchAudioRouteManager {
    var wiredHeadset = false
    var bluetoothHeadset = false

    /**
     * Overwritten from the isVideo argument each time headSetStateChange runs; true means video.
     */
    var isvideo = false // isvideo: 0-语音 1-视频
     /**
      * Reading this before it is assigned throws UninitializedPropertyAccessException, which
      * setRoute does when userSetting is true.
      */
     lateinit var userSettingAudioRoute: TsdkMobileAuidoRoute  // 用户设置的音频路由，setRoute 中按需使用
    var isSettingAudioRoute = false
    var lastAudioRoute: TsdkMobileAuidoRoute = TSDK_E_MOBILE_AUDIO_ROUTE_DEFAULT

    companion object {

        /**
         * SYNCHRONIZED lazy creates one instance on first access, even under concurrent callers.
         */
        val instance: SwitchAudioRouteManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SwitchAudioRouteManager()
        }


    }

    private val beforeCallingAudioRoute = TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER

    var callComing = true

    /**
     * A voice call and a plugged headset both resolve to DEFAULT, while video without a headset
     * goes to LOUDSPEAKER.
     */
    private val voiceAudioRoute = TSDK_E_MOBILE_AUDIO_ROUTE_DEFAULT
    private val videoAudioRoute = TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER

    /**
     * 耳机（有线或蓝牙）是否插入
     */
    var headsetPlug = wiredHeadset or bluetoothHeadset

    /**
     * When userSetting is true, headsetPlug and isVideo are ignored and the shared instance's
     * stored route is applied.
     */
    fun setRoute(
        headsetPlug: Boolean, isVideo: Boolean,
        userSetting: Boolean
    ): Boolean {
        if (userSetting) {
            return instance.setAudioRoute(instance.userSettingAudioRoute)
        } else
            return headSetStateChange(headsetPlug, isVideo)
    }


    /**
     * isvideo: 0-语音 1-视频
     *
     */
    private fun headSetStateChange(isvideoHeadsetStateChange: Boolean, isVideo: Boolean): Boolean {
        isvideo = isVideo

        // Example: headset unplugged and isVideo true selects LOUDSPEAKER; a plugged headset
        // selects DEFAULT even for video.
        return when (isvideoHeadsetStateChange) {
            true -> {
                setAudioRoute(voiceAudioRoute)
            }
            else -> {
                when (isVideo) {
                    true -> setAudioRoute(videoAudioRoute)
                    else -> setAudioRoute(voiceAudioRoute)
                }
            }
        }
    }

    

    fun setVideoAudioRoute() {
        setAudioRoute(videoAudioRoute)

    }

    fun setVoiceAudioRoute() {
        setAudioRoute(voiceAudioRoute)

    }

    fun settingBeforeCallingAudioRoute(): Boolean {
        return setAudioRoute(beforeCallingAudioRoute)
    }

    /**
     * The result only reflects whether a TsdkManager instance exists, not whether
     * setMobileAudioRoute took effect, and the success log is written before the call.
     */
    fun setAudioRoute(audioSwitch: TsdkMobileAuidoRoute): Boolean {
        LogUtil.showLog("SwitchAudioRouteManager setAudioRoute = ${audioSwitch}")
        var result = false
        if (TsdkManager.getInstance() != null) {
            LogUtil.showLog("切换声音路由成功+$audioSwitch")
            TsdkManager.getInstance().callManager.setMobileAudioRoute(audioSwitch)
            result = true
        } else {
            LogUtil.showLog("切换声音路由失败")
            result = false
        }
        return result
    }


    val audioRoute: TsdkMobileAuidoRoute
        get() {
            // Codes 0 to 4 map to DEFAULT, LOUDSPEAKER, BLUETOOTH, EARPIECE and HEADSET; any other
            // code, such as 7, falls back to DEFAULT.
            val current = CallMgrV2.getInstance().getCurrentAudioRoute()
            when (current) {
                0 -> {
                    return TSDK_E_MOBILE_AUDIO_ROUTE_DEFAULT
                }
                1 -> {
                    return TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER
                }
                2 -> {
                    return TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_BLUETOOTH
                }
                3 -> {
                    return TSDK_E_MOBILE_AUDIO_ROUTE_EARPIECE
                }
                4 -> {
                    return TSDK_E_MOBILE_AUDIO_ROUTE_HEADSET
                }
                else -> {
                    return TSDK_E_MOBILE_AUDIO_ROUTE_DEFAULT
                }
            }
        }

    /**
     * 切换听筒和扬声器
     */
    fun switchAudioRoute(audioRoute: TsdkMobileAuidoRoute) {
        // Only LOUDSPEAKER is kept, so passing EARPIECE or HEADSET applies DEFAULT.
        if (audioRoute == TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER) {
            setAudioRoute(TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER)
        } else {
            setAudioRoute(TSDK_E_MOBILE_AUDIO_ROUTE_DEFAULT)
        }
    }
}
