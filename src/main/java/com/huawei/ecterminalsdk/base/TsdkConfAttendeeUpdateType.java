/*
 * Maps attendee update kinds (none, full list, add, change and delete) to codes 0 to 4, with 5 as
 * the upper bound.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfAttendeeUpdateType {
    TSDK_E_CONF_ATTENDEE_UPDATE_NULL(0),
    TSDK_E_CONF_ATTENDEE_UPDATE_ALL(1),
    TSDK_E_CONF_ATTENDEE_UPDATE_ADD(2),
    TSDK_E_CONF_ATTENDEE_UPDATE_CHANGED(3),
    TSDK_E_CONF_ATTENDEE_UPDATE_DEL(4),
    TSDK_E_CONF_ATTENDEE_UPDATE_BUTT(5);

    public int index;

    TsdkConfAttendeeUpdateType(int index) {
        this.index = index;
    }

    /**
     * Returns null for any unmatched code, such as 6. toString returns the code as text, not the
     * name.
     */
    public static TsdkConfAttendeeUpdateType enumOf(int e) {
        for (TsdkConfAttendeeUpdateType type : TsdkConfAttendeeUpdateType.values()) {
            if (type.index == e) {
                return type;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return String.valueOf(index);
    }
}
