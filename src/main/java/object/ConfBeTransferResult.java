/*
 * Holds a conference index, an int media type and a group URI as a Conf subtype, each with a plain
 * getter and setter.
 */
package object;

public class ConfBeTransferResult extends Conf
{
    public String confIndex;
    
    /**
     * Kept as a raw int rather than an enum, so no range check happens here; it defaults to 0
     * until set.
     */
    public int confMediaType;
    
    public String groupUri;
    
    public String getConfIndex()
    {
        return confIndex;
    }
    
    public int getConfMediaType()
    {
        return confMediaType;
    }
    
    public String getGroupUri()
    {
        return groupUri;
    }
    
    public void setConfIndex(String confIndex)
    {
        this.confIndex = confIndex;
    }
    
    public void setConfMediaType(int confMediaType)
    {
        this.confMediaType = confMediaType;
    }
    
    public void setGroupUri(String groupUri)
    {
        this.groupUri = groupUri;
    }
}
