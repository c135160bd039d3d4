/*
 * Carries an attendee count and a list of ConfMember entries as a Conf subtype.
 */
package object;

import java.util.List;

public class ConfRefreshList extends Conf
{
    /**
     * Set separately from confMemberList, so nothing guarantees it equals the list size; the list
     * field starts null.
     */
    public int atendeeCount;
    
    public List<ConfMember> confMemberList;
    
    public int getAtendeeCount()
    {
        return atendeeCount;
    }
    
    public List<ConfMember> getConfMemberList()
    {
        return confMemberList;
    }
    
    public void setAtendeeCount(int atendeeCount)
    {
        this.atendeeCount = atendeeCount;
    }
    
    public void setConfMemberList(List<ConfMember> confMemberList)
    {
        this.confMemberList = confMemberList;
    }
    
}
