/*
 * Command object for tsdk_login. The constructor sets a fixed command code and description and
 * places the supplied TsdkLoginParam in a new Param holder.
 */
package com.huawei.ecterminalsdk.base;

/**
 *  登陆时使用的入参对象（C++）
 * <p>
 * 
 */
public class TsdkLogin implements TsdkCmdBase
{
    /**
     * tsdk_login函数对应的枚举类型值
     */
    public int cmd;
    
    /**
     * tsdk_login函数
     */
    public String description;
    
    /**
     * tsdk_login函数的入参内容
     */
    public Param param;
    
    public TsdkLogin(TsdkLoginParam loginParam)
    {
        cmd = 66537;
        description = "tsdk_login";
        param = new Param();
        // The object is stored by reference, so later edits to loginParam show through.
        param.loginParam = loginParam;
    }
    
    /**
     * tsdk_login函数的入参内容类
     * <p>
     * 
     */
    public static class Param
    {
        public TsdkLoginParam loginParam;
    }
    
}
