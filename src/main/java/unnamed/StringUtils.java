package unnamed;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks of entered text.
 */
public class StringUtils {
    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobile(String text) {
        return text != null && text.matches("1\\d{10}");
    }

    public static boolean isEmail(String text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public static boolean isUrl(String text) {
        return text != null && Patterns.WEB_URL.matcher(text).matches();
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /** Digits only (and at least one). */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("\\d+");
    }
}
