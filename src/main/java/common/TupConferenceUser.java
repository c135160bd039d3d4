/*
 * Plain holder of an entity string and an integer state; both fields are public, so they can be
 * read and written with or without the getters and setters.
 */
package common;

public class TupConferenceUser
{
    public String entity;
    
    public int state;
    
    public String getEntity()
    {
        return entity;
    }
    
    public int getState()
    {
        return state;
    }
    
    public void setEntity(String entity)
    {
        this.entity = entity;
    }
    
    public void setState(int state)
    {
        this.state = state;
    }
    
}
