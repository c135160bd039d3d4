/*
 * Builds the command object that cancels a scheduled conference by its ID, with fixed cmd and
 * description values.
 */
package com.huawei.ecterminalsdk.base;

/**
 * ID号码取消预约会议.
 */
public class TsdkCancelConference implements TsdkCmdBase {
    /**
     * 命令类别.
     */
    public int cmd = 68627;
    /**
     * 命令说明.
     */
    public String description = "tsdk_cancel_conference";
    /**
     * 命令参数.
     */
    public Param param;

    /**
     * 取消预约会议.
     *
     * @param confId 会议ID
     */
    public TsdkCancelConference(String confId) {
        // Param is created here, so param is non-null after construction.
        param = new Param();
        param.confId = confId;
    }

    public static class Param {
        /**
         * ID号码.
         */
        public String confId;
    }
}
