/*
 * Holds the display details of one meeting as plain strings: subject, time, two passwords,
 * conference ID, terminal and scheduler name. Each field is public and also has a getter and
 * setter, so callers may use either route. Nothing is validated, and no state is shared beyond the
 * instance.
 */
package com.talnolin.cloundlink.bean.meeting;

public class MeetingTitleInfoBean {

    /**
     * Each field starts as an empty string, so a fresh instance reads "" rather than null. A
     * setter given null still stores null.
     */
    public String subject = "";


    public String time = "";


    public String chairmanPwd = "";

    public String guestPwd = "";

    public String confID = "";

    public String terminal = "";
    public String scheduleUserName = "";

    @Override
    public String toString() {
        // Renders each field in quoted name='value' form, both password fields included. A null
        // field prints as the text null.
        return "MeetingTitleInfoBean{" +
                "subject='" + subject + '\'' +
                ", time='" + time + '\'' +
                ", chairmanPwd='" + chairmanPwd + '\'' +
                ", guestPwd='" + guestPwd + '\'' +
                ", confID='" + confID + '\'' +
                ", terminal='" + terminal + '\'' +
                ", scheduleUserName='" + scheduleUserName + '\'' +
                '}';
    }

    public String getChairmanPwd() {
        return chairmanPwd;
    }

    public String getConfID() {
        return confID;
    }

    public String getGuestPwd() {
        return guestPwd;
    }

    public String getScheduleUserName() {
        return scheduleUserName;
    }

    public String getSubject() {
        return subject;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getTime() {
        return time;
    }

    public void setChairmanPwd(String chairmanPwd) {
        this.chairmanPwd = chairmanPwd;
    }

    public void setConfID(String confID) {
        this.confID = confID;
    }

    public void setGuestPwd(String guestPwd) {
        this.guestPwd = guestPwd;
    }

    public void setScheduleUserName(String scheduleUserName) {
        this.scheduleUserName = scheduleUserName;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
