package com.talnolin.cloundlink.modulev2.utils.languageutil;

import java.util.Locale;

/**
 * app语言变化监听类
 */
public interface OnLanguageListener {

    /**
     * 当系统语言发生变化时
     */
    void onSystemLocaleChange(Locale oldLocale, Locale newLocale);

    /**
     * App 语言变化时回调这个方法
     */
    void onAppLocaleChange(Locale oldLocale, Locale newLocale);

}
