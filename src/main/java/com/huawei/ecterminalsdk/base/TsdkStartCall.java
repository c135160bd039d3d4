/*
 * Builds a call request from the callee number, an int video flag and the callee name; the nested
 * Response shapes the reply as a result code plus a callId.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkStartCall implements TsdkCmdBase{

    public int cmd = 67537;
    public String description = "tsdk_start_call";
    public Param param;

    public TsdkStartCall(String calleeNum, int isVideo, String calleeName){
        param = new Param();
        param.calleeNumber = calleeNum;
        param.isVideo = isVideo;
        param.calleeName = calleeName;
    }

    /**
     * Response is a non-static inner class, so creating one in Java needs an enclosing
     * TsdkStartCall instance.
     */
    public class Response {
        public int result;
        public RspParam param;

        public class RspParam{
            public int callId;
        }
    }

    public static class Param{
        public String calleeNumber;
        public int isVideo;
        public String calleeName;
    }
}
