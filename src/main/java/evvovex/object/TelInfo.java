/*
 * Wraps one telephone-number string, and toString returns that string unchanged.
 */
package evvovex.object;

public class TelInfo {
	public String telNum;
	
    public TelInfo(String telNum){
    	this.telNum = telNum;
    }
    
    @Override
    public String toString(){
    	return telNum;
    }
}
