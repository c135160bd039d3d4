package com.huawei.ecterminalsdk.base;

/**
 * Tsdk sip param.
 */
public class TsdkSipParam {
    /**
     * Port number of SIP registration.
     * The value 0 indicates that the port number is not configured.
     */
    public int port;

    /**
     * Constructor
     *
     * @param port 0 not configured
     */
    public TsdkSipParam(int port) {
        this.port = port;
    }

    /**
     * setter of port
     *
     * @param port 0 means port number was not set
     */
    public void setSipport(int port) {
        // Writes the same public port field; 0 still means the port is not configured.
        this.port = port;
    }

    /**
     * getter port
     *
     * @return port 0 not configured
     */
    public int getSipport() {
        return port;
    }

    @Override
    public String toString() {
        // The port is passed through TsdkLogHelper.sensitiveInfoFilter rather than printed as a
        // raw number.
        return "TsdkSipParam{port=" + TsdkLogHelper.sensitiveInfoFilter(port).get() + "}";
    }
}
