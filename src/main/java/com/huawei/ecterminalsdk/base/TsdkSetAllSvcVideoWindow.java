/*
 * Builds the command that applies an all-svc video window layout to one call. It packs callId and
 * the TsdkAllSvcVideoWindow object into a fresh Param, next to the command code and name.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetAllSvcVideoWindow implements TsdkCmdBase {
    public String description = "tsdk_set_all_svc_video_windows";
    public int cmd = 67587;
    public TsdkSetAllSvcVideoWindow.Param param;

    public TsdkSetAllSvcVideoWindow(int callId, TsdkAllSvcVideoWindow videoWindow) {
        this.param = new TsdkSetAllSvcVideoWindow.Param();
        this.param.callId = callId;
        // The window object is stored by reference; a later change to it by the caller shows up in
        // this Param.
        this.param.window = videoWindow;
    }

    public static class Param {
        public int callId;
        public TsdkAllSvcVideoWindow window;

        public Param() {
        }
    }
}
