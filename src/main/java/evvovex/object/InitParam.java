/*
 * Carries two integer timeout settings, a request timeout and a TCP creation timeout, which are
 * both zero until set through the public fields or setters.
 */
package evvovex.object;

public class InitParam extends BaseObject{
	public int RequestTimeOut;
	public int TcpCreateTimeOut;
	public int getRequestTimeOut() {
		return RequestTimeOut;
	}
	
	public int getTcpCreateTimeOut() {
		return TcpCreateTimeOut;
	}
	public void setRequestTimeOut(int requestTimeOut) {
		RequestTimeOut = requestTimeOut;
	}
	public void setTcpCreateTimeOut(int tcpCreateTimeOut) {
		TcpCreateTimeOut = tcpCreateTimeOut;
	}
}
