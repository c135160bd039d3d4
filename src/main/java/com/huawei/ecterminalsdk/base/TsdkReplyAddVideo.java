/*
 * Command object whose constructor copies an accept flag and a call ID into a new Param; isAccept
 * is an int, so its value is not checked or limited here.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkReplyAddVideo implements TsdkCmdBase {
    public int cmd = 67544;

    public String description = "tsdk_reply_add_video";

    public Param param;

    /**
     * 构造方法
     * @param isAccept 是否接受
     * @param callId   回复request add video请求的call ID
     */
    public TsdkReplyAddVideo(int isAccept, int callId) {
        param = new TsdkReplyAddVideo.Param();
        param.isAccept = isAccept;
        param.callId = callId;
    }

    public static class Param {
        public int isAccept;

        public int callId;
    }
}
