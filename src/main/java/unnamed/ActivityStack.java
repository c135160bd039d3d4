package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's live activities, oldest first.
 */
public class ActivityStack {
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static synchronized void add(Activity activity) {
        ACTIVITIES.add(activity);
    }

    public static synchronized void remove(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    /** The activities not yet destroyed, oldest first. */
    public static synchronized List<Activity> getActivityList() {
        return new ArrayList<>(ACTIVITIES);
    }

    /** The newest live activity, or null. */
    public static synchronized Activity getTop() {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity activity = ACTIVITIES.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public static synchronized boolean isEmpty() {
        return getTop() == null;
    }

    /** Finishes every live activity but the newest. */
    public static synchronized void finishOtherActivities() {
        Activity top = getTop();
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (activity != top && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Forgets the activities that are finishing. */
    public static synchronized void clearStack() {
        ACTIVITIES.removeIf(Activity::isFinishing);
    }

    /** Finishes every live activity. */
    public static synchronized void clearAll() {
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
