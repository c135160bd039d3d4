/*
 * Wraps a single int, enableReportedNumber, in a public field with a plain getter and setter.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkConfEnableReportedNum {
    public int enableReportedNumber;

    public int getEnableReportedNumber() {
        return enableReportedNumber;
    }

    public void setEnableReportedNumber(int enableReportedNumber) {
        this.enableReportedNumber = enableReportedNumber;
    }
}
