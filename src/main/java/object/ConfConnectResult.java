/*
 * Reports a connect outcome as a Conf subtype: a CallType enum, an int media type and an int
 * result, all set and read through plain accessors.
 */
package object;

import common.CallType;

public class ConfConnectResult extends Conf
{
    /**
     * Starts null, unlike the two int fields, which start at 0.
     */
    public CallType callType;
    
    public int confMediaType;
    
    public int result;
    
    public CallType getCallType()
    {
        return callType;
    }
    
    public int getConfMediaType()
    {
        return confMediaType;
    }
    
    public int getResult()
    {
        return result;
    }
    
    public void setCallType(CallType callType)
    {
        this.callType = callType;
    }
    
    public void setConfMediaType(int confMediaType)
    {
        this.confMediaType = confMediaType;
    }
    
    public void setResult(int result)
    {
        this.result = result;
    }
    
}
