/*
 * Maps protocol codes 1 and 2 to constants, with 3 as the out-of-range marker, and toString prints
 * the code.
 */
package common;

public enum ProtocolType {

    /// SIP协议
    CALL_D_PROTOCOL_TYPE_SIP(1),
    /// H323协议
    CALL_D_PROTOCOL_TYPE_H323(2),
    ///< 非法值
    CALL_D_PROTOCOL_TYPE_BUTT(3);

    public int index;

    ProtocolType(int ii) {
        this.index = ii;
    }

    /**
     * Matches only 1 and 2. Any other number, such as 0 or 3, returns CALL_D_PROTOCOL_TYPE_BUTT,
     * so a zero code is never treated as a protocol.
     */
    public static ProtocolType getByIndex(int ii) {

        if (ProtocolType.CALL_D_PROTOCOL_TYPE_SIP.getIndex() == ii) {
            return ProtocolType.CALL_D_PROTOCOL_TYPE_SIP;
        } else if (ProtocolType.CALL_D_PROTOCOL_TYPE_H323.getIndex() == ii) {
            return ProtocolType.CALL_D_PROTOCOL_TYPE_H323;
        } else {
            return ProtocolType.CALL_D_PROTOCOL_TYPE_BUTT;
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
