/*
 * Pairs a decode and an encode HdacceleType. Each starts at HdacceleType.BUT, so the getters
 * return that value until the matching setter runs.
 */
package object;

import common.HdacceleType;

public class HdacceleRate extends BaseObject
{
    public HdacceleType decode = HdacceleType.BUT;
    
    public HdacceleType encode = HdacceleType.BUT;
    
    public HdacceleType getDecode()
    {
        return decode;
    }
    
    public HdacceleType getEncode()
    {
        return encode;
    }
    
    public void setDecode(HdacceleType decode)
    {
        this.decode = decode;
    }
    
    public void setEncode(HdacceleType encode)
    {
        this.encode = encode;
    }
    
}
