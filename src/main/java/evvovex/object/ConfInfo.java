/*
 * Describes one conference by ID, name, description, start time and end time, and is the element
 * type of ConfList's list. Every accessor stores or returns a field directly, so nothing checks
 * that the end time comes after the start time.
 */
package evvovex.object;

/**
 * 会议具体信息
 */
public class ConfInfo extends BaseObject
{
    public String confID;
    
    public String confName;
    
    /**
     * Start and end times are plain ints; this class applies no unit or epoch to them.
     */
    public int udwConfStartTime;
    
    public int udwConfEndTime;
    
    public String ucConfDesc;

    public String getConfID()
    {
        return confID;
    }

    public String getConfName()
    {
        return confName;
    }

    public String getUcConfDesc()
    {
        return ucConfDesc;
    }

    public int getUdwConfEndTime()
    {
        return udwConfEndTime;
    }

    public int getUdwConfStartTime()
    {
        return udwConfStartTime;
    }

    public void setConfID(String confID)
    {
        this.confID = confID;
    }

    public void setConfName(String confName)
    {
        this.confName = confName;
    }

    public void setUcConfDesc(String ucConfDesc)
    {
        this.ucConfDesc = ucConfDesc;
    }

    public void setUdwConfEndTime(int udwConfEndTime)
    {
        this.udwConfEndTime = udwConfEndTime;
    }

    public void setUdwConfStartTime(int udwConfStartTime)
    {
        this.udwConfStartTime = udwConfStartTime;
    }
}
