/*
 * Command object that asks whether a scheduled conference has a password, keyed by an access
 * number held in Param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 检查预约会议密码存在状态.
 */
public class TsdkCheckConferencePwdExisted implements TsdkCmdBase {
    /**
     * 命令类型.
     */
    public int cmd = 68630;
    /**
     * 命令描述.
     */
    public String description = "tsdk_check_conference_pwd_existed";

    public Param param;

    /**
     * The access number is stored unchanged, null included.
     */
    public TsdkCheckConferencePwdExisted(String accessNumber) {
        param = new Param();
        param.accessNumber = accessNumber;
    }

    public static class Param {
        public String accessNumber;
    }
}
