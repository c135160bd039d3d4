/*
 * Command object for ending a call: the constructor stores the call id in a Param beside a fixed
 * command code and description.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkEndCall implements TsdkCmdBase{
    public int cmd = 67539;

    public String description = "tsdk_end_call";

    public static class Param {
        public int callId;
    }

    public Param param;

    public TsdkEndCall(int callId) {
        this.param = new Param();
        this.param.callId = callId;
    }
}
