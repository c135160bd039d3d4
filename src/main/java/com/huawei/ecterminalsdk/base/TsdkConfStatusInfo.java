/*
 * Carries one snapshot of a conference's status: identity, subject, organizer, state, lock,
 * recording and broadcast flags, attendees and remaining time. Most flags are plain ints that are
 * set and read as given. The state, media type and update type setters instead take enum constants
 * and store only their numeric index, so readers get ints back and must map them with the matching
 * enumOf. toString builds a log line that passes the string fields through
 * TsdkLogHelper.sensitiveInfoFilter and the attendee list through TsdkLogHelper.listMakeUp, while
 * numbers are printed directly.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkConfStatusInfo {
    public int size;  // size of Sequence element count

    public String confId;

    public String subject;

    /**
     * Holds a TsdkConfState index: setConfState(TSDK_E_CONF_STATE_GOING) stores 2, and
     * TsdkConfState.enumOf(2) turns it back into the constant.
     */
    public int confState; // conf state

    public int isLock; // Whether the conference is locked

    public String scheduserAccount;  // conference organizer's account, can be email or phone number

    public String scheduserName; // conference organizer's name

    public int isHdConf; // Whether to start the HD conference

    public int isRecord;

    public int isSupportRecordBroadcast;

    /**
     * Independent of attendeeList, since nothing here sets it from the list's size, so the two can
     * differ.
     */
    public int attendeeNum;

    public int isAllMute;

    public int isLiveBroadcast;

    public String groupUri;

    /**
     * Stored by reference as passed to setAttendeeList, and null if that setter is never called.
     */
    public List<TsdkAttendee> attendeeList;

    public int isChecked;

    /**
     * Declared long, unlike the other numeric fields, and this class fixes no unit for it.
     */
    public long remainTime;

    /**
     * Holds a TsdkConfAttendeeUpdateType index and is written only through setUpdateType.
     */
    public int updateType;

    /**
     * Holds a TsdkConfMediaType index written by setConfMediaType.
     */
    public int confMediaType;

    public int isSupportLiveBroadcast;

    public int hasChairman;            // conf chairmen's existence confirmation, 0-no ,1-have

    public int svcForceWatchInd;       // is allow anyone use svcforcewatch, 0-not allow , others-allow

    public int isSubtitleEnable;       // accept subtitle status, 0-no ,1-have

    public List<TsdkAttendee> getAttendeeList() {
        return attendeeList;
    }

    public int getAttendeeNum() {
        return attendeeNum;
    }

    public String getConfId() {
        return confId;
    }

    public int getConfMediaType() {
        return confMediaType;
    }

    public int getConfState() {
        return confState;
    }

    public String getGroupUri() {
        return groupUri;
    }

    public int getHasChairman() {
        return hasChairman;
    }

    public int getIsAllMute() {
        return isAllMute;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public int getIsHdConf() {
        return isHdConf;
    }

    public int getIsLiveBroadcast() {
        return isLiveBroadcast;
    }

    public int getIsLock() {
        return isLock;
    }

    public int getIsRecord() {
        return isRecord;
    }

    public int getIsSubtitleEnable() {
        return isSubtitleEnable;
    }

    public int getIsSupportLiveBroadcast() {
        return isSupportLiveBroadcast;
    }

    public int getIsSupportRecordBroadcast() {
        return isSupportRecordBroadcast;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public String getScheduserAccount() {
        return scheduserAccount;
    }

    public String getScheduserName() {
        return scheduserName;
    }

    public int getSize() {
        return size;
    }

    public String getSubject() {
        return subject;
    }

    public int getSvcForceWatchInd() {
        return svcForceWatchInd;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setAttendeeList(List<TsdkAttendee> attendeeList) {
        this.attendeeList = attendeeList;
    }

    public void setAttendeeNum(int attendeeNum) {
        this.attendeeNum = attendeeNum;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    /**
     * Stores only the constant's index; a null argument throws NullPointerException because
     * getIndex is called on it.
     */
    public void setConfMediaType(TsdkConfMediaType confMediaType) {
        this.confMediaType = confMediaType.getIndex();
    }

    /**
     * Works like setConfMediaType: the enum becomes its int code, and null is not allowed.
     */
    public void setConfState(TsdkConfState confState) {
        this.confState = confState.getIndex();
    }

    public void setGroupUri(String groupUri) {
        this.groupUri = groupUri;
    }

    public void setHasChairman(int hasChairman) {
        this.hasChairman = hasChairman;
    }

    public void setIsAllMute(int isAllMute) {
        this.isAllMute = isAllMute;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public void setIsHdConf(int isHdConf) {
        this.isHdConf = isHdConf;
    }

    public void setIsLiveBroadcast(int isLiveBroadcast) {
        this.isLiveBroadcast = isLiveBroadcast;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public void setIsRecord(int isRecord) {
        this.isRecord = isRecord;
    }

    public void setIsSubtitleEnable(int isSupportSubtitleEnable) {
        this.isSubtitleEnable = isSupportSubtitleEnable;
    }

    public void setIsSupportLiveBroadcast(int isSupportLiveBroadcast) {
        this.isSupportLiveBroadcast = isSupportLiveBroadcast;
    }

    public void setIsSupportRecordBroadcast(int isSupportRecordBroadcast) {
        this.isSupportRecordBroadcast = isSupportRecordBroadcast;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setScheduserAccount(String scheduserAccount) {
        this.scheduserAccount = scheduserAccount;
    }

    public void setScheduserName(String scheduserName) {
        this.scheduserName = scheduserName;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSvcForceWatchInd(int svcForceWatchInd) {
        this.svcForceWatchInd = svcForceWatchInd;
    }

    /**
     * Unlike the other enum setters, a null argument is ignored, and the previous value (0 if
     * never set) is kept.
     */
    public void setUpdateType(TsdkConfAttendeeUpdateType updateType) {
        if (null != updateType) {
            this.updateType = updateType.getIndex();
        }
    }

    /**
     * Builds one line in which confId, subject, scheduserAccount, scheduserName and groupUri are
     * appended through sensitiveInfoFilter(...).get() instead of directly, and attendeeList is
     * formatted by listMakeUp.
     */
    @Override
    public String toString() {
        return "TsdkConfStatusInfo{" + "size=" + size + ", confState=" + confState + ", isLock=" + isLock
                + ", scheduserAccount='" + TsdkLogHelper.sensitiveInfoFilter(scheduserAccount).get() + '\''
                + ", isHdConf=" + isHdConf + ", isRecord=" + isRecord + ", isSupportRecordBroadcast="
                + isSupportRecordBroadcast + ", attendeeNum=" + attendeeNum + ", isAllMute=" + isAllMute
                + ", isLiveBroadcast=" + isLiveBroadcast + ", groupUri='"
                + TsdkLogHelper.sensitiveInfoFilter(groupUri).get() + '\'' + ", attendeeList="
                + TsdkLogHelper.listMakeUp(attendeeList) + ", remainTime=" + remainTime + ", updateType=" + updateType
                + ", confMediaType=" + confMediaType + ", isSupportLiveBroadcast=" + isSupportLiveBroadcast
                + ", subject='" + TsdkLogHelper.sensitiveInfoFilter(subject).get() + '\'' + ", scheduserName='"
                + TsdkLogHelper.sensitiveInfoFilter(scheduserName).get() + '\'' + ", confId='"
                + TsdkLogHelper.sensitiveInfoFilter(confId).get() + '\'' + ", isChecked=" + isChecked
                + ", hasChairman=" + hasChairman + ", svcForceWatchInd=" + svcForceWatchInd + ", isSubtitleEnable="
                + isSubtitleEnable + '}';
    }
}
