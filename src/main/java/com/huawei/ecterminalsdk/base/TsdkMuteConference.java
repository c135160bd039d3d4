/*
 * Command object for tsdk_mute_conference. The constructor sets a fixed command code and
 * description and stores the conference handle and int mute flag in a new Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkMuteConference implements TsdkCmdBase
{
    /**
     * tsdk mute conference对应的枚举类型值
     */
    public int cmd;
    
    /**
     * tsdk mute conference函数
     */
    public String description;
    
    /**
     * tsdk mute conference函数的入参内容
     */
    public Param param;

    public TsdkMuteConference(int confHandle, int isMute)
    {
        cmd = 68546;
        description = "tsdk_mute_conference";
        param = new Param();
        param.confHandle = confHandle;
        param.isMute = isMute;
    }
    
    /**
     * tsdk mute conference函数的入参内容类
     * <p>
     * 
     */
    public static class Param
    {
        public int confHandle;
        public int isMute;
    }
    
}
