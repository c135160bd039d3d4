/*
 * Request to lock or unlock a conference; the constructor stores the conference handle and the
 * isLock flag, an int rather than a boolean, in Param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 锁定会议
 */
public class TsdkLockConference implements TsdkCmdBase {
    public int cmd = 0x10BC3;
    /**
     * 命令描述
     */
    public String description = "tsdk_lock_conference";
    public Param param;

    public TsdkLockConference(int confHandle, int isLock) {
        this.param = new Param();
        this.param.confHandle = confHandle;
        this.param.isLock = isLock;
    }

    public static class Param {
        public int confHandle;
        public int isLock;
    }
}
