/*
 * Groups the data for reaching a network endpoint: address, DN value, EUAType, file path, user
 * name, password with its length, and version. Each accessor reads or writes one field with no
 * checks.
 */
package object;

import common.EUAType;

public class NetAddress extends BaseObject
{
    
    public String address;
    
    public String DNValue;
    
    /**
     * Starts null until setEuaType runs.
     */
    public EUAType euaType;
    
    public String filePath;
    
    public String password;
    
    /**
     * Set separately from password, so nothing keeps it equal to the password's length; it
     * defaults to 0 while password starts null.
     */
    public int passwordLen;
    
    public String userName;
    
    public String version;
    
    public String getAddress()
    {
        return address;
    }
    
    public String getDNValue()
    {
        return DNValue;
    }
    
    public EUAType getEuaType()
    {
        return euaType;
    }
    
    public String getFilePath()
    {
        return filePath;
    }
    
    public String getPassword()
    {
        return password;
    }
    
    public int getPasswordLen()
    {
        return passwordLen;
    }
    
    public String getUserName()
    {
        return userName;
    }
    
    public String getVersion()
    {
        return version;
    }
    
    public void setAddress(String address)
    {
        this.address = address;
    }
    
    /**
     * The parameter dNValue and the field DNValue differ only in the case of their first letter.
     */
    public void setDNValue(String dNValue)
    {
        this.DNValue = dNValue;
    }
    
    public void setEuaType(EUAType euaType)
    {
        this.euaType = euaType;
    }
    
    public void setFilePath(String filePath)
    {
        this.filePath = filePath;
    }
    
    public void setPassword(String password)
    {
        this.password = password;
    }
    
    public void setPasswordLen(int passwordLen)
    {
        this.passwordLen = passwordLen;
    }
    
    public void setUserName(String userName)
    {
        this.userName = userName;
    }
    
    public void setVersion(String version)
    {
        this.version = version;
    }
    
}
