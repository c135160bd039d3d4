/*
 * Holds a foreground notification through BeforeNotifyManager and marks
 * HwInitUtil.isBeforeServiceRunning while it runs. The notification is started in onCreate and
 * again on each real start. A null intent, as sent when the system restarts the sticky service,
 * returns START_NOT_STICKY without setting the flag. onDestroy stops the notification and clears
 * the flag.
 */
package com.talnolin.cloundlink.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.talnolin.cloundlink.manager.BeforeNotifyManager;
import com.talnolin.cloundlink.plugin.HwInitUtil;
import com.talnolin.cloundlink.utils.LogUtil;

public class BeforeService extends Service {

    public static final String TAG                   = BeforeService.class.getSimpleName();
    public        BeforeNotifyManager mForegroundNotify;

    @Override
    public void onCreate() {
        super.onCreate();
        mForegroundNotify = new BeforeNotifyManager(this);
        mForegroundNotify.startForegroundNotification();
        LogUtil.showTaggedLog(TAG,"===onCreate===");

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public BeforeService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            LogUtil.showTaggedLog(TAG,"===kill_onStartCommand===");
            return START_NOT_STICKY;
        }
        HwInitUtil.getInstance().isBeforeServiceRunning = true;
        LogUtil.showTaggedLog(TAG,"===onStartCommand===");
        mForegroundNotify.startForegroundNotification();
        // The base Service implementation returns START_STICKY, which is why a null intent can
        // arrive above after a kill.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        mForegroundNotify.stopForegroundNotification();
        super.onDestroy();
        HwInitUtil.getInstance().isBeforeServiceRunning = false;
        LogUtil.showTaggedLog(TAG,"===onDestroy===");
    }
}
