/*
 * Holds the BFCP port bounds and the TLS port as plain ints, with plain accessors and a toString
 * that defers to TupParser.parseToString.
 */
package object;

import cmpt.sdk.TupParser;

/**
 * BFCP端口范围.<p>
 * <b>Note:</b> range [0, 65535]
 */
public class BFCPPortRange extends BaseObject {
    public int maxPort; //BFCP端口最大值
    /**
     * The setters do not enforce the [0, 65535] range from the class note, nor do they keep
     * minPort at or below maxPort.
     */
    public int minPort; //BFCP端口最小值
    public int tlsPort; //BFCP_TLS模式对应端口

    public int getMaxPort() {
        return maxPort;
    }

    public int getMinPort() {
        return minPort;
    }

    public int getTlsPort() {
        return tlsPort;
    }

    public void setMaxPort(int maxPort) {
        this.maxPort = maxPort;
    }

    public void setMinPort(int minPort) {
        this.minPort = minPort;
    }

    public void setTlsPort(int tlsPort) {
        this.tlsPort = tlsPort;
    }

    @Override
    public String toString() {
        return TupParser.parseToString(this);
    }
}
