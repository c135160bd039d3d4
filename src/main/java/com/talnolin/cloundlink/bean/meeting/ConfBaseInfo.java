/*
 * Carries the details of one booked or joined conference: access number, ids, passwords,
 * scheduler, start and end times, subject, size, attendees, state, media type, and the lock,
 * record and mute flags. It is a plain holder with no logic; setters only store. Only the access
 * number, conference id, guest password and scheduler account can be read back through getters.
 */
package com.talnolin.cloundlink.bean.meeting;

import com.huawei.ecterminalsdk.base.TsdkConfGeneralInfo;
import com.huawei.ecterminalsdk.base.TsdkConfMediaType;
import com.huawei.ecterminalsdk.base.TsdkConfState;

import java.util.List;

/**
 * Base information of a booked or joined conference.
 */
public class ConfBaseInfo {
    private String accessNumber;
    private String confID;
    private String guestPwd;
    private String scheduleUserAccount;
    /**
     * An int rather than a boolean; the values it takes come entirely from the caller.
     */
    private int active;
    /**
     * Kept as the SDK's own TsdkConfGeneralInfo objects. setAttendees stores the list reference it
     * is given, so later changes to that list are seen here.
     */
    private List<TsdkConfGeneralInfo> attendees;
    /**
     * Stored separately from the attendees list, and nothing in this class keeps the two counts in
     * step.
     */
    private int attendeesNum;
    private String chairmanPwd;
    /**
     * A second conference id held next to confID; the two setters are independent and never copy
     * one into the other.
     */
    private String confIdV3;
    private int conferenceTimeType;
    private int conferenceType;
    /**
     * Start and end times are kept as the strings they arrive as; no parsing or format check
     * happens here.
     */
    private String endTime;
    private String guestLink;
    private boolean muteAll;
    private String scheduleUserName;
    private String startTime;
    private String subject;
    private int size;
    private String schedulerName;
    /**
     * Both SDK enums stay null until their setters are called, so readers must handle null.
     */
    private TsdkConfState confState;
    private TsdkConfMediaType mediaType;
    private boolean lock;
    private boolean record;
    /**
     * record and supportRecord are set independently, so nothing here prevents record being true
     * while supportRecord is false.
     */
    private boolean supportRecord;
    /**
     * Stored as given; this class applies no unit or range to it.
     */
    private int remainTime;

    public String getAccessNumber() {
        return accessNumber;
    }

    public void setAccessNumber(String accessNumber) {
        this.accessNumber = accessNumber;
    }

    public String getConfID() {
        return confID;
    }

    public void setConfID(String confID) {
        this.confID = confID;
    }

    public String getGuestPwd() {
        return guestPwd;
    }

    public void setGuestPwd(String guestPwd) {
        this.guestPwd = guestPwd;
    }

    public String getScheduleUserAccount() {
        return scheduleUserAccount;
    }

    public void setScheduleUserAccount(String scheduleUserAccount) {
        this.scheduleUserAccount = scheduleUserAccount;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setAttendees(List<TsdkConfGeneralInfo> attendees) {
        this.attendees = attendees;
    }

    public void setAttendeesNum(int attendeesNum) {
        this.attendeesNum = attendeesNum;
    }

    public void setChairmanPwd(String chairmanPwd) {
        this.chairmanPwd = chairmanPwd;
    }

    public void setConfIdV3(String confIdV3) {
        this.confIdV3 = confIdV3;
    }

    public void setConferenceTimeType(int conferenceTimeType) {
        this.conferenceTimeType = conferenceTimeType;
    }

    public void setConferenceType(int conferenceType) {
        this.conferenceType = conferenceType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGuestLink(String guestLink) {
        this.guestLink = guestLink;
    }

    public void setMuteAll(boolean muteAll) {
        this.muteAll = muteAll;
    }

    public void setScheduleUserName(String scheduleUserName) {
        this.scheduleUserName = scheduleUserName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSchedulerName(String schedulerName) {
        this.schedulerName = schedulerName;
    }

    public void setConfState(TsdkConfState confState) {
        this.confState = confState;
    }

    public void setMediaType(TsdkConfMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    public void setSupportRecord(boolean supportRecord) {
        this.supportRecord = supportRecord;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }
}
