/*
 * Packs a call ID and render info into a Param, which sits beside a fixed command code and
 * description.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetVideoRender implements TsdkCmdBase{

    public int cmd = 67568;
    public String description = "tsdk_set_video_render";
    public Param param;

    public TsdkSetVideoRender(int callID, TsdkVideoRenderInfo videoRenderInfo){
        param = new Param();
        param.callId = callID;
        // Stores the reference itself, so later edits to videoRenderInfo show through param.
        param.videoRender = videoRenderInfo;
    }

    public static class Param{
        public int callId;
        public TsdkVideoRenderInfo videoRender;
    }
}
