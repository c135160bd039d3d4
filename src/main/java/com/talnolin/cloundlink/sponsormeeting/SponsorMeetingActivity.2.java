package com.talnolin.cloundlink.sponsormeeting;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import androidx.viewpager.widget.ViewPager;
import com.huawei.ecterminalsdk.base.TsdkNotifyHandUpAttendee;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfBaseInfoInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDeviceStateNotify;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.CallInfo;
import com.talnolin.cloundlink.bean.meeting.ControlOperationsResults;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.bean.meeting.MyTsdkCallInfo;
import com.talnolin.cloundlink.controller.MeetingTitleBarController;
import com.talnolin.cloundlink.manager.ProvideCallInfoManager;
import com.talnolin.cloundlink.manager.SwitchAudioRouteManager;
import com.talnolin.cloundlink.module.meeting.contract.SponsorMeetingContract;
import com.talnolin.cloundlink.module.meeting.manger.VideoMgr;
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.ui.controller.view.IMeetingTitleController;
import com.talnolin.cloundlink.modulev2.utils.AppUtil;
import com.talnolin.cloundlink.modulev2.utils.BackgroundTasks;
import com.talnolin.cloundlink.mvp.BaseMvpActivityV2;
import com.talnolin.cloundlink.presenter.BaseConfPresenter;
import com.talnolin.cloundlink.presenter.SponsorMeetingPresenter;
import com.talnolin.cloundlink.receiver.LocalBroadcastReceiver;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.UIUtil;
import com.talnolin.cloundlink.widget.CustomToast;
import com.talnolin.cloundlink.widget.FloatNormalView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.ToastUtil;

/**
 * 发起者进入会议界面
 */
public class SponsorMeetingActivity extends BaseMvpActivityV2
        implements SponsorMeetingContract.SponsorMeetingView, ViewPager.OnPageChangeListener, FloatNormalView.OnFloatClickListener {

    public static final String TAG = SponsorMeetingActivity.class.getSimpleName();
    public MyTsdkCallInfo myTsdkCallInfo;
    public CallInfo callInfo;
    public Member watch_member;
    public long mLastNetLevelToastTime;
    /**
     * The non-SVC broadcast path uses this list's size to detect a two-party meeting.
     */
    public List<Member> svcMemberList = new ArrayList<>();
    public boolean isConf = false;

    /**
     * volatile makes writes to this flag visible to whichever thread delivers broadcasts and reads
     * it.
     */
    public volatile boolean isAuxData = false;
    public boolean mIsSubtitleEnable;
    public boolean mIsConfSubtitleEnable;

    public int tempRedusChecked = 0;

    public SponsorMeetingPresenter mPresenter;
    public boolean isSVCMeeting = false;
    public boolean isEvtJoinConfResult = false;
    public RelativeLayout rlVoice;
    public IMeetingTitleController titleController;

    // 会议内本地广播处理
    public LocalBroadcastReceiver receiver = (s, o) -> {
        LogUtil.showTaggedLog(SponsorMeetingActivity.TAG, "BroadcastReceiver:" + s);
        switch (s) {
            case "meeting_destory":
                // The activity only finishes while it is on top and the conference result is not
                // an error. Otherwise the broadcast is ignored.
                if (AppUtil.isActivityTop(SponsorMeetingActivity.class, AppContextHolder.getContext())
                        && !MeetingController.getInstance().isConfResultError()) {
                    // Clearing this stops later watch-policy broadcasts from showing their hint.
                    isEvtJoinConfResult = false;
                    finish();
                }
                break;
            case "com.talnolin.cloundlink.conf.conf_call_failed":
                runOnUiThread(() -> {
                    if (o != null) {
                        showConfFailed((Integer) o);
                    }
                });
                break;
            case "action_update_local_camera_status":
                try {
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        int callId = ProvideCallInfoManager.getInstance().getCurrentCallInfo().getCallId();
                        VideoMgr.getInstance()
                                .resetCameraStream(callId, !MeetingController.getInstance().cameraIndex ? 1 : 0);
                    });
                } catch (Exception e) {
                    LogUtil.showTaggedJsonLog(SponsorMeetingActivity.TAG, "ACTION_UPDATE_LOCAL_CAMERA_STATUS",
                            new Object[] { e.getMessage() });
                }
                break;
            case "action_evt_svc_watch_policy_ind":
                try {
                    runOnUiThread(() -> {
                        // The hint needs both a join result and a chairman in the meeting. Users
                        // who are not chairman and whose role is not 1 get the plain hint,
                        // everyone else gets the chairman hint. Both stay for 8000 ms.
                        if (isEvtJoinConfResult && MeetingController.getInstance().isHasChairman()) {
                            if (!MeetingController.getInstance().isChairman()
                                    && MeetingController.getInstance().getCurrentMeetingUserRole() != 1) {
                                CustomToast.showLongToast(this, R.string.cloudLink_svc_big_conf_hint, 8000);
                            } else {
                                CustomToast.showLongToast(this, R.string.cloudLink_svc_big_conf_chairman_hint, 8000);
                            }
                        }
                    });
                } catch (Exception e) {
                    LogUtil.showTaggedJsonLog(SponsorMeetingActivity.TAG, "ACTION_EVT_SVC_WATCH_POLICY_IND",
                            new Object[] { e.getMessage() });
                }
                break;
            case "com.talnolin.cloundlink.evt_lock_screen_notification":
                // The camera is closed only when all three hold: the is_close_video setting is on,
                // the participant list is not shown, and the screen is actually off.
                if (EncryptedSPTool.getBoolean("is_close_video") && !Constant.IS_SHOW_PARTICIPANTS
                        && UIUtil.isScreenOff()) {
                    this.mPresenter.closeOrOpenCamera(true, !MeetingController.getInstance().cameraIndex ? 1 : 0);
                    LogUtil.showTaggedJsonLog(SponsorMeetingActivity.TAG, "onReceive()", new Object[] { "The screen is off" });
                }
                break;
            case "com.talnolin.cloundlink.call.end":
                LogUtil.showTaggedLog(SponsorMeetingActivity.TAG, "ACTION_CALL_END:  \u4f1a\u8bae\u5df2\u7ed3\u675f");
                isEvtJoinConfResult = false;
                runOnUiThread(() -> finish());
                break;
            case "com.talnolin.cloundlink.joinconfsuccess__FINISH_SPONSOR":
                finish();
                break;
            case "com.talnolin.cloundlink.call.route.change":
                runOnUiThread(() -> {
                    LogUtil.d(SponsorMeetingActivity.TAG, "ACTION_CALL_ROUTE_CHANGE" + String.valueOf(o));
                    updateTsDkMobileAudioRoute(SwitchAudioRouteManager.Companion.getInstance().getAudioRoute());
                });
                break;
            case "sponsor_meeting_watch_member":
                // Watch, broadcast and roll events all mark a member selection, whether they set a
                // member or cancel one.
                MeetingController.getInstance().setSelectMember(true);
                if (o instanceof Member) {
                    Member member = (Member) o;
                    LogUtil.showTaggedLog(SponsorMeetingActivity.TAG, "\u9009\u770b number == " + member.getUserId());
                    MeetingController.getInstance().setWatchMember(true);
                    MeetingController.getInstance().setWatchingMember(member);
                    // An explicit selection replaces any passively watched member.
                    MeetingController.getInstance().setIsPassiveWatchingMember(null);
                    watchAttendee(member, true);
                    // While auxiliary data is shown, the page only moves to 1 when
                    // tempRedusChecked is nonzero, otherwise it stays. Without auxiliary data,
                    // page 0 is selected.
                    if (isAuxData) {
                        if (tempRedusChecked != 0) {
                            onPageSelected(1);
                        }
                        break;
                    }
                    onPageSelected(0);
                    break;
                }
                // Any payload that is not a Member, including null, cancels watching.
                LogUtil.showTaggedLog("SPONSOR_MEETING_WATCH_MEMBER", "\u53d6\u6d88\u9009\u770b");
                MeetingController.getInstance().setWatchMember(false);
                MeetingController.getInstance().setWatchingMember(null);
                watchAttendee(null, true);
                break;
            case "sponsor_meeting_broad_member":
                MeetingController.getInstance().setSelectMember(true);
                // In an SVC meeting a Member payload is broadcast and watched. Any other payload
                // clears watch_member without a watch call. Both paths scroll back to the main
                // view.
                if (isSVCMeeting) {
                    if (o instanceof Member) {
                        Member member = (Member) o;
                        LogUtil.showTaggedLog(SponsorMeetingActivity.TAG,
                                "\u5e7f\u64ad number == " + LogUtil.commonDisplay(member.getNumber()));
                        watch_member = member;
                        watchAttendee(member, true);
                    } else {
                        LogUtil.showTaggedLog(SponsorMeetingActivity.TAG, "\u53d6\u6d88\u5e7f\u64ad");
                        watch_member = null;
                    }
                    scrolltomain();
                    break;
                }
                // Outside SVC, only a two-party meeting reacts: the single non-self member is
                // watched again with false.
                if (svcMemberList.size() == 2) {
                    for (Member member : svcMemberList) {
                        if (!member.isSelf()) {
                            LogUtil.showLog("AVC2\u4eba\u53d6\u6d88\u5e7f\u64ad");
                            watchAttendee(member, false);
                        }
                    }
                }
                break;
            case "sponsor_meeting_roll_member":
                MeetingController.getInstance().setSelectMember(true);
                if (o instanceof Member) {
                    watchAttendee((Member) o, true);
                    break;
                }
                watchAttendee(null, true);
                break;
            case "com.talnolin.cloundlink.call.mediaconnected":
                runOnUiThread(new MediaConnectedRunnable(this, o));
                break;
            case "com.talnolin.cloundlink.conf.requestchairmanresult": {
                ControlOperationsResults.ChairmanResult result = (ControlOperationsResults.ChairmanResult) o;
                if (result.getResult() != 0) {
                    handleChairmanResult(Constant.ParticipantEvent.REQUEST_CHAIRMAN_FAILED, result.getName(),
                            result.getResult());
                    // On a failed request the chairman flag stays as it was. Returning from the
                    // lambda ends this broadcast just as break would.
                    return;
                }
                handleChairmanResult(Constant.ParticipantEvent.REQUEST_CHAIRMAN_SUCCESS, result.getName(),
                        result.getResult());
                MeetingController.getInstance().setChairman(true);
                break;
            }
            case "com.talnolin.cloundlink.conf.releasechairmanresult": {
                ControlOperationsResults.ChairmanResult result = (ControlOperationsResults.ChairmanResult) o;
                if (result.getResult() != 0) {
                    // A failed release means this user still holds the chair, so the flag is set
                    // back to true before the failure is reported.
                    MeetingController.getInstance().setChairman(true);
                    handleChairmanResult(Constant.ParticipantEvent.RELEASE_CHAIRMAN_FAILED, result.getName(),
                            result.getResult());
                    return;
                }
                MeetingController.getInstance().setChairman(false);
                handleChairmanResult(Constant.ParticipantEvent.RELEASE_CHAIRMAN_SUCCESS, result.getName(),
                        result.getResult());
                break;
            }
            case "com.talnolin.cloundlink.UPDATE_SERVER_NET_LEVEL": {
                int intValue = (Integer) o;
                LogUtil.showTaggedJsonLog(SponsorMeetingActivity.TAG, "onBroadcastReceiver()",
                        new Object[] { "video netLevel: " + intValue });
                // Quality indicators and mCurrentNetLevel are only updated while there is network.
                // The toast check below runs either way.
                if (MeetingController.getInstance().isHaveNet()) {
                    IMeetingTitleController titleController = this.titleController;
                    if (titleController != null) {
                        titleController.updateNetworkQuality(intValue, false);
                    }
                    BaseConfPresenter mPresenter = this.mPresenter;
                    if (mPresenter != null) {
                        mPresenter.updateNetworkQuality(intValue);
                    }
                    updateNetworkQuality(intValue, false);
                    MeetingTitleBarController.mCurrentNetLevel = intValue;
                }
                // The weak-network toast is throttled to one per 30 seconds and only fires for
                // levels of 3 or below. For example, level 2 at 0 s, 10 s and 31 s gives toasts at
                // 0 s and 31 s only. Because mLastNetLevelToastTime starts at 0, the first weak
                // level always toasts.
                if (System.currentTimeMillis() - mLastNetLevelToastTime > 30000L && intValue <= 3) {
                    mLastNetLevelToastTime = System.currentTimeMillis();
                    runOnUiThread(() -> ToastUtil.showToast(getResources().getString(R.string.cloudLink_net_work_weak)));
                    MyTsdkCallInfo myTsdkCallInfo = this.myTsdkCallInfo;
                    if (myTsdkCallInfo != null && !TextUtils.isEmpty(myTsdkCallInfo.getSubject())) {
                        this.titleController.setTitleInfoVisibility(0);
                    }
                }
                break;
            }
            case "com.talnolin.cloundlink.nostreamduration": {
                int intValue = (Integer) o;
                LogUtil.showTaggedLog("\u65e0\u7801\u6d41--\u89c6\u9891\uff1a", Integer.valueOf(intValue));
                // At 30 or more the meeting is left: a conference is left through the presenter,
                // or a point-to-point call is ended when callInfo exists. IS_NO_STREAM_DURATION is
                // stored first in both paths.
                if (intValue >= 30) {
                    runOnUiThread(() -> {
                        if (isConf) {
                            EncryptedSPTool.putBoolean(Constant.IS_NO_STREAM_DURATION, true);
                            this.mPresenter.leaveConf();
                        } else if (callInfo != null) {
                            EncryptedSPTool.putBoolean(Constant.IS_NO_STREAM_DURATION, true);
                            CallMgrV2.getInstance().endCall(callInfo.getCallID());
                        }
                        MeetingController.getInstance().isVideoOpen = true;
                    });
                    break;
                }
                // Below 30, a toast shows on every multiple of 10, so 0, 10 and 20 toast while 5
                // or 25 do not.
                if (intValue % 10 == 0) {
                    runOnUiThread(() -> ToastUtil.showToast(getResources().getString(R.string.cloudLink_no_stream_duration_time)));
                }
                break;
            }
            case "com.talnolin.cloundlink.checkinresult":
                runOnUiThread(() -> ToastUtil.showToast(getResources().getString(R.string.cloudLink_meeting_confCheckInSuccess)));
                break;
            case "com.talnolin.cloundlink.backtodesk":
                // Minimizing is skipped while sharing auxiliary content, with the screen off, or
                // when finishSp is set.
                if (!MeetingController.getInstance().isAux() && !UIUtil.isScreenOff()
                        && !MeetingController.getInstance().finishSp) {
                    // Without overlay permission no floating window can be drawn, so the camera is
                    // forced off before minimizing.
                    if (!Settings.canDrawOverlays(this)) {
                        mandatoryCloseCamera();
                    }
                    // Visibility 0 is View.VISIBLE, which chooses the voice layout when the voice
                    // view is showing.
                    minimize(rlVoice.getVisibility() == 0 ? "video_voice_layout_call" : "video_call", false, true);
                }
                break;
            case "com.talnolin.cloundlink.conf.dateconferenceauxdatastate":
                runOnUiThread(new AuxDataStateRunnable(this, o));
                break;
            case "com.talnolin.cloundlink.conf.confbaseinfo":
                updataBaseInfo((TsdkOnEvtConfBaseInfoInd) o);
                break;
            case "com.talnolin.cloundlink.mutesuccessandupdateui":
                runOnUiThread(() -> closeVoiceUI((Boolean) o));
                break;
            case "com.talnolin.cloundlink.call_state_idle":
                // A conference takes priority over a point-to-point call. With neither present,
                // only an error is logged.
                if (isConf) {
                    this.mPresenter.endMobileCall(true);
                    break;
                }
                if (callInfo != null) {
                    this.mPresenter.endMobileCall(false);
                    break;
                }
                LogUtil.e(SponsorMeetingActivity.TAG, "tv_mute callInfo is null");
                break;
            case "com.talnolin.cloundlink.call_state_ringing":
                // Ringing follows the same order as idle: conference first, then the call in
                // callInfo.
                if (isConf) {
                    this.mPresenter.receivedMobileCall(true, false);
                    break;
                }
                if (callInfo != null) {
                    this.mPresenter.receivedMobileCall(false, false);
                    break;
                }
                LogUtil.e(SponsorMeetingActivity.TAG, "tv_mute callInfo is null");
                break;
            case "com.talnolin.cloundlink.has_handup_member":
                if (o instanceof TsdkNotifyHandUpAttendee) {
                    runOnUiThread(() -> {
                        TsdkNotifyHandUpAttendee attendee = (TsdkNotifyHandUpAttendee) o;
                        // Only other attendees who have raised a hand produce a toast. The user's
                        // own hand-up is ignored.
                        if (attendee.getStatusInfo().getIsSelf() != 1 && attendee.getStatusInfo().getIsHandup() == 1) {
                            ToastUtil.showToast(attendee.getBaseInfo().getDisplayName()
                                    + getString(R.string.cloudLink_meeting_raiseHanding));
                        }
                    });
                }
                break;
            case "com.talnolin.cloundlink.change_sc":
                runOnUiThread(() -> {
                    if (o instanceof TsdkOnEvtDeviceStateNotify.Param) {
                        this.mPresenter.syncState((TsdkOnEvtDeviceStateNotify.Param) o);
                    }
                });
                break;
            case "com.talnolin.cloundlink.need_update_mute_state":
                runOnUiThread(new MuteStateRunnable(this, o));
                break;
            case "com.talnolin.cloundlink.call.addlocalview":
                runOnUiThread(new AddLocalViewRunnable(this));
                break;
            case "com.talnolin.cloundlink.evt_meeting_subtitle_switch": {
                int intValue = (Integer) o;
                LogUtil.showTaggedLog(SponsorMeetingActivity.TAG, "ACTION_MEETING_SUBTITLE_SWITCH result = " + intValue);
                if (intValue == 0) {
                    // Only a result of 0 flips the local subtitle flag. Any other result leaves it
                    // and the menu unchanged.
                    mIsSubtitleEnable ^= true;
                    SponsorMeetingActivity activity = this;
                    runOnUiThread(() -> activity.refreshMorePopView());
                }
                break;
            }
            case "com.talnolin.cloundlink.evt_meeting_subtitle_enable": {
                int intValue = (Integer) o;
                LogUtil.showTaggedLog(SponsorMeetingActivity.TAG, "ACTION_EVT_MEETING_SUBTITLE_ENABLE enable = " + intValue);
                // Only the value 1 counts as enabled. Every other value disables.
                mIsConfSubtitleEnable = intValue == 1;
                SponsorMeetingActivity activity = this;
                runOnUiThread(() -> activity.refreshMorePopView());
                break;
            }
            case "com.talnolin.cloundlink.evt_meeting_subtitle_status": {
                // Status updates are ignored unless the conference has subtitles enabled. An
                // unchanged status is also dropped, so the menu is not refreshed needlessly.
                if (!mIsConfSubtitleEnable) {
                    return;
                }
                int intValue = (Integer) o;
                LogUtil.showTaggedLog(SponsorMeetingActivity.TAG, "ACTION_EVT_MEETING_SUBTITLE_STATUS status = " + intValue);
                boolean enable = intValue == 1;
                if (enable == mIsSubtitleEnable) {
                    return;
                }
                mIsSubtitleEnable = enable;
                SponsorMeetingActivity activity = this;
                runOnUiThread(() -> activity.refreshMorePopView());
                break;
            }
            case "session_modified_refresh":
                runOnUiThread(new SessionModifiedRunnable(this));
                break;
            case "action_conf_rejoin": {
                LogUtil.showTaggedLog(SponsorMeetingActivity.TAG, "ACTION_CONF_REJOIN" + String.valueOf(o));
                // The rejoin flag is only cleared when no auxiliary data is shown.
                if (!isAuxData && MeetingController.getInstance().isReJoinConf()) {
                    MeetingController.getInstance().setReJoinConf(false);
                }
                // The payload must be the Integer id of an existing SDK call. Its conference id
                // must be a decimal number for parseInt.
                TsdkCall callByCallId = TsdkManager.getInstance().getCallManager().getCallByCallId((Integer) o);
                MyTsdkCallInfo info = new MyTsdkCallInfo(callByCallId.getCallInfo().getConfId(), "",
                        callByCallId.getCallInfo().getPeerNumber(), true,
                        callByCallId.getCallInfo().getIsSvcCall() != 0,
                        Integer.parseInt(callByCallId.getCallInfo().getConfId()),
                        callByCallId.getCallInfo().getSsrcTableStart(),
                        callByCallId.getCallInfo().getSsrcTableEnd(), callByCallId.getCallInfo().getCallId());
                this.myTsdkCallInfo = info;
                break;
            }
            case "com.talnolin.cloundlink.sc":
            default:
                break;
        }
    };

    /**
     * handler
     */
    public Handler handler = new Handler();

}
