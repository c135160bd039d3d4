package com.talnolin.cloundlink.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Process;

import java.lang.reflect.Method;

/**
 * Phone maker checks and the makers' own "start in background" permission.
 */
public class RomUtil {

    public static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** MIUI's app op 10021 (start activities from the background) is allowed. */
    public static boolean canBackStartForXiaoMi(Context context) {
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method m = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            return (int) m.invoke(ops, 10021, Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }

    /** Vivo's permission manager lists the app with background starts allowed (state 0). */
    public static boolean canBackStartForVivo(Context context) {
        Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity");
        try (Cursor cursor = context.getContentResolver().query(uri, null, "pkgname = ?", new String[]{context.getPackageName()}, null)) {
            return cursor != null && cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex("currentstate")) == 0;
        } catch (Exception e) {
            return false;
        }
    }
}
