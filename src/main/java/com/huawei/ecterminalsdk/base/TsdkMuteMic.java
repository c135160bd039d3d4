package com.huawei.ecterminalsdk.base;

public class TsdkMuteMic implements TsdkCmdBase
{
    /**
     * tsdk mute mic对应的枚举类型值
     */
    public int cmd;
    
    /**
     * tsdk mute mic函数
     */
    public String description;
    
    /**
     * tsdk mute mic函数的入参内容
     */
    public Param param;

    /**
     * This command is addressed by callId, not by a conference handle. The int isMute flag is
     * stored as given, next to the fixed code and description.
     */
    public TsdkMuteMic(int callId, int isMute)
    {
        cmd = 67547;
        description = "tsdk_mute_mic";
        param = new Param();
        param.callId = callId;
        param.isMute = isMute;
    }
    
    /**
     * tsdk mute mic函数的入参内容类
     * <p>
     * 
     */
    public static class Param
    {
        public int callId;
        public int isMute;
    }
    
}
