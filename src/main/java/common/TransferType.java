/*
 * Transport constants carry the integer codes given in their constructors, and toString returns
 * that code as text, not the name.
 */
package common;

/**
 * 
 *传输类型
 */

public enum TransferType {

	/**
	 * TLS
	 */
	TLS(4),
	/**
	 * TCP
	 */
	TCP(2),
	
	/**
	 * UDP
	 */
	UDP(1),
	
	BUT(-1);
	
	public int index;
	
	private TransferType(int index){
		this.index=index;
	}
	public String toString(){
		
		return String.valueOf(index);
	}
}
