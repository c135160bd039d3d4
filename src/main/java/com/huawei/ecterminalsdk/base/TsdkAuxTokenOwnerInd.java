/*
 * Reports which attendee owns the auxiliary-stream token, split into a status part and a base
 * part.
 */
package com.huawei.ecterminalsdk.base;

/**
 *Auxiliary stream token owner indication.
 */
public class TsdkAuxTokenOwnerInd {
    /**
     * Both parts start null; only the setters fill them, since there is no constructor that takes
     * arguments.
     */
    public TsdkAttendeeStatusInfo statusInfo;
    public TsdkAttendeeBaseInfo baseInfo;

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
        final StringBuilder sb = new StringBuilder("TsdkAuxTokenOwnerInd{");
        // Prints null for a missing part instead of throwing, and the nested toString calls filter
        // their own sensitive fields.
        sb.append("statusInfo=").append(null == this.statusInfo ? "null" : this.statusInfo.toString());
        sb.append(", baseInfo=").append(null == this.baseInfo ? "null" : this.baseInfo.toString());
        sb.append('}');
        return sb.toString();
    }
}
