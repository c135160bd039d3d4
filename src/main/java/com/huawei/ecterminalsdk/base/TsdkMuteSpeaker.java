package com.huawei.ecterminalsdk.base;

public class TsdkMuteSpeaker implements TsdkCmdBase
{
    /**
     * tsdk mute speaker对应的枚举类型值
     */
    public int cmd;
    
    /**
     * tsdk mute speaker函数
     */
    public String description;
    
    /**
     * tsdk mute speaker函数的入参内容
     */
    public Param param;

    /**
     * This has the same shape as TsdkMuteMic, with a callId and an int flag, but it uses a
     * different fixed command code and description.
     */
    public TsdkMuteSpeaker(int callId, int isMute)
    {
        cmd = 67573;
        description = "tsdk_mute_speaker";
        param = new Param();
        param.callId = callId;
        param.isMute = isMute;
    }
    
    /**
     * tsdk mute speaker函数的入参内容类
     * <p>
     * 
     */
    public static class Param
    {
        public int callId;
        public int isMute;
    }
    
}
