/*
 * Puts the language saved in LanguagesConfig into a page's context or into a context's resources.
 * When no language is saved, attach leaves the context as it is. updateAppLanguage changes the
 * resources' own configuration in place.
 */
package com.talnolin.cloundlink.modulev2.utils.languageutil;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import unnamed.AppContextHolder2;

/** Applies the app's language to pages. */
public final class MultiLanguages {
    private static OnLanguageListener sLanguageListener;

    public static Application getApplication() {
        return AppContextHolder2.getApplication();
    }

    public static OnLanguageListener getOnLanguagesListener() {
        return sLanguageListener;
    }

    /** A page's base context in the app's language. */
    public static Context attach(Context context) {
        // With no saved language the page keeps the system locale, so the context is returned
        // untouched.
        if (LanguagesConfig.isSystemLanguage(context)) {
            return context;
        }
        // The copy keeps the rest of the current configuration and changes only the locale.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(LanguagesConfig.getAppLanguage(context));
        return context.createConfigurationContext(config);
    }

    /** Brings the context's resources to the app's language. */
    public static void updateAppLanguage(Context context) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        // Rewrites the configuration only when the locale differs, so repeated calls with the same
        // language change nothing.
        if (!LanguagesConfig.getAppLanguage(context).equals(LanguagesUtils.getLocale(config))) {
            config.setLocale(LanguagesConfig.getAppLanguage(context));
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }
}
