package com.huawei.ecterminalsdk.base;

/**
 * LOGIN_SUCCESS携带的参数信息，关联TSDK_APP_LOGIN_SUCCESS消息
 * <p>
 * 
 */
public class TsdkLoginSuccessInfo
{
    /**
     * 会议环境类型<br>
     * <ul>
     * <li>TSDK_E_CONF_ENV_WELINK：WELINK会议</li>
     * <li>TSDK_E_CONF_ENV_AS：AS会议</li>
     * </ul>
     * <p>
     */
    public int confEnvType;
    
    /**
     * 当前服务器<br>
     * <ul>
     * <li>TSDK_E_ESPACE_OVERSEAS 海外</li>
     * <li>TSDK_E_ESPACE_DOMESTIC 国内</li>
     * </ul>
     * <p>
     */
    public int loginServerType;
    
    /**
     * 密码剩余的有效天数<br>
     * <ul>
     * <li>0xFFFF代表无意义值</li>
     * </ul>
     * <p>
     */
    public int passwordExpire;
    
    /**
     * UC服务指定的用户类型
     */
    public String userType;
    
    /**
     * TsdkLoginSuccessInfo的构造函数
     */
    public TsdkLoginSuccessInfo()
    {
        
    }
    
    /**
     * 获取会议环境类型
     * <ul>
     * <li>TSDK_E_CONF_ENV_WELINK：WELINK会议</li>
     * <li>TSDK_E_CONF_ENV_AS：AS会议</li>
     * </ul>
     * <p>
     * 
     * @return 会议环境类型
     */
    public int getConfEnvType()
    {
        return confEnvType;
    }
    
    /**
     * 获取当前服务器
     * <ul>
     * <li>TSDK_E_ESPACE_OVERSEAS 海外</li>
     * <li>TSDK_E_ESPACE_DOMESTIC 国内</li>
     * </ul>
     * <p>
     * 
     * @return 当前服务器
     */
    public int getLoginServerType()
    {
        return loginServerType;
    }
    
    /**
     * 获取密码剩余的有效天数
     * <ul>
     * <li>0xFFFF代表无意义值</li>
     * </ul>
     * <p>
     * 
     * @return 密码剩余的有效天数
     */
    public int getPasswordExpire()
    {
        // 0xFFFF (65535) carries no day count, so test for it before treating the value as days
        // remaining.
        return passwordExpire;
    }
    
    /**
     * UC服务指定的用户类型<br>
     * <ul>
     * <li>0：代表普通终端用户</li>
     * <li>1：代表虚拟用户</li>
     * </ul>
     * <p>
     * 
     * @return UC服务指定的用户类型
     */
    public String getUserType()
    {
        // userType is a String, so the 0 and 1 values listed above must be compared as the text
        // "0" and "1", not as numbers.
        return userType;
    }
    
    /**
     * 设置会议环境类型
     * <ul>
     * <li>TSDK_E_CONF_ENV_WELINK：WELINK会议</li>
     * <li>TSDK_E_CONF_ENV_AS：AS会议</li>
     * </ul>
     * <p>
     * 
     * @param confEnvType 会议环境类型
     */
    public void setConfEnvType(TsdkConfEnvType confEnvType)
    {
        // The setter takes a TsdkConfEnvType but keeps only its index, so getConfEnvType returns
        // an int. A null argument throws NullPointerException.
        this.confEnvType = confEnvType.getIndex();
    }
    
    /**
     * 设置当前服务器
     * <ul>
     * <li>TSDK_E_ESPACE_OVERSEAS 海外</li>
     * <li>TSDK_E_ESPACE_DOMESTIC 国内</li>
     * </ul>
     * <p>
     * 
     * @param loginServerType 当前服务器
     */
    public void setLoginServerType(int loginServerType)
    {
        // Unlike confEnvType, this value is stored as a raw int with no enum conversion and no
        // check.
        this.loginServerType = loginServerType;
    }
    
    /**
     * 设置密码剩余的有效天数
     * <ul>
     * <li>0xFFFF代表无意义值</li>
     * </ul>
     * <p>
     * 
     * @param passwordExpire 密码剩余的有效天数
     */
    public void setPasswordExpire(int passwordExpire)
    {
        this.passwordExpire = passwordExpire;
    }
    
    /**
     * UC服务指定的用户类型
     * 
     * @param userType UC服务指定的用户类型
     */
    public void setUserType(String userType)
    {
        this.userType = userType;
    }
    
    @Override
    public String toString()
    {
        // All fields print unmasked and without conversion back to enum names.
        return "TsdkLoginSuccessInfo{" + "confEnvType=" + confEnvType + ", loginServerType=" + loginServerType
                + ", passwordExpire=" + passwordExpire + ", userType='" + userType + '\'' + '}';
    }
}
