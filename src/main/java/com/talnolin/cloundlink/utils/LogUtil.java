package com.talnolin.cloundlink.utils;

import android.util.Log;

import com.google.gson.Gson;

/**
 * Plug-in log: each call joins its parts (objects as JSON) into one line under the tag "HWCloudLink".
 * The zzz, user and UI action lines carry a marker so they can be filtered.
 */
public class LogUtil {
    private static final String TAG = "HWCloudLink";
    private static final Gson GSON = new Gson();
    private static final LogUtil INSTANCE = new LogUtil();
    /** Longest text, in characters, kept in a log file entry. */
    public static int logFileSize = 1024 * 1024;

    public static LogUtil getInstance() {
        return INSTANCE;
    }

    /** Thread and time of the call, appended to lines that trace window changes. */
    public String getSimpleExtraInfo() {
        return "[" + Thread.currentThread().getName() + " " + System.currentTimeMillis() + "]";
    }

    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (Object p : parts) {
                sb.append(sb.length() > 0 ? " " : "").append(p instanceof String || p == null ? p : toJson(p));
            }
        }
        return sb.toString();
    }

    public static String toJson(Object o) {
        try {
            return GSON.toJson(o);
        } catch (Exception e) {
            return String.valueOf(o);
        }
    }

    /** A copy of o made through JSON, so later changes to o do not show in the copy. */
    public static <T> T getNewObject(Object o, Class<T> cls) {
        return GSON.fromJson(GSON.toJson(o), cls);
    }

    /** Masks the middle of a secret or number: keeps the first and last two characters. */
    public static String commonDisplay(String text) {
        if (text == null || text.length() <= 4) {
            return "****";
        }
        return text.substring(0, 2) + "****" + text.substring(text.length() - 2);
    }

    /** " | text", the separator of call descriptions. */
    public static String StringInterval(String text) {
        return " | " + text;
    }

    public static void showLog(Object... parts) {
        Log.i(TAG, join(parts));
    }

    public static void showLogcatOnly(Object... parts) {
        Log.d(TAG, join(parts));
    }

    public static void showJsonLog(Object... parts) {
        Log.i(TAG, join(parts));
    }

    public static void showTaggedLog(Object... parts) {
        Log.i(TAG, join(parts));
    }

    public static void showTaggedJsonLog(Object... parts) {
        Log.i(TAG, join(parts));
    }

    public static void showTaggedResultLog(Object... parts) {
        Log.i(TAG, "result " + join(parts));
    }

    public static void showTaggedValueLog(Object... parts) {
        Log.i(TAG, "value " + join(parts));
    }

    public static void zzz(Object... parts) {
        Log.i(TAG, "zzz " + join(parts));
    }

    public static void zzzOnlyShowLogcat(Object... parts) {
        Log.d(TAG, "zzz " + join(parts));
    }

    public static void userAction(Object... parts) {
        Log.i(TAG, "user " + join(parts));
    }

    public static void UIAction(Object... parts) {
        Log.i(TAG, "ui " + join(parts));
    }

    public static void d(Object... parts) {
        Log.d(TAG, join(parts));
    }

    public static void i(Object... parts) {
        Log.i(TAG, join(parts));
    }

    public static void e(Object... parts) {
        Log.e(TAG, join(parts));
    }
}
