// Stand-in for Tencent Bugly's CrashReport (crash reporting to Tencent's servers): it only records
// that it was initialised and sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    /** The app id given to initCrashReport; null until then. */
    public static String appId;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
    }
}
