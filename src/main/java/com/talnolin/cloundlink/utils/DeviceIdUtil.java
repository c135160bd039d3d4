package com.talnolin.cloundlink.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Identifier of this device.
 */
public class DeviceIdUtil {

    /** The ANDROID_ID, "" when the system has none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
