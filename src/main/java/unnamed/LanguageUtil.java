package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The app language the user chose (a language tag such as "zh-CN" or "en"; "" follows the
 * system), kept in SharedPreferences, and the Context wrapped to show it.
 */
public class LanguageUtil {
    private static final String PREFS = "language";
    private static boolean changed;

    public static String getLanguageType() {
        return getLanguageType(AppContextHolder2.getContext());
    }

    private static String getLanguageType(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("type", "");
    }

    public static void saveLanguageType(String type) {
        AppContextHolder2.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("type", type).apply();
    }

    /** Pages built before the change are rebuilt. */
    public static void markLanguageChanged() {
        changed = true;
    }

    public static boolean isLanguageChanged() {
        return changed;
    }

    public static Context wrap(Context context) {
        String type = getLanguageType(context);
        if (TextUtils.isEmpty(type)) {
            return context;
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(type));
        return context.createConfigurationContext(configuration);
    }
}
