/*
 * Request to leave a conference; the constructor stores the conference handle in Param, and that
 * handle is the only input.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 离开会议
 */
public class TsdkLeaveConference implements TsdkCmdBase {
    public int cmd = 0x10BBF;
    /**
     * 命令描述
     */
    public String description = "tsdk_leave_conference";
    public Param param;

    public TsdkLeaveConference(int confHandle) {
        this.param = new Param();
        this.param.confHandle = confHandle;
    }

    public static class Param {
        public int confHandle;
    }
}
