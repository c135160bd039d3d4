package com.huawei.ecterminalsdk.base;

import java.util.List;

/**
 * This class is to store watch attendee info.
 * <ul>
 * <li>The {@link #watchAttendeeList} represents the list of watch attendees.
 * <li>The {@link #watchAttendeeNum} represents the number of watch attendees.
 * </ul>
 * 
 */
public class TsdkWatchSvcAttendeesInfo {
    /**
     * The count is stored apart from the list, and nothing here checks that it matches the list's
     * size.
     */
    public List<TsdkWatchSvcAttendees> watchAttendeeList;
    public int watchAttendeeNum;


	public List<TsdkWatchSvcAttendees> getWatchAttendeeList() {
		return watchAttendeeList;
	}
	
	public int getWatchAttendeeNum() {
		return watchAttendeeNum;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show through here.
	 */
	public void setWatchAttendeeList(List<TsdkWatchSvcAttendees> watchAttendeeList) {
		this.watchAttendeeList = watchAttendeeList;
	}

	public void setWatchAttendeeNum(int watchAttendeeNum) {
		this.watchAttendeeNum = watchAttendeeNum;
	}
	
	@Override
    public String toString() {
        return "TsdkWatchSvcAttendeesInfo{" +
        		"watchAttendeeNum=" + watchAttendeeNum +
                ", watchAttendeeList=" + TsdkLogHelper.listMakeUp(watchAttendeeList) +
                '}';
    }

   public TsdkWatchSvcAttendeesInfo(){
   
   }

	/**
	 * The count comes before the list, the reverse of the field order.
	 */
	public TsdkWatchSvcAttendeesInfo(int watchAttendeeNum, List<TsdkWatchSvcAttendees> watchAttendeeList) {
			super();
			this.watchAttendeeNum = watchAttendeeNum;
			this.watchAttendeeList = watchAttendeeList;
		}
}
