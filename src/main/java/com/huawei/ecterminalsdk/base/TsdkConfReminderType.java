package com.huawei.ecterminalsdk.base;

/**
 * Reminder channel keyed by index; 3 maps to EMAIL_SMS as one constant of its own.
 */
public enum TsdkConfReminderType {
    TSDK_E_CONF_REMINDER_NONE(0),       // No reminder message is sent.
    TSDK_E_CONF_REMINDER_EMAIL(1),      // Email is considered.
    TSDK_E_CONF_REMINDER_SMS(2),        // SMS is considered.
    TSDK_E_CONF_REMINDER_EMAIL_SMS(3),  // Both email and SMS are considered.
    TSDK_E_CONF_REMINDER_BUTT(4);

    public int index;

    TsdkConfReminderType(int index){
        this.index=index;
    }

    /**
     * Returns null for any index outside 0..4.
     */
    public static TsdkConfReminderType enumOf(int ordinal) {
        for (TsdkConfReminderType temp : TsdkConfReminderType.values()) {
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
