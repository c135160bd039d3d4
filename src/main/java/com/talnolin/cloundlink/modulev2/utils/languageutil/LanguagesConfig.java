package com.talnolin.cloundlink.modulev2.utils.languageutil;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/** Keeps the language chosen in the app; none saved means the app follows the system language. */
public final class LanguagesConfig {
    private static final String PREFS = "language_setting";
    private static final String KEY_LANGUAGE = "key_language";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isSystemLanguage(Context context) {
        return !prefs(context).contains(KEY_LANGUAGE);
    }

    public static void clearLanguage(Context context) {
        prefs(context).edit().remove(KEY_LANGUAGE).apply();
    }

    /** The saved language tag as a locale, or the system language when none is saved. */
    static Locale getAppLanguage(Context context) {
        String tag = prefs(context).getString(KEY_LANGUAGE, null);
        return tag == null ? LanguagesObserver.getSystemLanguage() : Locale.forLanguageTag(tag);
    }
}
