/*
 * Pairs an attendee string with an int result code as a Conf subtype, with no validation, so any
 * int is kept.
 */
package object;

public class ConfAttendeeOptResult extends Conf
{
    public String attendee;
    
    public int result;
    
    public String getAttendee()
    {
        return attendee;
    }
    
    public int getResult()
    {
        return result;
    }
    
    public void setAttendee(String attendee)
    {
        this.attendee = attendee;
    }
    
    public void setResult(int result)
    {
        this.result = result;
    }
}
