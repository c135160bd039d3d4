/*
 * Gives CloudLinkService an ongoing foreground notification, following the same steps as
 * BeforeNotifyManager. The constructor registers its own low-importance channel, and
 * getCompatBuilder builds the notification once and caches it. startForegroundNotification
 * attaches that notification to the service, and stopForegroundNotification cancels it. The
 * differences are the channel identifiers, the title taken from the app_name string, and a start
 * that catches exceptions.
 */
package com.talnolin.cloundlink.manager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.util.Log
import com.talnolin.cloundlink.R
import com.talnolin.cloundlink.service.CloudLinkService
import unnamed.ActivityStack
import unnamed.AppContextHolder2
import androidx.core.app.NotificationCompat

/**
 * Wraps the service, so system services, strings and the intent resolve against the service's
 * context.
 */
class CloudLinkNotifyManager(val service: CloudLinkService) : ContextWrapper(service) {
    companion object {
        const val CHANNEL_ID = "cloudLink_service_id"
        const val CHANNEL_NAME = "cloudLink_service_name"
        const val START_ID = 101
    }

    private var mNotificationManager: NotificationManager? = null
    private var mCompatBuilder: NotificationCompat.Builder? = null


    init {
        createNotificationChannel()
    }

    private fun createNotificationChannel() {
        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26; on older versions NotificationCompat ignores the
        // channel ID given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
            // The full content stays visible on the lock screen, and no launcher badge is shown.
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.setShowBadge(false)
            mNotificationManager?.createNotificationChannel(channel)
        }
    }

    private fun getCompatBuilder(): NotificationCompat.Builder? {
        if (mCompatBuilder == null) {
            // Targets the class of the activity on top when the builder is first made; the cached
            // builder keeps that target for every later start.
            val nfIntent = Intent(
                this,
                ActivityStack.getTop()::class.java
            )
            nfIntent.action = "android.intent.action.MAIN"
            nfIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            nfIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            val mRequestCode: Int =
                (10 + Math.random() * 10).toInt()
            val pendingIntent =
                PendingIntent.getActivity(this, mRequestCode, nfIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            mCompatBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(AppContextHolder2.getContext().getString(R.string.app_name))
                .setContentText(getString(R.string.cloudLink_meeting_beferService))
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher)
        }
        return mCompatBuilder
    }


    fun startForegroundNotification() {
        // Any exception here is logged and not rethrown, so callers cannot tell whether the
        // service actually went foreground.
        try {
            val builder: NotificationCompat.Builder? = getCompatBuilder()
            // The builder is never null at this point, because getCompatBuilder has just created
            // it if it was missing.
            service.startForeground(START_ID, builder?.build())
        } catch (e: Exception) {
            Log.e("CloudLinkNotifyManager", "startForeground failed", e)
        }

    }

    fun stopForegroundNotification() {
        // cancelAll removes every notification this app posted, not only this one.
        mNotificationManager?.cancelAll()
        // Passing true removes the foreground notification as well as leaving the foreground
        // state.
        service.stopForeground(true)
    }
}
