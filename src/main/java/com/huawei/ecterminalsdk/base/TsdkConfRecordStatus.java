/*
 * Pairs the stopped and started recording states and a boundary value with codes 0 to 2; enumOf
 * turns a code back into a constant and toString gives the code as text.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfRecordStatus {
    TSDK_E_CONF_RECORD_STOP(0),  // The recording tape is stopping.
    TSDK_E_CONF_RECORD_START(1), // Recording tape starts.
    TSDK_E_CONF_RECORD_STATUS_BUTT(2); // parameter boundary value.

    public int index;

    TsdkConfRecordStatus(int index) {
        this.index=index;
    }

    /**
     * Any code outside 0 to 2 returns null, so callers must check the result before using it.
     */
    public static TsdkConfRecordStatus enumOf(int ordinal) {
        for (TsdkConfRecordStatus temp :TsdkConfRecordStatus.values()) {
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
