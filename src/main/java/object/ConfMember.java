/*
 * Describes one conference attendee: two numbers, an id, two link strings, an int right, a role
 * and a state. It extends BaseObject rather than Conf, and ConfRefreshList holds lists of it.
 */
package object;

import common.ConfAttendeeState;
import common.ConfRole;

public class ConfMember extends BaseObject
{
    /**
     * Stored independently of attendeeNumber; nothing here derives one from the other or keeps
     * them consistent.
     */
    public String attendeeFullNumber;
    
    /**
     * Defaults to 0, which cannot be told apart here from an id explicitly set to 0.
     */
    public int attendeeID;
    
    public String attendeeNumber;
    
    public String linkDesktop;
    
    public String linkIPPhone;
    
    /**
     * Kept as a raw int with no checks; defaults to 0.
     */
    public int right;
    
    /**
     * Both enum fields start null until their setters run, so readers of getRole or getState must
     * allow for null.
     */
    public ConfRole role;
    
    public ConfAttendeeState state;
    
    public String getAttendeeFullNumber()
    {
        return attendeeFullNumber;
    }
    
    public int getAttendeeID()
    {
        return attendeeID;
    }
    
    public String getAttendeeNumber()
    {
        return attendeeNumber;
    }
    
    public String getLinkDesktop()
    {
        return linkDesktop;
    }
    
    public String getLinkIPPhone()
    {
        return linkIPPhone;
    }
    
    public int getRight()
    {
        return right;
    }
    
    public ConfRole getRole()
    {
        return role;
    }
    
    public ConfAttendeeState getState()
    {
        return state;
    }
    
    public void setAttendeeFullNumber(String attendeeFullNumber)
    {
        this.attendeeFullNumber = attendeeFullNumber;
    }
    
    public void setAttendeeID(int attendeeID)
    {
        this.attendeeID = attendeeID;
    }
    
    public void setAttendeeNumber(String attendeeNumber)
    {
        this.attendeeNumber = attendeeNumber;
    }
    
    public void setLinkDesktop(String linkDesktop)
    {
        this.linkDesktop = linkDesktop;
    }
    
    public void setLinkIPPhone(String linkIPPhone)
    {
        this.linkIPPhone = linkIPPhone;
    }
    
    public void setRight(int right)
    {
        this.right = right;
    }
    
    public void setRole(ConfRole role)
    {
        this.role = role;
    }
    
    public void setState(ConfAttendeeState state)
    {
        this.state = state;
    }
    
}
