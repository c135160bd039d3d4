/*
 * Command object that copies a conference handle and a password string into a new Param; the
 * password is kept as given, with no check for null or empty.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkRequestChairman implements TsdkCmdBase {
    public int cmd = 68557;

    public String description = "tsdk_request_chairman";

    public Param param;

    public TsdkRequestChairman(int confHandle, String password) {
        param = new TsdkRequestChairman.Param();
        param.confHandle = confHandle;
        param.password = password;

    }

    public static class Param {
        public int confHandle;

        public String password;
    }
}
