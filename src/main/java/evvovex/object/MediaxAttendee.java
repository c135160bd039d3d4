/*
 * Describes one conference attendee by account id, name, number, a ConfRole and an AttendeeType,
 * all public fields that start null.
 */
package evvovex.object;

import common.ConfRole;

public class MediaxAttendee extends BaseObject{
	public String accountId;
	/**
	 * ConfRole is imported from the common package, unlike the evvovex types used elsewhere in
	 * these classes.
	 */
	public ConfRole role;
	public String name;
	public String number;
	public AttendeeType type;
	
	public String getAccountId() {
		return accountId;
	}
	public String getName() {
		return name;
	}
	public String getNumber() {
		return number;
	}
	public ConfRole getRole() {
		return role;
	}
	public AttendeeType getType() {
		return type;
	}
	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public void setRole(ConfRole role) {
		this.role = role;
	}
	public void setType(AttendeeType type) {
		this.type = type;
	}
}
