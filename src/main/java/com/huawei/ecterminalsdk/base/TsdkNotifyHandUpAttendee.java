/*
 * Pairs an attendee's base info with its status info; both are public and settable, and either may
 * be null.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkNotifyHandUpAttendee {
    public TsdkAttendeeBaseInfo baseInfo;
    public TsdkAttendeeStatusInfo statusInfo;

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
        // Each part is null-checked, so a missing half prints as "null" instead of throwing;
        // status info is printed before base info.
        return "TsdkHandUpAttendee{" + "statusInfo=" + (statusInfo == null ? "null"
                : statusInfo.toString()) + ", baseInfo=" + (baseInfo == null ? "null"
                : baseInfo.toString()) + '}';
    }
}
