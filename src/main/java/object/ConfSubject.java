/*
 * Wraps a single conference subject string in a Conf subtype, null until set.
 */
package object;

public class ConfSubject extends Conf
{
    public String confSubject;
    
    public String getConfSubject()
    {
        return confSubject;
    }
    
    public void setConfSubject(String confSubject)
    {
        this.confSubject = confSubject;
    }
    
}
