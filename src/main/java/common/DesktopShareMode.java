/*
 * Maps desktop-share mode codes 0 to 2 to enum constants and back, with toString printing the
 * code.
 */
package common;

public enum DesktopShareMode {
    /// 数据　Floor
    CALL_E_DESKTOP_SHARE_MODE_DATA(0),
    /// 辅流　SecondStream
    CALL_E_DESKTOP_SHARE_MODE_AUX(1),

    /// 未设置
    CALL_E_DESKTOP_SHARE_MODE_BUTT(2);

    public int index;

    DesktopShareMode(int ii) {
        this.index = ii;
    }

    /**
     * Codes 0, 1 and 2 each match their own constant. Any other value is logged through
     * common.Log, which writes only after logging has been started. It then becomes
     * CALL_E_DESKTOP_SHARE_MODE_DATA, so 5 returns data mode.
     */
    public static DesktopShareMode getByIndex(int ii) {

        if (DesktopShareMode.CALL_E_DESKTOP_SHARE_MODE_DATA.getIndex() == ii) {
            return DesktopShareMode.CALL_E_DESKTOP_SHARE_MODE_DATA;
        } else if (DesktopShareMode.CALL_E_DESKTOP_SHARE_MODE_AUX.getIndex() == ii) {
            return DesktopShareMode.CALL_E_DESKTOP_SHARE_MODE_AUX;
        } else if (DesktopShareMode.CALL_E_DESKTOP_SHARE_MODE_BUTT.getIndex() == ii) {
            return DesktopShareMode.CALL_E_DESKTOP_SHARE_MODE_BUTT;
        } else {
            Log.e("sdkLog", "wrong DesktopShareMode");
            return DesktopShareMode.CALL_E_DESKTOP_SHARE_MODE_DATA;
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
