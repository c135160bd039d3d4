/*
 * Carries the parameters for creating a conference as one Serializable object: subject, timing,
 * passwords, members, media and recording choices. Each field is public and also has a plain
 * getter and setter with no validation, so both paths read and write the same state. The
 * constructor sets only the two time-zone fields. Every other field keeps Java's default (null, 0
 * or false), except isInstantConference, which starts true.
 */
package com.talnolin.cloundlink.bean.meeting;

import com.huawei.ecterminalsdk.base.TsdkConfMediaType;
import com.huawei.ecterminalsdk.base.TsdkConfRecordMode;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes memberList and the SDK-typed fields, so the
 * objects they hold must be serializable for writeObject to succeed.
 */
public class BookConferenceInfo implements Serializable {

    public String subject;

    public int duration;

    public int timeZoneId;

    public int timeOffset;

    public int size;

    public String startTime;

    public TsdkConfRecordMode recordType;

    public String chairmanPwd;

    public String confPassword;

    /**
     * Null until set. The getter returns this same list reference, so a caller that edits the
     * returned list changes this object's members.
     */
    public List<Member> memberList;

    public String vmrNumber;

    //todo 预约支持类型,和TsdkConfMediaType记录的有重复
    public int mediaTypeV3;

    public int supportSrcLang;

    public int supportSubtitle;

    /**
     * A boxed Boolean, so it can be null. A caller that unboxes getIs_auto() into a boolean before
     * it is set gets a NullPointerException.
     */
    public Boolean is_auto;

    /**
     * Set independently of mediaTypeV3. Nothing in this class keeps the two values consistent, so
     * code that reads one must make sure the other was set to match.
     */
    public TsdkConfMediaType mediaType;

    /**
     * A new instance counts as instant unless setInstantConference(false) is called.
     */
    public boolean isInstantConference=true;

    /**
     * timeZoneId and timeOffset are not derived from each other. A caller changing the zone must
     * set both, or they will disagree (for example, zone 5 with offset 28800000).
     */
    public BookConferenceInfo() {
        timeZoneId=0;
        timeOffset=28800000;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(int timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public int getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(int timeOffset) {
        this.timeOffset = timeOffset;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public TsdkConfRecordMode getRecordType() {
        return recordType;
    }

    public void setRecordType(TsdkConfRecordMode recordType) {
        this.recordType = recordType;
    }

    public String getChairmanPwd() {
        return chairmanPwd;
    }

    public void setChairmanPwd(String chairmanPwd) {
        this.chairmanPwd = chairmanPwd;
    }

    public String getConfPassword() {
        return confPassword;
    }

    public void setConfPassword(String confPassword) {
        this.confPassword = confPassword;
    }

    public List<Member> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<Member> memberList) {
        this.memberList = memberList;
    }

    public String getVmrNumber() {
        return vmrNumber;
    }

    public void setVmrNumber(String vmrNumber) {
        this.vmrNumber = vmrNumber;
    }

    public int getMediaTypeV3() {
        return mediaTypeV3;
    }

    public void setMediaTypeV3(int mediaTypeV3) {
        this.mediaTypeV3 = mediaTypeV3;
    }

    public int getSupportSrcLang() {
        return supportSrcLang;
    }

    public void setSupportSrcLang(int supportSrcLang) {
        this.supportSrcLang = supportSrcLang;
    }

    public int getSupportSubtitle() {
        return supportSubtitle;
    }

    public void setSupportSubtitle(int supportSubtitle) {
        this.supportSubtitle = supportSubtitle;
    }

    public Boolean getIs_auto() {
        return is_auto;
    }

    public void setIs_auto(Boolean is_auto) {
        this.is_auto = is_auto;
    }

    public TsdkConfMediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(TsdkConfMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public boolean isInstantConference() {
        return isInstantConference;
    }

    public void setInstantConference(boolean instantConference) {
        isInstantConference = instantConference;
    }
}
