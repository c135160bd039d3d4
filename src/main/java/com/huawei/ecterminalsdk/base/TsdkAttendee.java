/*
 * Pairs an attendee's status with its base details; either half may be null, because the default
 * constructor leaves both unset.
 */
package com.huawei.ecterminalsdk.base;

/**
 *The attendee struct.
 */
public class TsdkAttendee {
    public TsdkAttendeeStatusInfo statusInfo;
    public TsdkAttendeeBaseInfo baseInfo;

    public TsdkAttendee() {
    }

    /**
     * Keeps both objects by reference, not as copies.
     */
    public TsdkAttendee(TsdkAttendeeStatusInfo statusInfo, TsdkAttendeeBaseInfo baseInfo) {
        this.statusInfo = statusInfo;
        this.baseInfo = baseInfo;
    }

    public TsdkAttendeeBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public TsdkAttendeeStatusInfo getStatusInfo() {
        return statusInfo;
    }

    public void setBaseInfo(TsdkAttendeeBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setStatusInfo(TsdkAttendeeStatusInfo statusInfo) {
        this.statusInfo = statusInfo;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TsdkAttendee{");
        // The null checks print the word null instead of throwing, and each nested toString
        // applies its own filtering to its sensitive fields.
        sb.append("statusInfo=").append(null == this.statusInfo ? "null" : this.statusInfo.toString());
        sb.append(", baseInfo=").append(null == this.baseInfo ? "null" : this.baseInfo.toString());
        sb.append('}');
        return sb.toString();
    }
}
