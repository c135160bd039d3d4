/*
 * Maps conference role codes to constants, from attendee at 0 up to the maximum marker at 4. Codes
 * and names match ConfAttendeeType, and toString returns the code.
 */
package common;

public enum ConfRole {
    /**
     * 与会者
     */
    CALL_E_CONF_ROLE_ATTENDEE(0),
    /**
     * 主席
     */
    CALL_E_CONF_ROLE_CHAIRMAN(1),
    /**
     * 发言人
     */
    CALL_E_CONF_ROLE_CONFCHAIN(2),
    /**
     * 区域代表
     */
    CALL_E_CONF_ROLE_CHAIRMAN_DN(3),
    /**
     * 角色最大值
     */
    CALL_E_CONF_ROLE_BUTT(4);

    public int index;

    ConfRole(int ii) {
        this.index = ii;
    }

    /**
     * Codes 0 to 3 return their own constant. Anything else, including negative numbers, returns
     * CALL_E_CONF_ROLE_BUTT, so a result of BUTT may mean either code 4 or an unrecognised input.
     */
    public static ConfRole getByIndex(int ii) {

        if (ConfRole.CALL_E_CONF_ROLE_ATTENDEE.getIndex() == ii) {
            return ConfRole.CALL_E_CONF_ROLE_ATTENDEE;
        } else if (ConfRole.CALL_E_CONF_ROLE_CHAIRMAN.getIndex() == ii) {
            return ConfRole.CALL_E_CONF_ROLE_CHAIRMAN;
        } else if (ConfRole.CALL_E_CONF_ROLE_CONFCHAIN.getIndex() == ii) {
            return ConfRole.CALL_E_CONF_ROLE_CONFCHAIN;
        } else if (ConfRole.CALL_E_CONF_ROLE_CHAIRMAN_DN.getIndex() == ii) {
            return ConfRole.CALL_E_CONF_ROLE_CHAIRMAN_DN;
        } else {
            return ConfRole.CALL_E_CONF_ROLE_BUTT;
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
