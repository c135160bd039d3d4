/*
 * Wraps a TsdkLoginChangePasswordParam in a command object with fixed cmd and description values,
 * nested inside Param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 修改密码接口.
 */
public class TsdkChangePassword implements TsdkCmdBase {
    /**
     * 命令类型.
     */
    public int cmd = 66540;
    /**
     * 命令描述.
     */
    public String description = "tsdk_change_password";

    public Param param;

    /**
     * Param is always created here, so param is non-null after construction.
     */
    public TsdkChangePassword(TsdkLoginChangePasswordParam changePasswordParam) {
        param = new Param();
        param.changePasswordParam = changePasswordParam;
    }

    public static class Param {
        public TsdkLoginChangePasswordParam changePasswordParam;
    }
}
