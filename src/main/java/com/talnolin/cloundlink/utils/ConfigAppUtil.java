/*
 * Holds one process-wide flag, starting true, which the setter writes and the getter reads without
 * synchronization.
 */
package com.talnolin.cloundlink.utils;

public class ConfigAppUtil {
    public static boolean isAuxServiceStopped = true;

    public static void setIsAuxServiceStopped(boolean mIsAuxServiceStopped) {
        isAuxServiceStopped = mIsAuxServiceStopped;
    }

    public static boolean isIsAuxServiceStopped() {
        return isAuxServiceStopped;
    }
}
