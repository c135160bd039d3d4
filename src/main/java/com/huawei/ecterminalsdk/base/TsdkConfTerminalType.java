/*
 * Maps SIP and H323 signalling types to codes 0 and 1 with boundary 2; enumOf reverses the mapping
 * and toString yields the code.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfTerminalType {
    TSDK_E_CONF_TERMINAL_SIP(0),  // SIP signaling conference.
    TSDK_E_CONF_TERMINAL_H323(1), // H323 signaling conference.
    TSDK_E_CONF_TERMINAL_BUTT(2);

    public int index;

    TsdkConfTerminalType(int index) {
        this.index = index;
    }

    /**
     * Returns null for any code outside 0 to 2, for example enumOf(3).
     */
    public static TsdkConfTerminalType enumOf(int ordinal) {
        for (TsdkConfTerminalType temp : TsdkConfTerminalType.values()) {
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
