/*
 * Packages an add-video request as a fixed command code, its label and a Param holding only the
 * call id.
 */
package com.huawei.ecterminalsdk.base;

/**
 *tsdk_add_video CMD.
 */
public class TsdkAddVideo implements TsdkCmdBase {
    public int cmd = 0x107d6;
    public String description = "tsdk_add_video";
    public Param param;

    public TsdkAddVideo(int callId) {
        param = new Param();
        param.callId = callId;
    }

    public static class Param {
        public int callId;
    }
}
