/*
 * Static holder for a Context that is set once through init, with shortcuts to its resources,
 * colors, strings, files directory, package name and content resolver.
 */
package com.talnolin.cloundlink.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.io.File;

public class LocContext {
    /**
     * Every accessor dereferences this field, so init must run first; until then each call throws
     * NullPointerException.
     */
    public static Context context;

    public static int getColor(int id) {
        return getResources().getColor(id);
    }

    public static Context getContext() {
        return context;
    }

    public static ContentResolver getContentResolver() {
        return context.getContentResolver();
    }

    public static DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    public static File getFilesDir() {
        return context.getFilesDir();
    }

    public static String getPackageName() {
        return context.getPackageName();
    }

    public static Resources getResources() {
        return context.getResources();
    }

    public static String getString(int resId) {
        return context.getString(resId);
    }

    public static String getString(int resId, Object... args) {
        // args fill the format placeholders of the string resource resId.
        return context.getString(resId, args);
    }

    public static void init(Context context) {
        LocContext.context = context;
    }
}
