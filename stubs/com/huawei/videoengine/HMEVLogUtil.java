package com.huawei.videoengine;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the video engine's log, written to Android's log.
 */
import android.util.Log;

public class HMEVLogUtil {
    public static void iLog(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void eLog(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
