/*
 * Describes a failure by reason code and text, the remaining retry count and a lock interval, each
 * set and read through plain accessors and printed by toString.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkFailedInfo {
    public int reasonCode;

    public String reasonDescription;

    public int residualRetryTimes;

    /**
     * Stored independently of residualRetryTimes, since no code here derives one from the other.
     */
    public int lockInterval;

    public int getLockInterval() {
        return lockInterval;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public String getReasonDescription() {
        return reasonDescription;
    }

    public int getResidualRetryTimes() {
        return residualRetryTimes;
    }

    public void setLockInterval(int lockInterval) {
        this.lockInterval = lockInterval;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setReasonDescription(String reasonDescription) {
        this.reasonDescription = reasonDescription;
    }

    public void setResidualRetryTimes(int residualRetryTimes) {
        this.residualRetryTimes = residualRetryTimes;
    }

    /**
     * reasonDescription is appended between single quotes exactly as held, with no filter call, so
     * a null description prints as 'null'.
     */
    @Override
    public String toString() {
        return "TsdkFailedInfo{" + "reasonCode=" + reasonCode + ", reasonDescription='"
                               + reasonDescription + '\'' + ", residualRetryTimes=" + residualRetryTimes
                               + ", lockInterval=" + lockInterval + '}';
    }
}
