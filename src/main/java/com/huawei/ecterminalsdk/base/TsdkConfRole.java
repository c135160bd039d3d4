/*
 * Maps the attendee and chairman roles to codes 0 and 1, plus boundary 2, with enumOf for the
 * reverse lookup and toString printing the bare code.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfRole {
    TSDK_E_CONF_ROLE_ATTENDEE(0), //  The user is a Participants.
    TSDK_E_CONF_ROLE_CHAIRMAN(1), //  The user is a Chairman.
    TSDK_E_CONF_ROLE_BUTT(2);

    public int index;

    TsdkConfRole(int index) {
        this.index = index;
    }

    /**
     * enumOf(1) returns TSDK_E_CONF_ROLE_CHAIRMAN, and any code other than 0, 1 or 2 returns null.
     */
    public static TsdkConfRole enumOf(int ordinal) {
        for (TsdkConfRole temp : TsdkConfRole.values()) {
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
