/*
 * Command with a fixed code and description but no Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkUninit implements TsdkCmdBase{
    public int cmd = 65539;
    public String description = "tsdk_uninit";
}
