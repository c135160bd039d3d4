/*
 * Pairs a conference name with its number, both as strings, and is the element type of ConfHall's
 * list; the accessors only read and write the two fields.
 */
package evvovex.object;

/**
 * 会议大厅列表
 */
public class ConfHallList extends BaseObject
{
    public String confName;
    
    public String confNum;

    public String getConfName()
    {
        return confName;
    }

    public String getConfNum()
    {
        return confNum;
    }

    public void setConfName(String confName)
    {
        this.confName = confName;
    }

    public void setConfNum(String confNum)
    {
        this.confNum = confNum;
    }
}
