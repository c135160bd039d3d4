package unnamed;

import android.os.Build;

/**
 * The device maker's Android edition.
 */
public class RomUtils {
    /** Whether the device runs Xiaomi's MIUI. */
    public static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
