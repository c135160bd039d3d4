/*
 * Holds call parameters: an integer call id and call protocol type plus a local name and password,
 * exposed as public fields with matching accessors.
 */
package evvovex.object;

public class MCUConfInfo extends BaseObject{
	
	public int callId;
	/**
	 * Stored as a raw int, and no range is checked here.
	 */
	public int callProtType;
	public String localName;
	public String password;
	public int getCallId() {
		return callId;
	}
	public int getCallProtType() {
		return callProtType;
	}
	public String getLocalName() {
		return localName;
	}
	public String getPassword() {
		return password;
	}
	public void setCallId(int callId) {
		this.callId = callId;
	}
	public void setCallProtType(int callProtType) {
		this.callProtType = callProtType;
	}
	public void setLocalName(String localName) {
		this.localName = localName;
	}
	public void setPassword(String password) {
		this.password = password;
	}
}
