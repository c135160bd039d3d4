package com.huawei.ecterminalsdk.models;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the result code (0 = OK) and reason that many events carry.
 */
public class TsdkCommonResult {
    public int result;
    public String reasonDescription;

    public TsdkCommonResult(int result, String reasonDescription) {
        this.result = result;
        this.reasonDescription = reasonDescription;
    }

    public int getResult() {
        return result;
    }

    public String getReasonDescription() {
        return reasonDescription;
    }

    @Override
    public String toString() {
        return "{result=" + result + ", reasonDescription=" + reasonDescription + "}";
    }
}
