/*
 * Pairs a server address string with an integer port; the port starts at zero and no range is
 * enforced.
 */
package evvovex.object;

public class ServerAddr extends BaseObject{
	public String serverAddr;
	public int serverPort;
	public String getServerAddr() {
		return serverAddr;
	}
	public int getServerPort() {
		return serverPort;
	}
	public void setServerAddr(String serverAddr) {
		this.serverAddr = serverAddr;
	}
	public void setServerPort(int serverPort) {
		this.serverPort = serverPort;
	}
}
