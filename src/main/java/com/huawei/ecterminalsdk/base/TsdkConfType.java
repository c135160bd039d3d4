/*
 * Maps instant and scheduled conferences to codes 0 and 1, plus boundary 2, with enumOf for lookup
 * and toString printing the code.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfType {
    TSDK_E_CONF_INSTANT(0),     //instant conference
    TSDK_E_CONF_RESERVED(1),    //scheduled conference
    TSDK_E_CONF_BUTT(2);

    public int index;

    TsdkConfType(int index) {
        this.index = index;
    }

    /**
     * enumOf(1) returns TSDK_E_CONF_RESERVED, and codes that match no constant give null.
     */
    public static TsdkConfType enumOf(int ordinal) {
        for (TsdkConfType temp : TsdkConfType.values()) {
            if (temp.index == ordinal) {
                return temp;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    public String toString() {
        return String.valueOf(index);
    }
}
