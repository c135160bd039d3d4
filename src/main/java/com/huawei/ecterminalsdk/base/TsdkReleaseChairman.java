/*
 * Command object whose constructor stores a single conference handle in a new Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkReleaseChairman implements TsdkCmdBase {
    public int cmd = 68558;

    public String description = "tsdk_release_chairman";

    public Param param;

    public TsdkReleaseChairman(int confHandle) {
        param = new TsdkReleaseChairman.Param();
        param.confHandle = confHandle;
    }

    public static class Param {
        public int confHandle;
    }
}
