package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Follows the main page coming to the front.
 */
public class AppStateMonitor {
    private static final AppStateMonitor INSTANCE = new AppStateMonitor();

    public static AppStateMonitor getInstance() {
        return INSTANCE;
    }

    /** The user is back on the main page: the app's notifications shown meanwhile are cleared. */
    public void onResume(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
