package mimenia;

/**
 * Holds one link's send result and its local and remote endpoints. Fields are public next to their
 * accessors and nothing checks ranges, so ports and types take any int and either address may be
 * null.
 */
public class LinkData {

	public int sendLinkResult;
	
    public int localAddressType;
    
    public String localAddress;
    
    public int localPort;
    
    public int localProtocal;
    
    public int remoteAddressType;
    
    public String remoteAddress;
    
    public int remotePort;
    
    public int remoteProtocal;

	/**
	 * @return the sendLinkResult
	 */
	public int getSendLinkResult() {
		return sendLinkResult;
	}

	/**
	 * @param sendLinkResult the sendLinkResult to set
	 */
	public void setSendLinkResult(int sendLinkResult) {
		this.sendLinkResult = sendLinkResult;
	}

	/**
	 * @return the localAddressType
	 */
	public int getLocalAddressType() {
		return localAddressType;
	}

	/**
	 * @param localAddressType the localAddressType to set
	 */
	public void setLocalAddressType(int localAddressType) {
		this.localAddressType = localAddressType;
	}

	/**
	 * @return the localAddress
	 */
	public String getLocalAddress() {
		return localAddress;
	}

	/**
	 * @param localAddress the localAddress to set
	 */
	public void setLocalAddress(String localAddress) {
		this.localAddress = localAddress;
	}

	/**
	 * @return the localPort
	 */
	public int getLocalPort() {
		return localPort;
	}

	/**
	 * @param localPort the localPort to set
	 */
	public void setLocalPort(int localPort) {
		this.localPort = localPort;
	}

	/**
	 * @return the localProtocal
	 */
	public int getLocalProtocal() {
		return localProtocal;
	}

	/**
	 * @param localProtocal the localProtocal to set
	 */
	public void setLocalProtocal(int localProtocal) {
		this.localProtocal = localProtocal;
	}

	/**
	 * @return the remoteAddressType
	 */
	public int getRemoteAddressType() {
		return remoteAddressType;
	}

	/**
	 * @param remoteAddressType the remoteAddressType to set
	 */
	public void setRemoteAddressType(int remoteAddressType) {
		this.remoteAddressType = remoteAddressType;
	}

	/**
	 * @return the remoteAddress
	 */
	public String getRemoteAddress() {
		return remoteAddress;
	}

	/**
	 * @param remoteAddress the remoteAddress to set
	 */
	public void setRemoteAddress(String remoteAddress) {
		this.remoteAddress = remoteAddress;
	}

	/**
	 * @return the remotePort
	 */
	public int getRemotePort() {
		return remotePort;
	}

	/**
	 * @param remotePort the remotePort to set
	 */
	public void setRemotePort(int remotePort) {
		this.remotePort = remotePort;
	}

	/**
	 * @return the remoteProtocal
	 */
	public int getRemoteProtocal() {
		return remoteProtocal;
	}

	/**
	 * @param remoteProtocal the remoteProtocal to set
	 */
	public void setRemoteProtocal(int remoteProtocal) {
		this.remoteProtocal = remoteProtocal;
	}

	@Override
	public String toString() {
		// Lists all nine fields in declaration order. A null address prints as "null" because
		// string concatenation converts it rather than throwing. A new field appears in this
		// output only if it is added here by hand.
		return "LinkData [sendLinkResult=" + sendLinkResult
				+ ", localAddressType=" + localAddressType + ", localAddress="
				+ localAddress + ", localPort=" + localPort
				+ ", localProtocal=" + localProtocal + ", remoteAddressType="
				+ remoteAddressType + ", remoteAddress=" + remoteAddress
				+ ", remotePort=" + remotePort + ", remoteProtocal="
				+ remoteProtocal + "]";
	}

	
}
