/*
 * Holds the details of a kick-out notice: an IP address and IpType, a TupBool flag and a SIP
 * account id, each stored and returned as given. It extends neither BaseObject nor Conf.
 */
package object;

import common.IpType;
import common.TupBool;

/**
 *被踢信息
 *
 */
public class KickOutInfo
{
    /*
     * IP地址
     */
    public String ipAddress;
    
    /*
     * IP类型
     */
    public IpType ipType;
    
    /*
     * 是否被踢
     */
    public TupBool isKickOff;
    
    /*
     * sip帐号ID
     */
    public int sipAccountId;
    
    /**
     * 获取IP地址
     * 
     * @return ip地址
     */
    public String getIpAddress()
    {
        return ipAddress;
    }
    
    /**
     * 获取IP类型
     * 
     * @return ip类型枚举值
     */
    public IpType getIpType()
    {
        return ipType;
    }
    
    /**
     * isKickOff has no default, so this returns null until setIsKickOff runs; ipType and ipAddress
     * likewise start null.
     */
    public TupBool getIsKickOff()
    {
        return isKickOff;
    }
    
    /**
     * 获取SIP帐号ID
     * 
     * @return sip帐号ID
     */
    public int getSipAccountId()
    {
        return sipAccountId;
    }
    
    /**
     * 设置IP地址
     * 
     * @param ipAddress ip地址
     */
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }
    
    /**
     * 设置IP类型
     * 
     * @param ipType ip类型枚举值
     */
    public void setIpType(IpType ipType)
    {
        this.ipType = ipType;
    }
    
    public void setIsKickOff(TupBool isKickOff)
    {
        this.isKickOff = isKickOff;
    }
    
    /**
     * 设置SIP帐号ID
     * 
     * @param sipAccountId sip帐号ID
     */
    public void setSipAccountId(int sipAccountId)
    {
        // No range check is made, so any int is kept, including 0, the default.
        this.sipAccountId = sipAccountId;
    }
    
}
