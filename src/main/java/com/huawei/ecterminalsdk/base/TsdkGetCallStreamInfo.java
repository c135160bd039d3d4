/*
 * Request for the media stream statistics of one call: the constructor puts the call ID into
 * Param, and the nested Response holds a result code plus a TsdkCallStreamInfo.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkGetCallStreamInfo implements TsdkCmdBase {
    public int cmd = 0x107F6;
    /**
     * 命令描述
     */
    public String description = "tsdk_get_call_stream_info";
    public Param param;

    public TsdkGetCallStreamInfo(int callId) {
        this.param = new Param();
        this.param.callId = callId;
    }

    public static class Param {
        /** 呼叫ID */
        public int callId;
    }

    public class Response {
        public int result;
        public RspParam param;
        public class RspParam {
            public TsdkCallStreamInfo callStreamInfo;
        }
    }
}
