package com.huawei.ecterminalsdk.base;

import java.util.List;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the booking request of a conference.
 */
public class TsdkBookConfInfo {
    public String subject;
    public TsdkConfType confType;
    public TsdkConfMediaType confMediaType;
    public int confMediaTypeV3;
    public String startTime;
    public int duration;
    public TsdkConfRecordMode recordMode;
    public String confPassword;
    public String chairmanPwd;
    public int timeZoneId;
    public int timeOffset;
    public String vmrNumber;
    public TsdkSubtitleService subtitleService;
    public List<TsdkBookConfAttendeeInfo> attendeeList;
    public int attendeeNum;
    public List<TsdkBookConfParticipantInfo> participantList;
    public int participantNum;
    public int isAutoProlong;
    public int isAutoRecord;
    public int isMultiStreamConf;
    public int isAutoMute;
    public int isAutoEnd;
    public int isHdConf;
    public TsdkConfLanguage language;

    public String getSubject() { return subject; }
    public String getStartTime() { return startTime; }
    public int getDuration() { return duration; }
    public String getConfPassword() { return confPassword; }
    public String getChairmanPwd() { return chairmanPwd; }
    public int getTimeZoneId() { return timeZoneId; }
    public void setSubject(String subject) { this.subject = subject; }
    public void setConfType(TsdkConfType confType) { this.confType = confType; }
    public void setConfMediaType(TsdkConfMediaType confMediaType) { this.confMediaType = confMediaType; }
    public void setConfMediaTypeV3(int confMediaTypeV3) { this.confMediaTypeV3 = confMediaTypeV3; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public void setDuration(int duration) { this.duration = duration; }
    public void setRecordMode(TsdkConfRecordMode recordMode) { this.recordMode = recordMode; }
    public void setConfPassword(String confPassword) { this.confPassword = confPassword; }
    public void setChairmanPwd(String chairmanPwd) { this.chairmanPwd = chairmanPwd; }
    public void setTimeZoneId(int timeZoneId) { this.timeZoneId = timeZoneId; }
    public void setTimeOffset(int timeOffset) { this.timeOffset = timeOffset; }
    public void setVmrNumber(String vmrNumber) { this.vmrNumber = vmrNumber; }
    public void setSubtitleService(TsdkSubtitleService subtitleService) { this.subtitleService = subtitleService; }
    public void setAttendeeList(List<TsdkBookConfAttendeeInfo> attendeeList) { this.attendeeList = attendeeList; }
    public void setAttendeeNum(int attendeeNum) { this.attendeeNum = attendeeNum; }
    public void setParticipantList(List<TsdkBookConfParticipantInfo> participantList) { this.participantList = participantList; }
    public void setParticipantNum(int participantNum) { this.participantNum = participantNum; }
    public void setIsAutoProlong(int isAutoProlong) { this.isAutoProlong = isAutoProlong; }
    public void setIsAutoRecord(int isAutoRecord) { this.isAutoRecord = isAutoRecord; }
    public void setIsMultiStreamConf(int isMultiStreamConf) { this.isMultiStreamConf = isMultiStreamConf; }
    public void setIsAutoMute(int isAutoMute) { this.isAutoMute = isAutoMute; }
    public void setIsAutoEnd(int isAutoEnd) { this.isAutoEnd = isAutoEnd; }
    public void setIsHdConf(int isHdConf) { this.isHdConf = isHdConf; }
    public void setLanguage(TsdkConfLanguage language) { this.language = language; }
}
