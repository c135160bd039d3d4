/*
 * Request for the VMR list, carrying a command code, a name and an empty Param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 获取VMR列表
 */
public class TsdkGetVmrList implements TsdkCmdBase {
    public int cmd = 0x10C10;
    /**
     * 命令描述
     */
    public String description = "tsdk_get_vmr_list";
    public Param param;

    public TsdkGetVmrList() {
        this.param = new Param();
    }

    public static class Param {
    }
}
