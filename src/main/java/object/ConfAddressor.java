/*
 * Carries two speaker strings on top of whatever Conf holds. Each has a plain getter and setter,
 * and both start null until set.
 */
package object;

public class ConfAddressor extends Conf
{
    
    public String firstSpeaker;
    
    public String secondSpeaker;
    
    public String getFirstSpeaker()
    {
        return firstSpeaker;
    }
    
    public String getSecondSpeaker()
    {
        return secondSpeaker;
    }
    
    public void setFirstSpeaker(String firstSpeaker)
    {
        this.firstSpeaker = firstSpeaker;
    }
    
    public void setSecondSpeaker(String secondSpeaker)
    {
        this.secondSpeaker = secondSpeaker;
    }
}
