package com.huawei.ecterminalsdk.base;

/**
 * LOGOUT_SUCCESS携带的参数信息，关联TSDK_APP_LOGOUT_SUCCESS消息
 * <p>
 * 
 */
public class TsdkLogoutSuccessInfo
{
    
    /**
     * logout成功的错误码
     * <ul>
     * <li>1~80 为基础错误码</li>
     * <li>100~199为管理平台错误码</li>
     * <li>TSDK_E_LOGIN_REASON_REDIRECT不会回调，只用来标识这种登录类型的错误码</li>
     * </ul>
     * <p> 
     */
    public int reasonCode;
    
    /**
     * logout成功原因描述
     */
    public String reasonDescription;
    
    /**
     * TsdkLogoutSuccessInfo的构造函数
     */
    public TsdkLogoutSuccessInfo()
    {
        
    }
    
    /**
     * TsdkLogoutSuccessInfo的构造函数
     *
     * @param reasonCode logout成功的错误码
     * @param reasonDescription logout成功原因描述
     */
    public TsdkLogoutSuccessInfo(int reasonCode, String reasonDescription)
    {
        // Values are stored as given, with no check against the code ranges listed below.
        this.reasonCode = reasonCode;
        this.reasonDescription = reasonDescription;
    }
    
    /**
     * 获取logout成功的错误码
     * <ul>
     * <li>1~80 为基础错误码</li>
     * <li>100~199为管理平台错误码</li>
     * <li>TSDK_E_LOGIN_REASON_REDIRECT不会回调，只用来标识这种登录类型的错误码</li>
     * </ul>
     * <p>
     * 
     * @return logout成功的错误码
     */
    public int getReasonCode()
    {
        // The code ranges noted here match those of TsdkLoginFailedInfo.reasonCode, so one lookup
        // of code meanings serves both classes.
        return reasonCode;
    }
    
    /**
     * 获取logout成功原因描述
     * 
     * @return logout成功原因描述
     */
    public String getReasonDescription()
    {
        return reasonDescription;
    }
    
    /**
     * 设置logout成功的错误码
     * @param reasonCode logout成功的错误码
     */
    public void setReasonCode(int reasonCode)
    {
        this.reasonCode = reasonCode;
    }
    
    /**
     * 设置logout成功原因描述
     * @param reasonDescription logout成功原因描述
     */
    public void setReasonDescription(String reasonDescription)
    {
        this.reasonDescription = reasonDescription;
    }
    
    @Override
    public String toString()
    {
        // reasonDescription is printed as is, without going through sensitiveInfoFilter.
        return "TsdkLogoutSuccessInfo{" + "reasonCode=" + reasonCode + ", reasonDescription='" + reasonDescription + '\'' + '}';
    }
}
