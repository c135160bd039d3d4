package com.talnolin.cloundlink.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Special permissions.
 */
public class PermissionUtils {

    /** Whether the app may draw floating windows over others. */
    public static boolean checkFloatWindowPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
