/*
 * Holds a server address string with an IP version number; it can be built with both values or
 * empty and filled through setters.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 服务器地址
 */
public class TsdkServerAddr {
    /**
     * IP版本
     */
    public int enIpVer;

    /**
     * ipv4地址, ipv6地址使用逗号分隔
     */
    public String ipAddr;

/**
     * 构造方法
     *
     * @param ipVer    IP版本
     * @param ipServer ipv4地址, ipv6地址使用逗号分隔
     */
    public TsdkServerAddr(int ipVer, String ipServer) {
        enIpVer = ipVer;
        ipAddr = ipServer;
    }

    /**
     * Leaves enIpVer at 0 and ipAddr null until the setters are called.
     */
    public TsdkServerAddr() {

    }

    public int getEnIpVer() {
        return enIpVer;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public void setEnIpVer(int value) {
        this.enIpVer = value;
    }

    public void setIpAddr(String value) {
        this.ipAddr = value;
    }
}
