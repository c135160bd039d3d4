/*
 * Media send directions as the integer codes 0x00, 0x01, 0x02, 0x04 and 0x08. enumOf looks up a
 * constant by code, and toString prints the code.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 码流发送方式枚举
 * <p>
 * 
 */
public enum TsdkMediaSendMode
{
    /**
     * 码流不活动
     */
    TSDK_E_MEDIA_SEND_MODE_INACTIVE(0x00),
    /**
     * 码流单向发送
     */
    TSDK_E_MEDIA_SEND_MODE_SENDONLY(0x01),
    /**
     * 码流单向接收
     */
    TSDK_E_MEDIA_SEND_MODE_RECVONLY(0x02),
    /**
     * 码流双向发送、接收
     */
    TSDK_E_MEDIA_SEND_MODE_SENDRECV(0x04),
    /**
     * 码流无效
     */
    TSDK_E_MEDIA_SEND_MODE_INVALID(0x08);
    
    private TsdkMediaSendMode(int index)
    {
        this.index = index;
    }
    
    /**
     * 索引与枚举类型映射
     * 
     * @param index 索引ID
     * @return 枚举类型
     */
    public static TsdkMediaSendMode enumOf(int index)
    {
        for (TsdkMediaSendMode value : TsdkMediaSendMode.values())
        {
            if (value.getIndex() == index)
            {
                return value;
            }
        }
        // Only the five listed codes match. enumOf(4) gives SENDRECV, but enumOf(3) returns null
        // even though 3 equals SENDONLY | RECVONLY.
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
