/*
 * Enumerates conference media types with fixed int indexes; TsdkConfIncomingInfo stores these
 * indexes rather than the constants.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfMediaType {
    TSDK_E_CONF_MEDIA_VOICE(0),      //仅音频
    TSDK_E_CONF_MEDIA_VIDEO(1),
    TSDK_E_CONF_MEDIA_VOICE_DATA(2),
    TSDK_E_CONF_MEDIA_VIDEO_DATA(3),
    TSDK_E_CONF_MEDIA_BUTT(4);

    public int index;

    private TsdkConfMediaType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

    public String toString() {
        return String.valueOf(this.index);
    }

    /**
     * Returns the constant for 0 to 4 and null otherwise; for example, 3 gives
     * TSDK_E_CONF_MEDIA_VIDEO_DATA.
     */
    public static TsdkConfMediaType enumOf(int mediaType) {
        for (TsdkConfMediaType enumType : TsdkConfMediaType.values()) {
            if (enumType.getIndex() == mediaType) {
                return enumType;

            }
        }
        return null;
    }
}
