/*
 * Holds the access number and password used to join a conference, with plain accessors.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkConfJoinParam {
    public String accessNumber;
    public String confPassword;

    public TsdkConfJoinParam() {
    }

    public String getAccessNumber() {
        return accessNumber;
    }

    public String getConfPassword() {
        return confPassword;
    }

    public void setAccessNumber(String accessNumber) {
        this.accessNumber = accessNumber;
    }

    public void setConfPassword(String confPassword) {
        this.confPassword = confPassword;
    }

    @Override
    public String toString() {
        // Prints only the access number, passed through sensitiveInfoFilter; confPassword never
        // appears in the output.
        return "TsdkConfJoinParam{" + "accessNumber='" + TsdkLogHelper.sensitiveInfoFilter(accessNumber).get() + '\'' + '}';
    }
}
