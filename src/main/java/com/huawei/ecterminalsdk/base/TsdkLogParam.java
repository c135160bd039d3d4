/*
 * Holds log output settings: the directory path, the size of each file in KB, the number of files
 * and the level. The level is stored as the int index of a TsdkLogLevel, converted on the way in
 * by the constructor and setLevel; getLevel returns that raw int. toString passes the path through
 * TsdkLogHelper.sensitiveInfoFilter, so only a masked form is printed.
 */
package com.huawei.ecterminalsdk.base;

import java.lang.ref.SoftReference;

/**
 * C核日志配置参数
 * <p>
 * 
 */
public class TsdkLogParam
{
    /**
     * C核日志存储路径
     */
    public String path;
    
    /**
     * C核单个日志文件大小（单位：KB）
     */
    public int maxSizeKb;
    
    /**
     * C核日志文件个数
     */
    public int fileCount;
    
    /**
     * C核日志等级
     */
    public int level;
    
    /**
     * TsdkLogParam 的构造方法
     */
    public TsdkLogParam()
    {
        
    }
    
    /**
     * TsdkLogParam 的构造方法
     * 
     * @param path 日志路径
     * @param maxSizeKb 单个日志文件大小(KB)
     * @param fileCount 日志文件个数
     * @param level 日志等级
     */
    public TsdkLogParam(String path, int maxSizeKb, int fileCount, TsdkLogLevel level)
    {
        this.path = path;
        this.maxSizeKb = maxSizeKb;
        this.fileCount = fileCount;
        // A null level throws NullPointerException here, because getIndex is called on it;
        // TSDK_E_LOG_DEBUG is stored as 3.
        this.level = level.getIndex();
    }
    
    public int getFileCount()
    {
        return fileCount;
    }
    
    /**
     * 
     *
     * @return 日志等级
     */
    public int getLevel()
    {
        return level;
    }
    
    /**
     * 
     *
     * @return  日志最大存储大小
     */
    public int getMaxSizeKb()
    {
        return maxSizeKb;
    }
    
    /**
     *
     *
     * @return 日志路径
     */
    public String getPath()
    {
        return path;
    }
    
    public void setFileCount(int fileCount)
    {
        this.fileCount = fileCount;
    }
    
    /**
     * 
     *
     * @param level 日志等级
     */
    public void setLevel(TsdkLogLevel level)
    {
        this.level = level.getIndex();
    }
    
    /**
     *
     *
     * @param maxSizeKb  日志最大存储大小
     */
    public void setMaxSizeKb(int maxSizeKb)
    {
        this.maxSizeKb = maxSizeKb;
    }
    
    /**
     *
     *
     * @param path 日志路径
     */
    public void setPath(String path)
    {
        this.path = path;
    }
    
    @Override
    public String toString()
    {
        SoftReference<String> clonePath = TsdkLogHelper.sensitiveInfoFilter(path);
        return "TsdkLogParam{" + "path='" + clonePath.get() + '\'' + ", maxSizeKb=" + maxSizeKb + ", fileCount="
                + fileCount + ", level=" + level + '}';
    }
    
}
