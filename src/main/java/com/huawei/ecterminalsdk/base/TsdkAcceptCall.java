/*
 * Packages an accept-call request as a command object: the constructor puts the call id and the
 * video flag into a new Param, which sits beside a fixed command code and its text label.
 */
package com.huawei.ecterminalsdk.base;

/**
 *tsdk_accept_call CMD.
 */
public class TsdkAcceptCall implements TsdkCmdBase {
    public Param param;
    public int cmd = 0x107d2;
    public String description = "tsdk_accept_call";

    /**
     *Constructor method.
     *
     * @param call_id call_id
     * @param isVideo isVideo
     */
    public TsdkAcceptCall(int call_id, int isVideo) {
        // Each instance gets its own Param, so changing one command's fields does not affect
        // another command.
        param = new Param();
        param.callId = call_id;
        param.isVideo = isVideo;
    }

    public static class Param {
        public int callId;
        public int isVideo;
    }
}
