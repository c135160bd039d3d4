/*
 * Describes an incoming conference as a Conf subtype: call type, conference index, group URI,
 * remote display name and number, SIP account id and media type. Every accessor stores or returns
 * one field directly.
 */
package object;

import common.CallType;

public class ConfIncoming extends Conf
{
    public CallType callType;
    
    public String confIndex;
    
    public String groupUri;
    
    public String remoteDspName;
    
    public String remoteUserNumber;
    
    /**
     * Defaults to 0 until setSipAccountId runs.
     */
    public int sipAccountId;
    
    /**
     * Read through getSrvConfType and written through setSvrConfType, so callers must use those
     * two spellings; despite the differing prefixes, both act on this same field.
     */
    public int confMediaType;
       
    public CallType getCallType()
    {
        return callType;
    }
    
    public String getConfIndex()
    {
        return confIndex;
    }
    
    public String getGroupUri()
    {
        return groupUri;
    }
    
    public String getRemoteDspName()
    {
        return remoteDspName;
    }
    
    public String getRemoteUserNumber()
    {
        return remoteUserNumber;
    }
    
    public int getSipAccountId()
    {
        return sipAccountId;
    }
    
    public int getSrvConfType()
    {
        return confMediaType;
    }
    
    public void setCallType(CallType callType)
    {
        this.callType = callType;
    }
    
    public void setConfIndex(String confIndex)
    {
        this.confIndex = confIndex;
    }
    
    public void setGroupUri(String groupUri)
    {
        this.groupUri = groupUri;
    }
    
    public void setRemoteDspName(String remoteDspName)
    {
        this.remoteDspName = remoteDspName;
    }
    
    public void setRemoteUserNumber(String remoteUserNumber)
    {
        this.remoteUserNumber = remoteUserNumber;
    }
    
    public void setSipAccountId(int sipAccountId)
    {
        this.sipAccountId = sipAccountId;
    }
    
    public void setSvrConfType(int confMediaType)
    {
        this.confMediaType = confMediaType;
    }
    
}
