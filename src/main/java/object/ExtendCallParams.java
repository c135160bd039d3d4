/*
 * Bundles an account id, a call type, a line id and two telephone numbers for extended calls, each
 * read and written directly.
 */
package object;

public class ExtendCallParams extends BaseObject
{
    public int accountId;           
    /**
     * An int here, not the CallType enum used by ConfIncoming and ConfConnectResult, and this
     * class does no conversion between the two.
     */
    public int callType;            
    public int lineId;              
    /**
     * The two numbers are independent fields; neither setter checks or touches the other.
     */
    public String telNumber1;       
    public String telNumber2;       
    
    public int getAccountId() 
    {
        return accountId;
    }
    public int getCallType() 
    {
        return callType;
    }
    public int getLineId() 
    {
        return lineId;
    }
    public String getTelNumber1()
    {
        return telNumber1;
    }
    public String getTelNumber2() 
    {
        return telNumber2;
    }
    public void setAccountId(int accountId)
    {
        this.accountId = accountId;
    }
    public void setCallType(int callType)
    {
        this.callType = callType;
    }
    public void setLineId(int lineId)
    {
        this.lineId = lineId;
    }
    public void setTelNumber1(String telNumber1)
    {
        this.telNumber1 = telNumber1;
    }
    public void setTelNumber2(String telNumber2)
    {
        this.telNumber2 = telNumber2;
    }
}
