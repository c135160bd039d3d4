/*
 * Three reject-video constants, each carrying an integer code from 0 to 2 that is exposed through
 * a public field and getIndex.
 */
package common;

public enum RejectVideoType {

	CALL_D_REJECTVIDEOTYPE_200(0),
	
	CALL_D_REJECTVIDEOTYPE_603(1),
	
	CALL_D_REJECTVIDEOTYPE_BUTT(2);
	
	
	public int index;

    private RejectVideoType(int index)
    {
        this.index = index;
    }
    
    public int getIndex()
    {
        return this.index;
    }
}
