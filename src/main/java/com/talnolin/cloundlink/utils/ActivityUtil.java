/*
 * Helpers for launching activities from any Context: one brings this app's running task forward
 * and opens a given activity on top of it, and another starts an intent limited to this app's
 * package, logging instead of throwing when nothing matches.
 */
package com.talnolin.cloundlink.utils;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class ActivityUtil {
    public final static String TAG = "ActivityUtil";

    /**
     * Always throws, so every member is used statically.
     */
    public ActivityUtil() {
        throw new UnsupportedOperationException(
                "you can not instantiate me...");
    }

    /**
     * Looks at no more than 20 running tasks and acts on the first one whose base activity belongs
     * to this app: it moves that task to the front along with the home screen, starts cls and
     * returns. If no task matches, nothing happens.
     */
    public static void isRunningForegroundToApp(Context context, final Class cls) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(20);
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.baseActivity.getPackageName().equals(context.getPackageName())) {
                final String pid = "timerTask  pid " + info.id;
                final String p = "timerTask  processName " + info.topActivity.getPackageName();
                final String r = "timerTask  getPackageName " + context.getPackageName();
                am.moveTaskToFront(info.id, ActivityManager.MOVE_TASK_WITH_HOME);
                Intent intent = new Intent(context, cls);
                // NEW_TASK lets the start succeed when context is not an Activity;
                // EXCLUDE_FROM_RECENTS keeps the resulting task out of the recents list.
                intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
        }
    }

    public static void startActivity(Context context, Intent intent) {
        try {
            LogUtil.showLog("startActivity");
            // Pinning the package means only this app's components can match. When none does,
            // ActivityNotFoundException is logged and dropped.
            intent.setPackage(context.getPackageName());
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.showLog("startActivityActivityNotFoundException");
            e.printStackTrace();
        }
    }

    public static void moveToFront(Context context) {

    }
}
