/*
 * MeetingController is one shared, mutable store of meeting and call state that UI code reads and
 * writes through getInstance(). Most members are plain getters and setters over public fields.
 * reset() clears the per-meeting subset of that state, but call, callId, conference, bandWidth,
 * svcWatchStatus, watchingMember and the SSRC toggle flags outlive it. A few methods hold logic:
 * SSRC selection that alternates between the two ends of the SVC label table, video-size lookup
 * keyed by watch status and bandwidth, a weakly referenced listener list for bottom-bar changes,
 * and starting or stopping BeforeService when the meeting screen opens or closes.
 */
package com.talnolin.cloundlink.modulev2.ui.controller;

import android.content.Intent;

import com.huawei.ecterminalsdk.base.TsdkCallInfo;
import com.huawei.ecterminalsdk.base.TsdkLableSsrcData;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.huawei.ecterminalsdk.models.conference.TsdkConference;
import com.talnolin.cloundlink.bean.meeting.CallInfo;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.view.IMeetingBottomChanged;
import com.talnolin.cloundlink.modulev2.utils.BandWidthUtils;
import com.talnolin.cloundlink.modulev2.utils.ListTools;
import com.talnolin.cloundlink.plugin.HwInitUtil;
import com.talnolin.cloundlink.service.BeforeService;
import com.talnolin.cloundlink.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MeetingController {
    public static final String TAG = "MeetingController";
    public static final int MEETING_TITLE_MAX_LENGTH = 64;
    public Member voiceWatchMember;//用于主动语音激励
    /**
     * Entries are weak, so registering here does not keep a listener alive. The list stays null
     * until the first registerBottomChanged call, and reset() empties it, so listeners must
     * register again after a reset.
     */
    public List<WeakReference<IMeetingBottomChanged>> iMeetingBottomChangedList;
    public Intent auxServiceIntent;
    public TsdkCall call;
    public int callId;
    public TsdkConference conference;
    public boolean hasExecutedRefreshView;
    public boolean isCancelBroadWatch;
    public boolean isConfSubtitleEnable;
    public boolean isSubtitleEnable;
    public boolean isSvcH265;
    /**
     * Only the value 1 reads as muted in getMuteState(); 0, negative or any other value reads as
     * not muted.
     */
    public int muteState;
    /**
     * getSrcTableStart and getSrcTableEnd only replace their argument when ListTools.isThan(list,
     * 1) passes; element 0 then gives the start and element 1 the end. setSvcLableSsrc stores the
     * caller's list by reference and reset() clears it in place, so a reset also empties the list
     * the caller passed in.
     */
    public ArrayList<TsdkLableSsrcData> svcLableSsrc;
    public SvcWatchStatus svcWatchStatus;
    public CallInfo tempCallInfo;
    public Member watchingMember;
    public boolean needUpdateMuteState = false;
    public boolean currentInMeeting = false;
    public boolean isVMR = false;
    public boolean finishSp = false;
    public boolean isMeetingDuration = false;
    public boolean isMinimize = false;
    public boolean isChairman = false;
    public boolean hasChairman = false;
    public int videoJoinMeeting = 0;
    public boolean isHasMember = false;
    public boolean isConf = false;
    public boolean isOnBaseInfoDo = false;
    public boolean hasReqChairMan = false;
    public String confId = "";
    public String startTime = "";
    public String endTime = "";
    public String chairmanPwd = "";
    public String chairman3Pwd = "";
    public String guestPwd = "";
    public String guestLin = "";
    public String terminal = "";
    public String scheduleUserName = "";
    public boolean isShowDialog = false;
    public boolean isCallComing = false;
    public boolean isCallOutGoing = false;
    public boolean hasSetting = false;
    public boolean isOpenMicHeightSetting = false;
    public boolean isOpenCameraHeightSetting = false;
    public boolean isCanScroll = true;
    public boolean isVideoOpen = false;
    public boolean isFloatWindowOpen = false;
    public boolean isVoiceOpen = false;
    public boolean isAuditDirSpeak = false;
    public boolean isAux = false;
    public boolean isWatchMember = false;
    public boolean isBroadMember = false;
    public Member broadIngMember = null;
    public boolean isInMeetingPage = true;
    public int duration = 0;
    public boolean hasSyncVoiceState = false;
    public boolean isShowRequestAddVideo = false;
    public boolean isVideo = false;
    public int tempFloat = 0;
    public long meetingStartTime = 0L;
    public boolean cameraIndex = false;
    public boolean isVoicePage = false;
    public boolean conferenceRight = false;
    public boolean haveNet = true;
    public boolean joinConfSuccess = false;
    public boolean isSponsorConf = false;
    public boolean isLogin = false;
    public boolean isSvcBigConf = false;
    public boolean svcBigConfListFlag = false;
    public int currentMeetingUserRole = 0;
    public boolean meetingIsLock = false;
    public boolean isSilentUnlock = false;
    public boolean isConversation = false;
    public boolean isShowAuxZoomTips = true;
    public int cacheCallId = 0;
    public Member isPassiveWatchingMember = null;
    public int evtSvcWatchUserId = 0;
    public boolean isMeetingSessionModified = false;
    public boolean isReJoinConf = false;
    public boolean isConfResultError = false;
    public boolean isSelectMember = false;
    public boolean meetingActivityIsFinish = false;
    public boolean isSvcWatchDone = false;
    public boolean isSvcsReJoinConf = false;
    public boolean isRealInConf = false;

    public Intent getAuxServiceIntent() {
        return auxServiceIntent;
    }
    /**
     * bandWidth is declared further down and starts at 0, so size lookups get 0 until one of the
     * setBandWidth overloads stores a value.
     */
    public int getBandWidth() {
        return bandWidth;
    }

    public Member getBroadIngMember() {
        return broadIngMember;
    }

    public int getCacheCallId() {
        return cacheCallId;
    }

    public TsdkCall getCall() {
        return call;
    }

    public int getCallId() {
        return callId;
    }

    public String getChairman3Pwd() {
        return chairman3Pwd;
    }

    public String getChairmanPwd() {
        return chairmanPwd;
    }

    public String getConfId() {
        return confId;
    }

    public TsdkConference getConference() {
        return conference;
    }

    public int getCurrentMeetingUserRole() {
        return currentMeetingUserRole;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getEvtSvcWatchUserId() {
        return evtSvcWatchUserId;
    }

    public String getGuestLin() {
        return guestLin;
    }

    public String getGuestPwd() {
        return guestPwd;
    }

    public Member getIsPassiveWatchingMember() {
        return isPassiveWatchingMember;
    }
    /**
     * Flipped on every getMiniSSrc call, including calls outside a big SVC conference, and never
     * cleared by reset(). The end picked next therefore depends on how many calls came before.
     */
    public boolean svcBigConfMiniFlag = false;

    /**
     * In a big SVC conference with the flag false, returns the table end minus one; otherwise
     * returns the table start plus one. Either way the flag is then inverted. Example with start
     * 100, end 200 and no label list: calls give 199 (flag becomes true), then 101 (flag false),
     * then 199 again.
     */
    public int getMiniSSrc(int srcTableStart, int srcTableEnd) {
        LogUtil.showTaggedJsonLog(TAG, "getMiniSSrc()",  " svcBigConfMiniFlag == " + svcBigConfMiniFlag);
        int ssrcData;
        if (isSvcBigConf && !svcBigConfMiniFlag) {
            ssrcData = getSrcTableEnd(srcTableEnd) - 1;
        } else {
            ssrcData = getSrcTableStart(srcTableStart) + 1;
        }
        svcBigConfMiniFlag = !svcBigConfMiniFlag;
        return ssrcData;
    }

    public boolean getMuteState() {
        return muteState == 1;
    }
    /**
     * Separate from svcBigConfMiniFlag, so getSSrc and getMiniSSrc alternate independently of each
     * other.
     */
    public boolean svcBigConfPipFlag = false;//判断是走上下clientssrc还是走左右小窗口clientssrc信息

    /**
     * Same alternation as getMiniSSrc, but bounds come from the call info and the toggle is
     * svcBigConfPipFlag. tsdkCallInfo is dereferenced on both branches, so it must not be null.
     * Example: label list values 300 and 400 in a big conference with the flag false give 399, and
     * the next call gives 301.
     */
    public int getSSrc(TsdkCallInfo tsdkCallInfo) {
        LogUtil.showTaggedJsonLog(TAG, "getSSrc",  "svcBigConfPipFlag == " + svcBigConfPipFlag);
        int ssrcData;
        if (isSvcBigConf && !svcBigConfPipFlag) {
            ssrcData = getSrcTableEnd(tsdkCallInfo.getSsrcTableEnd()) - 1;
        } else {
            ssrcData = getSrcTableStart(tsdkCallInfo.getSsrcTableStart()) + 1;
        }
        svcBigConfPipFlag = !svcBigConfPipFlag;
        return ssrcData;
    }
    public String getScheduleUserName() {
        return scheduleUserName;
    }

    /**
     * Reads the list held by the getInstance() singleton, not necessarily this object's field, and
     * returns tableEnd unchanged when the size check fails.
     */
    public int getSrcTableEnd(int tableEnd) {
        if (ListTools.isThan(MeetingController.getInstance().getSvcLableSsrc(), 1)) {
            tableEnd = MeetingController.getInstance().getSvcLableSsrc().get(1).getLableSsrcData();
        }
        return tableEnd;
    }

    /**
     * Mirror of getSrcTableEnd: element 0 of the singleton's label list replaces tableStart when
     * the size check passes.
     */
    public int getSrcTableStart(int tableStart) {
        if (ListTools.isThan(MeetingController.getInstance().getSvcLableSsrc(), 1)) {
            tableStart = MeetingController.getInstance().getSvcLableSsrc().get(0).getLableSsrcData();
        }
        return tableStart;
    }

    public String getStartTime() {
        return startTime;
    }

    public ArrayList<TsdkLableSsrcData> getSvcLableSsrc() {
        return svcLableSsrc;
    }

    public SvcWatchStatus getSvcWatchStatus() {
        return svcWatchStatus;
    }

    public CallInfo getTempCallInfo() {
        return tempCallInfo;
    }
    public int getTempFloat() {
        return tempFloat;
    }

    public String getTerminal() {
        return terminal;
    }

    /**
     * Chooses a BandWidthUtils sizing rule by current watch status, all using the stored
     * bandWidth. size matters only for the gallery and default cases, and isSvcH265 only for aux
     * data and gallery. A null status, or any status other than the three tested, falls through to
     * the PIP sizing.
     */
    public int[] getVideoSize(int size) {
        SvcWatchStatus watchStatus = getSvcWatchStatus();
        // Enum values are compared by identity, so a null status simply matches none of the
        // branches and does not throw.
        if (watchStatus == SvcWatchStatus.AUX_DATA) {
            return BandWidthUtils.geAuxDataVideoSize(bandWidth, isSvcH265);
        }
        if (watchStatus == SvcWatchStatus.MINI_WATCH) {
            return BandWidthUtils.getMiniVideoSize(bandWidth);
        }
        if (watchStatus == SvcWatchStatus.GALLERY_WATCH) {
            return BandWidthUtils.getGalleryVideoSize(size, bandWidth, isSvcH265);
        }
        return BandWidthUtils.getPipVideoSize(size, bandWidth);
    }

    /**
     * Creates the instance on first call and stores it in ControllerHolder.instance; later calls
     * return that same object as long as the holder field is not replaced.
     */
    public static MeetingController getInstance() {
        if (ControllerHolder.instance == null) {
            ControllerHolder.instance = new MeetingController();
        }
        return ControllerHolder.instance;
    }

    public Member getVoiceWatchMember() {
        return voiceWatchMember;
    }
    public Member getWatchingMember() {
        return watchingMember;
    }

    public boolean isAux() {
        return isAux;
    }

    public boolean isBroadMember() {
        return isBroadMember;
    }
    public boolean isCallComing() {
        return isCallComing;
    }

    public boolean isCallOutGoing() {
        return isCallOutGoing;
    }
    public boolean isCancelBroadWatch() {
        return isCancelBroadWatch;
    }

    public boolean isChairman() {
        return isChairman;
    }

    public boolean isConfResultError() {
        return isConfResultError;
    }

    public boolean isConfSubtitleEnable() {
        return isConfSubtitleEnable;
    }

    public boolean isConversation() {
        return isConversation;
    }

    public boolean isCurrentInMeeting() {
        return currentInMeeting;
    }

    public boolean isHasChairman() {
        return hasChairman;
    }

    public boolean isHasExecutedRefreshView() {
        return hasExecutedRefreshView;
    }

    public boolean isHaveNet() {
        return haveNet;
    }
    public boolean isJoinConfSuccess() {
        return joinConfSuccess;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public boolean isMeetingActivityIsFinish() {
        return meetingActivityIsFinish;
    }

    public boolean isMeetingIsLock() {
        return meetingIsLock;
    }

    public boolean isMeetingSessionModified() {
        return isMeetingSessionModified;
    }

    public boolean isMinimize() {
        return isMinimize;
    }

    public boolean isNotHaveNet() {
        return !haveNet;
    }

    /**
     * Once hasSetting is true, the explicit camera setting wins; before that, the live isVideoOpen
     * state is reported. reset() clears isVideoOpen but neither hasSetting nor
     * isOpenCameraHeightSetting.
     */
    public boolean isOpenCameraHeightSetting() {
        if (hasSetting) {
            return isOpenCameraHeightSetting;
        }
        return isVideoOpen;
    }

    /**
     * Same precedence as the camera check: the explicit mic setting when hasSetting is true,
     * otherwise isVoiceOpen.
     */
    public boolean isOpenMicHeightSetting() {
        if(hasSetting) {
            return isOpenMicHeightSetting;
        }
        return isVoiceOpen;
    }

    /**
     * Logs the flag on every read, so frequent polling adds log lines.
     */
    public boolean isReJoinConf() {
        LogUtil.showTaggedLog(TAG, "isReJoinConf" + isReJoinConf);
        return isReJoinConf;
    }

    public boolean isRealInConf() {
        return isRealInConf;
    }

    public boolean isSelectMember() {
        return isSelectMember;
    }

    public boolean isShowAuxZoomTips() {
        return isShowAuxZoomTips;
    }

    public boolean isShowRequestAddVideo() {
        return isShowRequestAddVideo;
    }

    public boolean isSilentUnlock() {
        return isSilentUnlock;
    }

    public boolean isSponsorConf() {
        return isSponsorConf;
    }

    public boolean isSubtitleEnable() {
        return isSubtitleEnable;
    }

    public boolean isSvcBigConf() {
        return isSvcBigConf;
    }

    public boolean isSvcWatchDone() {
        return isSvcWatchDone;
    }

    public boolean isSvcsReJoinConf() {
        return isSvcsReJoinConf;
    }

    public boolean isWatchMember() {
        return isWatchMember;
    }

    /**
     * Passes the value to every listener still alive. Null entries and entries whose referent was
     * collected are skipped but stay in the list. The for-each loop iterates the live list, so a
     * listener must not register or unregister from inside bottomChanged, or the iterator throws
     * ConcurrentModificationException.
     */
    public void meetingBottomChanged(int i) {
        if (iMeetingBottomChangedList == null) {
            return;
        }
        for (WeakReference<IMeetingBottomChanged> weakReference : iMeetingBottomChangedList) {
            IMeetingBottomChanged listener = weakReference == null ? null : weakReference.get();
            if (listener != null) {
                listener.bottomChanged(i);
            }
        }
    }

    /**
     * Duplicates are not checked. Registering the same listener twice makes it notified twice per
     * change until unRegisterBottomChanged removes both entries.
     */
    public void registerBottomChanged(IMeetingBottomChanged iMeetingBottomChanged) {
        if (iMeetingBottomChangedList == null) {
            iMeetingBottomChangedList = new ArrayList<>();
        }
        WeakReference<IMeetingBottomChanged> weakReference = new WeakReference<>(iMeetingBottomChanged);
        iMeetingBottomChangedList.add(weakReference);
    }

    /**
     * Returns per-meeting fields to their declared defaults. Connection-level state (call, callId,
     * conference, isLogin, haveNet, bandWidth, isSvcH265, svcWatchStatus, watchingMember,
     * hasSetting, isSvcBigConf, currentInMeeting, muteState) is left as is, so a caller that needs
     * those cleared must set them separately.
     */
    public void reset() {
        needUpdateMuteState = false;
        isVMR = false;
        isMinimize = false;
        isChairman = false;
        isVideoOpen = false;
        isVoiceOpen = false;
        isWatchMember = false;
        isAuditDirSpeak = false;
        isBroadMember = false;
        isInMeetingPage = true;
        hasChairman = false;
        videoJoinMeeting = 0;
        isOnBaseInfoDo = false;
        tempFloat = 0;
        isHasMember = false;
        isConf = false;
        isFloatWindowOpen = false;
        cameraIndex = false;
        chairman3Pwd = "";
        hasReqChairMan = false;
        hasSyncVoiceState = false;
        duration = 0;
        broadIngMember = null;
        meetingStartTime = 0L;
        isShowDialog = false;
        conferenceRight = false;
        auxServiceIntent = null;
        confId = "";
        startTime = "";
        endTime = "";
        chairmanPwd = "";
        guestPwd = "";
        terminal = "";
        scheduleUserName = "";
        joinConfSuccess = false;
        isShowRequestAddVideo = false;
        // The list may never have been created if nothing registered; it is cleared rather than
        // nulled so later registrations reuse it.
        if (iMeetingBottomChangedList != null) {
            iMeetingBottomChangedList.clear();
        }
        voiceWatchMember = null;
        meetingIsLock = false;
        isConfSubtitleEnable = false;
        isSubtitleEnable = false;
        isSilentUnlock = false;
        isInMeetingPage = true;
        isShowAuxZoomTips = true;
        isRealInConf = false;
        cacheCallId = 0;
        isPassiveWatchingMember = null;
        isMeetingSessionModified = false;
        // Cleared in place, which also empties the list object handed to setSvcLableSsrc.
        if (svcLableSsrc != null) {
            svcLableSsrc.clear();
        }
        isConfResultError = false;
        isSvcWatchDone = false;
        isSvcsReJoinConf = false;
        evtSvcWatchUserId = 0;
        isReJoinConf = false;
        isCancelBroadWatch = false;
        isSelectMember = false;
    }

    public void setAux(boolean aux) {
        isAux = aux;
    }

    public void setAuxServiceIntent(Intent auxServiceIntent) {
        this.auxServiceIntent = auxServiceIntent;
    }

    /**
     * Holds the shared instance for getInstance(). The field is public and mutable, so assigning
     * it directly replaces the object every caller sees.
     */
    public static class ControllerHolder {
        public static MeetingController instance;
    }
    /**
     * Stays 0 until set, and reset() does not touch it, so the last known bandwidth carries over
     * into the next meeting.
     */
    public int bandWidth = 0;

    /**
     * Stores both values unconditionally, so this overload can set bandWidth back to 0.
     */
    public void setBandWidth(int bandWidth, boolean isSvcH265) {
        this.bandWidth = bandWidth;
        this.isSvcH265 = isSvcH265;
    }

    /**
     * A 0 argument is ignored and keeps the previous value. Example: after setBandWidth(1920),
     * calling setBandWidth(0) still leaves 1920.
     */
    public void setBandWidth(int bandWidth) {
        if (bandWidth == 0) {
            return;
        }
        this.bandWidth = bandWidth;
    }

    public void setBroadIngMember(Member broadIngMember) {
        this.broadIngMember = broadIngMember;
    }

    public void setBroadMember(boolean broadMember) {
        isBroadMember = broadMember;
    }
    public void setCacheCallId(int cacheCallId) {
        this.cacheCallId = cacheCallId;
    }

    public void setCall(TsdkCall call) {
        this.call = call;
    }

    public void setCallComing(boolean callComing) {
        isCallComing = callComing;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setCallOutGoing(boolean callOutGoing) {
        isCallOutGoing = callOutGoing;
    }

    public void setCancelBroadWatch(boolean cancelBroadWatch) {
        isCancelBroadWatch = cancelBroadWatch;
    }

    public void setChairman(boolean chairman) {
        LogUtil.showTaggedJsonLog(TAG, "setChairman", " chairman = " + chairman);
        isChairman = chairman;
    }

    public void setChairman3Pwd(String chairman3Pwd) {
        this.chairman3Pwd = chairman3Pwd;
    }

    public void setChairmanPwd(String chairmanPwd) {
        this.chairmanPwd = chairmanPwd;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public void setConfResultError(boolean confResultError) {
        isConfResultError = confResultError;
    }

    public void setConference(TsdkConference conference) {
        this.conference = conference;
    }

    public void setConversation(boolean conversation) {
        isConversation = conversation;
    }

    public void setCurrentInMeeting(boolean currentInMeeting) {
        this.currentInMeeting = currentInMeeting;
    }
    public void setCurrentMeetingUserRole(int currentMeetingUserRole) {
        this.currentMeetingUserRole = currentMeetingUserRole;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEvtSvcWatchUserId(int evtSvcWatchUserId) {
        this.evtSvcWatchUserId = evtSvcWatchUserId;
    }
    public void setGuestLin(String guestLin) {
        this.guestLin = guestLin;
    }

    public void setGuestPwd(String guestPwd) {
        this.guestPwd = guestPwd;
    }

    public void setHasChairman(boolean hasChairman) {
        this.hasChairman = hasChairman;
    }

    public void setHasExecutedRefreshView(boolean hasExecutedRefreshView) {
        this.hasExecutedRefreshView = hasExecutedRefreshView;
    }

    public void setHasSetting(boolean hasSetting) {
        this.hasSetting = hasSetting;
    }

    public void setHaveNet(boolean haveNet) {
        this.haveNet = haveNet;
    }

    public void setIsConfSubtitleEnable(boolean isConfSubtitleEnable) {
        this.isConfSubtitleEnable = isConfSubtitleEnable;
    }

    public void setIsPassiveWatchingMember(Member isPassiveWatchingMember) {
        this.isPassiveWatchingMember = isPassiveWatchingMember;
    }

    public void setIsSubtitleEnable(boolean isSubtitleEnable) {
        this.isSubtitleEnable = isSubtitleEnable;
    }

    public void setJoinConfSuccess(boolean joinConfSuccess) {
        this.joinConfSuccess = joinConfSuccess;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    /**
     * While a meeting screen is open, BeforeService keeps the app in the foreground (its notification opens the
     * meeting screen); it stops when the screen closes.
     */
    public void setMeetingActivityIsFinish(boolean meetingActivityIsFinish) {
        // The field is updated before the service call, so it reflects the new state even if
        // starting or stopping the service fails.
        this.meetingActivityIsFinish = meetingActivityIsFinish;
        // The intent targets BeforeService through the application context from HwInitUtil, so it
        // does not depend on any activity's lifetime.
        Intent intent = new Intent(HwInitUtil.getContext(), BeforeService.class);
        // true means the meeting screen closed, and the service is stopped unconditionally.
        if (meetingActivityIsFinish) {
            HwInitUtil.getContext().stopService(intent);
        } else if (HwInitUtil.getInstance().isBeforeServiceCanRun()) {
            HwInitUtil.getContext().startForegroundService(intent);
        }
    }

    public void setMeetingIsLock(boolean meetingIsLock) {
        this.meetingIsLock = meetingIsLock;
    }

    public void setMeetingSessionModified(boolean meetingSessionModified) {
        isMeetingSessionModified = meetingSessionModified;
    }
    public void setMinimize(boolean minimize) {
        isMinimize = minimize;
    }

    public void setMuteState(int muteState) {
        this.muteState = muteState;
    }

    public void setOpenCameraHeightSetting(boolean openCameraHeightSetting) {
        isOpenCameraHeightSetting = openCameraHeightSetting;
    }

    public void setOpenMicHeightSetting(boolean openMicHeightSetting) {
        isOpenMicHeightSetting = openMicHeightSetting;
    }

    public void setReJoinConf(boolean reJoinConf) {
        isReJoinConf = reJoinConf;
    }

    public void setRealInConf(boolean realInConf) {
        isRealInConf = realInConf;
    }

    public void setScheduleUserName(String scheduleUserName) {
        this.scheduleUserName = scheduleUserName;
    }

    public void setSelectMember(boolean selectMember) {
        //viewpager 数量大于1时 才有此效果
        if (MeetingMgrV2.getInstance().getMemberVideoSize() > 1) {
            isSelectMember = selectMember;
        } else {
            // With one or no member video pages, the argument is ignored: the member held by
            // HwInitUtil is cleared and selection is forced to false.
            HwInitUtil.getInstance().setMember(null);
            isSelectMember = false;
        }
    }

    public void setShowAuxZoomTips(boolean showAuxZoomTips) {
        isShowAuxZoomTips = showAuxZoomTips;
    }

    public void setShowRequestAddVideo(boolean showRequestAddVideo) {
        LogUtil.showTaggedJsonLog(TAG, "setShowRequestAddVideo",  "showRequestAddVideo =" + showRequestAddVideo);
        isShowRequestAddVideo = showRequestAddVideo;
    }

    public void setSilentUnlock(boolean silentUnlock) {
        isSilentUnlock = silentUnlock;
    }

    public void setSponsorConf(boolean sponsorConf) {
        isSponsorConf = sponsorConf;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSvcBigConf(boolean svcBigConf) {
        isSvcBigConf = svcBigConf;
    }

    public void setSvcLableSsrc(ArrayList<TsdkLableSsrcData> svcLableSsrc) {
        this.svcLableSsrc = svcLableSsrc;
    }

    public void setSvcWatchDone(boolean svcWatchDone) {
        isSvcWatchDone = svcWatchDone;
    }

    public void setSvcWatchStatus(SvcWatchStatus svcWatchStatus) {
        this.svcWatchStatus = svcWatchStatus;
    }

    public void setSvcsReJoinConf(boolean svcsReJoinConf) {
        isSvcsReJoinConf = svcsReJoinConf;
    }

    public void setTempCallInfo(CallInfo tempCallInfo) {
        this.tempCallInfo = tempCallInfo;
    }

    public void setTempFloat(int tempFloat) {
        this.tempFloat = tempFloat;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setVoiceWatchMember(Member voiceWatchMember) {
        this.voiceWatchMember = voiceWatchMember;
    }

    public void setWatchMember(boolean watchMember) {
        isWatchMember = watchMember;
    }

    public void setWatchingMember(Member watchingMember) {
        this.watchingMember = watchingMember;
    }

    /**
     * Removes every entry whose referent is the same object by identity, so duplicate
     * registrations all go. The explicit iterator makes removal during the walk valid. Entries
     * whose referent was collected are left in place.
     */
    public void unRegisterBottomChanged(IMeetingBottomChanged iMeetingBottomChanged) {
        if (iMeetingBottomChangedList == null) {
            return;
        }
        Iterator<WeakReference<IMeetingBottomChanged>> iterator = iMeetingBottomChangedList.iterator();
        while (iterator.hasNext()) {
            WeakReference<IMeetingBottomChanged> next = iterator.next();
            // get() is called twice; if the referent is collected between the calls, the identity
            // test simply fails and the entry stays.
            if (next != null && next.get() != null && next.get() == iMeetingBottomChanged) {
                iterator.remove();
            }
        }
    }
}
