/*
 * Holds an int media type and an int result for a one-key connect as a Conf subtype; both default
 * to 0 and are stored unchecked.
 */
package object;

public class ConfOneKeyConnectResult extends Conf
{
    public int confMediaType;
    
    public int result;
    
    public int getConfMediaType()
    {
        return confMediaType;
    }
    
    public int getResult()
    {
        return result;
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
