/*
 * Holds a server address and port with plain getters and setters.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkServerCfg {
    public String acServerAddr;
    public int ulServerPort;

    public String getAcServerAddr() {
        return acServerAddr;
    }

    public int getUlServerPort() {
        return ulServerPort;
    }

    public void setAcServerAddr(String acServerAddr) {
        this.acServerAddr = acServerAddr;
    }

    public void setUlServerPort(int ulServerPort) {
        this.ulServerPort = ulServerPort;
    }

    @Override
    public String toString() {
        // Both the address and the int port pass through TsdkLogHelper.sensitiveInfoFilter, and
        // get() is called on each result, before they are joined into the string.
        return "TsdkServerCfg{" + "acServerAddr='" + TsdkLogHelper.sensitiveInfoFilter(acServerAddr).get() + '\'' + ", ulServerPort="
            + TsdkLogHelper.sensitiveInfoFilter(ulServerPort).get() + '}';
    }
}
