/*
 * Carries a batch of contact online states for one SIP account: the ContactInfo list, a count, an
 * error code and a last-pack flag.
 */
package object;

import java.util.ArrayList;
import java.util.List;

public class OnLineState extends BaseObject
{
    public List<ContactInfo> contactInfos;
    
    public int contactCount;
    
    public int errCode;
    
    public int IsLastPack;
    
    public int sipAccountId;
    
    /**
     * errCode, IsLastPack and contactCount start at -1, so an unfilled object differs from one set
     * to 0. The list starts empty rather than null, while sipAccountId stays 0.
     */
    public OnLineState()
    {
        errCode = -1;
        IsLastPack = -1;
        contactCount = -1;
        contactInfos = new ArrayList<ContactInfo>();
    }
    
    public int getContactCount()
    {
        return contactCount;
    }
    
    public List<ContactInfo> getContactInfos()
    {
        return contactInfos;
    }
    
    public int getErrCode()
    {
        return errCode;
    }
    
    public int getIsLastPack()
    {
        return IsLastPack;
    }
    
    public int getSipAccountId()
    {
        return sipAccountId;
    }
    
    public void setContactCount(int contactCount)
    {
        this.contactCount = contactCount;
    }
    
    /**
     * Replaces the list reference outright, so whatever value is passed, even null, is what
     * getContactInfos returns.
     */
    public void setContactInfos(List<ContactInfo> contactInfos)
    {
        this.contactInfos = contactInfos;
    }
    
    public void setErrCode(int errCode)
    {
        this.errCode = errCode;
    }
    
    public void setIsLastPack(int isLastPack)
    {
        IsLastPack = isLastPack;
    }
    
    public void setSipAccountId(int sipAccountId)
    {
        this.sipAccountId = sipAccountId;
    }
    
}
