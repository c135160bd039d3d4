/*
 * Gathers login data: an stg name and password plus four groups of server addresses, each group
 * kept as an integer count beside a list of ServerAddr. The counts and lists are set separately,
 * so a count need not match its list's size.
 */
package evvovex.object;

import java.util.ArrayList;
import java.util.List;

public class LoginParams extends BaseObject{
	public String stgName;
	public String stgPassword;
	public int stgNum;
	/**
	 * Each list starts empty rather than null, and getters return the list itself, so adding to a
	 * returned list changes this object.
	 */
	public List<ServerAddr> stgServers = new ArrayList<ServerAddr>();
	public int sbcNum;
	public List<ServerAddr> sbcServers = new ArrayList<ServerAddr>();
	public int smcNum; 
	public List<ServerAddr> smcServers = new ArrayList<ServerAddr>();
	public int sbcoutNum;
	public List<ServerAddr> sbcoutServers = new ArrayList<ServerAddr>();
	
	public int getSbcNum() {
		return sbcNum;
	}
	public List<ServerAddr> getSbcServers() {
		return sbcServers;
	}
	public int getSbcoutNum() {
		return sbcoutNum;
	}
	public List<ServerAddr> getSbcoutServers() {
		return sbcoutServers;
	}
	public int getSmcNum() {
		return smcNum;
	}
	public List<ServerAddr> getSmcServers() {
		return smcServers;
	}
	public String getStgName() {
		return stgName;
	}
	public int getStgNum() {
		return stgNum;
	}
	public String getStgPassword() {
		return stgPassword;
	}
	public List<ServerAddr> getStgServers() {
		return stgServers;
	}
	public void setSbcNum(int sbcNum) {
		this.sbcNum = sbcNum;
	}
	/**
	 * Replaces the whole list reference with the caller's list as given, so later changes the
	 * caller makes to that list show up here, and a null argument is stored as null.
	 */
	public void setSbcServers(List<ServerAddr> sbcServers) {
		this.sbcServers = sbcServers;
	}
	public void setSbcoutNum(int sbcoutNum) {
		this.sbcoutNum = sbcoutNum;
	}
	public void setSbcoutServers(List<ServerAddr> sbcoutServers) {
		this.sbcoutServers = sbcoutServers;
	}
	public void setSmcNum(int smcNum) {
		this.smcNum = smcNum;
	}
	public void setSmcServers(List<ServerAddr> smcServers) {
		this.smcServers = smcServers;
	}
	public void setStgName(String stgName) {
		this.stgName = stgName;
	}
	public void setStgNum(int stgNum) {
		this.stgNum = stgNum;
	}
	public void setStgPassword(String stgPassword) {
		this.stgPassword = stgPassword;
	}
	public void setStgServers(List<ServerAddr> stgServers) {
		this.stgServers = stgServers;
	}
	
}
