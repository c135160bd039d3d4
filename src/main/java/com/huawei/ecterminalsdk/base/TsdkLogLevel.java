/*
 * Maps log severity to the integer codes 0 (error) through 3 (debug). enumOf turns a code back
 * into a constant, and toString prints the code rather than the constant name.
 */
package com.huawei.ecterminalsdk.base;

/**
 * C核日志等级枚举
 * <p>
 * 
 */
public enum TsdkLogLevel
{
    /**
     * 错误级别
     */
    TSDK_E_LOG_ERROR(0),
    /**
     * 警告级别
     */
    TSDK_E_LOG_WARNING(1),
    /**
     * 信息级别
     */
    TSDK_E_LOG_INFO(2),
    /**
     * 调试级别
     */
    TSDK_E_LOG_DEBUG(3);
    
    private TsdkLogLevel(int index)
    {
        this.index = index;
    }
    
    /**
     * 索引与枚举类型映射
     * 
     * @param index 索引ID
     * @return 枚举类型
     */
    public static TsdkLogLevel enumOf(int index)
    {
        for (TsdkLogLevel value : TsdkLogLevel.values())
        {
            if (value.getIndex() == index)
            {
                return value;
            }
        }
        // Codes outside 0..3 return null, so callers must check the result.
        return null;
    }
    
    /**
     * 获取枚举索引
     * 
     * @return 枚举对应的索引
     */
    public int getIndex()
    {
        return index;
    }
    
    @Override
    public String toString()
    {
        return String.valueOf(index);
    }
    
    public int index;
}
