package unnamed;

import android.app.Activity;

/**
 * Follows the page the user is on and when the app was last left.
 */
public class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private String resumedActivityName;
    private long lastBackgroundTime;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public void onActivityResumed(Activity activity) {
        resumedActivityName = activity.getClass().getName();
    }

    /** The class name of the last resumed activity. */
    public String getResumedActivityName() {
        return resumedActivityName;
    }

    public void onAppStart() {
    }

    public void onAppStop() {
        lastBackgroundTime = System.currentTimeMillis();
    }

    public long getLastBackgroundTime() {
        return lastBackgroundTime;
    }

    public void onLogout() {
        resumedActivityName = null;
        lastBackgroundTime = 0;
    }
}
