/*
 * Keeps the state of the one active conference and connects the conference SDK to the rest of the
 * app through a lazily created shared instance. Outgoing requests (book, join, leave, mute, lock,
 * watch, chairman, record, attendee control) read currentConference and return the SDK's immediate
 * code, or -1 when there is nothing to act on. SDK callbacks come back through the handle* and
 * onEvt* methods, which update the cached members, self, subject, speakers and base info and then
 * pass events on to mConfNotification or local broadcasts. currentConference is set by join,
 * rejoin and incoming indications and cleared by leave, end, reject and setCallEnded, and most
 * getters depend on it. regConfServiceNotification must be called before any callback arrives,
 * because most handlers call mConfNotification without a null check.
 */
package com.talnolin.cloundlink.modulev2.manager;

import android.annotation.SuppressLint;
import android.media.projection.MediaProjection;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.ecterminalsdk.base.TsdkAddAttendeesInfo;
import com.huawei.ecterminalsdk.base.TsdkAttendee;
import com.huawei.ecterminalsdk.base.TsdkAttendeeBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkBookConfAttendeeInfo;
import com.huawei.ecterminalsdk.base.TsdkBookConfInfo;
import com.huawei.ecterminalsdk.base.TsdkBookConfParticipantInfo;
import com.huawei.ecterminalsdk.base.TsdkConfAttendeeInfo;
import com.huawei.ecterminalsdk.base.TsdkConfAttendeeUpdateType;
import com.huawei.ecterminalsdk.base.TsdkConfBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkConfEnvType;
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam;
import com.huawei.ecterminalsdk.base.TsdkConfLanguage;
import com.huawei.ecterminalsdk.base.TsdkConfListInfo;
import com.huawei.ecterminalsdk.base.TsdkConfOperationResult;
import com.huawei.ecterminalsdk.base.TsdkConfOperationType;
import com.huawei.ecterminalsdk.base.TsdkConfParam;
import com.huawei.ecterminalsdk.base.TsdkConfRecordStatus;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.base.TsdkConfSpeaker;
import com.huawei.ecterminalsdk.base.TsdkConfSpeakerInfo;
import com.huawei.ecterminalsdk.base.TsdkConfType;
import com.huawei.ecterminalsdk.base.TsdkJoinConfIndInfo;
import com.huawei.ecterminalsdk.base.TsdkNotifyHandUpAttendee;
import com.huawei.ecterminalsdk.base.TsdkOnEvtBroadcastInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtChcekConfpwdExistedResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfBaseInfoInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDeviceStateNotify;
import com.huawei.ecterminalsdk.base.TsdkOnEvtVerifyConfPwdResult;
import com.huawei.ecterminalsdk.base.TsdkQueryConfListReq;
import com.huawei.ecterminalsdk.base.TsdkSubtitleContentInfo;
import com.huawei.ecterminalsdk.base.TsdkSubtitleService;
import com.huawei.ecterminalsdk.base.TsdkSvcWatchInfo;
import com.huawei.ecterminalsdk.base.TsdkTimeZoneInfoList;
import com.huawei.ecterminalsdk.base.TsdkVmrInfo;
import com.huawei.ecterminalsdk.base.TsdkWatchList;
import com.huawei.ecterminalsdk.base.TsdkWatchSvcAttendees;
import com.huawei.ecterminalsdk.base.TsdkWatchSvcAttendeesInfo;
import com.huawei.ecterminalsdk.base.TsdkonEvtAuditDir;
import com.huawei.ecterminalsdk.models.TsdkCommonResult;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.huawei.ecterminalsdk.models.call.TsdkCallManager;
import com.huawei.ecterminalsdk.models.conference.TsdkConference;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.BookConferenceInfo;
import com.talnolin.cloundlink.bean.meeting.ConfBaseInfo;
import com.talnolin.cloundlink.bean.meeting.ControlOperationsResults;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.bean.meeting.Session;
import com.talnolin.cloundlink.module.meeting.manger.ConfConvertUtil;
import com.talnolin.cloundlink.module.meeting.manger.VideoMgr;
import com.talnolin.cloundlink.module.meeting.notification.IConfNotification;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.utils.AppUtil;
import com.talnolin.cloundlink.modulev2.utils.ListTools;
import com.talnolin.cloundlink.plugin.HwInitUtil;
import com.talnolin.cloundlink.plugin.HwMeetingAction;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.service.IDQApiCall;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LocContext;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.TimerUtil;
import com.talnolin.cloundlink.utils.UIUtil;
import com.talnolin.cloundlink.utils.constant.ConfConstant;
import com.talnolin.cloundlink.utils.constant.ConfConstant.CONF_EVENT;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import unnamed.JsonCallback;
import android.util.Pair;
import unnamed.SchedulerUtil;

/**
 * 会议管理类
 */

public class MeetingMgrV2 {
    /**
     * Log tag used by every log call in this class.
     */
    public static final String TAG = MeetingMgrV2.class.getSimpleName();
    public static final String VERSION_TWO = "2";
    public static final String VERSION_THREE = "3";
    /**
     * Shared instance, created on the first getInstance call and never replaced afterwards.
     */
    public static MeetingMgrV2 mInstance;
    // 自己的成员信息
    public Member self;
    /**
     * Loudest non-local speaker found by speakMember, or null when nobody else is speaking.
     */
    public Member speakMember;
    /**
     * Local attendee as last found by removeMember during a multi-party SVC watch request.
     */
    public Member selfAttendee;
    /**
     * Display names of the top two speakers. handleSpeakerInd allocates a new two-slot array on
     * each indication, so a slot that is not filled stays null.
     */
    public String[] speakers;
    /**
     * Members that match the current watch list, rebuilt by diffMemberName. The entries are the
     * same objects held in memberList.
     */
    public List<Member> watchMember = new ArrayList<>();
    public IConfNotification mConfNotification;
    public TsdkConfEnvType confEnvType;
    /**
     * Cleared after a successful leave or end.
     */
    public List<Integer> documentId = new ArrayList<>();
    /**
     * Set by joinConf whether or not the join request succeeded. Nothing in this class sets it
     * back to false.
     */
    public boolean isJoinConf = false;
    public boolean isAnonymous = false;
    public boolean getTempUserSuccess = false;
    /**
     * When true, book and join failures resume the original held call, and a successful booking is
     * reported as a call-to-conference transfer. Reset by leaveConf and endConf.
     */
    public boolean callTransferToConference = false;
    // 会议主题
    public String subject = "";
    public String peerNum = "";
    public ConfConstant.ConfProtocol confProtocol;
    // 是否处于辅流状态
    public boolean mIsAuxData = false;
    public TsdkConference currentConference;
    public MediaProjection mediaProjection;
    public String meetingId;

    public String meetingScheduserAccount;

    /**
     * Cached attendee list, rebuilt wholesale on every info update. The chairman is inserted at
     * the front.
     */
    public List<Member> memberList;

    public List<Member> getWatchMember() {
        return watchMember;
    }
    public boolean flag = false;
    /**
     * Set by the one-way live broadcast result handler and cleared by setCallEnded.
     */
    public boolean isFlag() {
        return flag;
    }
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isDisconnection() {
        return isDisconnection;
    }
    public void setDisconnection(boolean disconnection) {
        isDisconnection = disconnection;
    }

    /**
     * Read and written only through its accessors here.
     */
    public boolean isDisconnection = false;
    /**
     * Number of attendees that are in the conference with video (not audio-only), recounted on
     * each member list rebuild.
     */
    public int memberVideoSize = 0;

    public TsdkOnEvtConfBaseInfoInd getBaseInfoInd() {
        return baseInfoInd;
    }

    public void setBaseInfoInd(TsdkOnEvtConfBaseInfoInd baseInfoInd) {
        this.baseInfoInd = baseInfoInd;
    }

    public TsdkOnEvtConfBaseInfoInd baseInfoInd;

    public int getMemberVideoSize() {
        return memberVideoSize;
    }
    public void setMemberVideoSize(int memberVideoSize) {
        this.memberVideoSize = memberVideoSize;
    }
    public TsdkTimeZoneInfoList tsdkTimeZoneInfoList;

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public void setMeetingScheduserAccount(String meetingScheduserAccount) {
        this.meetingScheduserAccount = meetingScheduserAccount;
    }

    public String getMeetingScheduserAccount() {
        return meetingScheduserAccount;
    }

    public List<Member> getMemberList() {
        // A null list is returned as the immutable Collections.emptyList, so callers must not add
        // to or remove from the result.
        return memberList == null ? Collections.emptyList() : memberList;
    }

    public void setMemberList(List<Member> memberList) {
        this.memberList = memberList;
    }

    //会议信息
    public ConfBaseInfo confBaseInfo = new ConfBaseInfo();

    /**
     * Lazy creation without locking. Every manager in the app reaches this state through this
     * accessor.
     */
    public static MeetingMgrV2 getInstance() {
        if (mInstance == null) {
            mInstance = new MeetingMgrV2();
        }
        return mInstance;
    }

    public TsdkConference getCurrentConference() {
        return currentConference;
    }
    /**
     * 注册会议通知
     *
     * @param notification 会议通知
     */
    public void regConfServiceNotification(IConfNotification notification) {
        // Most handlers below call this listener without a null check, so it has to be registered
        // before SDK events are delivered.
        mConfNotification = notification;
    }

    public IConfNotification getConfNotification() {
        return mConfNotification;
    }

    public ConfBaseInfo getConfBaseInfo() {
        return confBaseInfo;
    }

    public void setConfBaseInfo(ConfBaseInfo confBaseInfo) {
        this.confBaseInfo = confBaseInfo;
    }

    /**
     * Set from mute or unmute operation results whatever their reason code. updateConfInfo uses it
     * as the mute-all state outside hosted convergent conferences.
     */
    public boolean isMuteConf;

    public MediaProjection getMediaProjection() {
        return mediaProjection;
    }

    public void setMediaProjection(MediaProjection mediaProjection) {
        this.mediaProjection = mediaProjection;
    }

    /**
     * 处理呼叫加入会议的结果
     * @param conference            会议信息
     * @param joinConfIndInfo       加入会议信息
     * @param result                会议操作结果
     */
    public void handleJoinConfResult(TsdkConference conference, TsdkCommonResult result,
                                     TsdkJoinConfIndInfo joinConfIndInfo) {
        // Both arguments are needed. joinConfIndInfo is then used on the success path without its
        // own null check.
        if (conference == null || result == null) {
            return;
        }
        // Clears the resume-hold flag that a successful call-to-conference booking set, before
        // either outcome is handled.
        CallMgrV2.getInstance().setResumeHold(false);
        int ret = result.getResult();
        if (ret == 0) { // 加入会议成功
            // The broadcast payload pairs the call's SVC flag with the rejoin flag, in that order.
            Pair<Integer,Integer> pair = new Pair(conference.getCall().getCallInfo().getIsSvcCall(),joinConfIndInfo.getIsRejoinConf());
            LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.conf.option.successs", pair);
            int callID = conference.getCall().getCallInfo().getCallId();
            // A join indication for the call ID already cached refreshes only currentConference
            // and skips session registration and ID caching.
            if (MeetingController.getInstance().getCacheCallId() == callID) { //缓存的callId同本次入会callId一致时，只更新当前会议
                currentConference = conference;
                return;
            }

            // Rejoin indications replace the conference object straight away. meetingJoining sets
            // the same field again later.
            if (joinConfIndInfo.getIsRejoinConf() == 1) { //重入会议，重新设置本次会议
                 currentConference = conference;
            }

            // 会议ID为正整数时缓存本次入会的callId
            if (!TextUtils.isEmpty(joinConfIndInfo.getConfId()) && AppUtil.isInt(joinConfIndInfo.getConfId()) && Integer.valueOf(joinConfIndInfo.getConfId()) > 0) {
                MeetingController.getInstance().setCacheCallId(callID);
            }
            meetingJoining(conference, joinConfIndInfo);
        } else {
            // When the conference came from turning a call into a meeting, the original call held
            // during that step is resumed so the user is not left on hold.
            if (callTransferToConference) {
                Session session = CallMgrV2.getInstance().getCallSessionByCallID(
                    CallMgrV2.getInstance().getOriginalCallId());
                if (session != null) {
                    session.unHoldCall();
                }
            }
            // Sets the controller's error flag before listeners receive JOIN_CONF_FAILED with the
            // SDK result code.
            MeetingController.getInstance().setConfResultError(true);
            LogUtil.showTaggedLog(TAG, "handleJoinConfResult joining meeting failed"); // 入会失败
            mConfNotification.onConfEventNotify(CONF_EVENT.JOIN_CONF_FAILED, ret);
        }
    }
    /**
     * Completes a successful join. It records the conference, marks anonymous mode when a
     * temporary user was obtained, and makes sure the conference call has a Session in the call
     * manager's map.
     */
    private void meetingJoining(TsdkConference conference, TsdkJoinConfIndInfo joinConfIndInfo) {
        LogUtil.showTaggedLog(TAG, "meetingJoining");
        currentConference = conference;

        // Anonymous mode depends on handleGetTempUserResult having reported success earlier.
        // leaveConf and endConf clear both flags.
        if (isGetTempUserSuccess()) {
            setAnonymous(true);
        }
        TsdkCall tsdkCall = conference.getCall();
        if (tsdkCall != null) {
            Session session = CallMgrV2.getInstance().getCallSessionByCallID(tsdkCall.getCallInfo().getCallId());
            LogUtil.showTaggedLog(TAG, "handleJoinConfResult getCallSessionByCallID");
            if (session == null) {
                session = new Session(tsdkCall);
            }
            // The session is put into the map even when it was already found, so the existing
            // entry is registered again.
            CallMgrV2.getInstance().putCallSessionToMap(session);
        }
    }

    /**
     * 会议中预约会议的结果
     * @param result 操作结果
     * @param tsdkConfBaseInfo 会议基础信息
     */
    public void handleBookConfResult(TsdkCommonResult result, TsdkConfBaseInfo tsdkConfBaseInfo) {
        LogUtil.showTaggedLog(TAG, "handleBookConfResult");
        if (result == null) {
            LogUtil.showTaggedLog(TAG, "handleBookConfResult result is null");
            if (callTransferToConference) {
                Session session = CallMgrV2.getInstance().getCallSessionByCallID(
                    CallMgrV2.getInstance().getOriginalCallId());
                if (session != null) {
                    session.unHoldCall();
                }
            }
            mConfNotification.onConfEventNotify(CONF_EVENT.BOOK_CONF_FAILED, -1);
            return;
        }

        if (result.getResult() != 0) {
            LogUtil.showTaggedLog(TAG, "handleBookConfResult result " + result.getResult());
            if (callTransferToConference) {
                Session session = CallMgrV2.getInstance().getCallSessionByCallID(
                    CallMgrV2.getInstance().getOriginalCallId());
                if (session != null) {
                    session.unHoldCall();
                }
            }
            mConfNotification.onConfEventNotify(CONF_EVENT.BOOK_CONF_FAILED, result.getResult());
            return;
        }
        // A pending old conference ID means an earlier conference is being replaced. The server is
        // given the new access number, and the pending ID is cleared whether the call succeeds or
        // fails.
        if (!TextUtils.isEmpty(HwMeetingAction.oldConfigId)) {
            IDQApiCall.updateConfid(HwMeetingAction.oldConfigId, tsdkConfBaseInfo.getAccessNumber())
                    .compose(SchedulerUtil.applySchedulers()).subscribe(new JsonCallback<JsonObject>() {
                @Override
                public void onSuccess(JsonObject result) {
                    result.toString();
                    HwMeetingAction.oldConfigId = "";
                }

                @Override
                public void onError(int code, String msg, JsonObject error) {
                    String errorInfo = code + "A" + msg + "A" + error;
                    HwMeetingAction.oldConfigId = "";
                }
            });
        }
        LogUtil.showTaggedLog(TAG, "book conference is success");
        // Only in the service-3 mode is the new access number kept as meetingId and persisted
        // under "conf_temporary", together with the scheduler account.
        if (UIUtil.isService3()) {
            MeetingMgrV2.getInstance().setMeetingId(tsdkConfBaseInfo.getAccessNumber());
            MeetingMgrV2.getInstance().setMeetingScheduserAccount(tsdkConfBaseInfo.getScheduserAccount());
            EncryptedSPTool.putString("conf_temporary", tsdkConfBaseInfo.getAccessNumber());
        }
        // A call-to-conference transfer sets resume-hold and raises its own event instead of
        // BOOK_CONF_SUCCESS. Both events carry result code 0.
        if (callTransferToConference) {
            CallMgrV2.getInstance().setResumeHold(true);
            mConfNotification.onConfEventNotify(CONF_EVENT.CALL_TRANSFER_TO_CONFERENCE, result.getResult());
        } else {
            mConfNotification.onConfEventNotify(CONF_EVENT.BOOK_CONF_SUCCESS, result.getResult());
        }
    }

    /**
     * Broadcasts 0 only on success. Failures are logged and nothing else. result must not be null.
     */
    public void handleCheckInResult(TsdkCommonResult result) {
        LogUtil.showTaggedLog(TAG, "handleCheckInResult result " + result.getResult());
        if (result.getResult() == 0) {
            LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.checkinresult", 0);
        }
    }

    /**
     * 预约会议
     *
     * @param bookConferenceInfo 预约会议信息
     * @return result
     */
    public int bookConference(BookConferenceInfo bookConferenceInfo) {
        LogUtil.showTaggedLog(TAG, "bookConference");
        if (null == bookConferenceInfo) {
            LogUtil.showTaggedLog(TAG, "bookConference bookConferenceInfo is null");
            return -1;
        }
        int result = 0;
        TsdkBookConfInfo tsdkBookConfInfo = new TsdkBookConfInfo();
        // Auto-prolong, auto-mute and auto-end are always off, and multi-stream and HD are always
        // on, whatever the caller asked for.
        tsdkBookConfInfo.setIsAutoProlong(0);
        if (bookConferenceInfo.isInstantConference()) {
            tsdkBookConfInfo.setConfType(TsdkConfType.TSDK_E_CONF_INSTANT);
        } else {
            tsdkBookConfInfo.setConfType(TsdkConfType.TSDK_E_CONF_RESERVED);
        }
        // The boolean auto-record choice is mapped to the SDK's 1 or 0 flag.
        if (bookConferenceInfo.getIs_auto()) {
            tsdkBookConfInfo.setIsAutoRecord(1);
        } else {
            tsdkBookConfInfo.setIsAutoRecord(0);
        }
        tsdkBookConfInfo.setIsMultiStreamConf(1);
        tsdkBookConfInfo.setSubject(bookConferenceInfo.getSubject());
        tsdkBookConfInfo.setConfMediaType(bookConferenceInfo.getMediaType());
        tsdkBookConfInfo.setConfMediaTypeV3(bookConferenceInfo.getMediaTypeV3());
        tsdkBookConfInfo.setStartTime(bookConferenceInfo.getStartTime());
        tsdkBookConfInfo.setDuration(bookConferenceInfo.getDuration());
        tsdkBookConfInfo.setRecordMode(bookConferenceInfo.getRecordType());
        tsdkBookConfInfo.setConfPassword(bookConferenceInfo.getConfPassword());
        tsdkBookConfInfo.setChairmanPwd(bookConferenceInfo.getChairmanPwd());
        tsdkBookConfInfo.setTimeZoneId(bookConferenceInfo.getTimeZoneId());
        tsdkBookConfInfo.setTimeOffset(bookConferenceInfo.getTimeOffset());
        tsdkBookConfInfo.setVmrNumber(bookConferenceInfo.getVmrNumber());

        TsdkSubtitleService tsdkSubtitleService = new TsdkSubtitleService();
        tsdkSubtitleService.setIsSubtitleEnable(bookConferenceInfo.getSupportSubtitle());
        tsdkSubtitleService.setSrcLang(bookConferenceInfo.getSupportSrcLang());
        tsdkBookConfInfo.setSubtitleService(tsdkSubtitleService);

        // Service-3 mode sends members as a participant list with its count. Other modes send an
        // attendee list, and the count always matches the converted list's size.
        if (UIUtil.isService3()) {
            List<TsdkBookConfParticipantInfo> confParticipantInfoList = ConfConvertUtil.memberListToParticipantList(
                bookConferenceInfo.getMemberList());
            tsdkBookConfInfo.setParticipantList(confParticipantInfoList);
            tsdkBookConfInfo.setParticipantNum(confParticipantInfoList.size());
        } else {
            List<TsdkBookConfAttendeeInfo> confAttendeeInfoList = ConfConvertUtil.memberListToAttendeeList(
                bookConferenceInfo.getMemberList());
            tsdkBookConfInfo.setAttendeeList(confAttendeeInfoList);
            tsdkBookConfInfo.setAttendeeNum(confAttendeeInfoList.size());
        }
        // 自动静音,默认0-关闭,1-打开
        tsdkBookConfInfo.setIsAutoMute(0);
        // 自动结束,默认0-关闭，1-打开
        tsdkBookConfInfo.setIsAutoEnd(0);
        tsdkBookConfInfo.setLanguage(TsdkConfLanguage.TSDK_E_CONF_LANGUAGE_DEFAULT);
        tsdkBookConfInfo.setIsHdConf(1);
        // Passwords and the subject go through LogUtil.commonDisplay before logging.
        LogUtil.showTaggedJsonLog("bookConference subject:" + LogUtil.commonDisplay(tsdkBookConfInfo.getSubject()), "timeZoneId:" + tsdkBookConfInfo.getTimeZoneId(), new Object[]{"startTime:" + tsdkBookConfInfo.getStartTime(), "chairmanPwd:" + LogUtil.commonDisplay(tsdkBookConfInfo.getChairmanPwd()), "confPassword:" + LogUtil.commonDisplay(tsdkBookConfInfo.getConfPassword()), "duration:" + tsdkBookConfInfo.getDuration(), "vmrNumber" + bookConferenceInfo.getVmrNumber()});
        if (TsdkManager.getInstance() != null && TsdkManager.getInstance().getConferenceManager() != null) {
            result = TsdkManager.getInstance().getConferenceManager().bookConference(tsdkBookConfInfo);
            LogUtil.showTaggedResultLog(TAG, "bookConference result", result);
        } else {
            LogUtil.showTaggedLog(TAG, "bookConference TsdkManager or TsdkConferenceManager is null");
            return -1;
        }
        return result;
    }

    /**
     * 获取预约会议列表的结果
     * @param tsdkCommonResult      操作结果信息
     * @param tsdkConfListInfo      会议列表信息
     */
    public void handleQueryConfListResult(TsdkCommonResult tsdkCommonResult, TsdkConfListInfo tsdkConfListInfo) {
        LogUtil.showTaggedLog(TAG, "handleQueryConfListResult");
        if (tsdkCommonResult == null) {
            LogUtil.showTaggedLog(TAG, "handleQueryConfListResult result is null");
            LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.login.logout",
                LocContext.getString(R.string.cloudLink_accountExpired)); // 帐号过期
            return;
        }
        if (tsdkCommonResult.getResult() != 0) {
            LogUtil.showTaggedLog(TAG, "handleQueryConfListResult result.getResult() != 0, reasonDescription " + tsdkCommonResult.getReasonDescription());
            mConfNotification.onConfEventNotify(CONF_EVENT.QUERY_CONF_LIST_FAILED, tsdkCommonResult.getResult());
            return;
        }
        // A successful query with no list raises QUERY_CONF_LIST_NULL, so listeners can tell an
        // empty answer apart from a failure.
        if (tsdkConfListInfo.getConfInfoList() == null) {
            mConfNotification.onConfEventNotify(CONF_EVENT.QUERY_CONF_LIST_NULL, tsdkCommonResult.getResult());
            return;
        }
        List<ConfBaseInfo> confInfoList = new ArrayList<>();
        List<TsdkConfBaseInfo> tsdkConfBaseInfoList = tsdkConfListInfo.getConfInfoList();
        if (tsdkConfBaseInfoList != null) {
            for (TsdkConfBaseInfo tsdkConfBaseInfo : tsdkConfBaseInfoList) {
                ConfBaseInfo confBaseInfo = new ConfBaseInfo();
                confBaseInfo.setConfID(tsdkConfBaseInfo.getConfId());
                confBaseInfo.setSubject(tsdkConfBaseInfo.getSubject());
                // Assumes every entry has a non-null subject, because its length is logged.
                LogUtil.showTaggedLog(TAG, "ConfBaseInfo length " + tsdkConfBaseInfo.getSubject().length() + ", subject: " + LogUtil.commonDisplay(tsdkConfBaseInfo.getSubject()));
                confBaseInfo.setAccessNumber(tsdkConfBaseInfo.getAccessNumber());
                confBaseInfo.setChairmanPwd(tsdkConfBaseInfo.getChairmanPwd());
                confBaseInfo.setGuestPwd(tsdkConfBaseInfo.getGuestPwd());
                confBaseInfo.setConfIdV3(tsdkConfBaseInfo.getConfIdV3());
                confBaseInfo.setScheduleUserAccount(tsdkConfBaseInfo.getScheduleUserAccount());
                confBaseInfo.setScheduleUserName(tsdkConfBaseInfo.getScheduleUserName());
                confBaseInfo.setStartTime(tsdkConfBaseInfo.getStartTime());
                confBaseInfo.setEndTime(tsdkConfBaseInfo.getEndTime());
                confBaseInfo.setGuestLink(tsdkConfBaseInfo.getGuestLink());
                // Service-3 mode adds active state, type, time type and attendees, and takes the
                // schedule account from this manager's own cached base info instead of the list
                // entry.
                if (UIUtil.isService3()) {
                    confBaseInfo.setGuestPwd(tsdkConfBaseInfo.getGuestPwd());
                    confBaseInfo.setChairmanPwd(tsdkConfBaseInfo.getChairmanPwd());
                    confBaseInfo.setActive(tsdkConfBaseInfo.getActive());
                    confBaseInfo.setConferenceType(tsdkConfBaseInfo.getConferenceType());
                    confBaseInfo.setConferenceTimeType(tsdkConfBaseInfo.getConferenceTimeType());
                    confBaseInfo.setAttendeesNum(tsdkConfBaseInfo.getAttendeesNum());
                    confBaseInfo.setAttendees(tsdkConfBaseInfo.getAttendees());
                    confBaseInfo.setScheduleUserName(tsdkConfBaseInfo.getScheduleUserName());
                    confBaseInfo.setScheduleUserAccount(this.confBaseInfo.getScheduleUserAccount());
                }
                confInfoList.add(confBaseInfo);
            }
        }
        mConfNotification.onConfEventNotify(CONF_EVENT.QUERY_CONF_LIST_SUCCESS, confInfoList);
    }

    /**
     * 查询我的预约会议列表
     *
     * @param isChair  查询条件-我的预约
     * @param pageSize 页码
     * @return result
     */
    @SuppressLint("LongLogTag")
    public int queryMyConfList(ConfConstant.ConfRight isChair, int pageSize) {
        int result = 0;
        TsdkQueryConfListReq tsdkQueryConfListReq = new TsdkQueryConfListReq();
        tsdkQueryConfListReq.setPageSize(8);
        tsdkQueryConfListReq.setPageIndex(pageSize);
        tsdkQueryConfListReq.setQueryEndTime("2037-12-31 23:59:59");
        if (TsdkManager.getInstance() != null && TsdkManager.getInstance().getConferenceManager() != null) {
            result = TsdkManager.getInstance().getConferenceManager().queryConferenceList(tsdkQueryConfListReq);
        }
        LogUtil.showTaggedLog(TAG, "queryMyConfList queryConferenceList result " + result);
        return result;
    }

    /**
     * 取消预约会议
     *
     * @param conferenceId 会议主体id
     * @return result
     */
    public int cancelConference(String conferenceId) {
        // Returns the SDK's immediate code for the cancel request. The conference manager is not
        // null-checked.
        LogUtil.showTaggedLog(TAG, "cancelConference");
        int result = 0;
        if (TsdkManager.getInstance() != null) {
            result = TsdkManager.getInstance().getConferenceManager().cancelConference(conferenceId);
        }
        LogUtil.showTaggedLog(TAG, "cancelConference result " + result);
        return result;
    }

    /**
     * Asks the SDK to join with the given parameters and clears the cached conference if the
     * request is rejected at once. Returns -1 when the SDK manager is missing.
     */
    public int joinConf(TsdkConfJoinParam confJoinParam,boolean isVideoMode, String joinNumber) {
        LogUtil.showTaggedJsonLog(TAG, "joinConf confJoinParam joinNumber ", new Object[]{confJoinParam, joinNumber});
        int result = 0;

        // Sets the default picture before the join request is issued.
        CallMgrV2.setDefPicture();

        if (TsdkManager.getInstance() != null) {
            result = TsdkManager.getInstance().getConferenceManager().joinConference(confJoinParam, isVideoMode, joinNumber);
            LogUtil.showTaggedResultLog(TAG, "joinConf result ", result);
            if (result != 0) {
                resetCurrentConference();
            }
        } else {
            result = -1;
        }

        isJoinConf = true;
        return result;
    }

    /**
     * 判断是否是会议邀请
     *
     * @param confId 会议id
     */
    public boolean judgeInviteFormMySelf(String confId) {
        // True only when a conference is active and confId equals the ID cached by updateConfInfo.
        // Null or empty IDs give false.
        boolean isMyConfId = false;
        if (confId != null && !confId.equals("")) {
            if (currentConference != null) {
                if (getCurrentConferenceBaseInfo().getConfID().equals(confId)) {
                    isMyConfId = true;
                }
            }
        }
        return isMyConfId;
    }

    /**
     * 离开会议
     *
     * @return result
     */
    public int leaveConf() {
        // Leaves the active conference. With no conference, it ends the controller's call if there
        // is one and returns that result, otherwise -1.
        LogUtil.showTaggedLog(TAG, "leaveConf");
        int result = 0;
        if (currentConference == null) {
            LogUtil.showTaggedLog(TAG, "leave conf, currentConference is null");
            if(MeetingController.getInstance().getCall()!=null){
                return MeetingController.getInstance().getCall().endCall();
            }
            return -1;
        }
        result = currentConference.leaveConference();

        LogUtil.showTaggedLog(TAG, "leaveConf result=" + result);
        // Conference state is cleared only on a successful leave, but the anonymous, temp-user and
        // transfer flags below are reset either way.
        if (result == 0) {
            resetCurrentConference();
            documentId.clear();
        }
        setAnonymous(false);
        setGetTempUserSuccess(false);
        callTransferToConference = false;
        return result;
    }

    /**
     * 静音会议、取消静音会议
     */
    public int muteConf(boolean isMute) {
        // Returns the SDK's immediate code. The confirmed state arrives as a mute or unmute
        // operation result, which updates isMuteConf.
        int result = 0;
        if (currentConference == null) {
            LogUtil.showTaggedLog(TAG, "muteConf currentConference is null");
            return -1;
        }
        result = currentConference.muteConference(isMute);
        if (result != 0) {
            LogUtil.showTaggedLog(TAG, "muteConf result " + result);
        }
        return result;
    }
    /**
     * Toggles conference subtitles. Returns 0 without a request when no conference is active.
     */
    public int setConfSubtitle(boolean isCCSub) {
        LogUtil.showTaggedLog(TAG, "setConfSubtitle isEnable = " + isCCSub);
        int result = 0;
        if (currentConference == null) {
            LogUtil.showTaggedLog(TAG, "setConfSubtitle, currentConference is null ");
            return 0;
        }
        result = currentConference.setConfSubtitle(isCCSub);
        return result;
    }

    /**
     * 会控操作结果处理
     *
     * @param tsdkConference 会议
     * @param param          操作结果
     */
    public void handleEvvovexOperationResult(TsdkConference tsdkConference, TsdkConfOperationResult param) {
        // Turns an SDK control-operation result into a CONF_EVENT carrying the reason code.
        // Operation types not listed here go to handleEvvovexOperationResultOther. Nothing is done
        // when either argument is null.
        LogUtil.showTaggedLog(TAG, "handleEvvovexOperationResult");
        if (tsdkConference == null || param == null) {
            return;
        }
        int resultCode = param.getReasonCode();
        LogUtil.showTaggedLog(TAG, "handleEvvovexOperationResult ret " + resultCode);
        LogUtil.showTaggedLog(TAG, "handleEvvovexOperationResult getOperationType " + param.getOperationType());
        switch (TsdkConfOperationType.enumOf(param.getOperationType())) {
            case TSDK_E_CONF_UPGRADE_CONF:
                mConfNotification.onConfEventNotify(CONF_EVENT.UPGRADE_CONF_RESULT, resultCode);
                break;
            // 静音会议、取消静音会议
            case TSDK_E_CONF_MUTE_CONF:
                // The flag follows the operation type, not its reason code, so a failed mute still
                // sets it.
                isMuteConf = true;
                mConfNotification.onConfEventNotify(CONF_EVENT.MUTE_CONF_RESULT, resultCode);
                break;
            case TSDK_E_CONF_UNMUTE_CONF:
                isMuteConf = false;
                mConfNotification.onConfEventNotify(CONF_EVENT.UN_MUTE_CONF_RESULT, resultCode);
                break;
            // 锁定会议、解锁会议
            case TSDK_E_CONF_LOCK_CONF:
                mConfNotification.onConfEventNotify(CONF_EVENT.LOCK_CONF_RESULT, resultCode);
                break;
            case TSDK_E_CONF_UNLOCK_CONF:
                mConfNotification.onConfEventNotify(CONF_EVENT.UN_LOCK_CONF_RESULT, resultCode);
                break;
            case TSDK_E_CONF_ADD_ATTENDEE:
                mConfNotification.onConfEventNotify(CONF_EVENT.ADD_ATTENDEE_RESULT, resultCode);
                break;
            case TSDK_E_CONF_REMOVE_ATTENDEE:
                mConfNotification.onConfEventNotify(CONF_EVENT.DEL_ATTENDEE_RESULT, resultCode);
                break;
            case TSDK_E_CONF_MUTE_ATTENDEE:
                mConfNotification.onConfEventNotify(CONF_EVENT.MUTE_ATTENDEE_RESULT, resultCode);
                break;
            case TSDK_E_CONF_UNMUTE_ATTENDEE:
                mConfNotification.onConfEventNotify(CONF_EVENT.UN_MUTE_ATTENDEE_RESULT, resultCode);
                break;
            case TSDK_E_CONF_CONF_SUBTITLE_SWITCH:
                mConfNotification.onConfEventNotify(CONF_EVENT.CONF_SUBTITLE_SWITCH, resultCode);
                break;
            default:
                handleEvvovexOperationResultOther(tsdkConference, param);
                break;
        }
    }
    /**
     * Second part of the dispatch. Postpone passes the whole result object, and the chairman
     * request and release results are wrapped in ChairmanResult objects. Other unknown types are
     * ignored.
     */
    private void handleEvvovexOperationResultOther(TsdkConference conference, TsdkConfOperationResult param) {
        int resultCode = param.getReasonCode();
        switch (TsdkConfOperationType.enumOf(param.getOperationType())) {
            // 举手、取消举手
            case TSDK_E_CONF_SET_HANDUP:
                mConfNotification.onConfEventNotify(CONF_EVENT.HAND_UP_RESULT, resultCode);
                break;
            case TSDK_E_CONF_CANCLE_HANDUP:
                mConfNotification.onConfEventNotify(CONF_EVENT.CANCEL_HAND_UP_RESULT, resultCode);
                break;
            case TSDK_E_CONF_SET_VIDEO_MODE:
                mConfNotification.onConfEventNotify(CONF_EVENT.SET_CONF_MODE_RESULT, resultCode);
                break;
            // 针对与会者的选看
            case TSDK_E_CONF_WATCH_ATTENDEE:
                mConfNotification.onConfEventNotify(CONF_EVENT.WATCH_ATTENDEE_RESULT, resultCode);
                break;
            case TSDK_E_CONF_WATCH_SVC_ATTENDEE:
                mConfNotification.onConfEventNotify(CONF_EVENT.WATCH_SVC_ATTENDEE_RESULT, resultCode);
                break;
            case TSDK_E_CONF_BROADCAST_ATTENDEE:
                mConfNotification.onConfEventNotify(CONF_EVENT.BROADCAST_ATTENDEE_RESULT, resultCode);
                break;
            case TSDK_E_CONF_CANCEL_BROADCAST_ATTENDEE:
                mConfNotification.onConfEventNotify(CONF_EVENT.CANCEL_BROADCAST_RESULT, resultCode);
                break;
            case TSDK_E_CONF_REQUEST_CHAIRMAN:
                notifyRequestChairmanResult(resultCode, conference);
                break;
            case TSDK_E_CONF_RELEASE_CHAIRMAN:
                notifyReleaseChairmanResult(resultCode);
                break;
            case TSDK_E_CONF_START_RECORD_BROADCAST:
                mConfNotification.onConfEventNotify(CONF_EVENT.START_RECORD_RESULT, resultCode);
                break;
            case TSDK_E_CONF_STOP_RECORD_BROADCAST:
                mConfNotification.onConfEventNotify(CONF_EVENT.STOP_RECORD_RESULT, resultCode);
                break;
            case TSDK_E_CONF_POSTPONE_CONF:
                mConfNotification.onConfEventNotify(CONF_EVENT.POSTPONE_CONF_RESULT, param);
                break;
            case TSDK_E_CONF_REQUEST_PRESENTER:
                mConfNotification.onConfEventNotify(CONF_EVENT.REQUEST_PRESENTER_RESULT, resultCode);
                break;
            case TSDK_E_CONF_HANG_UP_ATTENDEE:
                mConfNotification.onConfEventNotify(CONF_EVENT.CONF_HANG_UP_ATTENDEE, resultCode);
                break;
            default:
                break;
        }
    }

    /**
     * Delay in milliseconds before onEvtConfBaseInfoInd broadcasts the base info and clears the
     * call-direction flags.
     */
    public static final int DELAY_TIME = 500;

    /**
     * Handles an info or status change. The chairman presence is copied before the handle check,
     * so it applies even to a conference that is not the current one. Everything else runs only
     * for the current one.
     */
    public void handleInfoAndStatusUpdate(TsdkConference tsdkConference) {
        if (currentConference == null || tsdkConference == null) {
            LogUtil.showTaggedLog(TAG, "handleInfoAndStatusUpdate currentConference is null");
            return;
        }
        LogUtil.showTaggedLog(TAG, "handleInfoAndStatusUpdate isHasChairman " + tsdkConference.isHasChairman());
        MeetingController.getInstance().setHasChairman(tsdkConference.isHasChairman());
        if (currentConference.getHandle() != tsdkConference.getHandle()) {
            return;
        }
        String subject = tsdkConference.getSubject();
        LogUtil.showTaggedLog(TAG, "handleInfoAndStatusUpdate subject : " + subject);
        updateConfInfo(tsdkConference);
        // Subtitle state is broadcast as 1 or 0.
        handleEvtEvvovexStatusInfoInd(tsdkConference.isSubtitleEnable() ? 1 : 0);
        try {
            if (tsdkConference.getSelf() != null) {
                TsdkAttendeeBaseInfo tsdkAttendeeBaseInfo = tsdkConference.getSelf().getBaseInfo();
                if (tsdkAttendeeBaseInfo != null) {
                    // Role value 1 is treated as chairman, and the raw role is also stored. SDK
                    // exceptions while reading self info are logged and ignored.
                    MeetingController.getInstance().setChairman(tsdkAttendeeBaseInfo.getRole() == 1);
                    MeetingController.getInstance().setCurrentMeetingUserRole(tsdkAttendeeBaseInfo.getRole());
                }
            }
        } catch (Exception e) {
            LogUtil.showTaggedJsonLog(TAG, "handleInfoAndStatusUpdate()", new Object[]{e.getMessage()});
        }
    }

    private void handleEvtEvvovexStatusInfoInd(int subtitleEnable) {
        LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.evt_meeting_subtitle_status", subtitleEnable);
    }

    public TsdkTimeZoneInfoList getTsdkTimeZoneInfoList(){
        return tsdkTimeZoneInfoList;
    }

    /**
     * The time zone list is replaced only on result 0, so a failed query keeps any earlier list.
     * tsdkCommonResult must not be null.
     */
    public void handleTimeZoneListResult(TsdkCommonResult tsdkCommonResult,TsdkTimeZoneInfoList tsdkTimeZoneInfoList) {
        int ret = tsdkCommonResult.getResult();
        LogUtil.showTaggedLog(TAG, "handleTimeZoneListResult result " + ret);
        if (ret == 0){
            this.tsdkTimeZoneInfoList = tsdkTimeZoneInfoList;
        }
    }

    public void handleEvtSubtitleContentInfo(TsdkSubtitleContentInfo subContentInfo) {
        // Subtitle content with null or empty text is dropped.
        if (subContentInfo != null && !TextUtils.isEmpty(subContentInfo.getText())) {
            LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.evt_meeting_subtitle_info", subContentInfo);
        }
    }

    public void handleEvtSubtitleCapabilityInd(int isSubtitleEnable) {
        LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.evt_meeting_subtitle_enable", isSubtitleEnable);
    }

    /**
     * Any non-null result, successful or not, sets the flag and broadcasts the audit direction
     * info.
     */
    public void handleUnidirectLiveBroadcastConfResult(TsdkCommonResult tsdkCommonResult,TsdkonEvtAuditDir audit) {
        LogUtil.showJsonLog("handleUnidirectLiveBroadcastConfResult",new Object[]{tsdkCommonResult});
        if (tsdkCommonResult == null) {
            LogUtil.showTaggedLog(TAG, "handleUnidirectLiveBroadcastConfResult result is null");
            return;
        }
        setFlag(true);
        LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.call.confauditdir", audit);
    }

    public int setMeetingLock(boolean isLock) {
        TsdkConference tsdkConference = currentConference;
        if (tsdkConference == null) {
            LogUtil.showTaggedLog(TAG, "meetingLock currentConference is null");
            return -1;
        }
        int result = tsdkConference.lockConference(isLock);
        LogUtil.showTaggedLog(TAG, "meetingLock result " + result);
        return result;
    }

    /**
     * Asks the SDK to watch the member's user ID. A null member sends user ID 0.
     */
    public int watchAttendee(Member member) {
        int result = 0;
        if (currentConference == null) {
            LogUtil.showTaggedLog(TAG, "watchAttendee currentConference is null");
            return -1;
        }

        int userId = 0;
        if (member != null) {
            userId = member.getUserId();
        }

        LogUtil.showTaggedLog(TAG, "watchAttendee userId " + userId);
        result = currentConference.watchAttendee(userId);
        LogUtil.showTaggedLog(TAG, "watchAttendee result " + result);
        return result;
    }

    /**
     * 设置成员静音、取消静音
     * 传入与会方的UserId，未传成员时对自己操作
     */
    public int muteAttendee(Member member, boolean isMute) {
        int result = 0;

        if (currentConference == null) {
            LogUtil.showTaggedLog(TAG, "muteAttendee currentConference is null");
            return -1;
        }

        int userId = 0;
        if (member != null) {
            userId = member.getUserId();
        } else {
            if (self != null) {
                userId = self.getUserId();
            } else {
                return -1;
            }
        }

        LogUtil.showTaggedLog(TAG, "muteAttendee begin " + isMute);
        result = currentConference.muteAttendee(userId, isMute);

        // The controller's voice flag is set to isMute as soon as the request is issued, before
        // its result is checked.
        MeetingController.getInstance().isVoiceOpen = isMute;
        if (result != 0) {
            LogUtil.showTaggedLog(TAG, "muteAttendee fail result " + result);
        }
        return result;
    }

    /**
     * 移除某一个成员
     * 传入该与会方的UserId，成功后从成员列表中删除该与会方
     */
    public int removeAttendee(Member member) {
        LogUtil.showTaggedLog(TAG, "removeAttendee");
        int result = 0;
        if (currentConference == null) {
            LogUtil.showTaggedLog(TAG, "removeAttendee currentConference is null");
            return -1;
        }

        int userId = member.getUserId();
        result = currentConference.removeAttendee(userId);
        LogUtil
            .showTaggedJsonLog(TAG, "removeAttendee", new Object[]{"result == " + result});
        if (result == 0 && !ListTools.empty(memberList)) {
            memberList.removeIf(m -> member.getUserId() == m.getUserId());
        }
        return result;
    }

    /**
     * 申请主席
     *
     * @return result
     */
    public int requestChairman(String pwd) {
        int result = 0;
        TsdkConference tsdkConference = currentConference;
        if (tsdkConference == null) {
            LogUtil.showTaggedLog(TAG, "requestChairman currentConference is null");
            return -1;
        }
        // pwd is passed as given. The grant arrives as a REQUEST_CHAIRMAN_RESULT event.
        result = tsdkConference.requestChairman(pwd);
        LogUtil.showTaggedLog(TAG, "requestChairman result " + result);
        return result;
    }

    /**
     * 释放主席
     *
     * @return result
     */
    public int releaseChairman() {
        int result = 0;

        if (currentConference == null) {
            LogUtil.showTaggedLog(TAG, "releaseChairman currentConference is null");
            return -1;
        }

        result = currentConference.releaseChairman();
        LogUtil.showTaggedLog(TAG, "releaseChairman result " + result);
        // A successful release sets the controller's silent-unlock flag.
        if (result == 0) {
            MeetingController.getInstance().setSilentUnlock(true);
        }
        return result;
    }

    /**
     * 主持人结束会议
     */
    public int endConf() {
        // Ends the conference for everyone. Returns 0 without a request when no conference is
        // active, and resets local state the same way as leaveConf.
        LogUtil.showTaggedLog(TAG, "endConf");
        int result = 0;
        if (currentConference == null) {
            LogUtil.showTaggedLog(TAG, "endConf, currentConference is null ");
            return 0;
        }
        result = currentConference.endConference();
        LogUtil.showTaggedLog(TAG, "endConf result=" + result);
        if (result == 0) {
            resetCurrentConference();
            documentId.clear();
        }
        setAnonymous(false);
        setGetTempUserSuccess(false);
        callTransferToConference = false;
        return result;
    }

    /**
     * 举手、取消举手
     */
    public int handup(boolean isCanceled, Member member) {
        int result = 0;

        TsdkConference tsdkConference = currentConference;
        if (tsdkConference == null) {
            LogUtil.showTaggedLog(TAG, "handup currentConference is null");
            return -1;
        }

        // member must not be null. isCanceled is passed as the SDK's cancel flag.
        result = tsdkConference.setHandup(member.getUserId(), isCanceled);
        LogUtil.showTaggedLog(TAG, "handup result " + result);
        return result;
    }

    public int redialAttendee(Member member) {
        int result = 0;

        TsdkConference tsdkConference = currentConference;
        if (tsdkConference == null) {
            LogUtil.showTaggedLog(TAG, "redialAttendee currentConference is null");
            return -1;
        }

        result = tsdkConference.redialAttendee(member.getUserId());
        LogUtil.showTaggedLog(TAG, "redialAttendee result " + result);
        return result;
    }

    /**
     * Rebuilds watchMember in watch-list order from the cached members and stores each watch
     * entry's label as the member's decode SSRC. The list copy is shallow, so the SSRC change also
     * shows in memberList.
     */
    public void diffMemberName(List<TsdkWatchList> tsdkWatchLists, boolean isConfSvc) {
        if (getMemberList() == null) {
            LogUtil.showTaggedLog(TAG, "diffMemberName getMemberList is null");
            return;
        }

        watchMember.clear();
        List<Member> tempMember = new ArrayList<>(getMemberList());
        for (int i = 0; i < tsdkWatchLists.size(); ++i) {
            int userId = tsdkWatchLists.get(i).getUserId();
            int decodeLabel = tsdkWatchLists.get(i).getLableId();
            for (Member member : tempMember) {
                if (userId == member.getUserId()) {
                    // Only the first watch entry in an SVC conference, while neither a chosen
                    // watch nor a broadcast is active, is handed to HwInitUtil as the main member.
                    if (i == 0) {
                        if (isConfSvc && !MeetingController.getInstance().isWatchMember()) {
                            if (!MeetingController.getInstance().isBroadMember()) {
                                HwInitUtil.getInstance().setMember(member);
                                LogUtil.showTaggedLog(TAG, "diffMemberName SVC UserId ==" + member.getUserId());
                            }
                        }
                    }
                    member.setDecodeSsrc(decodeLabel);
                    watchMember.add(member);
                }
            }
        }
    }

    /**
     * 延长会议
     * postponeMinutes是延长的分钟数
     */
    public int postpone(int postponeMinutes) {
        // Returns the SDK's immediate code. The confirmed result arrives as POSTPONE_CONF_RESULT
        // carrying the full operation result.
        int result = 0;

        TsdkConference tsdkConference = currentConference;
        if (tsdkConference == null) {
            LogUtil.showTaggedLog(TAG, "postpone currentConference is null");
            return -1;
        }

        result = tsdkConference.postpone(postponeMinutes);

        return result;
    }

    /**
     * 设置和取消录制
     */
    public int recordConf(boolean isRecording) {
        // The boolean is mapped to the SDK's record start or stop status.
        int result = 0;

        TsdkConference tsdkConference = currentConference;
        if (tsdkConference == null) {
            LogUtil.showTaggedLog(TAG, "recordConf currentConference is null");
            return -1;
        }

        if (isRecording) {
            result = tsdkConference.setRecordBroadcast(TsdkConfRecordStatus.TSDK_E_CONF_RECORD_START);
        } else {
            result = tsdkConference.setRecordBroadcast(TsdkConfRecordStatus.TSDK_E_CONF_RECORD_STOP);
        }

        return result;
    }

    /**
     * 与会者邀请
     */
    public int addAttendee(Member member) {
        int result = 0;

        TsdkConference tsdkConference = currentConference;
        if (tsdkConference == null) {
            LogUtil.showTaggedLog(TAG, "addAttendee failed, currentConference is null");
            return -1;
        }

        TsdkConfAttendeeInfo tsdkConfAttendeeInfo = new TsdkConfAttendeeInfo();
        tsdkConfAttendeeInfo.setNumber(member.getNumber());
        tsdkConfAttendeeInfo.setDisplayName(member.getDisplayName());
        // The member's terminal type must be a decimal integer string. Integer.parseInt throws
        // otherwise.
        tsdkConfAttendeeInfo.setTerminalType(Integer.parseInt(member.getTerminalType()));

        List<TsdkConfAttendeeInfo> tsdkConfAttendeeInfoList = new ArrayList<>();
        tsdkConfAttendeeInfoList.add(tsdkConfAttendeeInfo);
        TsdkAddAttendeesInfo tsdkAddAttendeesInfo = new TsdkAddAttendeesInfo();
        tsdkAddAttendeesInfo.setAttendeeList(tsdkConfAttendeeInfoList);
        tsdkAddAttendeesInfo.setAttendeeNum(tsdkConfAttendeeInfoList.size());

        result = tsdkConference.addAttendee(tsdkAddAttendeesInfo);
        LogUtil.showTaggedResultLog(TAG, "addAttendee result ", result);
        return result;
    }

    /**
     * 批量添加与会方
     */
    public int addAttendees(List<TsdkConfAttendeeInfo> confAttendeeInfoList) {
        // The list must not be null. Its size is sent as the attendee count.
        int result = 0;

        TsdkConference tsdkConference = currentConference;
        if (tsdkConference == null) {
            LogUtil.showTaggedLog(TAG, "addAttendees currentConference is null");
            return -1;
        }

        TsdkAddAttendeesInfo tsdkAddAttendeesInfo = new TsdkAddAttendeesInfo();
        tsdkAddAttendeesInfo.setAttendeeList(confAttendeeInfoList);
        tsdkAddAttendeesInfo.setAttendeeNum(confAttendeeInfoList.size());

        result = tsdkConference.addAttendee(tsdkAddAttendeesInfo);
        LogUtil.showTaggedResultLog(TAG, "addAttendees result ", result);
        return result;
    }

    /**
     * 带视频选看与会者名单
     */
    public int watchFourSvcAttendee(List<TsdkWatchSvcAttendees> tsdkWatchSvcAttendeesList, int watchType) {
        int result = 0;
        TsdkConference tsdkConference = currentConference;
        if (tsdkConference == null) {
            LogUtil.showLog("watchFourSvcAttendee currentConference is null");
            return -1;
        }
        String ownMach = LoginMangerV2.getInstance().getTerminal();
        List<Member> tempMember;
        if (getMemberList() == null) {
            tempMember = new ArrayList<>();
        } else {
            tempMember = new ArrayList<>(getMemberList());
        }
        // Works on a copy, so removing members does not change memberList, though selfAttendee may
        // be updated as a side effect.
        Iterator<Member> iterator = tempMember.iterator();
        removeMember(ownMach, iterator);
        List<TsdkWatchSvcAttendees> watchList = getTsdkWatchSvcAttendees(tsdkWatchSvcAttendeesList, watchType, tempMember);
        TsdkWatchSvcAttendeesInfo tsdkWatchSvcAttendeesInfo = new TsdkWatchSvcAttendeesInfo(watchList.size(), watchList);
        result = tsdkConference.watchSvcAttendee(tsdkWatchSvcAttendeesInfo);
        // The copy returned by LogUtil.getNewObject is used only for the log line.
        TsdkWatchSvcAttendeesInfo watchSvcAttendeesInfo = LogUtil.getNewObject(tsdkWatchSvcAttendeesInfo,TsdkWatchSvcAttendeesInfo.class);
        if (watchSvcAttendeesInfo != null && watchSvcAttendeesInfo.getWatchAttendeeList() != null) {
            for (TsdkWatchSvcAttendees tsdkWatchSvcAttendees : watchSvcAttendeesInfo.getWatchAttendeeList()) {
                int userId = tsdkWatchSvcAttendees.getUserId();
                tsdkWatchSvcAttendees.setUserId(userId);
            }
        }
        LogUtil.showTaggedLog(TAG, watchSvcAttendeesInfo + " watchSvcAttendee result " + result);
        return result;
    }

    // 只保留在会的视频成员中除自己以外的成员，自己记录到selfAttendee
    private void removeMember(String ownMach, Iterator<Member> iterator) {
        // Members who are audio-only or not in the conference are dropped. The local member,
        // matched by the self flag or by the formatted number equal to the login terminal, is also
        // dropped.
        while (iterator.hasNext()) {
            Member member = iterator.next();
            if (!member.getIsAudio() && member.getStatus() == ConfConstant.ParticipantStatus.IN_CONF) {
                if (member.isSelf() || UIUtil.getFormatNumber(member.getNumber()).equals(ownMach)) {
                    selfAttendee = member;
                    iterator.remove();
                }
            } else {
                iterator.remove();
            }
        }
    }

    /**
     * Picks the page and trims the slot list to its size. For example, 7 members with watchType 2
     * give members 3 to 5. With 8 members and watchType 3, the second rule gives members 6 and 7.
     * With 3 or fewer members, all of them are used.
     */
    private List<TsdkWatchSvcAttendees> getTsdkWatchSvcAttendees(List<TsdkWatchSvcAttendees> tsdkWatchSvcAttendeesList, int watchType, List<Member> tempMember) {
        try {
            if (tempMember.size() > 3 && tempMember.size() >= watchType * 3) {
                tempMember = tempMember.subList((watchType - 1) * 3, watchType * 3);
            }
            if (tempMember.size() > 3 && tempMember.size() < watchType * 3) {
                tempMember = tempMember.subList((watchType - 1) * 3, tempMember.size());
            }
            // The caller's slot list must hold at least as many entries as the chosen members. If
            // it is shorter, the exception is logged and the untrimmed list is returned.
            tsdkWatchSvcAttendeesList = tsdkWatchSvcAttendeesList.subList(0, tempMember.size());
            for (int i = 0; i < tempMember.size(); ++i) {
                int userId = tempMember.get(i).getUserId();
                // Writes into the caller's slot objects, so the caller sees the assigned user IDs.
                tsdkWatchSvcAttendeesList.get(i).setUserId(userId);
            }
        } catch (Exception e) {
            LogUtil.showTaggedLog(TAG, "watchFourSvcAttendee error" + e.getMessage());
            e.printStackTrace();
        }
        return tsdkWatchSvcAttendeesList;
    }
    /**
     * 只带音频选看与会者名单
     */
    public int watchSVCVoiceAttendee(TsdkWatchSvcAttendees tsdkWatchSvcAttendees, Member member) {
        // Builds a one-slot watch request whose user ID is the member's. A null member or a
        // missing conference returns -1.
        int result = 0;

        if (member == null) {
            LogUtil.showTaggedLog(TAG, "watchSVCVoiceAttendee member is null");
            return -1;
        }

        TsdkConference tsdkConference = currentConference;
        if (tsdkConference == null) {
            LogUtil.showTaggedLog(TAG, "watchSVCVoiceAttendee currentConference is null");
            return -1;
        }
        List<TsdkWatchSvcAttendees> tsdkWatchSvcAttendeesList = new ArrayList<TsdkWatchSvcAttendees>();
        tsdkWatchSvcAttendeesList.add(tsdkWatchSvcAttendees);

        tsdkWatchSvcAttendeesList.get(0).setUserId(member.getUserId());

        TsdkWatchSvcAttendeesInfo tsdkWatchSvcAttendeesInfo = new TsdkWatchSvcAttendeesInfo(1, tsdkWatchSvcAttendeesList);
        result = tsdkConference.watchSvcAttendee(tsdkWatchSvcAttendeesInfo);
        TsdkWatchSvcAttendeesInfo watchSvcAttendeesInfo = LogUtil.getNewObject(tsdkWatchSvcAttendeesInfo,TsdkWatchSvcAttendeesInfo.class);
        if (watchSvcAttendeesInfo != null && watchSvcAttendeesInfo.getWatchAttendeeList() != null) {
            for (TsdkWatchSvcAttendees watchSvcAttendees : watchSvcAttendeesInfo.getWatchAttendeeList()) {
                int userId = watchSvcAttendees.getUserId();
                watchSvcAttendees.setUserId(userId);
            }
        }
        LogUtil.showTaggedLog(TAG, "watchSVCVoiceAttendee" + watchSvcAttendeesInfo + " watchSVCVoiceAttendee watchSvcAttendee result " + result);
        return result;
    }

    /**
     * 带视频选看 单个 小视频
     */
    public int watchSVCMiniAttendee(TsdkWatchSvcAttendees tsdkWatchSvcAttendees, int type) {
        int result = 0;

        TsdkConference tsdkConference = currentConference;
        if (tsdkConference == null) {
            LogUtil.showTaggedLog(TAG, "watchSVCMiniAttendee, currentConference is null ");
            return -1;
        }
        List<TsdkWatchSvcAttendees> tsdkWatchSvcAttendeesList = new ArrayList<TsdkWatchSvcAttendees>();
        tsdkWatchSvcAttendeesList.add(tsdkWatchSvcAttendees);

        // The type argument is written as the slot's user ID as it stands.
        tsdkWatchSvcAttendeesList.get(0).setUserId(type);

        TsdkWatchSvcAttendeesInfo tsdkWatchSvcAttendeesInfo = new TsdkWatchSvcAttendeesInfo(1, tsdkWatchSvcAttendeesList);
        result = tsdkConference.watchSvcAttendee(tsdkWatchSvcAttendeesInfo);
        TsdkWatchSvcAttendeesInfo watchSvcAttendeesInfo = LogUtil.getNewObject(tsdkWatchSvcAttendeesInfo,TsdkWatchSvcAttendeesInfo.class);
        if (watchSvcAttendeesInfo != null && watchSvcAttendeesInfo.getWatchAttendeeList() != null) {
            for (TsdkWatchSvcAttendees watchSvcAttendees : watchSvcAttendeesInfo.getWatchAttendeeList()) {
                int userId = watchSvcAttendees.getUserId();
                watchSvcAttendees.setUserId(userId);
            }
        }
        LogUtil.showTaggedLog(TAG, "watchSVCMiniAttendee" + watchSvcAttendeesInfo + " watchSVCMiniAttendee watchSvcAttendee result " + result);
        return result;
    }

    /**
     * 单个主屏
     */
    public int watchSingleSvcAttendee(TsdkWatchSvcAttendees tsdkWatchSvcAttendees, int type) {
        int result = 0;

        TsdkConference tsdkConference = currentConference;
        if (tsdkConference == null) {
            LogUtil.showTaggedLog(TAG, "watchSingleSvcAttendee, currentConference is null ");
            return -1;
        }
        List<TsdkWatchSvcAttendees> tsdkWatchSvcAttendeesList = new ArrayList<TsdkWatchSvcAttendees>();
        tsdkWatchSvcAttendeesList.add(tsdkWatchSvcAttendees);
        // As in the mini watch, the type argument is used as the user ID of the single slot.
        tsdkWatchSvcAttendeesList.get(0).setUserId(type);
        TsdkWatchSvcAttendeesInfo tsdkWatchSvcAttendeesInfo = new TsdkWatchSvcAttendeesInfo(1, tsdkWatchSvcAttendeesList);

        result = tsdkConference.watchSvcAttendee(tsdkWatchSvcAttendeesInfo);
        TsdkWatchSvcAttendeesInfo watchSvcAttendeesInfo = LogUtil.getNewObject(tsdkWatchSvcAttendeesInfo,TsdkWatchSvcAttendeesInfo.class);
        if (watchSvcAttendeesInfo != null && watchSvcAttendeesInfo.getWatchAttendeeList() != null) {
            for (TsdkWatchSvcAttendees watchSvcAttendees : watchSvcAttendeesInfo.getWatchAttendeeList()) {
                int userId = watchSvcAttendees.getUserId();
                watchSvcAttendees.setUserId(userId);
            }
        }

        LogUtil.showTaggedLog(TAG, "watchSingleSvcAttendee" + watchSvcAttendeesInfo + " watchSingleSvcAttendee watchSvcAttendee result " + result);
        return result;
    }

    /**
     * 辅流视频 单个主屏
     */
    public int watchAuxSingleSvcAttendee(TsdkWatchSvcAttendees tsdkWatchSvcAttendees, int type) {
        int result = 0;

        TsdkConference tsdkConference = currentConference;
        if (tsdkConference == null) {
            LogUtil.showTaggedLog(TAG, "watchAuxSingleSvcAttendee, currentConference is null ");
            return -1;
        }
        List<TsdkWatchSvcAttendees> tsdkWatchSvcAttendeesList = new ArrayList<TsdkWatchSvcAttendees>();
        tsdkWatchSvcAttendeesList.add(tsdkWatchSvcAttendees);
        // Same one-slot request as watchSingleSvcAttendee, sent while the auxiliary stream is
        // shown.
        tsdkWatchSvcAttendeesList.get(0).setUserId(type);

        TsdkWatchSvcAttendeesInfo tsdkWatchSvcAttendeesInfo = new TsdkWatchSvcAttendeesInfo(1, tsdkWatchSvcAttendeesList);
        result = tsdkConference.watchSvcAttendee(tsdkWatchSvcAttendeesInfo);
        TsdkWatchSvcAttendeesInfo watchSvcAttendeesInfo = LogUtil.getNewObject(tsdkWatchSvcAttendeesInfo,TsdkWatchSvcAttendeesInfo.class);
        if (watchSvcAttendeesInfo != null && watchSvcAttendeesInfo.getWatchAttendeeList() != null) {
            for (TsdkWatchSvcAttendees watchSvcAttendees : watchSvcAttendeesInfo.getWatchAttendeeList()) {
                int userId = watchSvcAttendees.getUserId();
                watchSvcAttendees.setUserId(userId);
            }
        }

        LogUtil.showTaggedLog(TAG, "watchAuxSingleSvcAttendee" + watchSvcAttendeesInfo + " watchAuxSingleSvcAttendee watchSvcAttendee result " + result);
        return result;
    }

    /**
     * 挂断与会者
     */
    public int hangupAttendee(Member member) {
        LogUtil.showTaggedLog(TAG, "hangupAttendee");
        int result = 0;

        TsdkConference tsdkConference = currentConference;
        if (tsdkConference == null) {
            LogUtil.showTaggedLog(TAG, "hangupAttendee currentConference is null");
            return -1;
        }

        int userId = member.getUserId();
        // member must not be null. The SDK method handupAttendee is the one called here.
        result = tsdkConference.handupAttendee(userId);

        LogUtil.showTaggedLog(TAG, "hangupAttendee result " + result);
        return result;
    }

    /**
     * 广播与会者
     * Attendee：广播的与会者信息
     */
    public int broadcastAttendee(Member member, boolean isBroadcast) {
        int result = 0;

        TsdkConference tsdkConference = currentConference;
        if (tsdkConference == null) {
            LogUtil.showTaggedLog(TAG, "broadcastAttendee currentConference is null");
            return -1;
        }

        // isBroadcast chooses between starting and cancelling the broadcast of that member.
        result = tsdkConference.broadcastAttendee(member.getUserId(), isBroadcast);
        LogUtil.showTaggedLog(TAG, "broadcastAttendee result " + result);
        return result;
    }

    public TsdkCall getTSdkCallByMeetingMgr() {
        TsdkCall localTsdkCall = null;
        TsdkManager localTsdkManager = TsdkManager.getInstance();
        if (localTsdkManager == null) {
            LogUtil.showTaggedLog(TAG, "TsdkManager is null");
            return null;
        }
        TsdkCallManager tsdkCallManager = localTsdkManager.getCallManager();
        if (tsdkCallManager == null) {
            LogUtil.showTaggedLog(TAG, "TsdkCallManager is null");
            return null;
        }
        // Looks up the current conference's call ID. That ID is 0 when no conference is active.
        localTsdkCall = tsdkCallManager.getCallByCallId(MeetingMgrV2.getInstance().getCurrentConferenceCallID());

        return localTsdkCall;
    }
    public void onEvtUpdateVmrInfoSucceed( TsdkCommonResult result){
        LogUtil.showTaggedLog(TAG, "onEvtUpdateVmrInfoSucceed");
        mConfNotification.onConfEventNotify(CONF_EVENT.UPDATE_VMR_SUCCEED, result);
    }
    /**
     * Sends a password check for the join parameters and returns only the immediate code, or -1
     * when the SDK manager is missing. confParam must not be null.
     */
    public int verifyConfPw(TsdkConfJoinParam confParam){
        LogUtil.showTaggedJsonLog(TAG, "verifyConfPw tsdkConfJoinParam = ", new Object[]{confParam.toString()});
        int result = 0;

        if (TsdkManager.getInstance() != null) {
            result = TsdkManager.getInstance().getConferenceManager().verifyConferencePwd(confParam);
            LogUtil.showTaggedResultLog(TAG, "verifyConfPw result ", result);
        } else {
            result = -1;
        }
        return result;
    }
    public int queryConfPw(String confAccessCode){
        LogUtil.showTaggedJsonLog(TAG, "queryConfPw accessCode = ", new Object[]{confAccessCode});
        int result = 0;
        if (TsdkManager.getInstance() != null) {
            result = TsdkManager.getInstance().getConferenceManager().checkConferencePwdExisted(confAccessCode);
            LogUtil.showTaggedResultLog(TAG, "queryConfPw result ", result);
        } else {
            result = -1;
        }
        return result;
    }
    public void onEvtCheckConfPwdExistedResult(  TsdkOnEvtChcekConfpwdExistedResult.Param param){
        mConfNotification.onConfEventNotify(CONF_EVENT.QUERY_CONF_PWD, param);
    }
    public void onEvtVerifyConfPwdResult(  TsdkOnEvtVerifyConfPwdResult.Param param){
        mConfNotification.onConfEventNotify(CONF_EVENT.VERIFY_CONF_PWD, param);
    }
    /**
     * Stores the user's virtual meeting room details in encrypted preferences. An empty access
     * number counts as failure even when the result code is 0.
     */
    public void handleGetVmrListResult(TsdkCommonResult result,TsdkVmrInfo vmrInfo){
        LogUtil.showTaggedLog(TAG, "handleGetVmrListResult");
        if (result == null) {
            LogUtil.showTaggedLog(TAG, "handleGetVmrListResult result is null");
            mConfNotification.onConfEventNotify(CONF_EVENT.GET_VMR_LIST_FAILED, -1);
            return;
        }
        if (result.getResult() != 0) {
            LogUtil.showTaggedLog(TAG, "handleGetVmrListResult result reasonDescription " + result.getReasonDescription());
            mConfNotification.onConfEventNotify(CONF_EVENT.GET_VMR_LIST_FAILED, result.getResult());
            return;
        }
        if (TextUtils.isEmpty(vmrInfo.getAccessNumber())) {
            mConfNotification.onConfEventNotify(CONF_EVENT.GET_VMR_LIST_FAILED, result.getResult());
            return;
        }
        EncryptedSPTool.putString("vmr_acceddnumber", vmrInfo.getAccessNumber());
        EncryptedSPTool.putString("vmr_conf_id", vmrInfo.getConfId());
        // The SIP number key is filled with the conference ID.
        EncryptedSPTool.putString("vmr_sip_number", vmrInfo.getConfId());
        // The chairman and guest switches are set to true only when the matching password is
        // present. This method never sets them back to false.
        if (vmrInfo.getChairmanPwd() == null) {
            EncryptedSPTool.putString("vmr_chairmanpwd", "");
        } else {
            EncryptedSPTool.putString("vmr_chairmanpwd", vmrInfo.getChairmanPwd());
            EncryptedSPTool.putBoolean("is_chairman_switch_open", true);
        }
        if (vmrInfo.getGuestPwd() == null) {
            EncryptedSPTool.putString("vmr_guestpwd", "");
        } else {
            EncryptedSPTool.putBoolean("is_guest_switch_open", true);
            EncryptedSPTool.putString("vmr_guestpwd", vmrInfo.getGuestPwd());
        }
        EncryptedSPTool.putBoolean("is_vmr", true);
        // Only this last notification checks the listener for null.
        if(mConfNotification!=null)
            mConfNotification.onConfEventNotify(CONF_EVENT.GET_VMR_LIST_SUCCESS, null);
    }

    public boolean isJoinConf() {
        return isJoinConf;
    }

    public boolean isAnonymous() {
        return isAnonymous;
    }

    public void setAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
    }

    public boolean isGetTempUserSuccess() {
        return getTempUserSuccess;
    }

    public void setGetTempUserSuccess(boolean getTempUserSuccess) {
        this.getTempUserSuccess = getTempUserSuccess;
    }

    public ConfConstant.ConfProtocol getConfProtocol() {
        return confProtocol;
    }

    public void setConfProtocol(ConfConstant.ConfProtocol confProtocol) {
        this.confProtocol = confProtocol;
    }

    /**
     * 获取当前会议中自己的Callid
     */
    public int getCurrentConferenceCallID() {
        // Returns 0 when there is no conference or the conference has no call.
        if (currentConference == null) {
            LogUtil.showTaggedLog(TAG, "currentConference is null");
            return 0;
        }
        TsdkCall tsdkCall = currentConference.getCall();
        if (tsdkCall != null) {
            LogUtil.showTaggedLog(TAG, "tsdkCall is not null");
            return tsdkCall.getCallInfo().getCallId();
        }
        return 0;
    }

    /**
     * Clears only the conference and self. The member list, subject and flags stay until
     * setCallEnded.
     */
    public void resetCurrentConference() {
        currentConference = null;
        self = null;

    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Member getSelf() {
        return self;
    }

    public void setSelf(Member self) {
        this.self = self;
    }


    public Member getSelfAttendee() {
        return selfAttendee;
    }

    /**
     * Cached data is returned only while a conference is active. Without one these give an empty
     * list or null.
     */
    public List<Member> getCurrentConferenceMemberList() {
        if (currentConference == null) {
            return Collections.emptyList();
        }
        return getMemberList();
    }

    public ConfBaseInfo getCurrentConferenceBaseInfo() {
        if (currentConference == null) {
            return null;
        }
        return getConfBaseInfo();
    }

    public Member getCurrentConferenceSelf() {
        if (currentConference == null) {
            return null;
        }
        return getSelf();
    }

    /**
     * Picks a user ID for a single main-screen watch among in-conference video members. A sole
     * such member wins, then the requested member, then the last other remote member, and finally
     * self. 0 means no conference, no cached list, or nothing found and no self.
     */
    public int getWatchSingleUserId(Member member) {
        if (currentConference == null) {
            LogUtil.showTaggedLog(TAG, "getWatchSingleUserId currentConference is null");
            return 0;
        }
        if (memberList == null) {
            LogUtil.showTaggedLog(TAG, "getWatchSingleUserId memberList is null");
            return 0;
        }
        // 只保留在会的视频成员
        List<Member> onlineMemberList = new ArrayList<>();
        onlineMemberList.addAll(memberList);
        Iterator<Member> iterator = onlineMemberList.iterator();
        while (iterator.hasNext()) {
            Member onlineMember = iterator.next();
            if (ConfConstant.ParticipantStatus.IN_CONF == onlineMember.getStatus() && !onlineMember.getIsAudio()) {
                continue;
            }
            iterator.remove();
        }
        if (onlineMemberList.size() == 1 && onlineMemberList.get(0) != null) {
            return onlineMemberList.get(0).getUserId();
        }
        int userId;
        if (member == null) {
            userId = getUserId(0, onlineMemberList);
        } else {
            userId = getUserId(member, 0, onlineMemberList);
        }
        if (userId == 0) {
            if (self != null) {
                userId = self.getUserId();
            }
        }
        return userId;
    }


    /**
     * Records an incoming conference as current and registers a Session for its call only when
     * none exists yet, then lets the UI show it as an incoming call.
     */
    public void handleConfIncomingInd(TsdkConference tsdkConference) {
        LogUtil.showTaggedLog(TAG, "handleConfIncomingInd");
        if (tsdkConference == null) {
            return;
        }
        currentConference = tsdkConference;
        TsdkCall tsdkCall = tsdkConference.getCall();
        if (tsdkCall != null) {
            Session session = CallMgrV2.getInstance().getCallSessionByCallID(tsdkCall.getCallInfo().getCallId());
            if (session == null) {
                session = new Session(tsdkCall);
                CallMgrV2.getInstance().putCallSessionToMap(session);
            }

        }

        // 需要通知UI 呼叫来了
        mConfNotification.onConfEventNotify(CONF_EVENT.CONF_INCOMING_TO_CALL_INCOMING, tsdkConference);
    }

    /**
     * tsdkConference must not be null, because its handle is logged and sent with LEAVE_CONF after
     * the local state is cleared.
     */
    public void handleConfEndInd(TsdkConference tsdkConference) {
        LogUtil.showTaggedLog(TAG, "handleConfEndInd" + tsdkConference.getHandle());

        resetCurrentConference();

        mConfNotification.onConfEventNotify(CONF_EVENT.LEAVE_CONF, tsdkConference.getHandle());

    }

    /**
     * Passes the SDK's automatic mute state to listeners so the mute UI can update.
     */
    public void onEvtHowlAutoMute(boolean isAutoMute) {
        LogUtil.showTaggedLog(TAG, "onEvtHowlAutoMute");
        mConfNotification.onConfEventNotify(CONF_EVENT.MUTESUCCESS_AND_UPDATEUI, isAutoMute);
    }

    /**
     * Returns -1 without a request when no conference is active.
     */
    public int switchAuditSitesDir(int localVideoDir) {
        LogUtil.showTaggedLog(TAG, "switchAuditSitesDir");
        int result = 0;
        TsdkConference tsdkConference = currentConference;
        if (tsdkConference == null) {
            LogUtil.showTaggedLog(TAG, "switchAuditSitesDir currentConference is null");
            return -1;
        }
        result = tsdkConference.switchAuditSitesDir(localVideoDir);
        return result;
    }

    /**
     * 更新本地缓存的会议信息
     */
    public void updateConfInfo(TsdkConference tsdkConference) {
        LogUtil.showTaggedLog(TAG, "updateConfInfo");
        confEnvType = tsdkConference.getConfEnvType();
        confBaseInfo.setSize(tsdkConference.getSize());
        confBaseInfo.setConfID(tsdkConference.getConfId());
        confBaseInfo.setSubject(tsdkConference.getSubject());
        confBaseInfo.setSchedulerName(tsdkConference.getScheduserName());
        confBaseInfo.setConfState(ConfConvertUtil.convertEvvovexConfState(tsdkConference.getConfState()));
        confBaseInfo.setMediaType(tsdkConference.getConfMediaType());
        confBaseInfo.setLock(tsdkConference.isLock());
        confBaseInfo.setRecord(tsdkConference.isRecord());
        confBaseInfo.setSupportRecord(tsdkConference.isSupportRecordBroadcast());
        confBaseInfo.setRemainTime(tsdkConference.getRemainTime());
        // Only hosted convergent conferences report mute-all from the SDK. Other environments use
        // isMuteConf, which the mute operation results keep.
        if (TsdkConfEnvType.TSDK_E_CONF_ENV_HOSTED_CONVERGENT_CONFERENCE == tsdkConference.getConfEnvType()) {
            confBaseInfo.setMuteAll(tsdkConference.isAllMute());
        } else {
            confBaseInfo.setMuteAll(isMuteConf);
        }
        if (memberList == null) {
            memberList = new ArrayList<>();
        }

        upMemberList(tsdkConference, new ArrayList<>());
    }

    /**
     * Converts every SDK attendee into a Member in a new list, sets self, counts in-conference
     * video members, then replaces memberList and notifies STATE_UPDATE with the conference handle
     * as a string.
     */
    private void upMemberList(TsdkConference tsdkConference, List<Member> members) {
        Member member;
        List<Member> memberList = members;
        memberVideoSize = 0;
        for (TsdkAttendee tsdkAttendee : tsdkConference.getAttendeeList()) {
            member = ConfConvertUtil.convertAttendeeInfo(tsdkAttendee);
            if (tsdkAttendee.getStatusInfo().getIsSelf() == 1) { // 自己
                member.setSelf(true);
                setSelf(member);
                // The controller's one-shot flag is cleared before NEED_UPDATE_STATE is sent, so
                // only the first self entry after the flag is set triggers it.
                if (MeetingController.getInstance().needUpdateMuteState) {
                    MeetingController.getInstance().needUpdateMuteState = false;
                    mConfNotification.onConfEventNotify(CONF_EVENT.NEED_UPDATE_STATE, member);
                }
            }

            // Each chairman is put at index 0, so if there are two, the later one ends up first.
            if (member.getRole() == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) { // 主席放到最上面
                memberList.add(0, member);
            } else {
                memberList.add(member);
            }

            if (member.getStatus() == ConfConstant.ParticipantStatus.IN_CONF && !member.getIsAudio()) {
                memberVideoSize++;
            }
        }


        // When the only video member left is one person, the controller's member-selection flag is
        // cleared.
        if (memberVideoSize == 1) {
            MeetingController.getInstance().setSelectMember(false);
        }
        this.memberList = memberList;

        mConfNotification.onConfEventNotify(CONF_EVENT.STATE_UPDATE, String.valueOf(tsdkConference.getHandle()));
        LogUtil.showTaggedLog(TAG, "upMemberList memberList = " + this.memberList.size());
        // On a full update, members whose number is not in the SDK attendee list are marked as
        // left attendees. This runs after STATE_UPDATE has already been sent.
        if (tsdkConference.getConfAttendeeUpdateType() == TsdkConfAttendeeUpdateType.TSDK_E_CONF_ATTENDEE_UPDATE_ALL) {
            for (Member existing : this.memberList) {
                if (!judgeMemberWhetherOnline(existing, tsdkConference.getAttendeeList())) {
                    existing.setStatus(ConfConstant.ParticipantStatus.LEAVED);
                    existing.setRole(TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE);
                    existing.setHost(false);
                    existing.setPresent(false);

                }
            }
        }
    }

    /**
     * Matches by number with equals, so member numbers must not be null.
     */
    private boolean judgeMemberWhetherOnline(Member member, List<TsdkAttendee> attendeeList) {
        for (TsdkAttendee attendee : attendeeList) {
            if (member.getNumber().equals(attendee.getBaseInfo().getNumber())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only result 0 marks the temporary user as obtained, which meetingJoining then turns into
     * anonymous mode. The ret argument is not used.
     */
    public  void handleGetTempUserResult(int ret , TsdkCommonResult tsdkCommonResult){
        LogUtil.showTaggedLog(TAG, "handleGetTempUserResult");
        if (tsdkCommonResult == null) {
            return;
        }
        if (tsdkCommonResult.getResult() == 0) {
            setGetTempUserSuccess(true);
        }
        mConfNotification.onConfEventNotify(CONF_EVENT.GET_TEMP_USER_RESULT, tsdkCommonResult);
    }

    /**
     * 拒绝入会
     */
    public int rejectConf() {
        // Rejects by ending the conference's call. Returns 0 when no conference is active, and
        // clears the conference only when ending succeeds.
        LogUtil.showTaggedLog(TAG, "rejectConf");
        int result = 0;
        TsdkConference tsdkConference = currentConference;
        if (tsdkConference == null) {
            LogUtil.showTaggedLog(TAG, "rejectConf, currentConference is null ");
            return 0;
        }
        result = tsdkConference.getCall().endCall();
        if (result == 0) {
            resetCurrentConference();
        }
        return result;
    }

    /**
     * 通知ui刷新相机选项
     */
    public void scChangeRefreshView() {
        mConfNotification.onConfEventNotify(CONF_EVENT.SCCHANGEREFRESH, null);
    }

    public TsdkConfEnvType getConfEnvType() {
        return confEnvType;
    }

    public void setConfEnvType(TsdkConfEnvType confEnvType) {
        this.confEnvType = confEnvType;
    }

    public void handleBandChanged() {
        mConfNotification.onConfEventNotify(CONF_EVENT.BAND_WATCH, null);
    }

    public String getPeerNum() {
        return peerNum;
    }

    public void setPeerNum(String peerNum) {
        this.peerNum = peerNum;
    }
    /**
     * Returns the only member's ID, or the last member in list order that is not the local user.
     * For example, with self, B and C it returns C's ID. With no match, the userId passed in is
     * returned.
     */
    private int getUserId(int userId, List<Member> onlineMemberList) {
        if (onlineMemberList.size() == 1) {
            userId = onlineMemberList.get(0).getUserId();
        } else {
            for (Member member : onlineMemberList) {
                if (!member.isSelf() && !UIUtil.getFormatNumber(member.getNumber()).equals(LoginMangerV2.getInstance().getTerminal())) {
                    userId = member.getUserId();
                }
            }
        }
        return userId;
    }
    /**
     * List membership uses Member.equals. When the requested member is not among the online video
     * members, the same fallback as the other overload applies.
     */
    private int getUserId(Member member, int userId, List<Member> onlineMemberList) {
        if (onlineMemberList.contains(member)) {
            userId = member.getUserId();
        } else {
            if (onlineMemberList.size() == 1) {
                userId = onlineMemberList.get(0).getUserId();
            } else {
                userId = memberGetUserId(userId, onlineMemberList);
            }
        }
        return userId;
    }

    private int memberGetUserId(int userId, List<Member> onlineMemberList) {
        for (Member member : onlineMemberList) {
            String terminal = LoginMangerV2.getInstance().getTerminal();
            String SelfAccount = UIUtil.getFormatNumber(member.getNumber());
            if (!member.isSelf() && !SelfAccount.equals(terminal)) {
                userId = member.getUserId();
            }
        }
        return userId;
    }
    /**
     * Requests the chairman role automatically, but only while an outgoing or incoming call flag
     * is still set. The login account must be the conference scheduler and a password must be
     * stored for it. The conference's own chairman password is sent.
     */
    private void hasReqChairMan(TsdkOnEvtConfBaseInfoInd baseInfoInd, String loginAccount, String chairPwd) {
        if (MeetingController.getInstance().isCallOutGoing() || MeetingController.getInstance().isCallComing()) {
            MeetingController.getInstance().isShowDialog = false;
            if (loginAccount.equals(baseInfoInd.param.confBaseInfo.getScheduserAccount()) && !TextUtils.isEmpty(chairPwd)) {
                if (requestChairman(baseInfoInd.param.confBaseInfo.getChairmanPwd()) == 0) {
                    MeetingController.getInstance().hasReqChairMan = true;
                }
                MeetingController.getInstance().setChairman3Pwd(baseInfoInd.param.confBaseInfo.getChairmanPwd());
            }
            if (!UIUtil.isService3()) {
                // Outside service-3 mode, a one-shot flag saved when an SMC 2 meeting was created
                // triggers one chairman request with the saved password. Both keys are then
                // cleared, whatever the result.
                if (EncryptedSPTool.getBoolean("create_meeting_smc_2", false) && !MeetingController.getInstance().isOnBaseInfoDo) {
                    chairPwd = "***" + EncryptedSPTool.getString("chairmanpwd_smc_2");
                    if (requestChairman(EncryptedSPTool.getString("chairmanpwd_smc_2")) == 0) {
                        MeetingController.getInstance().hasReqChairMan = true;
                    }
                    EncryptedSPTool.putString("chairmanpwd_smc_2", "");
                    EncryptedSPTool.putBoolean("create_meeting_smc_2", false);
                }
            }

        }

    }
    /**
     * On success the name is the local attendee's display name, read through Optional so any
     * missing link gives an empty string. On failure the name stays unset.
     */
    private void notifyRequestChairmanResult(int resultCode, TsdkConference conf) {
        ControlOperationsResults.ChairmanResult chairmanResult = new ControlOperationsResults.ChairmanResult();
        chairmanResult.setResult(resultCode);
        if (resultCode == 0) {
            String name = Optional.ofNullable(conf).map(TsdkConference::getSelf).map(TsdkAttendee::getBaseInfo)
                .map(TsdkAttendeeBaseInfo::getDisplayName).orElse("");
            chairmanResult.setName(name);
        }
        mConfNotification.onConfEventNotify(CONF_EVENT.REQUEST_CHAIRMAN_RESULT, chairmanResult);
    }

    private void notifyReleaseChairmanResult(int resultCode) {
        LogUtil.showTaggedLog(TAG, "notifyReleaseChairmanResult" + resultCode);
        ControlOperationsResults.ChairmanResult chairmanResult = new ControlOperationsResults.ChairmanResult();
        chairmanResult.setResult(resultCode);
        chairmanResult.setName("");
        mConfNotification.onConfEventNotify(CONF_EVENT.RELEASE_CHAIRMAN_RESULT, chairmanResult);
    }

    /**
     * Stores the auxiliary stream state before listeners are told, so isAuxData already reflects
     * the change when they handle it.
     */
    public void handleAuxDataStateChange(boolean isStart) {
        LogUtil.showTaggedLog(TAG, "handleAuxDataStateChange");
        setIsAuxData(isStart);
        mConfNotification.onConfEventNotify(CONF_EVENT.AUX_DATA_STATE, isStart);
    }

    public void setIsAuxData(boolean isAuxData) {
        mIsAuxData = isAuxData;
    }

    public boolean isAuxData() {
        return mIsAuxData;
    }

    /**
     * Passes on only the numeric result. Nothing happens when either argument is null.
     */
    public void handleGetDataConfParamsResult(TsdkConference tsdkConference, TsdkCommonResult result1) {
        if (tsdkConference == null || result1 == null) {
            return;
        }
        int ret = result1.getResult();
        LogUtil.showTaggedLog(TAG, "handleGetDataConfParamsResult result " + ret);
        mConfNotification.onConfEventNotify(CONF_EVENT.GET_DATA_CONF_PARAM_RESULT, ret);

    }

    public void onEvtAuxShareFailed(int reason) {
        LogUtil.showTaggedLog(TAG, "onEvtAuxShareFailed errorType " + reason);
        mConfNotification.onConfEventNotify(CONF_EVENT.AUX_DATA_FAILED, reason);

    }

    public void onEvtAuxSending(int sendStatus) {
        LogUtil.showTaggedLog(TAG, "onEvtAuxSending");
        mConfNotification.onConfEventNotify(CONF_EVENT.AUX_DATA_SEND, sendStatus);
    }

    /**
     * The SVC watch indication goes to VideoMgr and is not sent to listeners.
     */
    public void onEvtSvcWatchInd(TsdkSvcWatchInfo tsdkSvcWatchInfo) {
        LogUtil.showTaggedLog(TAG, "onEvtSvcWatchInd");
        VideoMgr.getInstance().setSvcWatchIndUpdateSetAll(tsdkSvcWatchInfo);
    }

    public void onEvtBroadcastInd(TsdkOnEvtBroadcastInd.Param param) {
        Member members = null;
        // The selection flag is set on every broadcast indication, whether it starts or stops.
        MeetingController.getInstance().setSelectMember(true);
        if (param.getIsBroadcast() == 1) {
            MeetingController.getInstance().setBroadMember(true);
            if (param.getBroadcastAttendee() != null) {
                // A start indication without an attendee stores a null broadcasting member while
                // still setting the broadcast flag.
                members = ConfConvertUtil.convertAttendeeInfo(param.getBroadcastAttendee());
            }
            MeetingController.getInstance().setBroadIngMember(members);

        } else {
            LogUtil.showTaggedLog(TAG, "onEvtBroadcastInd no broadcast param.getIsBroadcast() != 1");
            MeetingController.getInstance().setBroadMember(false);
            MeetingController.getInstance().setBroadIngMember(null);
        }
    }

    /**
     * 获取举手列表
     *
     * @param tsdkNotifyHandUpAttendee handUpList  举手列表
     */
    public void onEvtHandUpInd(TsdkNotifyHandUpAttendee tsdkNotifyHandUpAttendee) {
        mConfNotification.onConfEventNotify(CONF_EVENT.HAS_HANDUP_MEMBER, tsdkNotifyHandUpAttendee);
    }

    /**
     * Full teardown after a call ends. It clears the members, flag, subject and conference, then
     * resets the refer flag and the controller, and releases the orientation listener and the
     * video.
     */
    public void setCallEnded() {
        setMemberList(null);
        MeetingMgrV2.getInstance().setFlag(false);
        MeetingMgrV2.getInstance().setSubject("");
        MeetingMgrV2.getInstance().resetCurrentConference();
        CallMgrV2.getInstance().setReferCall(false);
        MeetingController.getInstance().reset();
        VideoMgr.getInstance().cleanOrientationListener();
        CallMgrV2.getInstance().videoDestroy();
    }

    /**
     * Fills speakers with the top two names and picks the loudest remote speaker. The SDK list is
     * sorted in place by descending volume, so volumes 30 and 70 become 70 and 30. speakers must
     * already be allocated.
     */
    private void speakMember(TsdkConfSpeakerInfo speakerInfo) {
        List<TsdkConfSpeaker> confSpeakers = speakerInfo.getSpeakers();
        Collections.sort(confSpeakers, (o1, o2) -> (int)(o2.getSpeakingVolume() - o1.getSpeakingVolume()));

        int minCount = Math.min(2, speakerInfo.getSpeakerNum());
        for (int i = 0 ; i<minCount ; i++){
            speakers[i] = confSpeakers.get(i).getBaseInfo().getDisplayName();
        }


        if (ListTools.isThan(confSpeakers, 0)) {
            Member member = new Member();
            String terminal = LoginMangerV2.getInstance().getTerminal();
            String SelfAccount = UIUtil.getFormatNumber(confSpeakers.get(0).getBaseInfo().getNumber());
            // If the loudest speaker is the local terminal (raw or formatted number), the second
            // loudest is used, or null when there is none.
            if (terminal.equals(confSpeakers.get(0).getBaseInfo().getNumber()) || SelfAccount.equals(terminal)) {
                if (confSpeakers.size() > 1) {
                    member.setNumber(confSpeakers.get(1).getBaseInfo().getNumber());
                    member.setDisplayName(confSpeakers.get(1).getBaseInfo().getDisplayName());
                    member.setUserId(confSpeakers.get(1).getBaseInfo().getUserId());
                } else {
                    member = null;
                }
            } else {
                member.setNumber(confSpeakers.get(0).getBaseInfo().getNumber());
                member.setDisplayName(confSpeakers.get(0).getBaseInfo().getDisplayName());
                member.setUserId(confSpeakers.get(0).getBaseInfo().getUserId());
            }
            speakMember = member;
        }
    }

    /**
     * 获取说话人信息
     *
     * @return 正在说话成员
     */
    public Member getSpeakMember() {
        return speakMember;
    }

    public String[] getSpeakers() {
        // Returns a copy so callers cannot change the cached array. Before the first indication it
        // returns an empty array.
        return speakers == null ? new String[0] : speakers.clone();
    }

    /**
     * 会议通知处理
     * @param tsdkConferenceSpeakerInfo 发言人信息
     */
    public void handleSpeakerInd(TsdkConfSpeakerInfo tsdkConferenceSpeakerInfo) {
        // A new two-slot array on every indication drops the previous names. Indications that are
        // null or have zero speakers also clear speakMember.
        speakers = new String[2];
        if (null != tsdkConferenceSpeakerInfo && tsdkConferenceSpeakerInfo.getSpeakerNum() != 0) {
            speakMember(tsdkConferenceSpeakerInfo);
        } else {
            speakMember = null;
        }
        mConfNotification.onConfEventNotify(CONF_EVENT.SPEAKER_LIST_IND, tsdkConferenceSpeakerInfo);
    }

    public  void onEvtDeviceStateNotify( TsdkOnEvtDeviceStateNotify.Param param){
        if (null != param) {
            // The site microphone state is copied to the controller only for a non-null param, but
            // listeners are notified even when it is null.
            MeetingController.getInstance().setMuteState(param.getDeviceState().getSiteMicState());
        }
        mConfNotification.onConfEventNotify(CONF_EVENT.CHANGE_SC, param);
    }
    /**
     * Joins with video using the given access code and password, and the login terminal as the
     * join number. Unlike joinConf, the isJoinConf flag is left unchanged and a failed request is
     * only logged.
     */
    public  void onEvtGetConfParamInd(TsdkConfParam tsdkConfParam){
        String accessCode = tsdkConfParam.getAccessCode();
        String confPassword = tsdkConfParam.getConfPwd();
        String number = LoginMangerV2.getInstance().getTerminal();
        TsdkConfJoinParam tsdkConfJoinParam = new TsdkConfJoinParam();
        tsdkConfJoinParam.setConfPassword(confPassword);
        tsdkConfJoinParam.setAccessNumber(accessCode);
        CallMgrV2.setDefPicture();

        if (TsdkManager.getInstance() != null) {
            int result = TsdkManager.getInstance().getConferenceManager().joinConference(tsdkConfJoinParam,
                true, number);
            LogUtil.showTaggedLog(TAG, "joinConf result " + result);
        }
    }

    public  void onEvtConfBaseInfoInd(TsdkOnEvtConfBaseInfoInd baseInfoInd){
        LogUtil.showTaggedLog(TAG, "onEvtConfBaseInfoInd " + baseInfoInd.param.toString());
        // A pending session change refreshes the watch view through a broadcast and clears the
        // flag. Otherwise, a finished SVC watch triggers the camera-view refresh.
        if (MeetingController.getInstance().isMeetingSessionModified()) {
            LogUtil.showTaggedLog(TAG, "onEvtConfBaseInfoInd 刷新选看");
            LocalBroadcast.getInstance().sendBroadcast("session_modified_refresh", null);
            MeetingController.getInstance().setMeetingSessionModified(false);
        } else if (MeetingController.getInstance().isSvcWatchDone()) {
            LogUtil.showTaggedLog(TAG, "onEvtConfBaseInfoInd SVC刷新选看");
            MeetingMgrV2.getInstance().scChangeRefreshView();
        }
        MeetingController.getInstance().setRealInConf(true);
        String subject = baseInfoInd.param.confBaseInfo.getSubject();
        setSubject(subject);
        // GET_SUBJECT_SUCCEED is sent only for a non-null subject, but the stored subject is
        // updated either way.
        if (subject != null) {
            mConfNotification.onConfEventNotify(CONF_EVENT.GET_SUBJECT_SUCCEED, subject);
        }
        MeetingController.getInstance().setConfId(baseInfoInd.param.confBaseInfo.getAccessNumber());
        MeetingController.getInstance().setStartTime(baseInfoInd.param.confBaseInfo.getStartTime());
        MeetingController.getInstance().setEndTime(baseInfoInd.param.confBaseInfo.getEndTime());
        MeetingController.getInstance().setScheduleUserName(baseInfoInd.param.confBaseInfo.getScheduserName());
        // An empty chairman password keeps the previous value in both the controller and the
        // "meeting_chairman" preference.
        if (!TextUtils.isEmpty(baseInfoInd.param.confBaseInfo.getChairmanPwd())) {
            MeetingController.getInstance().setChairmanPwd(baseInfoInd.param.confBaseInfo.getChairmanPwd());
            EncryptedSPTool.putString("meeting_chairman", baseInfoInd.param.confBaseInfo.getChairmanPwd());
        }
        MeetingController.getInstance().setGuestPwd(baseInfoInd.param.confBaseInfo.getGuestPwd());


        MeetingController.getInstance().setGuestLin(baseInfoInd.param.confBaseInfo.getGuestLink());
        String loginAccount = EncryptedSPTool.getString(Constant.LOGIN_ACCOUNT);
        // The stored chairman password is read from the preference keyed by the login account
        // itself.
        String chairPwd = EncryptedSPTool.getString(loginAccount);
        hasReqChairMan(baseInfoInd, loginAccount, chairPwd);
        // Set after hasReqChairMan so that the one-shot SMC 2 chairman request can see that this
        // is the first indication.
        MeetingController.getInstance().isOnBaseInfoDo = true;
        // After the delay, the base info is broadcast and both call-direction flags are cleared,
        // which stops hasReqChairMan from acting on later indications.
        TimerUtil.delay(DELAY_TIME, () -> {
            LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.conf.confbaseinfo", baseInfoInd);
            MeetingController.getInstance().setCallComing(false);
            MeetingController.getInstance().setCallOutGoing(false);
        });
        setMeetingHistory(baseInfoInd);
        try {
            if (UIUtil.isService3()) {
                // In service-3 mode the peer number is built as access number, "*", guest
                // password. For example "1001" and "2222" give "1001*2222". An exception is only
                // logged.
                setPeerNum(baseInfoInd.param.confBaseInfo.getAccessNumber() + "*" + baseInfoInd.param.confBaseInfo.getGuestPwd());
            }
        }catch (Exception e){
            LogUtil.showTaggedJsonLog(TAG, "onEvtConfBaseInfoInd getAccessNumber getGuestPwd Exception ",new Object[]{e.toString()});
        }
    }

    private void setMeetingHistory(TsdkOnEvtConfBaseInfoInd baseInfoInd) {
    }
}
