/*
 * Holds the base details of one conference as public mutable fields. The getters and setters read
 * and write those fields directly and check nothing. Flag-like settings are plain ints. Each list
 * sits beside a separate count field that is set on its own, so nothing keeps a count equal to its
 * list's size. toString builds a one-line log form: it sends the subject, access number, scheduler
 * accounts and names, and links through TsdkLogHelper.sensitiveInfoFilter, prints lists through
 * TsdkLogHelper.listMakeUp, and leaves out both passwords and both conference ids.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkConfBaseInfo {
    public String subject;
    public String accessNumber;
    public int duration;
    public String startTime;
    public String endTime;
    /**
     * scheduleUserAccount and scheduserAccount are two independent fields with their own getters
     * and setters, so writing one never updates the other, and toString prints both;
     * scheduleUserName and scheduserName below behave the same way.
     */
    public String scheduleUserAccount;
    public String scheduserAccount;
    public String scheduleUserName;
    public String scheduserName;
    public int active;
    public int conferenceType;
    public int signedConf; // 是否开启签到
    public int signInAheadTime; // 签到提前时间
    public int conferenceTimeType;
    public int autoExtend; // 是否默认自动延时
    public int autoEnd; // 系统是否自动结束会议
    public int autoMute; // 是否自动静音
    public int voiceActive; // 是否需要发言人模式
    public int enableRecord; // 是否录制
    public int enableLiveBroadcast; // 是否直播
    public int autoRecord; // 是否自动录制
    public int audioRecord; // 是否录制音频
    public int amcRecord; // 是否录制双流
    /**
     * The chairman and guest passwords are held and returned as plain strings, but toString never
     * prints them.
     */
    public String chairmanPwd;
    public String guestPwd;
    public String chairmanLink;
    public String guestLink;
    /**
     * attendeesNum is stored apart from attendees, and setAttendees does not touch it. After a
     * three-entry list is set, it still holds whatever was last set, which is 0 on a new object.
     */
    public int attendeesNum;
    public List<TsdkConfGeneralInfo> attendees;
    /**
     * attendeeList has a different element type from attendees and its own count in
     * attendeeNumber; the two lists are fully independent.
     */
    public List<TsdkBookAttendeeBaseInfo> attendeeList;
    public int attendeeNumber;
    /**
     * participantList is likewise independent of participantsNumber, and neither setter changes
     * the other.
     */
    public List<TsdkBookParticipantBaseInfo> participantList;
    public int participantsNumber; // 与会人员总数
    /**
     * confId and confIdV3 are separate values with no link between them, and toString omits both.
     */
    public String confId;
    public String confIdV3;
    public TsdkSubtitleServiceInfo subtitleServiceInfo;

    /**
     * Leaves every int at 0 and every String, List and subtitleServiceInfo at null, so callers
     * must set what they need before use.
     */
    public TsdkConfBaseInfo() {
    }

    /**
     * Each getter below returns its field unchanged, and each setter further down assigns without
     * any check or conversion.
     */
    public String getSubject() {
        return subject;
    }

    public String getAccessNumber() {
        return accessNumber;
    }

    public int getDuration() {
        return duration;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getScheduleUserAccount() {
        return scheduleUserAccount;
    }

    public String getScheduserAccount() {
        return scheduserAccount;
    }

    public String getScheduleUserName() {
        return scheduleUserName;
    }

    public String getScheduserName() {
        return scheduserName;
    }

    public int getActive() {
        return active;
    }

    public int getConferenceType() {
        return conferenceType;
    }

    public int getSignedConf() {
        return signedConf;
    }

    public int getSignInAheadTime() {
        return signInAheadTime;
    }

    public int getConferenceTimeType() {
        return conferenceTimeType;
    }

    public int getAutoExtend() {
        return autoExtend;
    }

    public int getAutoEnd() {
        return autoEnd;
    }

    public int getAutoMute() {
        return autoMute;
    }

    public int getVoiceActive() {
        return voiceActive;
    }

    public int getEnableRecord() {
        return enableRecord;
    }

    public int getEnableLiveBroadcast() {
        return enableLiveBroadcast;
    }

    public int getAutoRecord() {
        return autoRecord;
    }

    public int getAudioRecord() {
        return audioRecord;
    }

    public int getAmcRecord() {
        return amcRecord;
    }

    public String getChairmanPwd() {
        return chairmanPwd;
    }

    public String getGuestPwd() {
        return guestPwd;
    }

    public String getChairmanLink() {
        return chairmanLink;
    }

    public String getGuestLink() {
        return guestLink;
    }

    public int getAttendeesNum() {
        return attendeesNum;
    }

    /**
     * Returns the stored list reference itself, so adding or removing through it changes this
     * object's attendees. It is null until setAttendees is called.
     */
    public List<TsdkConfGeneralInfo> getAttendees() {
        return attendees;
    }

    public List<TsdkBookAttendeeBaseInfo> getAttendeeList() {
        return attendeeList;
    }

    public int getAttendeeNumber() {
        return attendeeNumber;
    }

    public List<TsdkBookParticipantBaseInfo> getParticipantList() {
        return participantList;
    }

    public int getParticipantsNumber() {
        return participantsNumber;
    }

    public String getConfId() {
        return confId;
    }

    public String getConfIdV3() {
        return confIdV3;
    }

    public TsdkSubtitleServiceInfo getSubtitleServiceInfo() {
        return subtitleServiceInfo;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setAccessNumber(String accessNumber) {
        this.accessNumber = accessNumber;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setScheduleUserAccount(String scheduleUserAccount) {
        this.scheduleUserAccount = scheduleUserAccount;
    }

    public void setScheduleUserName(String scheduleUserName) {
        this.scheduleUserName = scheduleUserName;
    }

    public void setScheduserAccount(String scheduserAccount) {
        this.scheduserAccount = scheduserAccount;
    }

    public void setScheduserName(String scheduserName) {
        this.scheduserName = scheduserName;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setConferenceType(int conferenceType) {
        this.conferenceType = conferenceType;
    }

    public void setSignedConf(int signedConf) {
        this.signedConf = signedConf;
    }

    public void setSignInAheadTime(int signInAheadTime) {
        this.signInAheadTime = signInAheadTime;
    }

    public void setConferenceTimeType(int conferenceTimeType) {
        this.conferenceTimeType = conferenceTimeType;
    }

    public void setAutoExtend(int autoExtend) {
        this.autoExtend = autoExtend;
    }

    public void setAutoEnd(int autoEnd) {
        this.autoEnd = autoEnd;
    }

    public void setAutoMute(int autoMute) {
        this.autoMute = autoMute;
    }

    public void setVoiceActive(int voiceActive) {
        this.voiceActive = voiceActive;
    }

    public void setEnableRecord(int enableRecord) {
        this.enableRecord = enableRecord;
    }

    public void setEnableLiveBroadcast(int enableLiveBroadcast) {
        this.enableLiveBroadcast = enableLiveBroadcast;
    }

    public void setAutoRecord(int autoRecord) {
        this.autoRecord = autoRecord;
    }

    public void setAudioRecord(int audioRecord) {
        this.audioRecord = audioRecord;
    }

    public void setAmcRecord(int amcRecord) {
        this.amcRecord = amcRecord;
    }

    public void setChairmanPwd(String chairmanPwd) {
        this.chairmanPwd = chairmanPwd;
    }

    public void setGuestPwd(String guestPwd) {
        this.guestPwd = guestPwd;
    }

    public void setChairmanLink(String chairmanLink) {
        this.chairmanLink = chairmanLink;
    }

    public void setGuestLink(String guestLink) {
        this.guestLink = guestLink;
    }

    public void setAttendeesNum(int attendeesNum) {
        this.attendeesNum = attendeesNum;
    }

    /**
     * Stores the caller's list reference as given, null included, so later changes the caller
     * makes to that list show up here.
     */
    public void setAttendees(List<TsdkConfGeneralInfo> attendees) {
        this.attendees = attendees;
    }

    public void setAttendeeList(List<TsdkBookAttendeeBaseInfo> attendeeList) {
        this.attendeeList = attendeeList;
    }

    public void setAttendeeNumber(int attendeeNumber) {
        this.attendeeNumber = attendeeNumber;
    }

    public void setParticipantList(List<TsdkBookParticipantBaseInfo> participantList) {
        this.participantList = participantList;
    }

    public void setParticipantsNumber(int participantsNumber) {
        this.participantsNumber = participantsNumber;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public void setConfIdV3(String confIdV3) {
        this.confIdV3 = confIdV3;
    }

    /**
     * Stores the reference as given; when it is null, toString prints subtitleServiceInfo=null
     * instead of calling its toString.
     */
    public void setSubtitleServiceInfo(TsdkSubtitleServiceInfo subtitleServiceInfo) {
        this.subtitleServiceInfo = subtitleServiceInfo;
    }

    @Override
    public String toString() {
        // Fields are appended in declaration order. startTime, endTime and every int are printed
        // raw, and the three lists go through listMakeUp. Each filtered string is appended through
        // .get() on what sensitiveInfoFilter returns.
        return "TsdkConfBaseInfo{" + "subject='" + TsdkLogHelper.sensitiveInfoFilter(subject).get() + '\''
                + ", accessNumber='" + TsdkLogHelper.sensitiveInfoFilter(accessNumber).get() + '\''
                + ", duration=" + duration + ", startTime='" + startTime + '\'' + ", endTime='" + endTime + '\''
                + ", scheduleUserAccount='" + TsdkLogHelper.sensitiveInfoFilter(scheduleUserAccount).get() + '\''
                + ", scheduserAccount='" + TsdkLogHelper.sensitiveInfoFilter(scheduserAccount).get() + '\''
                + ", scheduleUserName='" + TsdkLogHelper.sensitiveInfoFilter(scheduleUserName).get() + '\''
                + ", scheduserName='" + TsdkLogHelper.sensitiveInfoFilter(scheduserName).get() + '\''
                + ", active=" + active
                + ", conferenceType=" + conferenceType + ", signedConf=" + signedConf + ", signInAheadTime="
                + signInAheadTime + ", conferenceTimeType=" + conferenceTimeType
                + ", autoExtend=" + autoExtend + ", autoEnd=" + autoEnd + ", autoMute=" + autoMute
                + ", voiceActive=" + voiceActive + ", enableRecord=" + enableRecord + ", enableLiveBroadcast="
                + enableLiveBroadcast + ", autoRecord=" + autoRecord + ", audioRecord=" + audioRecord
                + ", amcRecord=" + amcRecord
                + ", chairmanLink='" + TsdkLogHelper.sensitiveInfoFilter(chairmanLink).get() + '\''
                + ", guestLink='" + TsdkLogHelper.sensitiveInfoFilter(guestLink).get() + '\''
                + ", attendeesNum=" + attendeesNum + ", attendees=" + TsdkLogHelper.listMakeUp(attendees)
                + ", attendeeList=" + TsdkLogHelper.listMakeUp(attendeeList)
                + ", attendeeNumber=" + attendeeNumber + ", participantList=" + TsdkLogHelper.listMakeUp(participantList)
                + ", participantsNumber=" + participantsNumber + ", subtitleServiceInfo=" + (subtitleServiceInfo == null ? "null" : subtitleServiceInfo.toString()) + '}';
    }
}
