/*
 * Converts conference topology codes 0 to 3 to enum constants and back, and toString prints the
 * code.
 */
package common;

public enum ConfTopologyType {

    /// 会议拓扑 UC
    CALL_E_CONF_TOPOLOGY_UC(0),
    /// 会议拓扑 SMC
    CALL_E_CONF_TOPOLOGY_SMC(1),
    /// 会议拓扑 MEDIAX
    CALL_E_CONF_TOPOLOGY_MEDIAX(2),
    /// 会议拓扑最大值
    CALL_E_CONF_TOPOLOGY_BUTT(3);


    public int index;

    ConfTopologyType(int ii) {
        this.index = ii;
    }

    /**
     * Checks 0, 1, 2 and 3 in turn, and 3 matches CALL_E_CONF_TOPOLOGY_BUTT directly. Every other
     * input reaches the same constant through the final branch, so 7 and 3 give identical results.
     */
    public static ConfTopologyType getByIndex(int ii) {

        if (ConfTopologyType.CALL_E_CONF_TOPOLOGY_UC.getIndex() == ii) {
            return ConfTopologyType.CALL_E_CONF_TOPOLOGY_UC;
        } else if (ConfTopologyType.CALL_E_CONF_TOPOLOGY_SMC.getIndex() == ii) {
            return ConfTopologyType.CALL_E_CONF_TOPOLOGY_SMC;
        } else if (ConfTopologyType.CALL_E_CONF_TOPOLOGY_MEDIAX.getIndex() == ii) {
            return ConfTopologyType.CALL_E_CONF_TOPOLOGY_MEDIAX;
        } else if (ConfTopologyType.CALL_E_CONF_TOPOLOGY_BUTT.getIndex() == ii) {
            return ConfTopologyType.CALL_E_CONF_TOPOLOGY_BUTT;
        } else {
            return ConfTopologyType.CALL_E_CONF_TOPOLOGY_BUTT;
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
