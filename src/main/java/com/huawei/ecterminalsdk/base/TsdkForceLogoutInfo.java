/*
 * Stores a forced-logout reason as the int index of a TsdkForceLogoutReason. Both the setter and
 * the one-argument constructor call getIndex on the enum, so a null reason throws
 * NullPointerException.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkForceLogoutInfo {
    public int reason;

    public int getReason() {
        return reason;
    }

    public void setReason(TsdkForceLogoutReason reason) {
        this.reason = reason.getIndex();
    }

    @Override
    public String toString() {
        return "TsdkForceLogoutInfo{" + "reason=" + reason + '}';
    }

    public TsdkForceLogoutInfo(){ }

    public TsdkForceLogoutInfo(TsdkForceLogoutReason reason){
        this.reason = reason.getIndex();
    }
}
