/*
 * Request that initialises the SDK; the constructor places the caller's TsdkAppInfoParam in Param,
 * and it is the command's only input.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 初始化SDK
 */
public class TsdkInit implements TsdkCmdBase {
    public int cmd = 0x10002;
    /**
     * 命令描述
     */
    public String description = "tsdk_init";
    public Param param;

    public TsdkInit(TsdkAppInfoParam appInfo) {
        this.param = new Param();
        this.param.appInfo = appInfo;
    }

    public static class Param {
        public TsdkAppInfoParam appInfo;
    }
}
