/*
 * Pairs a call ID with an ArrayList of SVC window settings in a Param, beside a fixed command code
 * and description.
 */
package com.huawei.ecterminalsdk.base;

import java.util.ArrayList;

public class TsdkUpdateSvcVideoWindow implements TsdkCmdBase{
    public int cmd = 67581;
    public String description = "tsdk_update_svc_video_window";
    public Param param;

    public TsdkUpdateSvcVideoWindow(int callId, ArrayList<TsdkSvcVideoWndInfo> svcWindow){
        param = new Param();
        param.callId = callId;
        // Keeps the caller's list itself, not a copy.
        param.window = svcWindow;
    }

    public static class Param{
        public int callId;
        public ArrayList<TsdkSvcVideoWndInfo> window;
    }
}
