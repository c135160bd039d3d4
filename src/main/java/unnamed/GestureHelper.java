package unnamed;

import android.text.TextUtils;

/**
 * Whether the user set a gesture password (setting "gesture-password").
 */
public class GestureHelper {
    public static boolean hasGesturePassword() {
        return !TextUtils.isEmpty(ConfigStore.INSTANCE.getConfigValue("gesture-password"));
    }
}
