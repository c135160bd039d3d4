/*
 * Describes a request for a conference list: who is asking, which kind of conferences to fetch,
 * the fetch mode (all, new, next page or previous page) and how many to return per call. Paging
 * relies on getConfSeq and getConfNum together with getConfType, but this class only stores them
 * and checks nothing. Because several fields begin with "get", their accessors are named
 * getGetConfType, getGetConfSeq and getGetConfNum. The strings and stServerAddr start as null, and
 * every int starts at 0.
 */
package evvovex.object;

public class GetConfList extends BaseObject
{
    /**
     * 区分广播方/从会场
     */
    public int siteCallType = 0;
    
    /**
     * 呼叫号码
     */
    public String number;
    
    /**
     * 会场类型
     * TUP_OTHER_CONF
     * TUP_ALL_CONF
     * TUP_MY_CONF
     * HW_MCU2012_CONF--MCU2012X新增枚举值,暂不适用
     */
    public int conferenceType = 0;
    
    /**
     * 获取会议类型
     * 0:获取全部会议
     * 1:获取新会议
     * 2:获取下页会议
     * 3:获取前页会议
     */
    public int getConfType = 0;
    
    /**
     * 获取该会议序号，在分页请求时有效
     */
    public int getConfSeq = 0;
    
    /**
     * 一次获取的会议数量
     */
    public int getConfNum = 0;
    
    /**
     * 会议结束时间
     */
    public int confEndTime = 0;
    
    /**
     * 呼叫号码长度
     */
    public int numberLen = 0;
    
    /**
     * sip账户对应域名，外域登录时用
     * 外域登录时，呼入号码应为对端域用户的对端域的中继号码，这样会议系统才能判断该用户是外域用户
     */
    public String scDomain;    
    
    /**
     * 组播地址
     */
    public IPAddr stServerAddr;
    
    /**
     * 语言
     */
    public String language;

    public int getConfEndTime()
    {
        return confEndTime;
    }

    public int getConferenceType()
    {
        return conferenceType;
    }

    /**
     * Returns how many conferences one call asks for; it starts at 0, so the request carries 0
     * unless setGetConfNum is called.
     */
    public int getGetConfNum()
    {
        return getConfNum;
    }

    public int getGetConfSeq()
    {
        return getConfSeq;
    }

    public int getGetConfType()
    {
        return getConfType;
    }

    public String getLanguage()
    {
        return language;
    }

    public String getNumber()
    {
        return number;
    }

    /**
     * Stored separately from number: on a new object, setNumber("6001") leaves numberLen at 0
     * until setNumberLen(4) is called.
     */
    public int getNumberLen()
    {
        return numberLen;
    }

    public String getScDomain()
    {
        return scDomain;
    }

    public int getSiteCallType()
    {
        return siteCallType;
    }

    public IPAddr getStServerAddr()
    {
        return stServerAddr;
    }

    public void setConfEndTime(int confEndTime)
    {
        this.confEndTime = confEndTime;
    }

    public void setConferenceType(int conferenceType)
    {
        this.conferenceType = conferenceType;
    }

    public void setGetConfNum(int getConfNum)
    {
        this.getConfNum = getConfNum;
    }

    public void setGetConfSeq(int getConfSeq)
    {
        this.getConfSeq = getConfSeq;
    }

    /**
     * Stores any int; the 0 to 3 codes listed on the field are not enforced, and modes 2 and 3
     * rely on getConfSeq, which is used only for paged requests.
     */
    public void setGetConfType(int getConfType)
    {
        this.getConfType = getConfType;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    public void setNumber(String number)
    {
        this.number = number;
    }

    public void setNumberLen(int numberLen)
    {
        this.numberLen = numberLen;
    }

    public void setScDomain(String scDomain)
    {
        this.scDomain = scDomain;
    }

    public void setSiteCallType(int siteCallType)
    {
        this.siteCallType = siteCallType;
    }

    public void setStServerAddr(IPAddr stServerAddr)
    {
        this.stServerAddr = stServerAddr;
    }
}
