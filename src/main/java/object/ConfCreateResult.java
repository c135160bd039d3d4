/*
 * Records the outcome of a create step as a Conf subtype: media type, pass code and result, each
 * stored as given with no checks.
 */
package object;

public class ConfCreateResult extends Conf
{
    public int confMediaType;
    
    /**
     * Null until set, while the int fields default to 0.
     */
    public String passCode;
    
    public int result;
    
    public int getConfMediaType()
    {
        return confMediaType;
    }
    
    public String getPassCode()
    {
        return passCode;
    }
    
    public int getResult()
    {
        return result;
    }
    
    public void setConfMediaType(int confMediaType)
    {
        this.confMediaType = confMediaType;
    }
    
    public void setPassCode(String passCode)
    {
        this.passCode = passCode;
    }
    
    public void setResult(int result)
    {
        this.result = result;
    }
    
}
