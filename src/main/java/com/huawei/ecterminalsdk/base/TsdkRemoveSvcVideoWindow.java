/*
 * Command object pairing a call ID with a list of TsdkSvcVideoWndInfo; the list is stored by
 * reference, so edits the caller makes afterwards are seen through param.window.
 */
package com.huawei.ecterminalsdk.base;

import java.util.ArrayList;

public class TsdkRemoveSvcVideoWindow implements TsdkCmdBase {
    public int cmd = 67580;

    public String description = "tsdk_remove_svc_video_window";

    public Param param;

    public TsdkRemoveSvcVideoWindow(int callId, ArrayList<TsdkSvcVideoWndInfo> wndInfoList) {
        param = new TsdkRemoveSvcVideoWindow.Param();
        param.callId = callId;
        param.window = wndInfoList;
    }

    public static class Param {
        public int callId;

        public ArrayList<TsdkSvcVideoWndInfo> window;
    }
}
