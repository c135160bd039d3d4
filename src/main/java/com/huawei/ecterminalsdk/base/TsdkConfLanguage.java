/*
 * Maps the conference language choices to fixed int indexes and back.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfLanguage {
    TSDK_E_CONF_LANGUAGE_DEFAULT(0), TSDK_E_CONF_LANGUAGE_EN_US(1), TSDK_E_CONF_LANGUAGE_ZH_CN(2);

    public int index;

    private TsdkConfLanguage(int index) {
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

    public String toString() {
        return String.valueOf(this.index);
    }

    /**
     * Returns the constant whose index matches, or null for anything other than 0, 1 or 2, for
     * example 3.
     */
    public static TsdkConfLanguage enumOf(int language) {
        for (TsdkConfLanguage enumType : TsdkConfLanguage.values()) {
            if (enumType.getIndex() == language) {
                return enumType;
            }
        }
        return null;
    }
}
