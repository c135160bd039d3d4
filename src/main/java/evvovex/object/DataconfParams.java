package evvovex.object;

public class DataconfParams extends BaseObject
{
    public String confName;

    /**
     * pinCode, accessCode and hostKey are three separate codes, and each setter writes only its
     * own field.
     */
    public String pinCode;/*数据会议时使用的控制密码*/

    /**
     * Any int is stored here; nothing limits userRole to the values listed.
     */
    public int userRole;/*会中角色，0表示主持人，1,表示观察者，2表示参会者 ,观察者在数据会议中不用*/

    public String userName;/*登录数据会议的UA名*/

    public String accessCode;/*数据会议时使用的接入密码*/

    public String partSecureConfNum;/*数据会议的号码*/

    public String bindNumber;/*存储和分享文档时候的会话Id*/

    /**
     * cryptKey is held as a plain String, and getCryptKey returns that same reference.
     */
    public String cryptKey;/*临时安全密钥*/

    /**
     * cmAddress, stgServerAddress, serverIp and sbcServerAddress are plain Strings. Nothing here
     * parses them or checks whether they hold a domain or an IP address.
     */
    public String cmAddress;/*云会议会控的域名或者IP地址*/

    public String stgServerAddress;/*云会议存储短信息的服务器地址，用于分享图片*/

    public int M;/*系列会议的所有次数 DWORD	否*/

    public int T;/*举办的第几次会议 DWORD	否*/

    public String serverIp;/*文档分享服务器IP */

    /**
     * confId and partSecureConfNum are independent fields; setting one does not fill the other.
     */
    public String confId;/*会议ID*/

    public String sbcServerAddress;/*SBC服务器地址  VARCHAR*/

    /**
     * Nothing here ties userId or userUri to userRole; they stay null if never set, whatever the
     * role.
     */
    public String userId;/*会中参会者ID ,观察者在数据会议中不用*/

    public String userUri;/*用户登录数据会议UA的URI,观察者会议没有在数据会议对应*/

    public String siteId;/*会中对应的与会者ID*/

    public String hostKey;/*数据会议的主持密码*/

    public String siteUrl;/*开启会议的URL*/

    /**
     * participantId has no field comment. It is independent of userId and siteId, and each of the
     * three is set by its own setter or by direct assignment.
     */
    public String participantId;

    /**
     * @return 返回 confName
     */
    public String getConfName()
    {
        return confName;
    }

    /**
     * @param 对confName进行赋值
     */
    public void setConfName(String confName)
    {
        this.confName = confName;
    }

    /**
     * @return 返回 pinCode
     */
    public String getPinCode()
    {
        return pinCode;
    }

    /**
     * @param 对pinCode进行赋值
     */
    public void setPinCode(String pinCode)
    {
        this.pinCode = pinCode;
    }

    /**
     * @return 返回 userRole
     */
    public int getUserRole()
    {
        return userRole;
    }

    /**
     * @param 对userRole进行赋值
     */
    public void setUserRole(int userRole)
    {
        this.userRole = userRole;
    }

    /**
     * @return 返回 userName
     */
    public String getUserName()
    {
        return userName;
    }

    /**
     * @param 对userName进行赋值
     */
    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    /**
     * @return 返回 accessCode
     */
    public String getAccessCode()
    {
        return accessCode;
    }

    /**
     * @param 对accessCode进行赋值
     */
    public void setAccessCode(String accessCode)
    {
        this.accessCode = accessCode;
    }

    /**
     * @return 返回 partSecureConfNum
     */
    public String getPartSecureConfNum()
    {
        return partSecureConfNum;
    }

    /**
     * @param 对partSecureConfNum进行赋值
     */
    public void setPartSecureConfNum(String partSecureConfNum)
    {
        this.partSecureConfNum = partSecureConfNum;
    }

    /**
     * @return 返回 bindNumber
     */
    public String getBindNumber()
    {
        return bindNumber;
    }

    /**
     * @param 对bindNumber进行赋值
     */
    public void setBindNumber(String bindNumber)
    {
        this.bindNumber = bindNumber;
    }

    /**
     * @return 返回 cryptKey
     */
    public String getCryptKey()
    {
        return cryptKey;
    }

    /**
     * @param 对cryptKey进行赋值
     */
    public void setCryptKey(String cryptKey)
    {
        this.cryptKey = cryptKey;
    }

    /**
     * @return 返回 cmAddress
     */
    public String getCmAddress()
    {
        return cmAddress;
    }

    /**
     * @param 对cmAddress进行赋值
     */
    public void setCmAddress(String cmAddress)
    {
        this.cmAddress = cmAddress;
    }

    /**
     * @return 返回 stgServerAddress
     */
    public String getStgServerAddress()
    {
        return stgServerAddress;
    }

    /**
     * @param 对stgServerAddress进行赋值
     */
    public void setStgServerAddress(String stgServerAddress)
    {
        this.stgServerAddress = stgServerAddress;
    }

    /**
     * @return 返回 m
     */
    public int getM()
    {
        return M;
    }

    /**
     * @param 对m进行赋值
     */
    public void setM(int m)
    {
        // The parameter is lowercase m, so M = m reaches the field without this.
        M = m;
    }

    /**
     * @return 返回 t
     */
    public int getT()
    {
        return T;
    }

    /**
     * @param 对t进行赋值
     */
    public void setT(int t)
    {
        // Same pattern as setM: parameter t assigns field T.
        T = t;
    }

    /**
     * @return 返回 serverIp
     */
    public String getServerIp()
    {
        return serverIp;
    }

    /**
     * @param 对serverIp进行赋值
     */
    public void setServerIp(String serverIp)
    {
        this.serverIp = serverIp;
    }

    /**
     * @return 返回 confId
     */
    public String getConfId()
    {
        return confId;
    }

    /**
     * @param 对confId进行赋值
     */
    public void setConfId(String confId)
    {
        this.confId = confId;
    }

    /**
     * @return 返回 sbcServerAddress
     */
    public String getSbcServerAddress()
    {
        return sbcServerAddress;
    }

    /**
     * @param 对sbcServerAddress进行赋值
     */
    public void setSbcServerAddress(String sbcServerAddress)
    {
        this.sbcServerAddress = sbcServerAddress;
    }

    /**
     * @return 返回 userId
     */
    public String getUserId()
    {
        return userId;
    }

    /**
     * @param 对userId进行赋值
     */
    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    /**
     * @return 返回 userUri
     */
    public String getUserUri()
    {
        return userUri;
    }

    /**
     * @param 对userUri进行赋值
     */
    public void setUserUri(String userUri)
    {
        this.userUri = userUri;
    }

    /**
     * @return 返回 siteId
     */
    public String getSiteId()
    {
        return siteId;
    }

    /**
     * @param 对siteId进行赋值
     */
    public void setSiteId(String siteId)
    {
        this.siteId = siteId;
    }

    /**
     * @return 返回 hostKey
     */
    public String getHostKey()
    {
        return hostKey;
    }

    /**
     * @param 对hostKey进行赋值
     */
    public void setHostKey(String hostKey)
    {
        this.hostKey = hostKey;
    }

    /**
     * @return 返回 siteUrl
     */
    public String getSiteUrl()
    {
        return siteUrl;
    }

    /**
     * @param 对siteUrl进行赋值
     */
    public void setSiteUrl(String siteUrl)
    {
        this.siteUrl = siteUrl;
    }

    /**
     * @return 返回 participantId
     */
    public String getParticipantId()
    {
        return participantId;
    }

    /**
     * @param 对participantId进行赋值
     */
    public void setParticipantId(String participantId)
    {
        this.participantId = participantId;
    }
}
