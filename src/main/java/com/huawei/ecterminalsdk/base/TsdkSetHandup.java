/*
 * Builds the hand-up command for a conference, carrying the conference handle, a user id and a
 * hand-up flag in Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetHandup implements TsdkCmdBase {
    public int cmd = 68553;
    public String description = "tsdk_set_handup";
    public Param param;

    /**
     * The argument order is confHandle, isHandup, userId, which differs from the field order in
     * Param. Swapping the last two ints still compiles.
     */
    public TsdkSetHandup(int confHandle, int isHandup, int userId) {
        this.param = new TsdkSetHandup.Param();
        this.param.confHandle = confHandle;
        param.isHandup = isHandup;
        param.userId = userId;
    }

    public static class Param {
        public int confHandle;
        public int userId;
        public int isHandup;

        public Param() {
        }
    }
}
