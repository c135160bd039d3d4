package com.huawei.ecterminalsdk.base;

/**
 * Tone setting keyed by index; HINT (2) and BROADCAST (4) carry near-identical comments but are
 * separate values.
 */
public enum TsdkConfWarningTone {
    TSDK_E_CONF_WARNING_DEFAULT(0),     // Use the SMC's notification to handle whether to enable the access attendee of the conference to hear the second alarm.
    TSDK_E_CONF_WARNING_NOHINT(1),      // The second reminder is not used when Attendee access conference.
    TSDK_E_CONF_WARNING_HINT(2),        // Use the second reminder when Attendee access conferenced.
    TSDK_E_CONF_WARNING_HINT_DU(3),     // Use the second reminder when access conference,special regard for DU system.
    TSDK_E_CONF_WARNING_BROADCAST(4),   // Use the second reminder when Attendee access conference
    TSDK_E_CONF_WARNING_BUTT(5);

    public int index;

    TsdkConfWarningTone(int index) {
        this.index = index;
    }

    /**
     * Returns null for any index outside 0..5.
     */
    public static TsdkConfWarningTone enumOf(int ordinal) {
        for (TsdkConfWarningTone temp : TsdkConfWarningTone.values()) {
            if (temp.index == ordinal) {
                return temp;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Prints the index, for example NOHINT prints "1".
     */
    public String toString() {
        return String.valueOf(index);
    }
}
