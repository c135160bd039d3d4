/*
 * Creates notification channels, posts and cancels one incoming-call notification under a fixed
 * id, and opens system settings pages. On API 26 and later, initChannel must run before
 * showCallPointNotify, since that notification goes to CHANNEL_ID and a notification on an unknown
 * channel is not shown.
 */
package com.talnolin.cloundlink.utils;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.plugin.HwInitUtil;

/**
 * The plug-in's notification channel, the incoming-call notification and the settings pages for them.
 */
public class NotifyUtil {
    /**
     * Shared by initChannel, showCallPointNotify and requestChannel.
     */
    private static final String CHANNEL_ID = "cloudlink_call";
    /**
     * A fixed id, so a new incoming-call notification replaces the previous one and cancelNotify
     * removes whichever is shown.
     */
    private static final int CALL_NOTIFY_ID = 120;

    public static void initChannel(Context context) {
        // Channels exist only from API 26. Creating one that already exists keeps its importance,
        // so repeated calls leave the channel as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "HWCloudLink", NotificationManager.IMPORTANCE_HIGH);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    /** Builder of an ongoing notification on its own low-importance channel. */
    public static NotificationCompat.Builder getNotificationBuilder(Context context, String channelName, String title, String channelId) {
        // Each distinct channelId yields a separate channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // Ongoing notifications cannot be swiped away; posting and removing this one is the
        // caller's job.
        return new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setOngoing(true);
    }

    /** Tells of an incoming call; a tap opens the app, whose screens then take the waiting call. */
    public static void showCallPointNotify(String name, boolean isConf, boolean isVideo) {
        Context context = HwInitUtil.getContext();
        // Null when the package has no launcher activity; the notification then has no tap action.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Request code 0 with the same launch intent returns the same PendingIntent on every call.
        PendingIntent pi = intent == null ? null : PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // Only isConf picks the text; isVideo is not used.
        String text = context.getString(isConf ? R.string.cloudLink_meeting_wantToCallMeeting : R.string.cloudLink_meeting_wantToCall);
        // PRIORITY_HIGH and CATEGORY_CALL govern below API 26, where no channel sets the
        // importance; auto-cancel removes the notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(name)
                .setContentText(text)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setContentIntent(pi)
                .setAutoCancel(true);
        context.getSystemService(NotificationManager.class).notify(CALL_NOTIFY_ID, builder.build());
    }

    public static void cancelNotify(Context context) {
        // Cancels by CALL_NOTIFY_ID only, so notifications posted under other ids remain.
        context.getSystemService(NotificationManager.class).cancel(CALL_NOTIFY_ID);
    }

    /** Opens the app's notification settings. */
    public static void requestNotify(Activity activity) {
        // This action and extra exist from API 26; startActivity throws ActivityNotFoundException
        // if nothing handles the intent.
        activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
    }

    /** Opens the settings of the call channel. */
    public static void requestChannel(Activity activity) {
        // Opens the page for CHANNEL_ID, which exists only after initChannel has run.
        activity.startActivity(new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName())
                .putExtra(Settings.EXTRA_CHANNEL_ID, CHANNEL_ID));
    }

    /** Opens the app's details page, where background starts are allowed. */
    public static void requestSetting(Activity activity) {
        // The "package:" uri selects this app's details page.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
    }
}
