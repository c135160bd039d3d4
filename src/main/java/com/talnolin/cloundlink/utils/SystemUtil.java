/*
 * Reports whether the app is in the foreground by finding, in the running processes list, the
 * process named like its package.
 */
package com.talnolin.cloundlink.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * State of the app's process.
 */
public class SystemUtil {

    /** True when this app's process is in the foreground. */
    public static boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo info : list) {
                // Only the process whose name equals the package name counts, so a side process
                // such as "pkg:push" is never matched.
                if (info.processName.equals(context.getPackageName())) {
                    return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        // Also false when the system returns no list or the package's process is missing from it.
        return false;
    }
}
