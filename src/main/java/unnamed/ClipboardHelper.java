package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;

/**
 * Clipboard, open dialogs, the app icon and the page on top.
 */
public class ClipboardHelper {
    /** Puts the text on the clipboard. */
    public static void copy(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("", text));
    }

    /** Leaves an empty text on the clipboard. */
    public static void clear(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("", ""));
    }

    /** Dismisses every dialog DialogUtils has open. */
    public static void dismissAll(Context context) {
        for (Dialog dialog : new ArrayList<>(DialogUtils.SHOWING)) {
            dialog.dismiss();
        }
    }

    /** The application's icon resource id. */
    public static int getDefaultIcon(Context context) {
        return context.getApplicationInfo().icon;
    }

    /** The app's version name (context may be null), "" when the package can't be read. */
    public static String getVersionName(Context context) {
        Context app = AppContextHolder2.getContext();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The class name of the activity resumed last. */
    public static String getTopActivityName(Activity activity) {
        return ActivityTracker.getInstance().getResumedActivityName();
    }
}
