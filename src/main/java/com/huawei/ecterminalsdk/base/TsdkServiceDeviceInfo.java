/*
 * Carries a single int flag, hasAiServer, with a plain getter and setter and a toString that
 * prints its value in quotes.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkServiceDeviceInfo {
    public int hasAiServer;

    public int getHasAiServer() {
        return this.hasAiServer;
    }

    public void setHasAiServer(int hasAiServer) {
        this.hasAiServer = hasAiServer;
    }

    public String toString() {
        return "TsdkServiceDeviceInfo{, hasAiServer=\'" + this.hasAiServer + '\'' + '}';
    }
}
