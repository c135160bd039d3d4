/*
 * Request to join a conference by number: the constructor stores the join number, the video flag
 * and a TsdkConfJoinParam in Param, and Response returns the call ID.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 加入会议
 */
public class TsdkJoinConference implements TsdkCmdBase {
    public int cmd = 0x10BBC;
    /**
     * 命令描述
     */
    public String description = "tsdk_join_conference";
    public Param param;

    public TsdkJoinConference(String joinNumber, int isVideoJoin, TsdkConfJoinParam confJoinParam) {
        this.param = new Param();
        this.param.joinNumber = joinNumber;
        this.param.isVideoJoin = isVideoJoin;
        this.param.confJoinParam = confJoinParam;
    }

    public static class Param {
        public String joinNumber;
        public int isVideoJoin;
        public TsdkConfJoinParam confJoinParam;
    }

    public class Response {
        public int result;
        /**
         * The fully qualified type names the same RspParam declared just below.
         */
        public TsdkJoinConference.Response.RspParam param;

        public class RspParam {
            public int callId;
        }
    }
}
