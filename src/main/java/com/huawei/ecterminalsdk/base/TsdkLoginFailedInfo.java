package com.huawei.ecterminalsdk.base;

/**
 * Login失败的原因描述
 * <p>
 * 
 */
public class TsdkLoginFailedInfo
{
    /**
     * login 失败的错误码
     * <p>
     * <ul>
     * <li>1~80 为基础错误码</li>
     * <li>100~199为管理平台错误码</li>
     * <li>TSDK_E_LOGIN_REASON_REDIRECT不会回调，只用来标识这种登录类型的错误码</li>
     * </ul>
     * <p>
     */
    public int reasonCode;
    
    /**
     * login 失败原因描述
     */
    public String reasonDescription;
    
    /**
     * 锁定的剩余时间，单位分钟<br>
     * <ul>
     * <li>0xFFFF代表无意义值</li>
     * </ul>
     * <p>
     */
    public int lockInterval;
    
    /**
     * 重试次数<br>
     * <ul>
     * <li>0xFFFF代表无意义值</li>
     * </ul>
     * <p>
     */
    public int residualRetryTimes;
    
    /**
     * TsdkLoginFailedInfo的构造函数
     */
    public TsdkLoginFailedInfo()
    {
        
    }
    
    /**
     * TsdkLoginFailedInfo的构造函数
     * 
     * @param reasonCode login 失败的错误码
     * @param reasonDescription login 失败原因描述
     * @param lockInterval 锁定的剩余时间，单位分钟
     * @param residualRetryTimes 重试次数
     */
    public TsdkLoginFailedInfo(int reasonCode, String reasonDescription, int lockInterval, int residualRetryTimes)
    {
        // Values are stored as given. Neither the reasonCode ranges nor the 0xFFFF marker is
        // checked here.
        this.reasonCode = reasonCode;
        this.reasonDescription = reasonDescription;
        this.lockInterval = lockInterval;
        this.residualRetryTimes = residualRetryTimes;
    }
    
    /**
     * 获取账号锁定的剩余时间
     * 
     * <ul>
     * <li>0xFFFF代表无意义值</li>
     * </ul>
     * <p>
     * 
     * @return 锁定的剩余时间，单位分钟
     */
    public int getLockInterval()
    {
        // A result of 0xFFFF (65535) carries no lock time, so test for it before showing the value
        // as minutes.
        return lockInterval;
    }
    
    /**
     * 获取login失败的错误码
     * <p>
     * <ul>
     * <li>1~80 为基础错误码</li>
     * <li>100~199为管理平台错误码</li>
     * <li>TSDK_E_LOGIN_REASON_REDIRECT不会回调，只用来标识这种登录类型的错误码</li>
     * </ul>
     * <p>
     * 
     * @return login 失败的错误码
     */
    public int getReasonCode()
    {
        return reasonCode;
    }
    
    /**
     * 获取login失败原因描述
     * 
     * @return login 失败原因描述
     */
    public String getReasonDescription()
    {
        return reasonDescription;
    }
    
    /**
     * 获取重试次数
     * 
     * <ul>
     * <li>0xFFFF代表无意义值</li>
     * </ul>
     * <p>
     * 
     * @return 重试次数
     */
    public int getResidualRetryTimes()
    {
        // Likewise, 65535 here is not a count of remaining tries. Test for it before showing the
        // number to a user.
        return residualRetryTimes;
    }
    
    /**
     * 设置账号锁定的剩余时间
     * 
     * <ul>
     * <li>0xFFFF代表无意义值</li>
     * </ul>
     * <p>
     * 
     * @param lockInterval 锁定的剩余时间，单位分钟
     */
    public void setLockInterval(int lockInterval)
    {
        this.lockInterval = lockInterval;
    }
    
    /**
     * 设置login失败的错误码
     * <p>
     * <ul>
     * <li>1~80 为基础错误码</li>
     * <li>100~199为管理平台错误码</li>
     * <li>TSDK_E_LOGIN_REASON_REDIRECT不会回调，只用来标识这种登录类型的错误码</li>
     * </ul>
     * <p>
     * 
     * @param reasonCode login失败的错误码
     */
    public void setReasonCode(int reasonCode)
    {
        this.reasonCode = reasonCode;
    }
    
    /**
     * 设置login失败原因描述
     * 
     * @param reasonDescription login失败原因描述
     */
    public void setReasonDescription(String reasonDescription)
    {
        this.reasonDescription = reasonDescription;
    }
    
    /**
     * 设置重试次数
     * 
     * <ul>
     * <li>0xFFFF代表无意义值</li>
     * </ul>
     * <p>
     * 
     * @param residualRetryTimes 重试次数
     */
    public void setResidualRetryTimes(int residualRetryTimes)
    {
        this.residualRetryTimes = residualRetryTimes;
    }
    
    @Override
    public String toString()
    {
        // Unlike TsdkLoginParam, no field here passes through TsdkLogHelper.sensitiveInfoFilter,
        // and reasonDescription is printed as is.
        return "TsdkLoginFailedInfo{" + "reasonCode=" + reasonCode + ", reasonDescription='" + reasonDescription + '\''
                + ", lockInterval=" + lockInterval + ", residualRetryTimes=" + residualRetryTimes + '}';
    }
}
