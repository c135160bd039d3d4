/*
 * Holds a conference-hall result: a count, a last-pack flag and a list of ConfHallList entries,
 * with confNum stored separately from the list size.
 */
package evvovex.object;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取会议大厅返回的对象
 */
public class ConfHall extends BaseObject
{
    public int confNum;
    
    public int isLastPack;
    
    public List<ConfHallList> confHallLists;

    /**
     * Starts the list empty rather than null, so callers can add to getConfHallLists() on a new
     * object; setConfHallLists replaces the list, including with null.
     */
    public ConfHall()
    {
        confHallLists = new ArrayList<ConfHallList>();
    }
    public List<ConfHallList> getConfHallLists()
    {
        return confHallLists;
    }

    public int getConfNum()
    {
        return confNum;
    }

    public int getIsLastPack()
    {
        return isLastPack;
    }

    public void setConfHallLists(List<ConfHallList> confHallLists)
    {
        this.confHallLists = confHallLists;
    }

    public void setConfNum(int confNum)
    {
        this.confNum = confNum;
    }

    public void setIsLastPack(int isLastPack)
    {
        this.isLastPack = isLastPack;
    }
}
