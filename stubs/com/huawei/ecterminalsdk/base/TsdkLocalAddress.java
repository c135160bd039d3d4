package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the local IP address setting.
 */
public class TsdkLocalAddress {
    public String ipAddress;

    public TsdkLocalAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getIpAddress() {
        return ipAddress;
    }
}
