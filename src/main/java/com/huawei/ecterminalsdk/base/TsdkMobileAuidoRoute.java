/*
 * Audio output routes for mobile devices as the codes 0 through 4: default, loudspeaker,
 * Bluetooth, earpiece and headset. enumOf converts a code to its constant, and toString yields the
 * code, so logs show a digit instead of a route name.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 移动终端适用的音频输出设备类型
 * <p>
 * 
 */
public enum TsdkMobileAuidoRoute
{
    /**
     * 未初始化状态
     */
    TSDK_E_MOBILE_AUDIO_ROUTE_DEFAULT(0),
    /**
     * 选择使用扬声器播放音频（会议默认状态）
     */
    TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER(1),
    /**
     * 选择使用蓝牙播放音频
     */
    TSDK_E_MOBILE_AUDIO_ROUTE_BLUETOOTH(2),
    /**
     * 选择使用听筒播放音频（普通呼叫会议默认状态）
     */
    TSDK_E_MOBILE_AUDIO_ROUTE_EARPIECE(3),
    /**
     * 选择使用耳机播放音频
     */
    TSDK_E_MOBILE_AUDIO_ROUTE_HEADSET(4);
    
    private TsdkMobileAuidoRoute(int index)
    {
        this.index = index;
    }
    
    /**
     * 索引与枚举类型映射
     *
     * @param index 索引ID
     * @return 枚举类型
     */
    public static TsdkMobileAuidoRoute enumOf(int index)
    {
        for (TsdkMobileAuidoRoute value : TsdkMobileAuidoRoute.values())
        {
            if (value.getIndex() == index)
            {
                return value;
            }
        }
        // Values outside 0..4 return null rather than falling back to the default route.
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
