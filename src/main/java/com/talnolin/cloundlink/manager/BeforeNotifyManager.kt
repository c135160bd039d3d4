/*
 * Gives BeforeService an ongoing foreground notification. The constructor registers a
 * low-importance channel, and getCompatBuilder builds the notification on first use and caches it.
 * startForegroundNotification puts the service in the foreground with that notification.
 * stopForegroundNotification cancels the app's notifications and ends the foreground state.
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
import com.talnolin.cloundlink.R
import com.talnolin.cloundlink.service.BeforeService
import unnamed.ActivityStack
import androidx.core.app.NotificationCompat

/**
 * Wraps the service, so getSystemService, getString and the Intent all use the service's context.
 */
class BeforeNotifyManager(val service: BeforeService) : ContextWrapper(service) {
    companion object {
        const val CHANNEL_ID = "before_service_id"
        const val CHANNEL_NAME = "before_service_name"
        const val START_ID = 101
    }

    private var mNotificationManager: NotificationManager? = null
    private var mCompatBuilder: NotificationCompat.Builder? = null


    init {
        createNotificationChannel()
    }

    private fun createNotificationChannel() {
        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel ID given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
            // Shows the full notification content on the lock screen, and setShowBadge(false)
            // keeps it off launcher badges.
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.setShowBadge(false)
            mNotificationManager?.createNotificationChannel(channel)
        }
    }

    private fun getCompatBuilder(): NotificationCompat.Builder? {
        if (mCompatBuilder == null) {
            // Targets the class of the activity on top when the builder is first made; the cached
            // builder keeps that target on later starts.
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
                .setContentTitle("HWCloudLink")
                .setContentText(getString(R.string.cloudLink_meeting_beferService))
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher)
        }
        return mCompatBuilder
    }


    fun startForegroundNotification() {
        val builder: NotificationCompat.Builder? = getCompatBuilder()
        service.startForeground(START_ID, builder?.build())
    }

    fun stopForegroundNotification() {
        // cancelAll removes every notification this app posted, not only the foreground one.
        mNotificationManager?.cancelAll()
        // Passing true also removes the foreground notification as the service leaves the
        // foreground state.
        service.stopForeground(true)
    }
}
