/*
 * Holds two integer counts, MCUNum and terminalNum, both zero until set through the public fields
 * or setters.
 */
package evvovex.object;

public class TEAttendee extends BaseObject{
	public int MCUNum;
	public int terminalNum;
	
	public int getMCUNum() {
		return MCUNum;
	}
	public int getTerminalNum() {
		return terminalNum;
	}
	public void setMCUNum(int mcuNum) {
		MCUNum = mcuNum;
	}
	public void setTerminalNum(int terminalNum) {
		this.terminalNum = terminalNum;
	}
}
