/*
 * Request to hang up one attendee; the constructor records the conference, by handle, and the
 * user, by ID, in Param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 挂断与会者
 */
public class TsdkHangUpAttendee implements TsdkCmdBase {
    public int cmd = 0x10BC6;
    /**
     * 命令描述
     */
    public String description = "tsdk_hang_up_attendee";
    public Param param;

    public TsdkHangUpAttendee(int confHandle, int userId) {
        this.param = new Param();
        this.param.confHandle = confHandle;
        this.param.userId = userId;
    }

    public static class Param {
        public int confHandle;
        public int userId;
    }
}
