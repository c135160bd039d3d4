/*
 * Checks permissions with ContextCompat and requests them through ActivityCompat. The answer
 * reaches the activity's onRequestPermissionsResult together with the request code passed here.
 * openAppSettings is for permissions the user can now grant only in system settings.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks and requests.
 */
public class PermissionUtil {
    /**
     * The codes differ so onRequestPermissionsResult can tell which request answered.
     */
    public static final int REQUEST_CODE = 1001;
    public static final String CALL_PERMISSION = Manifest.permission.CALL_PHONE;
    public static final int CALL_REQUEST_CODE = 1002;
    public static final String SMS_PERMISSION = Manifest.permission.SEND_SMS;
    public static final int SMS_REQUEST_CODE = 1003;
    /** What the main page asks for at start: storage and location (the location service needs them all). */
    public static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Same permission as PERMISSIONS' first entry.
     */
    public static final String PERMISSION_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stops at the first permission not granted, and an empty array gives true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Returns at once, and the result arrives later through the activity's callback.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** context is the activity that receives the answer. */
    public static void requestPermission(Context context, String permission, int requestCode) {
        // Throws ClassCastException if context is not an Activity, for example the application
        // context.
        requestPermissions((Activity) context, new String[]{permission}, requestCode);
    }

    /** Opens the system settings page of this app. */
    public static void openAppSettings(Context context) {
        // The package: URI selects this app's details page.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }
}
