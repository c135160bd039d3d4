/*
 * Holds a list of H264QualityLevelSet entries with a separate count and prints itself through
 * TupParser.parseToString.
 */
package object;

import java.util.List;

import cmpt.sdk.TupParser;

public class H264QualityLevelTable extends BaseObject
{
    
    public List<H264QualityLevelSet> H264QualityLevelParamSet;
    
    public int paramSetNumber;
    
    public H264QualityLevelTable()
    {
    }
    
    /**
     * Stores the list reference as given, without copying it, and does not check that number
     * matches the list's size.
     */
    public H264QualityLevelTable(int number, List<H264QualityLevelSet> H264QualityLevelParamSet)
    {
        this.paramSetNumber = number;
        this.H264QualityLevelParamSet = H264QualityLevelParamSet;
    }
    
    public List<H264QualityLevelSet> getH264QualityLevelParamSet()
    {
        return H264QualityLevelParamSet;
    }
    
    public int getParamSetNumber()
    {
        return paramSetNumber;
    }
    
    public void setH264QualityLevelParamSet(List<H264QualityLevelSet> h264QualityLevelParamSet)
    {
        // No this. prefix is needed because the parameter name differs from the field in the case
        // of its first letter.
        H264QualityLevelParamSet = h264QualityLevelParamSet;
    }
    
    public void setParamSetNumber(int paramSetNumber)
    {
        this.paramSetNumber = paramSetNumber;
    }
    
    @Override
    public String toString()
    {
        return TupParser.parseToString(this);
    }
    
}
