/*
 * Three-state boolean with codes 1, 0 and -1; getByIndex picks the constant whose code matches and
 * turns any other integer into TUP_BUT.
 */
package evvovex.common;

public enum TupBool
{
    /**
     * 真
     */
    TUP_TRUE(1),
    
    /**
     * 假
     */
    TUP_FALSE(0),
    
    /**
     * 无效
     */
    TUP_BUT(-1);
    
    public int index = 0;
    
    private TupBool(int index)
    {
        this.index = index;
    }
    
    public static TupBool getByIndex(int index)
    {
        if (TUP_TRUE.getIndex() == index)
        {
            return TUP_TRUE;
        }
        else if (TUP_FALSE.getIndex() == index)
        {
            return TUP_FALSE;
        }
        else
        {
            // Reached for -1 and for every value other than 0 and 1, such as 2 or 5, so callers
            // see TUP_BUT rather than null.
            return TUP_BUT;
        }
    }
    
    public int getIndex()
    {
        return this.index;
    }
    
    public String toString()
    {
        return String.valueOf(this.index);
    }
}
