/*
 * Converts conference-mode codes 0 to 5 to enum constants and back. toString returns the code as
 * text, so CALL_E_CONF_MODE_LINKAGE prints "4".
 */
package common;

public enum ConfMode {

    /// 普通会议
    CALL_E_CONF_MODE_NOMAL(0),
    /// 视频会议
    CALL_E_CONF_MODE_VIDEO(1),
    /// 语音演讲模式
    CALL_E_CONF_MODE_PRESECE_VOICE(2),
    /// 视频演讲模式
    CALL_E_CONF_MODE_PRESECE_VIDEO(3),
    /// 多链接会议
    CALL_E_CONF_MODE_LINKAGE(4),
    //会议模式最大值
    CALL_E_CONF_MODE_BUTT(5);

    public int index;

    ConfMode(int ii) {
        this.index = ii;
    }

    /**
     * Tests codes 0 to 4 in order and returns CALL_E_CONF_MODE_BUTT for anything else. An
     * out-of-range value such as 9 is therefore treated the same as the maximum marker 5.
     */
    public static ConfMode getByIndex(int ii) {

        if (ConfMode.CALL_E_CONF_MODE_NOMAL.getIndex() == ii) {
            return ConfMode.CALL_E_CONF_MODE_NOMAL;
        } else if (ConfMode.CALL_E_CONF_MODE_VIDEO.getIndex() == ii) {
            return ConfMode.CALL_E_CONF_MODE_VIDEO;
        } else if (ConfMode.CALL_E_CONF_MODE_PRESECE_VOICE.getIndex() == ii) {
            return ConfMode.CALL_E_CONF_MODE_PRESECE_VOICE;
        } else if (ConfMode.CALL_E_CONF_MODE_PRESECE_VIDEO.getIndex() == ii) {
            return ConfMode.CALL_E_CONF_MODE_PRESECE_VIDEO;
        } else if (ConfMode.CALL_E_CONF_MODE_LINKAGE.getIndex() == ii) {
            return ConfMode.CALL_E_CONF_MODE_LINKAGE;
        } else {
            return ConfMode.CALL_E_CONF_MODE_BUTT;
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
