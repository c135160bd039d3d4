package com.huawei.ecterminalsdk.base;

/**
 * Status of one participant; the int index is the value exchanged with the SDK, and enumOf maps it
 * back.
 */
public enum TsdkConfParticipantStatus {
    TSDK_E_CONF_PARTICIPANT_STATUS_IN_CONF(0), /* in the conference */
    TSDK_E_CONF_PARTICIPANT_STATUS_CALLING(
        1), /* the status of calling the participant after your TP constructs conferences */
    TSDK_E_CONF_PARTICIPANT_STATUS_JOINING(
        2),                                   /* other terminals have joined conferences, but your TP have not joined */
    TSDK_E_CONF_PARTICIPANT_STATUS_LEAVED(3), /* the user has left conferences*/
    TSDK_E_CONF_PARTICIPANT_STATUS_NO_EXIST(
        4), /* The queried user does not exist, which is typically returned by the third-party server */
    TSDK_E_CONF_PARTICIPANT_STATUS_BUSY(5),           /* The queried user is busy. */
    TSDK_E_CONF_PARTICIPANT_STATUS_NO_ANSWER(6),      /* The queried user fails to be contacted. */
    TSDK_E_CONF_PARTICIPANT_STATUS_REJECT(7),         /* user rejects the conference or call request */
    TSDK_E_CONF_PARTICIPANT_STATUS_CALL_FAILED(8),    /* failure to set up a call request with a user */
    TSDK_E_CONF_PARTICIPANT_STATUS_BUTT(9);

    public int index;

    TsdkConfParticipantStatus(int index) {
        this.index = index;
    }

    /**
     * Linear scan over values() matching index, not ordinal(); an unknown value such as 10 or -1
     * gives null, so callers must check.
     */
    public static TsdkConfParticipantStatus enumOf(int ordinal) {
        for (TsdkConfParticipantStatus temp : TsdkConfParticipantStatus.values()) {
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
     * Prints the number, not the name: BUSY prints "5".
     */
    @Override
    public String toString() {
        return String.valueOf(index);
    }
}
