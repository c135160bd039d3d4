/*
 * Builds the command that sets the capture rotation for one camera in a call, packing call id,
 * camera index and rotation into Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetCaptureRotation implements TsdkCmdBase {
    public int cmd = 67569;
    public String description = "tsdk_set_capture_rotation";
    public TsdkSetCaptureRotation.Param param;

    public TsdkSetCaptureRotation(int callId, int cameraIndex, int rotation) {
        this.param = new TsdkSetCaptureRotation.Param();
        this.param.callId = callId;
        this.param.cameraIndex = cameraIndex;
        // rotation is stored as captureRotation, and no range check is made on it here.
        this.param.captureRotation = rotation;
    }

    public static class Param {
        public int callId;
        public int cameraIndex;
        public int captureRotation;

        public Param() {
        }
    }
}
