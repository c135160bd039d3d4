/*
 * Holds a contact name with int online state and protocol type codes, as a plain class that
 * extends neither Conf nor BaseObject.
 */
package object;

public class ContactInfo
{
    public String contactName;
    
    /**
     * Both int codes default to 0 and are stored without range checks.
     */
    public int ucOnlineState;
    
    public int ucProtocolType;
    
    public String getContactName()
    {
        return contactName;
    }
    
    public int getUcOnlineState()
    {
        return ucOnlineState;
    }
    
    public int getUcProtocolType()
    {
        return ucProtocolType;
    }
    
    public void setContactName(String contactName)
    {
        this.contactName = contactName;
    }
    
    public void setUcOnlineState(int ucOnlineState)
    {
        this.ucOnlineState = ucOnlineState;
    }
    
    public void setUcProtocolType(int ucProtocolType)
    {
        this.ucProtocolType = ucProtocolType;
    }
    
}
