/*
 * Gathers the values used to reach a video conference, such as its ID, passcode, password, SIP
 * number and URL, plus a type int and a random string. Each getter returns its field and each
 * setter overwrites it; every string field starts as null and type starts at 0.
 */
package evvovex.object;

/**
 * 视频会议参数
 */
public class ConfParams extends BaseObject
{
    /**
     * An int with no constants defined in this class; setType stores any value.
     */
    public int type;
    
    public String passcode;
    
    public String confId;
    
    public String password;
    
    public String sipNum;
    
    public String confURL;
    
    public String random;

    public String getConfId()
    {
        return confId;
    }

    public String getConfURL()
    {
        return confURL;
    }

    public String getPasscode()
    {
        return passcode;
    }

    public String getPassword()
    {
        return password;
    }

    public String getRandom()
    {
        return random;
    }

    public String getSipNum()
    {
        return sipNum;
    }

    public int getType()
    {
        return type;
    }

    public void setConfId(String confId)
    {
        this.confId = confId;
    }

    public void setConfURL(String confURL)
    {
        this.confURL = confURL;
    }

    public void setPasscode(String passcode)
    {
        this.passcode = passcode;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public void setRandom(String random)
    {
        this.random = random;
    }

    public void setSipNum(String sipNum)
    {
        this.sipNum = sipNum;
    }

    public void setType(int type)
    {
        this.type = type;
    }
}
