/*
 * Keeps an Android service in the foreground with a notification, and while it is started it
 * listens for audio-device broadcasts about headsets, Bluetooth, SCO and audio becoming noisy.
 * onCreate records the instance in a static field that binders read. When no live instance exists,
 * binders fall back to a separately built proxy. The hadRegister flag links onStartCommand, which
 * registers the receiver once, with onDestroy, which unregisters it only if it was registered.
 * Removing the task ends the current call and deletes stored meeting-room keys.
 */
package com.talnolin.cloundlink.service

import android.app.Service
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Binder
import android.os.IBinder
import com.huawei.AudioDeviceAndroid
import com.talnolin.cloundlink.manager.CloudLinkNotifyManager
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController
import com.talnolin.cloundlink.utils.EncryptedSPTool
import com.talnolin.cloundlink.utils.LogUtil
import com.talnolin.cloundlink.utils.UIUtil

/**
 * CloudLinkService 是用来前台服务保活
 * */
class CloudLinkService : Service() {
    /**
     * Reset in onCreate and after unregistering, and set true only after registerReceiver returns,
     * so a repeated onStartCommand never registers the same receiver twice.
     */
    var hadRegister: Boolean = false


    companion object {
        /**
         * A separately constructed instance, not the one the system starts;
         * CloudLinkBinder.getService returns it only when no running instance exists.
         */
        val serviceProxy: CloudLinkService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CloudLinkService()
        }

        /**
         * Volatile, so a binder used on another thread sees the value set in onCreate or cleared
         * in onDestroy.
         */
        @Volatile
        private var runningService: CloudLinkService? = null
    }

    /**
     * Lazy, so the receiver is built on first registration and the same object is later passed to
     * unregisterReceiver.
     */
    private val audioDeviceAndroid: AudioDeviceAndroid by lazy {
        AudioDeviceAndroid()
    }

    private val mNotifyManager: CloudLinkNotifyManager by lazy {
        CloudLinkNotifyManager(this@CloudLinkService)
    }

    private fun registerAudioDeviceAndroid() {
        LogUtil.showTaggedLog("HWCloudLink", "registerAudioDeviceAndroid: " + packageName)
        val mIntentFilter = IntentFilter()
        mIntentFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_CHANGED)
        mIntentFilter.addAction("android.bluetooth.headset.action.STATE_CHANGED")
        mIntentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        mIntentFilter.addAction("android.intent.action.HEADSET_PLUG")

        mIntentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        mIntentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
        mIntentFilter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)

        mIntentFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_CHANGED)
        mIntentFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
        registerReceiver(audioDeviceAndroid, mIntentFilter)
        hadRegister = true
    }

    private fun unRegisterAudioDeviceAndroid() {
        LogUtil.showTaggedLog("HWCloudLink", "unRegisterAudioDeviceAndroid: ")
        // The receiver is only registered once onStartCommand has run
        if (hadRegister) {
            this.unregisterReceiver(audioDeviceAndroid)
        }
        hadRegister = false
    }

    /**
     * Holds no state and reads the companion field on each call, so a binder kept after onDestroy
     * returns serviceProxy instead.
     */
    open class CloudLinkBinder() : Binder() {
        fun getService(): CloudLinkService {
            return runningService ?: serviceProxy
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        LogUtil.showTaggedLog("HWCloudLink", "CloudLinkService onBind: ")
        // Each bind returns a new binder, and every one of them hands out the running service.
        return CloudLinkBinder()
    }

    override fun onCreate() {
        LogUtil.showTaggedLog("HWCloudLink", "CloudLinkService onCreate: ")
        runningService = this
        hadRegister = false
        super.onCreate()
        // The notification is started here and again on every onStartCommand.
        mNotifyManager.startForegroundNotification()
    }

    override fun onDestroy() {
        LogUtil.showTaggedLog("HWCloudLink", "CloudLinkService onDestroy: ")
        mNotifyManager.stopForegroundNotification()
        unRegisterAudioDeviceAndroid()
        // Clears the field only if it still points to this instance, so a newer instance recorded
        // by its own onCreate stays visible to binders.
        if (runningService === this) {
            runningService = null
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.showTaggedLog("HWCloudLink", "CloudLinkService onStartCommand: ")
        if (!hadRegister) {
            registerAudioDeviceAndroid()
        }
        // flags is nonzero when the system redelivers or retries a start, which here is only
        // logged.
        if (flags > 0) {
            LogUtil.showTaggedLog("HWCloudLink", "onStartCommand: 应用异常退出 Service重启")
        }
        mNotifyManager.startForegroundNotification()
        return START_REDELIVER_INTENT; //保证服务非正常退出之前调用onStartCommand（）方法传递的Intent
    }

    override fun onTaskRemoved(intent: Intent?) {
        // 离开会议
        val isCastLeave = MeetingController.getInstance().getCall()?.endCall()



        // The keys removed depend on UIUtil.isService3: either only the 3.0 key, or the 2.0 key
        // together with initiate_vmr.
        if (UIUtil.isService3()){
            EncryptedSPTool.remove("is_vmr_3.0_id")
        }else{
            EncryptedSPTool.remove("is_vmr_2.0_id")
            EncryptedSPTool.remove("initiate_vmr")
        }

        LogUtil.showTaggedLog("TAG", "onTaskRemoved: $isCastLeave")


        super.onTaskRemoved(intent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        LogUtil.showTaggedLog("HWCloudLink", "CloudLinkService onUnbind: ")
        return super.onUnbind(intent)
    }
}
