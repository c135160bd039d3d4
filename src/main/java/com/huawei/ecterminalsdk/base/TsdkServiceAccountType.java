/*
 * Enumerates service account kinds with int codes 0 to 3. enumOf scans values() for a matching
 * code and returns null when none matches, so enumOf(2) gives TSDK_E_UNKNOWN_SERVICE_ACCOUNT and
 * enumOf(-1) gives null. toString yields the code as text.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkServiceAccountType {
    TSDK_E_VOIP_SERVICE_ACCOUNT(0),
    TSDK_E_IM_SERVICE_ACCOUNT(1),
    TSDK_E_UNKNOWN_SERVICE_ACCOUNT(2),
    TSDK_E_SERVICE_ACCOUNT_BUTT(3);

    public int index = 0;

    private TsdkServiceAccountType(int index) {
        this.index = index;
    }

    public static TsdkServiceAccountType enumOf(int index) {
        TsdkServiceAccountType[] types = values();
        int count = types.length;

        for (int i = 0; i < count; ++i) {
            TsdkServiceAccountType value = types[i];
            if (value.getIndex() == index) {
                return value;
            }
        }

        return null;
    }

    public int getIndex() {
        return this.index;
    }

    public String toString() {
        return String.valueOf(this.index);
    }
}
