/*
 * Lists manager error codes as hex constants. BEGIN is 0xFFFFFF, one below UNKNOWN at 0x1000000,
 * and the codes then rise by one up to BUTT at 0x100000B. enumOf maps a raw code back to its
 * constant, and toString prints the decimal value.
 */
package com.huawei.ecterminalsdk.base;

/**
 * TSDK Manager 错误码枚举
 * <p>
 * 
 */
public enum TsdkManagerErrId
{
    /** 模块错误码起始值*/
    TSDK_E_MANAGER_ERR_BEGIN(0xFFFFFF),
    /** 未知错误*/
    TSDK_E_MANAGER_ERR_UNKNOWN(0x1000000),
    /** 模块通用错误*/
    TSDK_E_MANAGER_ERR_GENERAL_ERROR(0x1000001),
    /** 错误的参数*/
    TSDK_E_MANAGER_ERR_PARAM_ERROR(0x1000002),
    /** 内存分配失败*/
    TSDK_E_MANAGER_ERR_MALLOC_FAILED(0x1000003),
    /** 系统接口错误*/
    TSDK_E_MANAGER_ERR_SYSTEM_ERROR(0x1000004),
    /** 加载库失败*/
    TSDK_E_MANAGER_ERR_LOAD_LIBRARY_FAILED(0x1000005),
    /** SDK 未初始化*/
    TSDK_E_MANAGER_ERR_SDK_UNINITIALIZED(0x1000006),
    /** SDK 重复初始化*/
    TSDK_E_MANAGER_ERR_SDK_INIT_REPEAT(0x1000007),
    /** 消息处理引擎创建错误*/
    TSDK_E_MANAGER_ERR_MSGP_CREATE_ERR(0x1000008),
    /** 定时器启动错误*/
    TSDK_E_MANAGER_ERR_TIMER_START_ERR(0x1000009),
    /** 相同的业务已经存在错误*/
    TSDK_E_MANAGER_ERR_SERVICE_ALREADY_EXIST_ERR(0x100000A),
    /** 未使用*/
    TSDK_E_MANAGER_ERR_BUTT(0x100000B);
    
    private TsdkManagerErrId(int index)
    {
        this.index = index;
    }
    
    /**
     * 索引与枚举类型映射
     * 
     * @param index 索引ID
     * @return 枚举类型
     */
    public static TsdkManagerErrId enumOf(int index)
    {
        // Scans every constant in turn: 0x1000002 returns TSDK_E_MANAGER_ERR_PARAM_ERROR, and any
        // unlisted code returns null.
        for (TsdkManagerErrId value : TsdkManagerErrId.values())
        {
            if (value.getIndex() == index)
            {
                return value;
            }
        }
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
        // PARAM_ERROR prints as 16777218, not in hex or by name.
        return String.valueOf(index);
    }
    
    public int index;
}
