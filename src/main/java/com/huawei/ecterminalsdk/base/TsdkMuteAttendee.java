/*
 * Command object for tsdk_mute_attendee. The constructor fixes the command code and description
 * and copies the conference handle, user id and mute flag into a new Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkMuteAttendee implements TsdkCmdBase
{
    /**
     * tsdk mute attendee对应的枚举类型值
     */
    public int cmd;
    
    /**
     * tsdk mute attendee函数
     */
    public String description;
    
    /**
     * tsdk mute attendee函数的入参内容
     */
    public Param param;
    
    public TsdkMuteAttendee (int confHandle, int userId, int isMute)
    {
        cmd = 68552;
        description = "tsdk_mute_attendee";
        
        // 输入参数
        param = new Param();
        param.confHandle = confHandle;
        param.userId = userId;
        // isMute is an int, not a boolean, and is stored unchanged.
        param.isMute = isMute;
    }
    
    /**
     * tsdk mute attendee函数的入参内容类
     * <p>
     * 
     */
    public static class Param
    {
        public int confHandle;
        public int userId;
        public int isMute;
    }
}
