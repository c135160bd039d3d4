package object;

import common.TupBool;
import common.VideoProfileType;

/**
 * Describes one H.264 codec parameter set: name, level asymmetry, packet mode, priority, profile
 * and the int pt. A list of these fills H264QualityLevelTable.
 */
public class H264QualityLevelSet extends BaseObject
{
    
    public String codecName;
    
    /**
     * Both enum fields start at their BUT members rather than null, so an unset object still
     * returns non-null values from their getters.
     */
    public TupBool levelAsymmetry = TupBool.TUP_BUT;
    
    public int packetMode;
    
    public int priority;
    
    public VideoProfileType profileIdc = VideoProfileType.BUT;
    
    /**
     * Starts at -1 instead of the Java default of 0, while packetMode and priority start at 0 and
     * codecName starts null.
     */
    public int pt = -1;
    
    public String getCodecName()
    {
        return codecName;
    }
    
    public TupBool getLevelAsymmetry()
    {
        return levelAsymmetry;
    }
    
    public int getPacketMode()
    {
        return packetMode;
    }
    
    public int getPriority()
    {
        return priority;
    }
    
    public VideoProfileType getProfileIdc()
    {
        return profileIdc;
    }
    
    public int getPt()
    {
        return pt;
    }
    
    public void setCodecName(String codecName)
    {
        this.codecName = codecName;
    }
    
    public void setLevelAsymmetry(TupBool levelAsymmetry)
    {
        this.levelAsymmetry = levelAsymmetry;
    }
    
    public void setPacketMode(int packetMode)
    {
        this.packetMode = packetMode;
    }
    
    public void setPriority(int priority)
    {
        this.priority = priority;
    }
    
    public void setProfileIdc(VideoProfileType profileIdc)
    {
        this.profileIdc = profileIdc;
    }
    
    public void setPt(int pt)
    {
        this.pt = pt;
    }
    
}
