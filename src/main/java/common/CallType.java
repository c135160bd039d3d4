/*
 * Pairs call-type codes with enum constants, audio at 0 and video at 1, and toString returns the
 * code.
 */
package common;

public enum CallType {
    //语音
    CALL_E_CALL_TYPE_IPAUDIO(0),
    //视频
    CALL_E_CALL_TYPE_IPVIDEO(1),

    CALL_E_CALL_TYPE_BUTT(2);

    public int index;

    CallType(int ii) {
        this.index = ii;
    }

    /**
     * Only 0 and 1 are matched exactly. Any other input, for example 2 or 7, returns
     * CALL_E_CALL_TYPE_BUTT.
     */
    public static CallType getByIndex(int ii) {

        if (CallType.CALL_E_CALL_TYPE_IPAUDIO.getIndex() == ii) {
            return CallType.CALL_E_CALL_TYPE_IPAUDIO;
        } else if (CallType.CALL_E_CALL_TYPE_IPVIDEO.getIndex() == ii) {
            return CallType.CALL_E_CALL_TYPE_IPVIDEO;
        } else {
            return CallType.CALL_E_CALL_TYPE_BUTT;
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
