/*
 * Maps each recording-broadcast mode to a fixed integer code and back: enumOf scans values() for a
 * matching index, and toString prints the code instead of the constant name.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfRecordMode {
    TSDK_E_CONF_RECORD_DISABLE(0),                  // Disable recording broadcast.
    TSDK_E_CONF_RECORD_LIVE_BROADCAST(1),           // Enable live broadcast recording.
    TSDK_E_CONF_RECORD_RECORD_BROADCAST(2),         // Enable recording and broadcasting.
    TSDK_E_CONF_RECORD_LIVE_AND_RECORD_BROADCAST(3),// Enable live multicast and recording multicast.
    TSDK_E_CONF_RECORD_MODE_BUTT(4);

    public int index;

    TsdkConfRecordMode(int index) {
        this.index=index;
    }

    /**
     * A linear search, so enumOf(3) gives TSDK_E_CONF_RECORD_LIVE_AND_RECORD_BROADCAST and
     * enumOf(4) gives the BUTT value, while 5 or -1 returns null.
     */
    public static TsdkConfRecordMode enumOf(int ordinal) {
        for (TsdkConfRecordMode temp :TsdkConfRecordMode.values()) {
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
