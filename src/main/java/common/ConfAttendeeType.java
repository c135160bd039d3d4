/*
 * Maps conference role codes 0 to 4 to constants whose names and codes are the same as those in
 * ConfRole. toString prints the code.
 */
package common;

public enum ConfAttendeeType {

    /// 与会者
    CALL_E_CONF_ROLE_ATTENDEE(0),
    /// 主席
    CALL_E_CONF_ROLE_CHAIRMAN(1),
    /// 发言人
    CALL_E_CONF_ROLE_CONFCHAIN(2),
    /// 区域代表
    CALL_E_CONF_ROLE_CHAIRMAN_DN(3),
    ///< 角色最大值
    CALL_E_CONF_ROLE_BUTT(4);

    public int index;

    ConfAttendeeType(int ii) {
        this.index = ii;
    }

    /**
     * Matches 0 through 3, and every other value, such as 4 or -1, becomes CALL_E_CONF_ROLE_BUTT.
     * Because the codes line up, passing getIndex of a ConfRole constant here gives the constant
     * with the same name.
     */
    public static ConfAttendeeType getByIndex(int ii) {

        if (ConfAttendeeType.CALL_E_CONF_ROLE_ATTENDEE.getIndex() == ii) {
            return ConfAttendeeType.CALL_E_CONF_ROLE_ATTENDEE;
        } else if (ConfAttendeeType.CALL_E_CONF_ROLE_CHAIRMAN.getIndex() == ii) {
            return ConfAttendeeType.CALL_E_CONF_ROLE_CHAIRMAN;
        } else if (ConfAttendeeType.CALL_E_CONF_ROLE_CONFCHAIN.getIndex() == ii) {
            return ConfAttendeeType.CALL_E_CONF_ROLE_CONFCHAIN;
        } else if (ConfAttendeeType.CALL_E_CONF_ROLE_CHAIRMAN_DN.getIndex() == ii) {
            return ConfAttendeeType.CALL_E_CONF_ROLE_CHAIRMAN_DN;
        } else {
            return ConfAttendeeType.CALL_E_CONF_ROLE_BUTT;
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
