/*
 * Describes one conference attendee: number, display name, an int terminal type, and a rate kept
 * as a String. Plain accessors fill it, and toString filters the identifying fields.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 会议与会者信息.
 */
public class TsdkConfAttendeeInfo {
    /**
     * 与会者号码.
     */
    public String number;
    /**
     * 与会者显示名称.
     */
    public String displayName;
    /**
     * 与会者终端类型.
     */
    public int terminalType;
    /**
     * 与会者码率.
     */
    public String terminalRate;

    /**
     * 获取与会者显示名称.
     *
     * @return 与会者显示名称
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * 获取与会者号码.
     *
     * @return 与会者号码
     */
    public String getNumber() {
        return number;
    }

    /**
     * 与会者码率.
     *
     * @return 与会者码率
     */
    public String getTerminalRate() {
        return terminalRate;
    }

    /**
     * 获取与会者终端类型.
     *
     * @return 与会者终端类型
     */
    public int getTerminalType() {
        return terminalType;
    }

    /**
     * 与会者显示名称.
     *
     * @param displayName 与会者显示名称
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * 与会者号码.
     *
     * @param number 与会者号码
     */
    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * 与会者码率.
     *
     * @param terminalRate 与会者码率
     */
    public void setTerminalRate(String terminalRate) {
        // The rate is held as text, so no numeric check applies and any string, null included, is
        // stored.
        this.terminalRate = terminalRate;
    }

    /**
     * 设置与会者终端类型.
     *
     * @param terminalType 与会者终端类型
     */
    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    @Override
    public String toString() {
        // number and displayName pass through TsdkLogHelper.sensitiveInfoFilter only when
        // non-null; a null prints as null inside the quotes without calling the filter.
        // terminalType and terminalRate print unfiltered, and terminalRate, though a String, is
        // not quoted.
        return "TsdkConfAttendeeInfo{" +
                "number='" + (number == null ? "null" : TsdkLogHelper.sensitiveInfoFilter(number).get()) + '\'' +
                ", displayName='" + (displayName == null ? "null" : TsdkLogHelper.sensitiveInfoFilter(displayName).get())
                + '\'' + ", terminalType=" + terminalType +
                ", terminalRate=" + terminalRate +
                '}';
    }
}
