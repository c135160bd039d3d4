/*
 * Holds one page of conferences: a count, a start sequence, the HasRemainConf flag, the ucGBorUTF8
 * value and a list of ConfInfo entries. The accessors only store and return fields, and confCount
 * is not derived from confInfoList.
 */
package evvovex.object;

import evvovex.common.TupBool;

import java.util.List;

public class ConfList extends BaseObject
{
    public int confCount;
    
    public int confStartSeq;
    
    /**
     * Capitalised field name; setHasRemainConf assigns it without "this." because the parameter
     * name differs in case.
     */
    public TupBool HasRemainConf;
    
    public int ucGBorUTF8;
    
    /**
     * Null until setConfInfoList runs; the getter returns this same list.
     */
    public List<ConfInfo> confInfoList;

    public int getConfCount()
    {
        return confCount;
    }

    public List<ConfInfo> getConfInfoList()
    {
        return confInfoList;
    }

    public int getConfStartSeq()
    {
        return confStartSeq;
    }

    public TupBool getHasRemainConf()
    {
        return HasRemainConf;
    }

    public int getUcGBorUTF8()
    {
        return ucGBorUTF8;
    }

    public void setConfCount(int confCount)
    {
        this.confCount = confCount;
    }

    public void setConfInfoList(List<ConfInfo> confInfoList)
    {
        this.confInfoList = confInfoList;
    }

    public void setConfStartSeq(int confStartSeq)
    {
        this.confStartSeq = confStartSeq;
    }

    public void setHasRemainConf(TupBool hasRemainConf)
    {
        HasRemainConf = hasRemainConf;
    }

    public void setUcGBorUTF8(int ucGBorUTF8)
    {
        this.ucGBorUTF8 = ucGBorUTF8;
    }
}
