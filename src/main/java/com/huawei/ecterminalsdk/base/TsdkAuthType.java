/*
 * Lists two authentication modes, each tied to an int index, with lookup by index.
 */
package com.huawei.ecterminalsdk.base;

/**
 *SDK authentication modes.
 */
public enum TsdkAuthType {
    /**
     *Values of the SDK authentication mode enumeration.
     */
    TSDK_E_AUTH_NORMAL(0), TSDK_E_AUTH_BUTT(1);

    public int index;

    TsdkAuthType(int index) {
        this.index = index;
    }

    /**
     * Scans values() in order, so enumOf(1) gives TSDK_E_AUTH_BUTT, while an unmatched index such
     * as 5 returns null.
     */
    public static TsdkAuthType enumOf(int index) {
        for (TsdkAuthType e : values()) {
            if (e.getIndex() == index) {
                return e;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        // Prints the index, so TSDK_E_AUTH_NORMAL shows as 0; name() still returns the constant
        // name.
        return String.valueOf(index);
    }
}
