/*
 * Request for the time zone list in a given language; the caller's integer language type is copied
 * into Param as is, with no range check.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 获取时区列表
 */
public class TsdkGetTimeZoneList implements TsdkCmdBase {
    public int cmd = 0x10C14;
    /**
     * 命令描述
     */
    public String description = "tsdk_evvovex_get_time_zone_list";
    public Param param;

    public TsdkGetTimeZoneList(int langueType) {
        this.param = new Param();
        this.param.langueType = langueType;
    }

    public static class Param {
        /**
         * 语言类型
         */
        public int langueType;
    }
}
