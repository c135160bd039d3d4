/*
 * Reports the outcome of a conference operation as a reason code, a description and an operation
 * type. The type is taken as a TsdkConfOperationType but kept as its int index, which
 * TsdkConfOperationType.enumOf converts back.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkConfOperationResult {
    public int reasonCode;
    public String description;
    public int operationType;

    public TsdkConfOperationResult() {

    }

    /**
     * 构造函数.
     *
     * @param reasonCode 结果原因码
     * @param description  结果描述
     * @param operationType   操作类型
     */
    public TsdkConfOperationResult(int reasonCode, String description, TsdkConfOperationType operationType) {
        this.reasonCode = reasonCode;
        this.description = description;
        // getIndex on a null operationType throws NullPointerException here.
        // TSDK_E_CONF_LOCK_CONF, for example, is stored as 4.
        this.operationType = operationType.getIndex();
    }

    public String getDescription() {
        return description;
    }

    public int getOperationType() {
        return operationType;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Uses the same index conversion as the constructor and fails the same way on null.
     */
    public void setOperationType(TsdkConfOperationType operationType) {
        this.operationType = operationType.getIndex();
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    @Override
    public String toString() {
        // description is printed as is, without sensitiveInfoFilter, and operationType appears as
        // its number.
        return "TsdkConfOperationResult{" + "reasonCode=" + reasonCode + ", description='" + description + '\''
                + ", operationType=" + operationType + '}';
    }
}
