package unnamed;

import android.content.Context;

/**
 * Whether the user accepted the privacy terms; services that collect data start only after it.
 */
public class AgreementHelper {
    private static final String PREFS = "agreement";

    public static boolean check(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("agreed", false);
    }

    public static void agree(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("agreed", true).apply();
    }
}
