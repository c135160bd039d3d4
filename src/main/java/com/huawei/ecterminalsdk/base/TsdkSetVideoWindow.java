/*
 * Bundles a window count, a call ID and a window list into a Param, beside a fixed command code
 * and description.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkSetVideoWindow implements TsdkCmdBase{
    public int cmd = 67541;
    public String description = "tsdk_set_video_window";
    public Param param;

    public TsdkSetVideoWindow(int count, int callID, List<TsdkVideoWndInfo> windows){
        param = new Param();
        // count is kept as given; nothing here checks it against windows.size().
        param.count = count;
        param.callId = callID;
        param.window = windows;
    }

    public static class Param{
        public int count;
        public int callId;
        public List<TsdkVideoWndInfo> window;
    }
}
