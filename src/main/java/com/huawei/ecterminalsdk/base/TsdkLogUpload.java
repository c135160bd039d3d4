/*
 * Command object for tsdk_log_upload. The constructor fixes the command code and description and
 * wraps the given log path in a new Param holder.
 */
package com.huawei.ecterminalsdk.base;

/**
 *  tsdk_log_upload 接口日志收集命令实体类
 * <p>
 * 
 */
public class TsdkLogUpload implements TsdkCmdBase
{
    /**
     * tsdk_log_upload函数对应的枚举类型值
     */
    public int cmd;
    
    /**
     * tsdk日志收集命令
     */
    public String description;
    
    /**
     * tsdk_log_upload函数的入参内容
     */
    public Param param;
    
    public TsdkLogUpload(String logPath)
    {
        cmd = 69537;
        description = "tsdk_log_upload";
        param = new Param();
        param.logPath = logPath;
    }
    
    /**
     * tsdk_log_upload函数的入参内容类
     * <p>
     * 
     */
    public static class Param
    {
        public String logPath;
    }
    
}
