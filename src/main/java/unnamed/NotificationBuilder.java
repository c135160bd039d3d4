/*
 * The setters only store the title, text and icon. setExtra reads them at call time to build the
 * notification and post it, so they must be set before it. On Android 8 and later it first makes
 * sure the channel exists.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Collects a notification's title, text and icon; setExtra posts it.
 */
public class NotificationBuilder {
    private final Context context;
    private String title;
    private String content;
    private int icon;

    public NotificationBuilder(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /** Posts the notification under id in the channel channelId, named after the app. */
    public void setExtra(int id, String channelId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 a notification must belong to a channel. Creating one whose id already
        // exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Posting again with the same id replaces the earlier notification, and setAutoCancel
        // removes it when tapped.
        manager.notify(id, new NotificationCompat.Builder(context, channelId).setSmallIcon(icon)
                .setContentTitle(title).setContentText(content).setAutoCancel(true).build());
    }
}
