/*
 * SRTP media encryption modes as the codes 0 (disable), 1 (optional), 2 (force) and 3 (BUTT).
 * enumOf maps a code back to its constant, and toString prints the code.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 码流加密模式
 * <p>
 * 
 */
public enum TsdkMediaSrtpMode
{
    /**
     * 不使用加密
     */
    TSDK_E_MEDIA_SRTP_MODE_DISABLE(0x00),
    /**
     * 可选使用加密
     */
    TSDK_E_MEDIA_SRTP_MODE_OPTION(0x01),
    /**
     * 强制使用加密
     */
    TSDK_E_MEDIA_SRTP_MODE_FORCE(0x02),
    /**
     * 未使用
     */
    TSDK_E_MEDIA_SRTP_MODE_BUTT(0x03);
    
    private TsdkMediaSrtpMode(int index)
    {
        this.index = index;
    }
    
    /**
     * 索引与枚举类型映射
     * 
     * @param index 索引ID
     * @return 枚举类型
     */
    public static TsdkMediaSrtpMode enumOf(int index)
    {
        for (TsdkMediaSrtpMode value : TsdkMediaSrtpMode.values())
        {
            if (value.getIndex() == index)
            {
                return value;
            }
        }
        // Codes outside 0..3 give null, which callers must handle before calling methods on the
        // result.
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
