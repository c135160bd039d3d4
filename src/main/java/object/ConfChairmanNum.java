/*
 * Wraps one chairman number string in a Conf subtype; it stays null until setChairmanNum is
 * called.
 */
package object;

public class ConfChairmanNum extends Conf
{
    public String chairmanNum;
    
    public String getChairmanNum()
    {
        return chairmanNum;
    }
    
    public void setChairmanNum(String chairmanNum)
    {
        this.chairmanNum = chairmanNum;
    }
    
}
