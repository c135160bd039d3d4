/*
 * Converts firewall-mode codes 0 to 3 to enum constants and back, and toString returns the code as
 * text.
 */
package common;

public enum FireWallMode {
    /// 0:无防火墙模式
    CALL_E_FIREWALL_MODE_LINE(0),
    /// 1:STG节点透传模式
    CALL_E_FIREWALL_MODE_STG(1),
    /// 2:内网SVN模式
    CALL_E_FIREWALL_MODE_INNERSVN(2),
    /// 3:最大值
    CALL_E_FIREWALL_MODE_BUTT(3);


    public int index;

    FireWallMode(int ii) {
        this.index = ii;
    }

    /**
     * Each of 0 to 3 returns its own constant, including the maximum 3. Other values are logged
     * through common.Log, which stays silent unless logging was started, and then fall back to
     * CALL_E_FIREWALL_MODE_LINE, so -1 or 8 behaves like code 0.
     */
    public static FireWallMode getByIndex(int ii) {

        if (FireWallMode.CALL_E_FIREWALL_MODE_LINE.getIndex() == ii) {
            return FireWallMode.CALL_E_FIREWALL_MODE_LINE;
        } else if (FireWallMode.CALL_E_FIREWALL_MODE_STG.getIndex() == ii) {
            return FireWallMode.CALL_E_FIREWALL_MODE_STG;
        } else if (FireWallMode.CALL_E_FIREWALL_MODE_INNERSVN.getIndex() == ii) {
            return FireWallMode.CALL_E_FIREWALL_MODE_INNERSVN;
        } else if (FireWallMode.CALL_E_FIREWALL_MODE_BUTT.getIndex() == ii) {
            return FireWallMode.CALL_E_FIREWALL_MODE_BUTT;
        } else {
            Log.e("sdkLog", "wrong firewallmode");
            return FireWallMode.CALL_E_FIREWALL_MODE_LINE;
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
