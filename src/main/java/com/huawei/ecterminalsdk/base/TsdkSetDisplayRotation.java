/*
 * Builds the command that sets the display rotation for a call's video window. It records the call
 * id, the rotation and the window type code in Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetDisplayRotation implements TsdkCmdBase {
    public int cmd = 67570;
    public String description = "tsdk_set_display_rotation";
    public Param param;

    public TsdkSetDisplayRotation(int callId, int rotation, TsdkVideoWndType videoWndType) {
        this.param = new Param();
        this.param.callId = callId;
        this.param.displayRotation = rotation;
        // When videoWndType is null, getIndex is skipped and windowType stays at its default of 0.
        if (videoWndType != null) {
            this.param.windowType = videoWndType.getIndex();
        }

    }

    public static class Param {
        public int callId;
        public int displayRotation;
        public int windowType;

        public Param() {
        }
    }
}
