/*
 * Command object for tsdk_logout, holding only a fixed command code and description with no
 * parameters.
 */
package com.huawei.ecterminalsdk.base;

/**
 *  tsdk_logout() 接口的实体类
 * <p>
 * 
 */
public class TsdkLogout implements TsdkCmdBase
{
    /**
     * tsdk_logout()函数对应的枚举类型值
     */
    public int cmd;
    
    /**
     * tsdk_logout函数
     */
    public String description;
    
    public TsdkLogout()
    {
        cmd = 66538;
        description = "tsdk_logout";
    }
    
}
