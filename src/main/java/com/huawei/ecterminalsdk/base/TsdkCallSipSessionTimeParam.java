/*
 * Holds the three integer settings for SIP session keep-alive, set either by the constructors or
 * by the setters. The fields are also public, so callers can assign them directly, and nothing
 * here checks the values.
 */
package com.huawei.ecterminalsdk.base;

/**
 * sip会话保活参数.
 */
public class TsdkCallSipSessionTimeParam {
    /**
     * 是否开启会话保活.
     */
    public int enableSessionTime;
    /**
     * 会话保活时间间隔.
     */
    public int keepAlive;
    /**
     * 会话保活时长.
     */
    public int sessionTime;

    /**
     * Delegates to the three-argument constructor, so a default instance has enableSessionTime 1,
     * keepAlive 45 and sessionTime 300.
     */
    public TsdkCallSipSessionTimeParam() {
        this(1, 45, 300);
    }

    public TsdkCallSipSessionTimeParam(int enableSessionTime, int keepAlive, int sessionTime) {
        this.enableSessionTime = enableSessionTime;
        this.keepAlive = keepAlive;
        this.sessionTime = sessionTime;
    }

    public int getEnableSessionTime() {
        return enableSessionTime;
    }

    public int getKeepAlive() {
        return keepAlive;
    }

    public int getSessionTime() {
        return sessionTime;
    }

    public void setEnableSessionTime(int enableSessionTime) {
        this.enableSessionTime = enableSessionTime;
    }

    public void setKeepAlive(int keepAlive) {
        this.keepAlive = keepAlive;
    }

    public void setSessionTime(int sessionTime) {
        this.sessionTime = sessionTime;
    }

    @Override
    public String toString() {
        return "TsdkCallSipSessionTimeParam{" + "enableSessionTime=" + enableSessionTime + ", keepAlive=" + keepAlive
                + ", sessionTime=" + sessionTime + '}';
    }
}
