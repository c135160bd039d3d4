/*
 * Translates attendee-state codes 0 to 5 to enum constants and back. toString emits the numeric
 * code rather than the constant name.
 */
package common;

public enum ConfAttendeeState {
    /// 正在邀请，待接入
    CALL_E_CONF_ATTENDEE_INVITING(0),
    /// 邀请失败
    CALL_E_CONF_ATTENDEE_INVITE_FAIL(1),
    /// 添加失败
    CALL_E_CONF_ATTENDEE_ADD_FAIL(2),
    /// 已在会议中（与会者）
    CALL_E_CONF_ATTENDEE_INCONF(3),
    /// 退会
    CALL_E_CONF_ATTENDEE_OUT(4),
    ///< 与会者状态最大值
    CALL_E_CONF_ATTENDEE_STATE_BUTT(5);

    /**
     * Enum constants are single shared instances, so a write to this public field is seen by every
     * user of that constant.
     */
    public int index;

    ConfAttendeeState(int ii) {
        this.index = ii;
    }

    /**
     * Compares the input against codes 0 through 4 in declaration order. A code of 5 or any
     * unlisted value returns CALL_E_CONF_ATTENDEE_STATE_BUTT, so callers cannot tell an unknown
     * code from the maximum marker.
     */
    public static ConfAttendeeState getByIndex(int ii) {

        if (ConfAttendeeState.CALL_E_CONF_ATTENDEE_INVITING.getIndex() == ii) {
            return ConfAttendeeState.CALL_E_CONF_ATTENDEE_INVITING;
        } else if (ConfAttendeeState.CALL_E_CONF_ATTENDEE_INVITE_FAIL.getIndex() == ii) {
            return ConfAttendeeState.CALL_E_CONF_ATTENDEE_INVITE_FAIL;
        } else if (ConfAttendeeState.CALL_E_CONF_ATTENDEE_ADD_FAIL.getIndex() == ii) {
            return ConfAttendeeState.CALL_E_CONF_ATTENDEE_ADD_FAIL;
        } else if (ConfAttendeeState.CALL_E_CONF_ATTENDEE_INCONF.getIndex() == ii) {
            return ConfAttendeeState.CALL_E_CONF_ATTENDEE_INCONF;
        } else if (ConfAttendeeState.CALL_E_CONF_ATTENDEE_OUT.getIndex() == ii) {
            return ConfAttendeeState.CALL_E_CONF_ATTENDEE_OUT;
        } else {
            return ConfAttendeeState.CALL_E_CONF_ATTENDEE_STATE_BUTT;
        }
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {

        return String.valueOf(index);
    }
}
