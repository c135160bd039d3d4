/*
 * Holds the state of one running meeting screen in one shared instance: conference and VMR
 * identifiers, the watched member, the SVC member list and paging, connection flags, orientation
 * and various view toggles. Every field is public, so callers may read or write it directly or
 * through the matching getter and setter, which do nothing beyond the assignment. Only creation of
 * the instance is guarded by a lock; no field access is synchronized. reset() puts the fields back
 * to start values in place, so the same instance is reused from one meeting to the next.
 */
package com.talnolin.cloundlink.modulev2.ui.controller;

import android.content.pm.ActivityInfo;

import com.talnolin.cloundlink.bean.meeting.CallInfo;
import com.talnolin.cloundlink.bean.meeting.Member;

import java.util.ArrayList;
import java.util.List;

public class SponsorMeetingController {
    /**
     * Marked volatile so the double-checked locking in getInstance() hands other threads a fully
     * constructed object; being public, it can also be read or overwritten directly.
     */
    public static volatile SponsorMeetingController instance = null;
    //会议号
    public String confId;
    //--焦点在哪个成员的视频
    public Member watchMember;
    public String VMRPwd = "";
    /**
     * Holds an ActivityInfo screen-orientation constant, portrait both at creation and after
     * reset().
     */
    public int mOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    public boolean isFirstStart = true;
    public boolean isShowBar = true;
    /**
     * Starts as an empty list, so getSvcMemberList() returns non-null until a caller stores null
     * through setSvcMemberList().
     */
    public List<Member> svcMemberList = new ArrayList<>();
    public boolean isConfConnect = false;
    public boolean isConf = false;
    public boolean isCallConnect = false;
    //辅流状态是否改变
    public boolean mAuxStateChange = false;
    public boolean showLocalVideo = true;
    public boolean isAuxData = false;
    public int svcPages = 0;
    public boolean isSVCMeeting = false;
    public String meetingTitle = "";
    public String meetingId = "";
    public boolean cancelBroadcast = false;
    public boolean callConnection = false;
    public int voiceNum = 0;
    //判断是否是手动拖拽
    public boolean manualDrag = false;
    public int vpPageSelect = 0;
    /**
     * Holds -1 at creation and again after reset(), until a scroll state is stored.
     */
    public int scrollState = -1;
    public long lastNetLevelToastTime = 0;
    public String vmrNumber;
    public CallInfo mCallInfo;
    // 判断是否是视频转语音
    public boolean isVoice2Video = false;
    //监测本地视频转语音弹窗（false:未转 true:已转）
    public boolean isLocVideoToVoice = false;
    //判断会议列表界面是否重复创建
    public boolean floatIsReopen = false;
    //判断取消广播loading框是否显示
    public boolean isCancelBroadIng = false;

    public boolean isRemote = true;
    // 判断静音状态
    public boolean isMute = false;

    /**
     * Creates the instance lazily. The first null check keeps later calls lock-free. The second
     * check, inside the class lock, stops two threads that both saw null from creating two
     * instances.
     */
    public static SponsorMeetingController getInstance() {
        if(instance == null) {
            synchronized (SponsorMeetingController.class) {
                if(instance == null) {
                    instance = new SponsorMeetingController();
                }
            }
        }
        return instance;
    }

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public void setWatchMember(Member watchMember) {
        this.watchMember = watchMember;
    }

    public Member getWatchMember() {
        return watchMember;
    }

    public void setVmrPwd(String vmrPwd) {
        VMRPwd = vmrPwd;
    }

    public String getVmrPwd() {
        return VMRPwd;
    }

    public void setmOrientation(int mOrientation) {
        this.mOrientation = mOrientation;
    }

    public int getmOrientation() {
        return mOrientation;
    }

    public void setFirstStart(boolean firstStart) {
        isFirstStart = firstStart;
    }

    public boolean isFirstStart() {
        return isFirstStart;
    }

    public void setShowBar(boolean showBar) {
        isShowBar = showBar;
    }

    public boolean isShowBar() {
        return isShowBar;
    }

    /**
     * Stores the caller's list itself, not a copy, so changes through either reference are shared,
     * and reset() will clear the caller's list too.
     */
    public void setSvcMemberList(List<Member> svcMemberList) {
        this.svcMemberList = svcMemberList;
    }

    public List<Member> getSvcMemberList() {
        return svcMemberList;
    }

    public void setConfConnect(boolean confConnect) {
        isConfConnect = confConnect;
    }

    public boolean isConfConnect() {
        return isConfConnect;
    }

    public void setIsConf(boolean isConf) {
        this.isConf = isConf;
    }

    public boolean isConf() {
        return isConf;
    }

    public void setCallConnect(boolean callConnect) {
        isCallConnect = callConnect;
    }

    public boolean isCallConnect() {
        return isCallConnect;
    }

    public void setAuxStateChange(boolean auxStateChange) {
        mAuxStateChange = auxStateChange;
    }

    public boolean isAuxStateChange() {
        return mAuxStateChange;
    }

    public void setShowLocalVideo(boolean showLocalVideo) {
        this.showLocalVideo = showLocalVideo;
    }

    public boolean isShowLocalVideo() {
        return showLocalVideo;
    }

    public void setAuxData(boolean auxData) {
        isAuxData = auxData;
    }

    public boolean isAuxData() {
        return isAuxData;
    }

    public void setSvcPages(int svcPages) {
        this.svcPages = svcPages;
    }

    public int getSvcPages() {
        return svcPages;
    }

    public void setSvcMeeting(boolean svcMeeting) {
        isSVCMeeting = svcMeeting;
    }

    public boolean isSVCMeeting() {
        return isSVCMeeting;
    }

    public String getMeetingTitle() {
        return meetingTitle;
    }

    public void setMeetingTitle(String meetingTitle) {
        this.meetingTitle = meetingTitle;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public void setCancelBroadcast(boolean cancelBroadcast) {
        this.cancelBroadcast = cancelBroadcast;
    }

    public boolean isCancelBroadcast() {
        return cancelBroadcast;
    }

    public void setCallConnection(boolean callConnection) {
        this.callConnection = callConnection;
    }

    public boolean isCallConnection() {
        return callConnection;
    }

    public void setVoiceNum(int voiceNum) {
        this.voiceNum = voiceNum;
    }

    public int getVoiceNum() {
        return voiceNum;
    }

    public void setManualDrag(boolean manualDrag) {
        this.manualDrag = manualDrag;
    }

    public boolean isManualDrag() {
        return manualDrag;
    }

    public void setVpPageSelect(int vpPageSelect) {
        this.vpPageSelect = vpPageSelect;
    }

    public int getVpPageSelect() {
        return vpPageSelect;
    }

    public void setScrollState(int scrollState) {
        this.scrollState = scrollState;
    }

    public int getScrollState() {
        return scrollState;
    }

    public void setLastNetLevelToastTime(long lastNetLevelToastTime) {
        this.lastNetLevelToastTime = lastNetLevelToastTime;
    }

    public long getLastNetLevelToastTime() {
        return lastNetLevelToastTime;
    }

    public String getVmrNumber() {
        return vmrNumber;
    }

    public void setVmrNumber(String vmrNumber) {
        this.vmrNumber = vmrNumber;
    }

    public CallInfo getCallInfo() {
        return mCallInfo;
    }

    public void setCallInfo(CallInfo callInfo) {
        mCallInfo = callInfo;
    }

    public boolean isVoice2Video() {
        return isVoice2Video;
    }

    public void setVoice2Video(boolean voice2Video) {
        isVoice2Video = voice2Video;
    }

    public void setLocVideoToVoice(boolean isLocVideoToVoice) {
        this.isLocVideoToVoice = isLocVideoToVoice;
    }

    public boolean isLocVideoToVoice() {
        return this.isLocVideoToVoice;
    }

    public void setFloatIsReopen(boolean floatIsReopen) {
        this.floatIsReopen = floatIsReopen;
    }

    public boolean isFloatIsReopen() {
        return this.floatIsReopen;
    }

    public void setRemote(boolean value) {
        this.isRemote = value;
    }

    public boolean isRemote() {
        return this.isRemote;
    }

    public void setMute(boolean isMute) {
        this.isMute = isMute;
    }

    public boolean isMute() {
        return this.isMute;
    }

    /**
     * Returns the shared instance to its start values so the next meeting does not inherit flags,
     * ids or the watched member. confId becomes an empty string here, not the null it held at
     * creation.
     */
    public void reset() {
        this.confId = "";
        this.watchMember = null;
        this.VMRPwd = "";
        this.mOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        this.isFirstStart = true;
        this.isShowBar = true;
        // The list is emptied in place rather than replaced, so any reference obtained earlier
        // from getSvcMemberList() also sees it empty; the null check covers a list set to null
        // through setSvcMemberList().
        if (svcMemberList != null) {
            this.svcMemberList.clear();
        }
        this.isConfConnect = false;
        this.isConf = false;
        this.isCallConnect = false;
        this.mAuxStateChange = false;
        this.showLocalVideo = true;
        this.isAuxData = false;
        this.svcPages = 0;
        this.isSVCMeeting = false;
        this.meetingTitle = "";
        this.meetingId = "";
        this.cancelBroadcast = false;
        this.callConnection = false;
        this.voiceNum = 0;
        this.manualDrag = false;
        this.vpPageSelect = 0;
        this.scrollState = -1;
        this.lastNetLevelToastTime = 0;
        // vmrNumber and mCallInfo go back to null, matching their state at creation, while the
        // String fields above are reset to empty strings.
        this.vmrNumber = null;
        this.mCallInfo = null;
        this.isVoice2Video = false;
        this.isLocVideoToVoice = false;
        this.floatIsReopen = false;
        this.isRemote = true;
        this.isMute = false;
        this.isCancelBroadIng = false;
    }

    public void setCancelBroadIng(boolean cancelBroadIng) {
        this.isCancelBroadIng = cancelBroadIng;
    }

    public boolean isCancelBroadIng() {
        return this.isCancelBroadIng;
    }
}
