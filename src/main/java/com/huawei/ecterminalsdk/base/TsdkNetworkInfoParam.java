/*
 * Holds a server address with its SIP port, SIP transport mode and HTTPS port as public fields
 * with plain getters and setters. Its string form is meant for logs: the address and both ports
 * are passed through TsdkLogHelper.sensitiveInfoFilter, and get() is called on each result before
 * it is joined in.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkNetworkInfoParam {
    public int httpsServerPort;

    public String serverAddr;

    public int sipServerPort;

    public int sipTransportMode;

    public int getHttpsServerPort() {
        return httpsServerPort;
    }

    public String getServerAddr() {
        return serverAddr;
    }

    public int getSipServerPort() {
        return sipServerPort;
    }

    public int getSipTransportMode() {
        return sipTransportMode;
    }

    public void setHttpsServerPort(int httpsServerPort) {
        this.httpsServerPort = httpsServerPort;
    }

    public void setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
    }

    public void setSipServerPort(int sipServerPort) {
        this.sipServerPort = sipServerPort;
    }

    public void setSipTransportMode(int sipTransportMode) {
        this.sipTransportMode = sipTransportMode;
    }

    @Override
    public String toString() {
        // The two int ports go through the same filter as the address string; sipTransportMode is
        // the only field appended without the filter.
        return "TsdkNetworkInfoParam{" + "serverAddr='" + TsdkLogHelper
                .sensitiveInfoFilter(serverAddr).get() + '\'' + ", sipTransportMode=" + sipTransportMode + ", sipServerPort="
                + TsdkLogHelper.sensitiveInfoFilter(sipServerPort).get() + ", httpsServerPort="
                + TsdkLogHelper.sensitiveInfoFilter(httpsServerPort).get() + '}';
    }
}
