/*
 * Plain mutable holder for an address string, a family number and a port, reachable as public
 * fields or through matching getters and setters that do no checking.
 */
package com.huawei.tup;

/**
 * Represents a sockaddr_in IPv4 socket address.
 */
public class TupSockaddrIn {
	public String sinAddr;
    public int sinFamily;
    public int sinPort;
    public TupSockaddrIn() {}
    
	public String getSinAddr() {
		return sinAddr;
	}
	public int getSinFamily() {
		return sinFamily;
	}
	public int getSinPort() {
		return sinPort;
	}
	public void setSinAddr(String sinAddr) {
		this.sinAddr = sinAddr;
	}
	public void setSinFamily(int sinFamily) {
		this.sinFamily = sinFamily;
	}
	public void setSinPort(int sinPort) {
		this.sinPort = sinPort;
	}
}
