/*
 * Enumerates server types with explicit int codes 0 to 2. enumOf scans values() in order and
 * returns null for an unlisted code, so enumOf(1) gives TSDK_E_SERVER_TYPE_UAP and enumOf(7) gives
 * null.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkServerType {
    TSDK_E_SERVER_TYEP_SMC(0),
    TSDK_E_SERVER_TYPE_UAP(1),
    TSDK_E_SERVER_TYPE_BUTT(2);

    public int index = 0;

    private TsdkServerType(int index) {
        this.index = index;
    }

    public static TsdkServerType enumOf(int index) {
        TsdkServerType[] types = values();
        int count = types.length;

        for (int i = 0; i < count; ++i) {
            TsdkServerType value = types[i];
            if (value.getIndex() == index) {
                return value;
            }
        }

        return null;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * Prints the numeric code, so logging TSDK_E_SERVER_TYPE_UAP shows "1" rather than the
     * constant name.
     */
    public String toString() {
        return String.valueOf(this.index);
    }
}
