/*
 * Holds an IP address as a version tag plus separate IPv4 and IPv6 strings, with plain accessors.
 */
package evvovex.object;

import evvovex.common.IpVersion;

public class IPAddr extends BaseObject {
    public IpVersion getEnIpVer() {
		return enIpVer;
	}
	public String getIpv4() {
		return ipv4;
	}
	public String getIpv6() {
		return ipv6;
	}
	public void setEnIpVer(IpVersion enIpVer) {
		this.enIpVer = enIpVer;
	}
	public void setIpv4(String ipv4) {
		this.ipv4 = ipv4;
	}
	public void setIpv6(String ipv6) {
		this.ipv6 = ipv6;
	}
    public IpVersion enIpVer;
    /**
     * Starts as an empty string, while ipv6 and enIpVer stay null until set.
     */
    public String ipv4 = "";
    public String ipv6;
}
