/*
 * Enumerates the conference operations that a TsdkConfOperationResult can name, each with an int
 * index that enumOf maps back.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfOperationType {
    /**
     * Indexes run from 0 to 31 without gaps in declaration order, so each index equals its
     * constant's ordinal; a constant added out of that order would break the match.
     */
    TSDK_E_CONF_OPERATION_BEGIN(0),
    TSDK_E_CONF_UPGRADE_CONF(1),
    TSDK_E_CONF_MUTE_CONF(2),
    TSDK_E_CONF_UNMUTE_CONF(3),
    TSDK_E_CONF_LOCK_CONF(4),
    TSDK_E_CONF_UNLOCK_CONF(5),
    TSDK_E_CONF_ADD_ATTENDEE(6),
    TSDK_E_CONF_REMOVE_ATTENDEE(7),
    TSDK_E_CONF_REDIAL_ATTENDEE(8),
    TSDK_E_CONF_HANG_UP_ATTENDEE(9),
    TSDK_E_CONF_MUTE_ATTENDEE(10),
    TSDK_E_CONF_UNMUTE_ATTENDEE(11),
    TSDK_E_CONF_SET_HANDUP(12),
    TSDK_E_CONF_CANCLE_HANDUP(13),
    TSDK_E_CONF_SET_VIDEO_MODE(14),
    TSDK_E_CONF_WATCH_ATTENDEE(15),
    TSDK_E_CONF_BROADCAST_ATTENDEE(16),
    TSDK_E_CONF_CANCEL_BROADCAST_ATTENDEE(17),
    TSDK_E_CONF_REQUEST_CHAIRMAN(18),
    TSDK_E_CONF_RELEASE_CHAIRMAN(19),
    TSDK_E_CONF_POSTPONE_CONF(20),
    TSDK_E_CONF_REQUEST_PRESENTER(21),
    TSDK_E_CONF_SET_PRESENTER(22),
    TSDK_E_CONF_START_RECORD_BROADCAST(23),
    TSDK_E_CONF_STOP_RECORD_BROADCAST(24),
    TSDK_E_CONF_START_LIVE_BROADCAST(25),
    TSDK_E_CONF_STOP_LIVE_BROADCAST(26),
    TSDK_E_CONF_ROLL_CALL(27),
    TSDK_E_CONF_SET_MIXED_PICTRUE(28),
    TSDK_E_CONF_WATCH_SVC_ATTENDEE(29),
    TSDK_E_CONF_CONF_SUBTITLE_SWITCH(30),
    TSDK_E_CONF_OPERATION_BUTT(31);

    public int index;

    private TsdkConfOperationType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

    public String toString() {
        return String.valueOf(this.index);
    }

    /**
     * Scans values() for the index. An input of 10 gives TSDK_E_CONF_MUTE_ATTENDEE, 31 gives
     * TSDK_E_CONF_OPERATION_BUTT, and 32 or any negative value gives null.
     */
    public static TsdkConfOperationType enumOf(int operationType) {
        for (TsdkConfOperationType enumType : TsdkConfOperationType.values()) {
            if (enumType.getIndex() == operationType) {
                return enumType;
            }
        }
        return null;
    }
}
