/*
 * Media stream kinds as the codes 1 (audio), 2 (video), 3 (data) and 4 (BUTT). enumOf does the
 * reverse lookup, and toString prints the number.
 */
package com.huawei.ecterminalsdk.base;

/**
 * Media码流类型（音频、视频、数据）枚举
 * <p>
 * 
 */
public enum TsdkMediaType
{
    /**
     * 音频码流
     */
    TSDK_E_MEDIA_AUDIO(0x01),
    /**
     * 视频码流
     */
    TSDK_E_MEDIA_VIDEO(0x02),
    /**
     * 数据码流
     */
    TSDK_E_MEDIA_DATA(0x03),
    /**
     * 未使用
     */
    TSDK_E_MEDIA_BUTT(0x04);
    
    private TsdkMediaType(int index)
    {
        this.index = index;
    }
    
    /**
     * 索引与枚举类型映射
     * 
     * @param index 索引ID
     * @return 枚举类型
     */
    public static TsdkMediaType enumOf(int index)
    {
        for (TsdkMediaType value : TsdkMediaType.values())
        {
            if (value.getIndex() == index)
            {
                return value;
            }
        }
        // Numbering starts at 1, so enumOf(0) returns null, as does any value above 4.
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
