package com.talnolin.cloundlink.modulev2.utils.languageutil;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** Reads and applies the locale of a configuration. */
public final class LanguagesUtils {

    public static Locale getLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    /** Puts the app's language back into the new configuration when the app has its own language. */
    public static void updateConfigurationChanged(Context context, Configuration newConfig) {
        if (context == null || LanguagesConfig.isSystemLanguage(context)) {
            return;
        }
        Configuration config = new Configuration(newConfig);
        config.setLocale(LanguagesConfig.getAppLanguage(context));
        Resources resources = context.getResources();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
