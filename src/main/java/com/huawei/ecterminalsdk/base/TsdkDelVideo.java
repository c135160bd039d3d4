/*
 * Command object whose constructor wraps a call id in a Param next to a fixed command code and
 * description.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDelVideo  implements TsdkCmdBase{
    public int cmd = 67543;

    public String description = "tsdk_del_video";

    public static class Param {
        public int callId;
    }

    public Param param;

    public TsdkDelVideo(int callId){
        this.param = new Param();
        this.param.callId = callId;
    }
}
