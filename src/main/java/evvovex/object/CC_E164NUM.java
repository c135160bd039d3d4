/*
 * Pairs a number string with a separate length. setNum never updates NumLen, so setNum("8001")
 * leaves NumLen unchanged until setNumLen(4) is called.
 */
package evvovex.object;

public class CC_E164NUM extends BaseObject
{
    public String Num;
    
    public int NumLen;

    public String getNum()
    {
        return Num;
    }

    public int getNumLen()
    {
        return NumLen;
    }

    public void setNum(String num)
    {
        Num = num;
    }

    public void setNumLen(int numLen)
    {
        NumLen = numLen;
    }
    
    
}
