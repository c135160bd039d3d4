/*
 * Request object for fetching CA information, made of a fixed command code, a name and a Param
 * that carries no fields.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 获取Ca信息
 */
public class TsdkGetCaInfo {
    /**
     * 命令
     */
    public int cmd = 0x10FA6;
    /**
     * 命令描述
     */
    public String description = "tsdk_get_ca_info";
    public Param param;

    public TsdkGetCaInfo() {
        param = new Param();
    }

    public static class Param {
    }
}
