/*
 * Request to join a conference anonymously; the constructor wraps a TsdkConfAnonymousJoinParam in
 * Param, which is the command's only input.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 匿名加入会议
 */
public class TsdkJoinConferenceByAnonymous implements TsdkCmdBase {
    public int cmd = 0x10C06;
    /**
     * 命令描述
     */
    public String description = "tsdk_join_conference_by_anonymous";
    public Param param;

    public TsdkJoinConferenceByAnonymous(TsdkConfAnonymousJoinParam confJoinParam) {
        this.param = new Param();
        this.param.confJoinParam = confJoinParam;
    }

    public static class Param {
        public TsdkConfAnonymousJoinParam confJoinParam;
    }
}
