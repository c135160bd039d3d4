/*
 * Carries the attendees to add to a conference as a count and a list, with plain accessors and a
 * log string.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

/**
 * Provide the access method to the add attendee information.
 */
public class TsdkAddAttendeesInfo {
    /**
     * Set separately from attendeeList; nothing here keeps the count equal to the list size.
     */
    public int attendeeNum;
    public List<TsdkConfAttendeeInfo> attendeeList = null;

    public TsdkAddAttendeesInfo() {
    }

    public List<TsdkConfAttendeeInfo> getAttendeeList() {
        return attendeeList;
    }

    public int getAttendeeNum() {
        return attendeeNum;
    }

    public void setAttendeeList(List<TsdkConfAttendeeInfo> attendeeList) {
        this.attendeeList = attendeeList;
    }

    public void setAttendeeNum(int attendeeNum) {
        this.attendeeNum = attendeeNum;
    }

    @Override
    public String toString() {
        // Formatting of the list is left to TsdkLogHelper.listMakeUp.
        return "TsdkAddAttendeesInfo{" + "attendeeNum=" + attendeeNum + ", " + "attendeeList="
                + TsdkLogHelper.listMakeUp(attendeeList) + '}';
    }
}
