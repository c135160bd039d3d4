/*
 * Builds the command that sets the video orientation for a call, pairing the call id with a
 * TsdkVideoOrient object and a send rotation.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetVideoOrient implements TsdkCmdBase {
    public int cmd = 67546;
    public String description = "tsdk_set_video_orient";
    public TsdkSetVideoOrient.Param param;

    public TsdkSetVideoOrient(int callId, TsdkVideoOrient videoOrient, int videoSendRotation) {
        this.param = new TsdkSetVideoOrient.Param();
        this.param.callId = callId;
        this.param.videoOrient = videoOrient;
        // videoSendRotation is stored under the generic name index, and videoOrient is kept as the
        // object reference rather than converted to a code.
        this.param.index = videoSendRotation;
    }

    public static class Param {
        public int callId;
        public TsdkVideoOrient videoOrient;
        public int index;

        public Param() {
        }
    }
}
