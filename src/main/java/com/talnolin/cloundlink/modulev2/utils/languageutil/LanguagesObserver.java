/*
 * Keeps the current system locale in a volatile static field, first read from
 * Resources.getSystem(), and updates it from configuration callbacks once register has attached an
 * instance to the Application. Each callback reapplies compatibility settings; on a real locale
 * change it also clears the saved language when the app follows the system, then notifies the
 * MultiLanguages listener.
 */
package com.talnolin.cloundlink.modulev2.utils.languageutil;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Description： 用于观察系统语言变化
 */
public final class LanguagesObserver implements ComponentCallbacks {

    /**
     * 系统当前语言
     */
    public static volatile Locale sSystemLanguage =
            LanguagesUtils.getLocale(Resources.getSystem().getConfiguration());

    public static Locale getSystemLanguage() {
        return sSystemLanguage;
    }

    public static void register(Application context) {
        context.registerComponentCallbacks(new LanguagesObserver());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        Locale newLanguage = LanguagesUtils.getLocale(newConfig);
        Locale oldLanguage = sSystemLanguage;

        // 给系统语言做兼容配置
        LanguagesUtils.updateConfigurationChanged(MultiLanguages.getApplication(), newConfig);

        // The compatibility update above runs even when this returns; only a different locale
        // updates the field, clears the saved setting and fires the listener.
        if (newLanguage.equals(oldLanguage)) {
            return;
        }
        sSystemLanguage = newLanguage;

        // 当前跟随系统语言时，清除已保存的语言设置
        if (LanguagesConfig.isSystemLanguage(MultiLanguages.getApplication())) {
            LanguagesConfig.clearLanguage(MultiLanguages.getApplication());
        }

        OnLanguageListener listener = MultiLanguages.getOnLanguagesListener();
        if (listener != null) {
            listener.onSystemLocaleChange(oldLanguage, newLanguage);
        }
    }

    @Override
    public void onLowMemory() {}
}
