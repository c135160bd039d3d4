/*
 * Enumerates the media encryption choices for a conference, each bound to an int index for
 * conversion in both directions.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfMediaEncryptMode {
    /**
     * 由TUP决定是否加密
     */
    TSDK_E_CONF_MEDIA_ENCRYPT_AUTO(0),

    /**
     * 必须加密
     */
    TSDK_E_CONF_MEDIA_ENCRYPT_MUST(1),

    /**
     * 不加密
     */
    TSDK_E_CONF_MEDIA_ENCRYPT_NONE(2),

    /**
     * 无效值
     */
    TSDK_E_CONF_MEDIA_ENCRYPT_BUTT(3);

    public int index;

    private TsdkConfMediaEncryptMode(int index) {
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

    public String toString() {
        return String.valueOf(this.index);
    }

    /**
     * Matches on index: 0 to 3 return a constant, with 3 being the value documented as invalid,
     * and anything else returns null.
     */
    public static TsdkConfMediaEncryptMode enumOf(int mediaEncrypt) {
        for (TsdkConfMediaEncryptMode enumType : TsdkConfMediaEncryptMode.values()) {
            if (enumType.getIndex() == mediaEncrypt) {
                return enumType;
            }
        }
        return null;
    }
}
