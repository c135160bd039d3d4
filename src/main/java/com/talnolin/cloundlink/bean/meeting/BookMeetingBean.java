/*
 * Holds a display name and a number as two strings, reachable directly or through unchecked
 * getters and setters.
 */
package com.talnolin.cloundlink.bean.meeting;

public class BookMeetingBean {
    public String displayname;
    public String number;

    public String getDisplayname() {
        return displayname;
    }

    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
