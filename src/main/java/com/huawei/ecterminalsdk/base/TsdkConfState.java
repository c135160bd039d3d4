package com.huawei.ecterminalsdk.base;

public enum  TsdkConfState {
    TSDK_E_CONF_STATE_SCHEDULE(0),  // schedule phase
    TSDK_E_CONF_STATE_CREATING(1),  // creating phase(audiomcu has not returned disconnect)
    TSDK_E_CONF_STATE_GOING(2),     // conferencing
    TSDK_E_CONF_STATE_DESTROYED(3), // destroying phase(audiomcu has returned disconnect but hasn't receive audiomcu media off-sipbye)
    TSDK_E_CONF_STATE_BUTT(4);      // boundary value

    public int index;

    /**
     * The parameter is named ordinal but is stored as index.
     */
    TsdkConfState(int ordinal) {
        this.index = ordinal;
    }

    /**
     * Linear search on index; 4 returns STATE_BUTT, and other unknown values return null.
     */
    public static TsdkConfState enumOf(int ordinal) {
        for (TsdkConfState temp : TsdkConfState.values()) {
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
     * Prints the number, so GOING prints "2".
     */
    public String toString() {
        return String.valueOf(index);
    }
}
