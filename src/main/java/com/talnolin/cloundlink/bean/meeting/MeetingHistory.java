/*
 * Serializable record of six strings, which are also public fields. Instances are built either
 * empty and then filled through setters, or all at once through the six-argument constructor. No
 * method checks or transforms the values.
 */
package com.talnolin.cloundlink.bean.meeting;

import java.io.Serializable;

public class MeetingHistory implements Serializable {

    public String account;
    public String version;
    public String title;
    public String accountnumber;
    public String meetingpassword;
    public String other;

    /**
     * Leaves all six fields null until setters or direct field writes fill them.
     */
    public MeetingHistory() {
    }

    public String getAccount() {
        return account;
    }

    public String getAccountnumber() {
        return accountnumber;
    }

    public String getMeetingpassword() {
        return meetingpassword;
    }

    public String getOther() {
        return other;
    }

    public String getTitle() {
        return title;
    }

    public String getVersion() {
        return version;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountnumber(String accountnumber) {
        this.accountnumber = accountnumber;
    }

    public void setMeetingpassword(String meetingpassword) {
        this.meetingpassword = meetingpassword;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * All parameters are Strings, so passing them in the wrong order still compiles and silently
     * mixes up the fields. Callers must follow the order account, version, title, accountnumber,
     * meetingpassword, other.
     */
    public MeetingHistory(String account, String version, String title, String accountnumber,  String meetingpassword, String other) {
        this.account = account;
        this.version = version;
        this.title = title;
        this.accountnumber = accountnumber;
        this.meetingpassword = meetingpassword;
        this.other = other;
    }
}
