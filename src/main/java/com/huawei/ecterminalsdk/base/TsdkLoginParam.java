package com.huawei.ecterminalsdk.base;

import java.lang.ref.SoftReference;

/**
 *  tsdk_login 接口使用的入参对象
 * <p>
 * 
 */
public class TsdkLoginParam
{
    /**
     * 用户id，内部使用，开发者忽略
     */
    public int userId;
    
    /**
     * 登陆类型（0xFF03无密码登陆，0x0001普通密码登陆）
     */
    public int authType;
    
    /**
     * 用户名（非WX登陆，表示普通帐号名）
     */
    public String userName;
    
    /**
     * 登陆密码
     */
    public String password;
    
    /**
     * 用户票据,内部使用，开发者忽略
     */
    public String userTiket;
    
    /**
     * 连接服务器类型（服务器地址解析模式）-1：表示解析失败，需要重新解析
     */
    public int serverType;
    
    /**
     * 用户SIP号码
     */
    public String sipUri;
    
    /**
     * 获取登陆认证方式
     * <ul>
     * <li>0xFF03无密码登陆</li>
     * <li>0x0001普通密码登陆</li>
     * </ul>
     * <p>
     * 
     * @return 登陆认证方式
     */
    public int getAuthType()
    {
        return authType;
    }
    
    /**
     *  获取登陆密码
     *
     * @return  登陆密码
     */
    public String getPassword()
    {
        return password;
    }
    
    /**
     * 获取连接服务器类型（服务器地址解析模式）-1：表示解析失败，需要重新解析
     *
     * @return  连接服务器类型
     */
    public int getServerType()
    {
        return serverType;
    }
    
    /**
     *  获取用户SIP号码
     *
     * @return 用户SIP号码
     */
    public String getSipUri()
    {
        return sipUri;
    }
    
    /**
     * 获取用户id
     * <ul>
     * <li>内部使用，开发者忽略</li>
     * </ul>
     * <p>
     * 
     * @return 用户id
     */
    public int getUserId()
    {
        return userId;
    }
    
    /**
     * 获取用户名
     * <ul>
     * <li>非WX登陆，表示普通帐号名</li>
     * </ul>
     * <p>
     * 
     * @return 用户名
     */
    public String getUserName()
    {
        return userName;
    }
    
    /**
     * 获取登陆票据
     * <ul>
     * <li>内部使用，开发者忽略</li>
     * </ul>
     * <p>
     * 
     * @return 登陆票据
     */
    public String getUserTicket()
    {
        // The getter and setter use the spelling "Ticket", but they read and write the field
        // userTiket. toString also prints the value under the name userTiket.
        return userTiket;
    }
    
    /**
     * 设置登陆认证方式
     * <ul>
     * <li>0xFF03无密码登陆</li>
     * <li>0x0001普通密码登陆</li>
     * </ul>
     * <p>
     * 
     * @param authType 登陆认证方式
     */
    public void setAuthType(int authType)
    {
        this.authType = authType;
    }
    
    /**
     * 设置登陆密码
     * <p>
     * 
     * @param password 登陆密码
     */
    public void setPassword(String password)
    {
        this.password = password;
    }
    
    /**
     * 设置连接服务器类型（服务器地址解析模式）-1表示解析失败，需要重新解析
     * <p>
     * 
     * @param serverType   连接服务器类型
     */
    public void setServerType(int serverType)
    {
        this.serverType = serverType;
    }
    
    /**
     *  设置用户SIP号码
     *
     * @param sipUri    用户SIP号码
     */
    public void setSipUri(String sipUri)
    {
        this.sipUri = sipUri;
    }
    
    /**
     * 设置用户id
     * <ul>
     * <li>内部使用，开发者忽略</li>
     * </ul>
     * <p>
     * 
     * @param userId 用户id
     */
    public void setUserId(int userId)
    {
        this.userId = userId;
    }
    
    /**
     * 设置用户名
     * <ul>
     * <li>非WX登陆，表示普通帐号名</li>
     * </ul>
     * <p>
     * 
     * @param userName 用户名
     */
    public void setUserName(String userName)
    {
        this.userName = userName;
    }
    
    /**
     * 设置登陆票据
     * <ul>
     * <li>内部使用，开发者忽略</li>
     * </ul>
     * <p>
     * 
     * @param userTicket 登陆票据
     */
    public void setUserTicket(String userTicket)
    {
        this.userTiket = userTicket;
    }
    
    @Override
    public String toString()
    {
        // Each identifying field is masked before it is logged. For example, the userName "alice"
        // prints as "5_a***e".
        SoftReference<String> cloneUserName = TsdkLogHelper.sensitiveInfoFilter(userName);
        SoftReference<String> cloneUserTiket = TsdkLogHelper.sensitiveInfoFilter(userTiket);
        SoftReference<String> cloneSipUri = TsdkLogHelper.sensitiveInfoFilter(sipUri);
        // userId is an int, so it is boxed and masked by its decimal digits: 12345 prints as
        // "5_1***5", and 0 prints as "1_***".
        SoftReference<String> cloneUserId = TsdkLogHelper.sensitiveInfoFilter(userId);
        // The password is left out of this text entirely, while authType and serverType print as
        // plain numbers. Adding the password here would put it in logs unmasked.
        return "TsdkLoginParam{" + "userId=" + cloneUserId.get() + ", authType=" + authType + ", userName='"
                + cloneUserName.get() + '\'' + ", userTiket='" + cloneUserTiket.get() + '\'' + ", serverType="
                + serverType + ", sipUri='" + cloneSipUri.get() + '\'' + '}';
    }
    
}
