/*
 * Packages an add-SVC-video-window request: a fixed command code and label, plus a Param with the
 * call id and the window list.
 */
package com.huawei.ecterminalsdk.base;

import java.util.ArrayList;

/**
 *tsdk_add_svc_video_window CMD.
 */
public class TsdkAddSvcVideoWindow implements TsdkCmdBase {
    public int cmd = 0x107fb;
    public String description = "tsdk_add_svc_video_window";
    public Param param;

    public TsdkAddSvcVideoWindow(int callId, ArrayList<TsdkSvcVideoWndInfo> window) {
        param = new Param();
        param.callId = callId;
        // Keeps the caller's list itself, not a copy.
        param.window = window;
    }

    public static class Param {
        public int callId;
        public ArrayList<TsdkSvcVideoWndInfo> window;
    }
}
