/*
 * Carries one attendee's user name, user number and an int attendee type as public fields with
 * plain accessors.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkConfGeneralInfo {
    public String userName;
    public String userNumber;
    public int conferenceAttendeesType;

    public TsdkConfGeneralInfo() {

    }

    public int getConferenceAttendeesType() {
        return conferenceAttendeesType;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setConferenceAttendeesType(int conferenceAttendeesType) {
        this.conferenceAttendeesType = conferenceAttendeesType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    @Override
    public String toString() {
        // userName and userNumber pass through sensitiveInfoFilter before they are appended, while
        // conferenceAttendeesType is printed as its raw number.
        return "TsdkConfGeneralInfo{" + "userName='" + TsdkLogHelper.sensitiveInfoFilter(userName).get() + '\''
                + ", userNumber='" + TsdkLogHelper.sensitiveInfoFilter(userNumber).get() + '\''
                + ", conferenceAttendeesType=" + conferenceAttendeesType + '}';
    }
}
