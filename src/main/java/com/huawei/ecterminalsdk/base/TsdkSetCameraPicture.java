/*
 * Builds a command that sets a picture file for a call's camera, pairing callId with a file path
 * in Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetCameraPicture implements TsdkCmdBase {
    public int cmd = 67571;
    public String description = "tsdk_set_camera_picture";
    public TsdkSetCameraPicture.Param param;

    public TsdkSetCameraPicture(int callId, String filePath) {
        this.param = new TsdkSetCameraPicture.Param();
        this.param.callId = callId;
        // The filePath argument is stored as Param.fileName, the name the payload exposes.
        this.param.fileName = filePath;
    }

    public static class Param {
        public int callId;
        public String fileName;

        public Param() {
        }
    }
}
