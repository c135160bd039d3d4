/*
 * Maps hang-up side codes to constants, with 0 for the local side and 1 for the remote side;
 * toString gives the code as text.
 */
package evvovex.common;

public enum ReleaseType {
	
	/**本侧挂断*/
	SIDE_LOCAL(0),
	
	/**远端挂断*/
	SIDE_REMOTE(1),
	
	/**无效值*/
	TUP_BUT(-1);
	
	public int   index = 0;
	
	private ReleaseType(int index)
	{
		this.index = index;
	}
	
	public static ReleaseType getByIndex(int index)
    {
        if (SIDE_LOCAL.getIndex() == index)
        {
            return SIDE_LOCAL;
        }
        else if(SIDE_REMOTE.getIndex() == index)
        {
        	return SIDE_REMOTE;
        }
        else
        {
        	// Unknown codes, including TUP_BUT's own -1, resolve to SIDE_REMOTE, so getByIndex
        	// never returns TUP_BUT.
        	return SIDE_REMOTE;
        }
    }
	
	public int getIndex()
	{
		return this.index;
	}
	
	public String toString(){
		return String.valueOf(this.index);
	}
}
