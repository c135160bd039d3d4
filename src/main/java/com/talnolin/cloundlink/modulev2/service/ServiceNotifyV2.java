/*
 * Receives every callback from the terminal SDK's notification interface and routes each one
 * onward. Most events go to the manager singletons MeetingMgrV2, CallMgrV2 and LoginMangerV2.
 * Others update shared UI state in MeetingController, adjust audio routing through
 * SwitchAudioRouteManager and AudioRouteManager.Builder, or are announced to the app through
 * LocalBroadcast, LocalBroadcastManager or EventBus. Optional static callbacks held in NetUtil are
 * invoked, often on the UI thread. Some flags are set by one callback and read by a later one,
 * such as the SVC rejoin and watch-done pair, isMeetingDuration and finishSp. The handlers
 * therefore depend on the SDK's order for a call: incoming or outgoing, then connected, then
 * ended, then destroyed.
 */
package com.talnolin.cloundlink.modulev2.service;

import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.huawei.ecterminalsdk.base.TsdkAttendee;
import com.huawei.ecterminalsdk.base.TsdkAudioNetQuality;
import com.huawei.ecterminalsdk.base.TsdkAuxTokenOwnerInd;
import com.huawei.ecterminalsdk.base.TsdkCallInfo;
import com.huawei.ecterminalsdk.base.TsdkCertVersionResult;
import com.huawei.ecterminalsdk.base.TsdkConfBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkConfListInfo;
import com.huawei.ecterminalsdk.base.TsdkConfOperationResult;
import com.huawei.ecterminalsdk.base.TsdkConfParam;
import com.huawei.ecterminalsdk.base.TsdkConfSpeakerInfo;
import com.huawei.ecterminalsdk.base.TsdkDecodeInfo;
import com.huawei.ecterminalsdk.base.TsdkFailedInfo;
import com.huawei.ecterminalsdk.base.TsdkForceLogoutInfo;
import com.huawei.ecterminalsdk.base.TsdkJoinConfIndInfo;
import com.huawei.ecterminalsdk.base.TsdkLoginFailedInfo;
import com.huawei.ecterminalsdk.base.TsdkLoginSuccessInfo;
import com.huawei.ecterminalsdk.base.TsdkLogoutSuccessInfo;
import com.huawei.ecterminalsdk.base.TsdkNotifyHandUpAttendee;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAccelerationCapability;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAuthType;
import com.huawei.ecterminalsdk.base.TsdkOnEvtBroadcastInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCancelConfResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCertUpdateResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCertVerifyFailedResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCertVersionResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtChcekConfpwdExistedResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCheckInResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfBaseInfoInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDeviceStateNotify;
import com.huawei.ecterminalsdk.base.TsdkOnEvtLockConfInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtLogUploadResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtLoginGetUserInfoResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtLoginStatus;
import com.huawei.ecterminalsdk.base.TsdkOnEvtRealTimeBandWidth;
import com.huawei.ecterminalsdk.base.TsdkOnEvtRequestAuditSiteSwitchResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSearchLdapContactsResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtServiceDeviceInfo;
import com.huawei.ecterminalsdk.base.TsdkOnEvtStatisticLocalQos;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSubtitleCapabilityInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSubtitleContentInfo;
import com.huawei.ecterminalsdk.base.TsdkOnEvtVerifyConfPwdResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtVideoSwitchNotify;
import com.huawei.ecterminalsdk.base.TsdkServiceAccountType;
import com.huawei.ecterminalsdk.base.TsdkSessionCodec;
import com.huawei.ecterminalsdk.base.TsdkSessionModified;
import com.huawei.ecterminalsdk.base.TsdkSoftTerminalInfo;
import com.huawei.ecterminalsdk.base.TsdkSvcWatchInfo;
import com.huawei.ecterminalsdk.base.TsdkTerminalLocalName;
import com.huawei.ecterminalsdk.base.TsdkTimeZoneInfoList;
import com.huawei.ecterminalsdk.base.TsdkUpdateCertResult;
import com.huawei.ecterminalsdk.base.TsdkUserInfoParam;
import com.huawei.ecterminalsdk.base.TsdkVideoNetQuality;
import com.huawei.ecterminalsdk.base.TsdkVideoOrientation;
import com.huawei.ecterminalsdk.base.TsdkVideoViewRefresh;
import com.huawei.ecterminalsdk.base.TsdkVideoViewType;
import com.huawei.ecterminalsdk.base.TsdkVmrInfo;
import com.huawei.ecterminalsdk.base.TsdkVoipAccountInfo;
import com.huawei.ecterminalsdk.base.TsdkonEvtAuditDir;
import com.huawei.ecterminalsdk.base.TsdkonEvtReferNotify;
import com.huawei.ecterminalsdk.models.TsdkCommonResult;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.TsdkNotify;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.huawei.ecterminalsdk.models.conference.TsdkConference;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.CallInfo;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.bean.meeting.Session;
import com.talnolin.cloundlink.manager.AudioRouteManager;
import com.talnolin.cloundlink.manager.ProvideCallInfoManager;
import com.talnolin.cloundlink.manager.SwitchAudioRouteManager;
import com.talnolin.cloundlink.module.contact.manger.LdapFrontstageMgr;
import com.talnolin.cloundlink.module.contact.manger.SaveRecentCalls;
import com.talnolin.cloundlink.module.meeting.manger.ConfConvertUtil;
import com.talnolin.cloundlink.module.meeting.manger.VideoMgr;
import com.talnolin.cloundlink.modulev2.bean.UserInfoBeanV2;
import com.talnolin.cloundlink.modulev2.common.event.CertificateUpdateFailedEvent;
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2;
import com.talnolin.cloundlink.modulev2.manager.LoginMangerV2;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.utils.BackgroundTasks;
import com.talnolin.cloundlink.modulev2.utils.DebounceUtils;
import com.talnolin.cloundlink.modulev2.utils.SdkHelpUtil;
import com.talnolin.cloundlink.plugin.HwInitUtil;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.receiver.NetWorkStateReceiver;
import com.talnolin.cloundlink.service.CloudLinkService;
import com.talnolin.cloundlink.utils.ConfigAppUtil;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.MediaUtil;
import com.talnolin.cloundlink.utils.NetUtil;
import com.talnolin.cloundlink.utils.Platform;
import com.talnolin.cloundlink.utils.RencentCallsUtils;
import com.talnolin.cloundlink.utils.UIUtil;

import java.util.TimerTask;

import unnamed.ToastHelper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.greenrobot.eventbus.EventBus;

/**
 * Each TsdkNotify callback is implemented here; several of them, such as onEvtAuxDataRecving,
 * onEvtEndcallFailed and onEvtSessionCodec, only log the event.
 */
public class ServiceNotifyV2 implements TsdkNotify {
    public static final String TAG = "ServiceNotify";

    /**
     * Declared volatile so that, with the double-checked locking in getInstance, another thread
     * cannot see a reference to a partly constructed object.
     */
    public static volatile ServiceNotifyV2 instance;

    /**
     * Wall-clock time of the last weak-network toast. The audio and video quality handlers share
     * this field, so a toast raised by either one holds back both for the next 30 seconds.
     */
    public long mLastNetLevelToastTime = 0L;
    /**
     * Last audio downlink level reported by the SDK. It starts at 0 and is used to detect a change
     * in level, so the same poor level does not raise a toast twice in a row.
     */
    public int audioNetQuality = 0;
    /**
     * Last video downlink level reported by the SDK. It starts at 0 and plays the same
     * change-detection role as audioNetQuality, but for video reports.
     */
    public int videoNetQuality = 0;

    /**
     * The first null check avoids locking once the instance exists. The second check, made under
     * the class lock, stops two threads that both saw null from each creating an instance.
     */
    public static ServiceNotifyV2 getInstance() {
        if (instance == null) {
            synchronized (ServiceNotifyV2.class) {
                if (instance == null) {
                    instance = new ServiceNotifyV2();
                }
            }
        }
        return instance;
    }

    /**
     * 日志打印call信息
     *
     * @param call
     */
    private void showCallLog(String tag, String log, TsdkCall call) {
        // Nothing is logged when the call or its call info is missing, because every field below
        // is read from the call info.
        if ((call == null) || (call.getCallInfo() == null)) {
            return;
        }
        TsdkCallInfo callInfo = call.getCallInfo();
        StringBuilder showStr = new StringBuilder();

        // Each flag is turned into a label: 0 selects the first label and any other value selects
        // the second. The labels give the caller role, audio or video, and point call or
        // conference.
        showStr.append(LogUtil.StringInterval(callInfo.getIsCaller() == 0 ? "被叫" : "主叫"));
        showStr.append(LogUtil.StringInterval(callInfo.getIsVideoCall() == 0 ? "音频" : "视频"));
        showStr.append(LogUtil.StringInterval(callInfo.getIsFocus() == 0 ? "点呼" : "会议"));
        // The SVC/AVC label is only added when isFocus is exactly 1, so point calls never carry
        // it.
        if (callInfo.getIsFocus() == 1) {
            showStr.append(LogUtil.StringInterval(callInfo.getIsSvcCall() == 1 ? "SVC" : "AVC"));
        }

        // Peer number, display name and call id go through LogUtil.commonDisplay before logging,
        // rather than being written out as raw values.
        showStr.append(LogUtil.StringInterval("PeerNumber=" + LogUtil.commonDisplay(callInfo.getPeerNumber())));
        showStr.append(LogUtil.StringInterval("PeerDisplayName=" + LogUtil.commonDisplay(callInfo.getPeerDisplayName())));
        showStr.append(LogUtil.StringInterval("CallId=" + LogUtil.commonDisplay(callInfo.getCallId() + "")));

        String showCompleteStr = showStr.toString();
        // The whole summary is passed as a single argument, so it appears as one log entry after
        // the caller's tag and message.
        LogUtil.zzz(tag, log, new Object[]{showCompleteStr});
    }

    /**
     * Returns the last audio downlink level stored by onEvtAudioNetQualityResult, or the value set
     * through setAudioNetQuality.
     */
    public int getAudioNetQuality() {
        return this.audioNetQuality;
    }

    public int getVideoNetQuality() {
        return this.videoNetQuality;
    }

    /**
     * @param tsdkOnEvtAccelerationCapability
     * @brief 硬件加速能力上报接口
     */
    @Override
    public void onEvtAccelerationCapability(TsdkOnEvtAccelerationCapability.Param tsdkOnEvtAccelerationCapability) {
        // The SDK reports support for hardware acceleration as an int. Only the value 1 counts as
        // supported; every other value, including 0, clears the flag.
        LogUtil.zzz(TAG, "onEvtAccelerationCapability", tsdkOnEvtAccelerationCapability.supportHdAcc);
        //是否支持硬件加速，1：支持，其他：不支持
        HwInitUtil.supportHdAcc = tsdkOnEvtAccelerationCapability.supportHdAcc == 1;
        // The same boolean is stored in the static HwInitUtil.supportHdAcc field and also written
        // through EncryptedSPTool under the key supportHdAcc.
        EncryptedSPTool.putBoolean("supportHdAcc", HwInitUtil.supportHdAcc);
    }

    @Override
    public void onEvtAudioNetQualityResult(TsdkAudioNetQuality quality) {
        try {
            // Reports that are null or have no param are ignored without changing the stored audio
            // level.
            if (quality != null && quality.param != null) {
                LogUtil.zzz(TAG, "onEvtAudioNetQualityResult()", new Object[]{quality.param.toString()});
                //语音接收网络质量等级
                int audioDownNetLevel = quality.param.netLevel.getDownNetLevel();
                //语音发送网络质量等级
                int audioUpNetLevel = quality.param.netLevel.getUpNetLevel();
                // The downlink level is broadcast on every valid report, whether or not a toast
                // follows.
                LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.UPDATE_SERVER_NET_LEVEL", audioDownNetLevel);
                // A toast is only allowed when more than 30,000 ms have passed since the last one,
                // counting toasts from both the audio and the video handler.
                boolean showToast = (System.currentTimeMillis() - mLastNetLevelToastTime) > 1000 * 30;

                //网络质量差且接收等级变化时才提示，30秒内最多提示一次
                if (((audioDownNetLevel <= 3) || (audioUpNetLevel <= 2)) && (audioDownNetLevel != audioNetQuality) && showToast) {
                    // The toast needs three things: a poor level (down at most 3 or up at most 2),
                    // a downlink level that differs from the stored one, and the 30-second window.
                    // Example: stored 0, report down 2 and up 4, last toast 40 s ago, meeting
                    // minimised. A toast is shown and the time recorded. A second report with down
                    // 2 is dropped, because 2 equals the stored level.
                    if ((MeetingController.getInstance().isMinimize()) || (MeetingController.getInstance().isAux())) {
                        // The timestamp is only refreshed when the meeting is minimised or
                        // sharing. A poor report seen full screen therefore does not start the
                        // 30-second quiet period.
                        mLastNetLevelToastTime = System.currentTimeMillis();
                        BackgroundTasks.getInstance().runOnUiThread(() -> ToastHelper.show(HwInitUtil.getContext().getResources().getString(R.string.cloudLink_net_work_weak)));
                    }
                }
                // The stored level is updated on every valid report, so a change is measured
                // against the previous report and not against the last toast.
                audioNetQuality = audioDownNetLevel;
            }
        } catch (Exception e) {
            // Any exception from reading the report, for example when netLevel is null, is caught
            // and logged. The callback does not rethrow it.
            LogUtil.zzz(TAG, "", new Object[]{e.getMessage()});
        }
    }

    @Override
    public void onEvtAuditDir(TsdkCommonResult tsdkCommonResult, TsdkonEvtAuditDir tsdkonEvtAuditDir) {
        LogUtil.zzz(TAG, "onEvtAuditDir");
        // Direction type 0 opens the flow and type 1 continues it. Any other value falls through
        // the switch and is not handled.
        int directionType = tsdkonEvtAuditDir.param.directionType;
        switch (directionType) {
            case 0:
                LogUtil.zzz(TAG, "onEvtAuditDir type=0, tsdkCommonResult ", new Object[]{tsdkCommonResult});
                // The flag is set before the result is handled, which lets the type 1 reports that
                // follow pass the check below. This method never clears the flag.
                MeetingMgrV2.getInstance().setFlag(true);
                MeetingMgrV2.getInstance().handleUnidirectLiveBroadcastConfResult(tsdkCommonResult, tsdkonEvtAuditDir);
                break;
            case 1:
                LogUtil.zzz(TAG, "onEvtAuditDir type=1, tsdkCommonResult ", new Object[]{tsdkCommonResult});
                // A type 1 report that arrives before any type 0 report is only logged, because
                // MeetingMgrV2's flag is still false.
                if (MeetingMgrV2.getInstance().isFlag()) {
                    MeetingMgrV2.getInstance().handleUnidirectLiveBroadcastConfResult(tsdkCommonResult, tsdkonEvtAuditDir);
                }
                break;
        }
    }

    @Override
    public void onEvtAuthRefreshFailed(int serviceType, TsdkCommonResult result) {
        LogUtil.zzz(TAG, "onEvtAuthRefreshFailed result ", new Object[]{result});
        // Handling of the failed refresh is left entirely to LoginMangerV2; the service type
        // argument is not passed on.
        LoginMangerV2.getInstance().handleAuthRefreshFailed(result);
    }

    @Override
    public void onEvtAuthTypeNotify(TsdkCommonResult result, TsdkOnEvtAuthType authTypeInfo) {
        LogUtil.zzz(TAG, "onEvtAuthTypeNotify notify", new Object[]{authTypeInfo});
        // The auth type from the notification is saved through EncryptedSPTool under
        // Constant.AUTH_TYPE. authTypeInfo and its param are read without a null check.
        EncryptedSPTool.putInt(Constant.AUTH_TYPE, authTypeInfo.param.authType);
    }

    @Override
    public void onEvtAuxDataRecving(int callId) {
        LogUtil.zzz(TAG, "onEvtAuxDataRecving");
    }

    @Override
    public void onEvtAuxDataStopped(int callId) {
        LogUtil.zzz(TAG, "onEvtAuxDataStopped");
        // The stopped flag is written to ConfigAppUtil before MeetingMgrV2 is told that auxiliary
        // data is off.
        ConfigAppUtil.setIsAuxServiceStopped(true);
        MeetingMgrV2.getInstance().handleAuxDataStateChange(false);
    }

    @Override
    public void onEvtAuxSending(int callId) {
        LogUtil.zzz(TAG, "onEvtAuxSending");
        // The call id is passed on so MeetingMgrV2 can tie the sending state to this call.
        MeetingMgrV2.getInstance().onEvtAuxSending(callId);
    }

    @Override
    public void onEvtAuxShareFailed(int callId, int failCode) {
        LogUtil.zzz(TAG, "onEvtAuxShareFailed", new Object[]{" callId" + callId + ",failCode " + failCode});
        // Only the failure code reaches MeetingMgrV2; the call id is used only in the log line.
        MeetingMgrV2.getInstance().onEvtAuxShareFailed(failCode);
    }

    @Override
    public void onEvtAvcWatchingAttendeeInd(TsdkAttendee attendee) {
        LogUtil.zzz(TAG, "onEvtAvcWatchingAttendeeInd");
        // A missing attendee, missing base info or user id 0 means nobody is being watched. The
        // passive member is cleared and the watch flag is set to false.
        if (attendee == null || attendee.getBaseInfo() == null || attendee.getBaseInfo().getUserId() == 0) {
            MeetingController.getInstance().setIsPassiveWatchingMember(null);
            MeetingController.getInstance().setWatchMember(false);
        } else {
            LogUtil.zzz(TAG, "onEvtAvcWatchingAttendeeInd", new Object[]{attendee.toString()});
            // For a real attendee the converted Member replaces the passive watching member. The
            // watch flag is left unchanged on this branch.
            Member member = ConfConvertUtil.convertAttendeeInfo(attendee);
            MeetingController.getInstance().setIsPassiveWatchingMember(member);
        }
    }

    @Override
    public void onEvtBookConfResult(TsdkCommonResult tsdkCommonResult, TsdkConfBaseInfo baseInfo) {
        LogUtil.zzz(TAG, "onEvtBookConfResult result ", new Object[]{tsdkCommonResult});
        MeetingMgrV2.getInstance().handleBookConfResult(tsdkCommonResult, baseInfo);
    }

    @Override
    public void onEvtBroadcastInd(TsdkOnEvtBroadcastInd.Param broadcastInfo) {
        //是否为开播状态
        LogUtil.zzz(TAG, "onEvtBroadcastInd isBroadcast ", broadcastInfo.getIsBroadcast());
        //直播状态监听接口
        MeetingMgrV2.getInstance().onEvtBroadcastInd(broadcastInfo);

    }

    @Override
    public void onEvtCallConnected(TsdkCall call, int isReJoinConf) {

        // The call and its call info are read here without any null check, so this handler expects
        // the SDK to pass both.
        LogUtil.zzz(TAG, "onEvtCallConnected" + call.getCallInfo().toString() + ";isReJoinConf:" + isReJoinConf);
        //非重入会时重置相关数据
        if (isReJoinConf == 0) {
            // On a first join (isReJoinConf 0) the self member, the member list and the member
            // video count are cleared. A rejoin keeps the data collected in the earlier session.
            MeetingMgrV2.getInstance().setSelf(null);
            MeetingMgrV2.getInstance().setMemberList(null);
            MeetingMgrV2.getInstance().setMemberVideoSize(0);
        }
        // The connected call is published to ProvideCallInfoManager before any UI state is
        // changed.
        ProvideCallInfoManager.getInstance().setCallInfo(call);
        MeetingController.getInstance().setReJoinConf(isReJoinConf == 1);

        // The SVC rejoin flag is only written for SVC calls. onEvtSvcWatchInd later consumes it
        // for the first watch indication after a rejoin.
        if (call.getCallInfo().getIsSvcCall() == 1) {
            //判断是否svc会议重开
            MeetingController.getInstance().setSvcsReJoinConf(isReJoinConf == 1);
        }

        // Audio focus is requested from MediaUtil when the call connects; onEvtCallEnded gives it
        // up again.
        MediaUtil.getInstance().requestFocus();
        MeetingController.getInstance().setCall(call);
        Intent intent = new Intent(HwInitUtil.getContext(), CloudLinkService.class);
        // From Android 8.0 (API 26) a service started while the app may be in the background must
        // go through startForegroundService. Older versions use plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            HwInitUtil.getContext().startForegroundService(intent);
        } else {
            HwInitUtil.getContext().startService(intent);
        }

        // The local broadcast with action noduration_dialog_close is sent through
        // LocalBroadcastManager, so only receivers inside this app get it.
        Intent intent1 = new Intent("noduration_dialog_close");
        LocalBroadcastManager.getInstance(HwInitUtil.getContext()).sendBroadcast(intent1);
        //设置带宽，svcType为2表示SVC会议
        MeetingController.getInstance().setBandWidth(call.getCallInfo().getBandWidth(), call.getCallInfo().getSvcType() == 2);
        //设置当前是否视频通话及音频输出路由
        //重入会且已设置过音频输出路由时沿用上次设置的路由
        SwitchAudioRouteManager.Companion.getInstance().setIsvideo(call.getCallInfo().getIsVideoCall() == 1);
        // On a rejoin where the user had already picked an audio route, hasSetting is true so that
        // route is kept. On a first join hasSetting is false, and the route is chosen from the
        // headset state and whether the call is video.
        new AudioRouteManager.Builder()
                .setHasSetting(isReJoinConf == 1 && SwitchAudioRouteManager.Companion.getInstance().isSettingAudioRoute())
                .setHeadsetPlug(SwitchAudioRouteManager.Companion.getInstance().getHeadsetPlug())
                .setIsVideo(call.getCallInfo().getIsVideoCall() == 1)
                .build();
        // NetUtil.response is an optional static listener; it is only told about the connection
        // when one is registered.
        if (NetUtil.response != null) {
            LogUtil.zzz(TAG, "NetUtil.response onEvtCallConnected");
            NetUtil.response.onEvtCallConnected(call);
        }

        // CallMgrV2 gets the connected call only after the controller, the service and audio
        // routing have been updated.
        CallMgrV2.getInstance().handleCallConnected(call, isReJoinConf);

        // The sc broadcast is sent unless both the incoming and the outgoing flags are set on
        // MeetingController.
        if (!MeetingController.getInstance().isCallComing() || !MeetingController.getInstance().isCallOutGoing()) {
            LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.sc", "");
        }


        // finishSp is set to true in onEvtCallEnded; it is cleared here once a call connects.
        if (MeetingController.getInstance().finishSp) {
            MeetingController.getInstance().finishSp = false;
        }
        // The meeting start time is only recorded while isMeetingDuration is false. A rejoin in
        // the same session therefore keeps the first start time, until onEvtCallDestroy resets the
        // flag.
        if (!MeetingController.getInstance().isMeetingDuration) {
            MeetingController.getInstance().isMeetingDuration = true;
            MeetingController.getInstance().meetingStartTime = System.currentTimeMillis();
        }
        // Recent-call entries are written only on a first join. The call passes false, false and a
        // previous call id of 0, together with the current subject and call id.
        if (isReJoinConf == 0){
            SaveRecentCalls.Companion.getInstance().onEvtCallConnected();
            SaveRecentCalls.Companion.getInstance().setPeerNumber(call.getCallInfo().getPeerNumber());
            SaveRecentCalls.Companion.getInstance().saveRecentCalls(call,MeetingMgrV2.getInstance().getSubject(),false,false,call.getCallInfo().getCallId(),0);
        }
    }

    @Override
    public void onEvtCallDestroy(TsdkCall call) {
        LogUtil.zzz(TAG, "onEvtCallDestroy");
        // A destroy event without a call or call info is logged and dropped, so isMeetingDuration
        // keeps its value in that case.
        if ((call == null) || (call.getCallInfo() == null)) {
            LogUtil.zzz(TAG, "onEvtCallDestroy call or callInfo is null");
            return;
        }
        // Clearing isMeetingDuration lets the next onEvtCallConnected record a new meeting start
        // time.
        MeetingController.getInstance().isMeetingDuration = false;
        CallMgrV2.getInstance().handleCallDestroy(call);
    }

    @Override
    public void onEvtCallDeviceStatusChange(int route) {
        String str = "onEvtCallDeviceStatusChange route " + route;
        // Route codes: 0 means Bluetooth disconnected, 1 connected, 2 wired disconnected, 3 wired
        // connected. Any other code leaves both headset flags unchanged, but the audio route below
        // is still rebuilt.
        switch (route) {
            case 0://蓝牙耳机断开
                SwitchAudioRouteManager.Companion.getInstance().setBluetoothHeadset(false);
                break;
            case 1://蓝牙耳机插入
                SwitchAudioRouteManager.Companion.getInstance().setBluetoothHeadset(true);
                break;
            case 2://有线耳机断开
                SwitchAudioRouteManager.Companion.getInstance().setWiredHeadset(false);
                break;
            case 3://有线耳机插入
                SwitchAudioRouteManager.Companion.getInstance().setWiredHeadset(true);
                break;
        }
        // headsetPlug is true when either kind of headset is attached. Example: Bluetooth false
        // and wired true gives true, and only when both are false is it false.
        SwitchAudioRouteManager.Companion.getInstance().setHeadsetPlug(
                SwitchAudioRouteManager.Companion.getInstance().getBluetoothHeadset() | SwitchAudioRouteManager.Companion.getInstance().getWiredHeadset());

        // When a headset is attached, hasSetting is forced to false so the builder applies the
        // headset route and ignores any route the user picked before.
        if (SwitchAudioRouteManager.Companion.getInstance().getHeadsetPlug()) {
            new AudioRouteManager.Builder()
                    .setHasSetting(false)
                    .setHeadsetPlug(SwitchAudioRouteManager.Companion.getInstance().getHeadsetPlug())
                    .setIsVideo(SwitchAudioRouteManager.Companion.getInstance().getIsvideo())
                    .build();
        } else {
            // With no headset left, the route the user picked, if any, is respected again.
            new AudioRouteManager.Builder()
                    .setHasSetting(SwitchAudioRouteManager.Companion.getInstance().isSettingAudioRoute())
                    .setHeadsetPlug(SwitchAudioRouteManager.Companion.getInstance().getHeadsetPlug())
                    .setIsVideo(SwitchAudioRouteManager.Companion.getInstance().getIsvideo())
                    .build();
        }

        LogUtil.zzz(TAG, "onEvtCallDeviceStatusChange isSettingAudioRoute " + SwitchAudioRouteManager.Companion.getInstance().isSettingAudioRoute(),
                new Object[]{" headsetPlug " + SwitchAudioRouteManager.Companion.getInstance().getHeadsetPlug(),
                        " isVideo  " + SwitchAudioRouteManager.Companion.getInstance().getIsvideo()});

        // CallMgrV2 is told about the raw route code after the audio route has been rebuilt.
        CallMgrV2.getInstance().handleAudioDeviceChanged(route);

    }

    @Override
    public void onEvtCallEnded(TsdkCall call) {
        LogUtil.zzz(TAG, "onEvtCallEnded");

        // The call is passed to ProvideCallInfoManager before the null check, so it receives null
        // when the SDK sends no call.
        ProvideCallInfoManager.getInstance().setCallInfo(call);
        // The steps up to the null check run for every ending: the in-meeting flag is cleared,
        // audio focus is released, finishSp is set, the stored chairman is emptied and the
        // ringback tone is stopped.
        MeetingController.getInstance().setCurrentInMeeting(false);
        MediaUtil.getInstance().abandonAudioFocus();
        MeetingController.getInstance().finishSp = true;
        EncryptedSPTool.putString("meeting_chairman", "");
        CallMgrV2.getInstance().stopPlayRingBackTone();
        // Without call info only the MeetingMgrV2 end state and an end broadcast carrying an empty
        // CallInfo are produced. The recent-call save and CallMgrV2 handling are skipped.
        if ((call == null) || (call.getCallInfo() == null)) {
            LogUtil.zzz(TAG, "onEvtCallEnded call or callInfo is null");
            MeetingMgrV2.getInstance().setCallEnded();
            LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.call.end", new CallInfo());
            return;
        }
        // The recent-call save here passes true and false for the two flags and a previous call id
        // of 0, unlike the false, false pair used on connect.
        SaveRecentCalls.Companion.getInstance().saveRecentCalls(call,MeetingMgrV2.getInstance().getSubject(),true,false,call.getCallInfo().getCallId(),0);
        LogUtil.zzz(TAG, "onEvtCallEnded", new Object[]{call.getCallInfo().toString()});

        MeetingMgrV2.getInstance().setCallEnded();
        // Clearing the route-setting flag means the next call begins with a default audio route
        // instead of the one the user chose in this call.
        SwitchAudioRouteManager.Companion.getInstance().setSettingAudioRoute(false);
        CallMgrV2.getInstance().handleCallEnded(call);
        // The optional NetUtil listener hears about the end last, after CallMgrV2 has handled it.
        if (NetUtil.response != null) {
            NetUtil.response.onEvtCallEnded(call);
        }

    }

    @Override
    public void onEvtCallIncoming(TsdkCall call, boolean isVideo) {
        LogUtil.zzz(TAG, "onEvtCallIncoming maybeVideoCall ", new Object[]{isVideo});
        // The call summary is logged through showCallLog, which writes nothing if the call or its
        // info is null.
        showCallLog("onEvtCallIncoming", HwInitUtil.getContext().getResources().getString(R.string.cloudLink_meting_incoming_call_information), call);
        // The call.end.service broadcast goes out with a null payload as soon as a call comes in.
        LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.call.end.service", null);
        MeetingController.getInstance().setCallComing(true);
        // An earlier call's end no longer closes the screen this call opens when it is answered.
        MeetingController.getInstance().finishSp = false;
        SaveRecentCalls.Companion.getInstance().onEvtCallIncoming();

        // The video window is only set up when a call id is available. CallMgrV2.handleCallComing
        // below still runs when the call is null.
        if (call != null && call.getCallInfo() != null) {
            VideoMgr.getInstance().initVideoWindow(call.getCallInfo().getCallId());
        }
        CallMgrV2.getInstance().handleCallComing(call, isVideo);
    }


    @Override
    public void onEvtCallOutgoing(TsdkCall call) {
        LogUtil.zzz(TAG, "onEvtCallOutgoing");
        showCallLog("onEvtCallOutgoing", HwInitUtil.getContext().getResources().getString(R.string.cloudLink_meting_call_information), call);
        SaveRecentCalls.Companion.getInstance().onEvtCallOutgoing();
        MeetingController.getInstance().setCallOutGoing(true);
        // For an outgoing call without call info, only the recent-call notice and the outgoing
        // flag are updated. The video window, the terminal number and CallMgrV2 are skipped.
        if (call != null && call.getCallInfo() != null) {
            VideoMgr.getInstance().initVideoWindow(call.getCallInfo().getCallId());
            MeetingController.getInstance().setTerminal(call.getCallInfo().getPeerNumber());
            CallMgrV2.getInstance().handleCallGoing(call);
        }
    }

    @Override
    public void onEvtCallRingback(TsdkCall call) {
        LogUtil.zzz(TAG, "onEvtCallRingback");
        // Ringback handling, including any tone that onEvtCallEnded later stops, is left to
        // CallMgrV2.
        CallMgrV2.getInstance().handleCallRingback(call);
    }

    @Override
    public void onEvtCallRouteChange(TsdkCall call, int routeType) {
        LogUtil.zzz(TAG, "onEvtCallRouteChange route " + routeType);
        // Only the route type is passed on; the call argument is not used.
        CallMgrV2.getInstance().onEvtCallRouteChange(routeType);
    }

    @Override
    public void onEvtCallRtpCreated(TsdkCall call) {
        LogUtil.zzz(TAG, "onEvtCallRtpCreated");
        // CallMgrV2 receives the call once its RTP session exists.
        CallMgrV2.getInstance().handleCallRtpCreated(call);
    }

    @Override
    public void onEvtCallStartResult(TsdkCall call, TsdkCommonResult result) {
        LogUtil.zzz(TAG, "onEvtCallStartResult result ", new Object[]{result});
        // The start result is only logged; the listener gets the call whether the start succeeded
        // or failed.
        if (NetUtil.response != null) {
            NetUtil.response.onEvtCallStartResult(call);
        }
    }

    @Override
    public void onEvtCancelConfResult(TsdkCommonResult tsdkCommonResult, TsdkOnEvtCancelConfResult tsdkOnEvtCancelConfResult) {
        LogUtil.zzz(TAG, "onEvtCancelConfResult commonResult ", new Object[]{tsdkCommonResult});
        // Nothing happens unless a cancel listener is registered and the SDK supplied a result.
        if (NetUtil.cancelConfResultCallBack != null && tsdkCommonResult != null) {

            // TimerTask is used here only as a Runnable handed to UIUtil.runUI, so the listener is
            // called on the UI thread and not on the SDK callback thread.
            UIUtil.runUI(new TimerTask() {
                @Override
                public void run() {
                    // A result code of 0 is success. Any other code goes to fail together with the
                    // SDK's reason text.
                    if (tsdkCommonResult.result == 0) {
                        NetUtil.cancelConfResultCallBack.success();
                    } else {
                        NetUtil.cancelConfResultCallBack.fail(tsdkCommonResult.result, tsdkCommonResult.reasonDescription);
                    }
                }
            });
        }
    }

    /**
     * 证书验证失败信息上报
     *
     * @param tsdkOnEvtCertVerifyFailedResult
     */
    @Override
    public void onEvtCertVerifyFailedResult(TsdkOnEvtCertVerifyFailedResult.Param tsdkOnEvtCertVerifyFailedResult) {
        LogUtil.zzz(TAG, "onEvtCertVerifyFailedResult()", new Object[]{"result: " + tsdkOnEvtCertVerifyFailedResult.toString()});
        // Reports with a failed protocol type of -1 are logged and not broadcast.
        if (tsdkOnEvtCertVerifyFailedResult.failedProtocolType == -1) {
            return;
        }
        // The certs_verify_failed broadcast is sent from the block passed to
        // DebounceUtils.debounceDelayHandler with a 600 ms delay, not directly from this callback.
        DebounceUtils.debounceDelayHandler(600L, () -> {
            LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.certs_verify_failed", tsdkOnEvtCertVerifyFailedResult);
            return null;
        });
    }

    @Override
    public void onEvtChangeFirstPasswordNotify(int serviceType, TsdkCommonResult result) {
        LogUtil.zzz(TAG, "onEvtChangeFirstPasswordNotify result ", new Object[]{result});
        // The first-password-change notice is handed to LoginMangerV2.handleLogoutFirstChangePwd;
        // the service type is not passed on.
        LoginMangerV2.getInstance().handleLogoutFirstChangePwd(result);
    }

    /**
     * 查会议密码是否存在回调
     *
     * @param checkConfPwdResult
     */
    @Override
    public void onEvtCheckConfPwdExistedResult(TsdkOnEvtChcekConfpwdExistedResult.Param checkConfPwdResult) {
        LogUtil.zzz(TAG, "onEvtQueryConfPwdResult", new Object[]{"param = " + checkConfPwdResult.toString()});
        // The log label says QueryConfPwd, but the param is passed unchanged to
        // MeetingMgrV2.onEvtCheckConfPwdExistedResult.
        MeetingMgrV2.getInstance().onEvtCheckConfPwdExistedResult(checkConfPwdResult);
    }

    /**
     * 登记结果通知
     *
     * @param tsdkCommonResult
     * @param tsdkOnEvtCheckInResult
     */
    @Override
    public void onEvtCheckInResult(TsdkCommonResult tsdkCommonResult, TsdkOnEvtCheckInResult tsdkOnEvtCheckInResult) {
        LogUtil.zzz(TAG, "onEvtCheckInResult commonResult ", new Object[]{tsdkCommonResult});
        // Only the common result is used; the check-in detail object is not passed on.
        MeetingMgrV2.getInstance().handleCheckInResult(tsdkCommonResult);
    }

    @Override
    public void onEvtCloseVideoInd(TsdkCall call) {
        LogUtil.zzz(TAG, "onEvtCloseVideoInd");
        // While the meeting is minimised, the video-to-voice switch is announced by broadcast
        // instead of going through CallMgrV2.
        if (MeetingController.getInstance().isMinimize()) {
            LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.minimize_service_video_to_voice", call);
        } else {
            CallMgrV2.getInstance().handleCloseVideoInd(call);
        }
        // Whichever path was taken, any pending add-video request is cleared and audio routing is
        // rebuilt for a voice call, keeping the headset state and any route the user set.
        MeetingController.getInstance().setShowRequestAddVideo(false);
        SwitchAudioRouteManager.Companion.getInstance().setIsvideo(false);
        new AudioRouteManager.Builder()
                .setIsVideo(SwitchAudioRouteManager.Companion.getInstance().getIsvideo())
                .setHeadsetPlug(SwitchAudioRouteManager.Companion.getInstance().getHeadsetPlug())
                .setHasSetting(SwitchAudioRouteManager.Companion.getInstance().isSettingAudioRoute())
                .build();
    }

    @Override
    public void onEvtConfBaseInfoInd(TsdkOnEvtConfBaseInfoInd param) {
        LogUtil.zzz(TAG, "onEvtConfBaseInfoInd");

        // The base-info notification is passed unchanged to MeetingMgrV2.
        MeetingMgrV2.getInstance().onEvtConfBaseInfoInd(param);
    }

    @Override
    public void onEvtConfIncomingInd(TsdkConference conference) {
        LogUtil.zzz(TAG, "onEvtConfIncomingInd");
        // Incoming-conference handling is left to MeetingMgrV2.
        MeetingMgrV2.getInstance().handleConfIncomingInd(conference);
    }

    @Override
    public void onEvtEvvovexOperationResult(TsdkConference conference, TsdkConfOperationResult operationResult) {
        LogUtil.zzz(TAG, "onEvtEvvovexOperationResult result ", new Object[]{operationResult});
        // The method name is kept as it stands in TsdkNotify; both the conference and the
        // operation result go to MeetingMgrV2.
        MeetingMgrV2.getInstance().handleEvvovexOperationResult(conference, operationResult);
    }

    @Override
    public void onEvtDecodeSuccess(TsdkDecodeInfo decodeInfo) {
        // The decoded media type is compared with the index of the auxiliary data view type to
        // detect a decoded auxiliary stream.
        int mediaType = decodeInfo.getMediatype();
        int auxDataViewIndex = TsdkVideoViewType.TSDK_E_VIEW_AUX_DATA_VIEW.getIndex();
        LogUtil.zzz(TAG, "onEvtDecodeSuccess mediaType ", mediaType);
        //辅流解码成功
        if ((mediaType == auxDataViewIndex) && !MeetingController.getInstance().isReJoinConf()) {
            // During a rejoin a decoded auxiliary stream does not set the auxiliary state to true.
            // Outside a rejoin it is the counterpart of onEvtAuxDataStopped.
            MeetingMgrV2.getInstance().handleAuxDataStateChange(true);
        }
    }

    @Override
    public void onEvtDeviceStateNotify(TsdkOnEvtDeviceStateNotify.Param info) {
        LogUtil.zzz(TAG, "onEvtDeviceStateNotify deviceState ", new Object[]{info.getDeviceState()});
        // The call id from the device state becomes the current id in both MeetingController and
        // VideoMgr, before the session lookup uses it.
        MeetingController.getInstance().setCallId(info.getCallId());
        VideoMgr.getInstance().setCurrentCallId(info.getCallId());
        // The SDK call for that id is wrapped in a Session and stored in CallMgrV2's session map.
        TsdkCall callByCallId = TsdkManager.getInstance().getCallManager().getCallByCallId(info.getCallId());
        Session callSession = new Session(callByCallId);
        CallMgrV2.getInstance().putCallSessionToMap(callSession);
        // This recent-call save passes true, true and the previous call id from the notification,
        // together with the call held by MeetingController.
        SaveRecentCalls.Companion.getInstance().saveRecentCalls(MeetingController.getInstance().getCall(),MeetingMgrV2.getInstance().getSubject(),true,true,info.getCallId(), info.getPreCallId());
        // Setting needUpdateMuteState on MeetingController marks the mute state for refresh after
        // the device change.
        MeetingController.getInstance().needUpdateMuteState = true;
        MeetingMgrV2.getInstance().onEvtDeviceStateNotify(info);
    }

    @Override
    public void onEvtEndcallFailed(TsdkCall call, TsdkCommonResult result) {
        // A failed hang-up is only logged; no state changes.
        LogUtil.zzz(TAG, "onEvtEndcallFailed result ", new Object[]{result});
    }

    @Override
    public void onEvtForceLogout(int serviceType, TsdkServiceAccountType serviceAccountType, TsdkForceLogoutInfo forceLogoutInfo) {
        LogUtil.zzz(TAG, "onEvtForceLogout serviceAccountType ", new Object[]{serviceAccountType});
        // Only the force-logout info reaches LoginMangerV2; the service and account types are used
        // for logging only.
        LoginMangerV2.getInstance().handleForceLogout(forceLogoutInfo);
    }

    @Override
    public void onEvtGetCertVersionInfoResult(TsdkOnEvtCertVersionResult.Param param) {
        LogUtil.zzz(TAG, "onEvtGetCertVersionInfoResult()", new Object[]{"result: " + param.toString()});
        TsdkCertVersionResult certVersionResult = param.certVersionResult;
        // Success needs both a result of 0 and a non-null version object; any other case counts as
        // failure.
        if (param.result == 0 && certVersionResult != null) { //成功
            LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.get_certs_version_info", certVersionResult);
        } else { //失败
            // The fail broadcast carries the raw result code. This code can be 0 when the version
            // object was null.
            LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.get_certs_version_info_fail", param.result);
        }
    }

    @Override
    public void onEvtGetConfParamInd(int confId, TsdkConfParam confParam) {
        LogUtil.zzz(TAG, "onEvtGetConfParamInd confParam ", new Object[]{confParam});
        MeetingMgrV2.getInstance().onEvtGetConfParamInd(confParam);
    }

    @Override
    public void onEvtGetSTerminalInfoResult(TsdkCommonResult commonResult, TsdkSoftTerminalInfo softTerminalInfo) {
        LogUtil.zzz(TAG, "onEvtGetSTerminalInfoResult commonResult ", new Object[]{commonResult});
        // The version check runs only when NetUtil.checkVersionCallBack is registered; the
        // callback is then run on the UI thread.
        if (NetUtil.checkVersionCallBack != null) {
            UIUtil.runUI(new TimerTask() {
                @Override
                public void run() {
                    // On result 0 the listener gets the Android version number and link from the
                    // terminal info.
                    if (commonResult.getResult() == 0) {
                        LogUtil.zzz(TAG, "onEvtGetSTerminalInfoResult ucAndroidVersionNum " + softTerminalInfo.getUcAndroidVersionNum());
                        NetUtil.checkVersionCallBack.success(softTerminalInfo.getUcAndroidVersionNum(), softTerminalInfo.getUcAndroidLink());
                    } else {
                        // On failure the listener gets the result code both as the code and,
                        // turned into text, as the message.
                        NetUtil.checkVersionCallBack.fail(commonResult.getResult(), commonResult.getResult() + "");
                    }
                }
            });
        }
    }

    @Override
    public void onEvtGetSoftTerminalDownloadPathResult(TsdkCommonResult tsdkCommonResult, String s) {
        // Only whether the returned path is empty is logged; the path itself is not passed on.
        LogUtil.zzz(TAG, "onEvtGetSoftTerminalDownloadPathResult tsdkCommonResult ", new Object[]{tsdkCommonResult, TextUtils.isEmpty(s)});
    }

    @Override
    public void onEvtGetTempUserResult(int i, TsdkCommonResult result) {

        LogUtil.zzz(TAG, "onEvtGetTempUserResult result ", new Object[]{result});
        // The int argument and the result go to MeetingMgrV2 unchanged.
        MeetingMgrV2.getInstance().handleGetTempUserResult(i, result);
    }

    @Override
    public void onEvtGetUserInfoResult(TsdkOnEvtLoginGetUserInfoResult userInfo) {
        // The user info is written only to logcat through zzzOnlyShowLogcat.
        LogUtil.zzzOnlyShowLogcat(TAG, "onEvtGetUserInfoResult userInfoParam ", userInfo.param.userInfoParam);

        TsdkUserInfoParam userInfoParam = userInfo.param.userInfoParam;
        if (userInfoParam != null) {
            // The param is kept on LoginMangerV2 before the reason code is checked. A non-zero
            // reason therefore stores it but skips the name, terminal, broadcast and SDK updates
            // below.
            LoginMangerV2.getInstance().userInfoParam = userInfoParam;
            if (userInfo.param.reasonCode != 0) {
                LogUtil.zzz(TAG, "onEvtGetUserInfoResult reasonCode " + userInfo.param.reasonCode);
                return;
            }
            LoginMangerV2.getInstance().setDisplayName(userInfoParam.getUserName());
            EncryptedSPTool.putString("mine_user_name", userInfoParam.getUserName());
            // After the terminal URI, the department name is set; an organisation named root is
            // stored as VC and any other name is kept as it is.
            LoginMangerV2.getInstance().setTerminal(userInfoParam.getTerminalMiddleuri());
            //获取AccountOrg
            LoginMangerV2.getInstance().setDeptName(userInfoParam.getAccountOrgName().equals("root") ? "VC" : userInfoParam.getAccountOrgName());
            LoginMangerV2.getInstance().setTerminalType(userInfoParam.getTerminalType());
            // The GetUserInfoResult broadcast carries the user name and terminal URI as extras for
            // in-app receivers.
            Intent intent = new Intent("com.talnolin.cloundlink.GetUserInfoResult");
            intent.putExtra("GetUserInfo_DisplayName", userInfoParam.getUserName());
            intent.putExtra("GetUserInfo_Terminal", userInfoParam.getTerminalMiddleuri());
            LocalBroadcastManager.getInstance(HwInitUtil.getContext()).sendBroadcast(intent);
            // The user name is also pushed to the SDK as the terminal's local name.
            TsdkTerminalLocalName name = new TsdkTerminalLocalName();
            //本端名称超过192个字符时截取
            if (UIUtil.getStringCharCount(userInfoParam.getUserName()) > 192) {
                // Names longer than 192 characters, as counted by UIUtil.getStringCharCount, are
                // cut to 192. Example: a 200-character name keeps its first 192 characters.
                name.setLocalName(UIUtil.subStringForCharCount(192, userInfoParam.getUserName()));
            } else {
                name.setLocalName(userInfoParam.getUserName());
            }
            TsdkManager.getInstance().setConfigParam(name);
            LogUtil.zzz("onEvtGetUserInfoResult uUserName " + LogUtil.commonDisplay(userInfoParam.getUserName()) + ";terminalMiddleUri " + LogUtil.commonDisplay(userInfoParam.getTerminalMiddleuri()));
        } else {
            LogUtil.zzz(TAG, "onEvtGetUserInfoResult userInfo is null");
        }
    }

    @Override
    public void onEvtGetVmrListResult(TsdkCommonResult tsdkCommonResult, TsdkVmrInfo vmrList) {
        LogUtil.zzz(TAG, "onEvtGetVmrListResult result ", new Object[]{tsdkCommonResult});
        // The VMR list result is forwarded unchanged to MeetingMgrV2.
        MeetingMgrV2.getInstance().handleGetVmrListResult(tsdkCommonResult, vmrList);
    }

    @Override
    public void onEvtHandUpInd(TsdkNotifyHandUpAttendee attendeeStatusInfo) {
        LogUtil.zzz(TAG, "onEvtHandUpInd statusInfo ", new Object[]{attendeeStatusInfo.getStatusInfo()});
        // The hand-raise notification is forwarded unchanged to MeetingMgrV2.
        MeetingMgrV2.getInstance().onEvtHandUpInd(attendeeStatusInfo);
    }

    @Override
    public void onEvtHowlAutoMute(boolean howlIsMuted) {
        LogUtil.zzz(TAG, "onEvtHowlAutoMute howlIsMuted ", new Object[]{howlIsMuted});
        // The howling auto-mute state is forwarded unchanged to MeetingMgrV2.
        MeetingMgrV2.getInstance().onEvtHowlAutoMute(howlIsMuted);
    }

    @Override
    public void onEvtInfoAndStatusUpdate(TsdkConference conference) {
        LogUtil.zzz(TAG, "onEvtInfoAndStatusUpdate");
        // With exactly one attendee, that attendee's mute state is logged.
        if (conference.getAttendeeList().size() == 1) {
            LogUtil.zzz(TAG, "onEvtInfoAndStatusUpdate isMute " + conference.getAttendeeList().get(0).getStatusInfo().getIsMute());
        }
        // The watch-done flag set by onEvtSvcWatchInd during an SVC rejoin triggers one view
        // refresh here and is then cleared, so it acts once.
        if (MeetingController.getInstance().isSvcWatchDone()) {
            MeetingMgrV2.getInstance().scChangeRefreshView();
            MeetingController.getInstance().setSvcWatchDone(false);
        }

        // isHasMember only ever becomes true here; a later update with fewer attendees does not
        // reset it.
        if (conference.getAttendeeList().size() > 1) {
            MeetingController.getInstance().isHasMember = true;
        }
        // A forced SVC watch also refreshes the view, even when the watch-done refresh above
        // already ran.
        if (conference.isSvcForceWatchInd()) {
            MeetingMgrV2.getInstance().scChangeRefreshView();
        }

        // The full conference update goes to MeetingMgrV2 after the controller flags are adjusted.
        MeetingMgrV2.getInstance().handleInfoAndStatusUpdate(conference);
    }

    @Override
    public void onEvtJoinConfResult(TsdkConference conference, TsdkCommonResult result, TsdkJoinConfIndInfo info) {
        if (result != null) {
            LogUtil.zzz(TAG, "onEvtJoinConfResult()", new Object[]{result.toString()});
            // When the join result code equals this value, cert_bfcp_key is saved as true.
            if (result.getResult() == 67109106) {
                //记录bfcp证书验证失败标记
                EncryptedSPTool.putBoolean("cert_bfcp_key", true);
            }
        }
        if (info != null) {
            // Rejoin information is logged only when the join info object is present.
            LogUtil.zzz(TAG, "onEvtJoinConfResult result ", new Object[]{result + "isReJoinConf:" + info.getIsRejoinConf()});
        }

        // The conference's call is published to ProvideCallInfoManager only when a conference is
        // given.
        if (conference != null) {
            ProvideCallInfoManager.getInstance().setCallInfo(conference.getCall());
        }
        // conferenceRight and currentInMeeting are set to true, and svcBigConf to false, for every
        // join result, including a failed one, before MeetingMgrV2 handles the result.
        MeetingController.getInstance().conferenceRight = true;
        MeetingController.getInstance().setCurrentInMeeting(true);
        // The big-conference flag starts false on each join; onEvtSvcWatchPolicyInd can set it
        // again later.
        MeetingController.getInstance().setSvcBigConf(false);
        MeetingMgrV2.getInstance().handleJoinConfResult(conference, result, info);

    }

    @Override
    public void onEvtLdapStartServiceResult(TsdkCommonResult result) {
        LogUtil.zzz(TAG, "onEvtLdapStartServiceResult commonResult ", new Object[]{result});
    }

    @Override
    public void onEvtLockConfInd(TsdkOnEvtLockConfInd.Param info) {
        LogUtil.zzz(TAG, "onEvtLockConfInd  isLock ", info.isLock);
        //是否锁定
        MeetingController.getInstance().setMeetingIsLock(info.isLock == 1);
        // A value of 1 means locked. Both the controller and the broadcast receive the same
        // boolean.
        LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.evt_meeting_lock", info.isLock == 1);
    }

    @Override
    public void onEvtLogUploadResult(TsdkCommonResult commonResult, TsdkOnEvtLogUploadResult logUrlResult) {
        LogUtil.zzz(TAG, "onEvtLogUploadResult commonResult ", new Object[]{commonResult});
        if (commonResult != null) {
            // The broadcast carries true only when the upload result is 0; a null result sends
            // nothing.
            LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.loguploading", commonResult.result == 0);
        }
    }

    @Override
    public void onEvtLoginFailed(int serviceType, TsdkServiceAccountType serviceAccountType, TsdkLoginFailedInfo loginFailedInfo) {
        LogUtil.zzz(TAG, "onEvtLoginFailed loginFailedInfo : " + loginFailedInfo.toString());
        // The failure info is logged with toString, so a null info throws before LoginMangerV2 is
        // called.
        LoginMangerV2.getInstance().handleLoginFailed(loginFailedInfo);
    }

    @Override
    public void onEvtLoginStatus(TsdkOnEvtLoginStatus.Param info) {
        LogUtil.zzz(TAG, "onEvtLoginStatus param ", new Object[]{info});
        // An online status of 0 is treated as online; any other value as offline.
        final boolean isLineStatus = info.onlineStatus == 0;
        // is on line.
        UIUtil.runUI(() -> {
            // The network flag and its broadcast are updated together on the UI thread.
            LogUtil.zzz(NetWorkStateReceiver.TAG, "isLineStatus", new Object[]{isLineStatus});
            MeetingController.getInstance().setHaveNet(isLineStatus);
            LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.networkstate", isLineStatus);

        });
    }

    @Override
    public void onEvtLoginSuccess(int serviceType, TsdkServiceAccountType serviceAccountType, TsdkLoginSuccessInfo loginSuccessInfo) {
        LogUtil.zzz(TAG, "onEvtLoginSuccess loginServerType is", loginSuccessInfo.getLoginServerType());
        LoginMangerV2.getInstance().handleLoginSuccess(serviceType, serviceAccountType, loginSuccessInfo);
    }

    @Override
    public void onEvtLogoutFailed(int i, TsdkCommonResult result) {
        LogUtil.zzz(TAG, "onEvtLogoutFailed result ", new Object[]{result});
    }

    @Override
    public void onEvtLogoutSuccess(int serviceType, TsdkServiceAccountType serviceAccountType, TsdkLogoutSuccessInfo logoutSuccessInfo) {
        LogUtil.zzz(TAG, "onEvtLogoutSuccess logoutSuccessInfo ", new Object[]{logoutSuccessInfo});
        // The optional logout listener is told of success before any state changes.
        if (NetUtil.logoutCallBack != null) {
            NetUtil.logoutCallBack.success();
        }
        // After logout the network flag is set back to true.
        MeetingController.getInstance().setHaveNet(true);
        // LoginMangerV2 then receives the account type and the logout details.
        LoginMangerV2.getInstance().handleLogoutSuccess(serviceAccountType, logoutSuccessInfo);

    }


    @Override
    public void onEvtNoStreamDuration(int period) {
        LogUtil.zzz(TAG, "onEvtNoStreamDuration duration ", period);
        // The length of the no-stream period is broadcast as reported, without any checking.
        LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.nostreamduration", period);
    }

    @Override
    public void onEvtOpenVideoInd(TsdkCall call) {
        LogUtil.zzz(TAG, "onEvtOpenVideoInd");
        //open video
        SwitchAudioRouteManager.Companion.getInstance().setIsvideo(true);
        // The route is switched to video before the open-video event is dispatched, so the new
        // route applies whichever path handles it.
        new AudioRouteManager.Builder()
                .setHasSetting(SwitchAudioRouteManager.Companion.getInstance().isSettingAudioRoute())
                .setIsVideo(SwitchAudioRouteManager.Companion.getInstance().getIsvideo())
                .setHeadsetPlug(SwitchAudioRouteManager.Companion.getInstance().getHeadsetPlug())
                .build();
        // While minimised, the open-video event becomes a broadcast instead of a CallMgrV2 call.
        if (MeetingController.getInstance().isMinimize()) {
            LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.minimize_service_open_video", call);
        } else {
            CallMgrV2.getInstance().handleOpenVideoInd(call);
        }
    }

    @Override
    public void onEvtOpenVideoReq(TsdkCall call, TsdkVideoOrientation videoOrientation) {
        LogUtil.zzz(TAG, "onEvtOpenVideoReq");
        // A request to upgrade to video is broadcast while minimised. Otherwise CallMgrV2 gets it
        // together with the video orientation.
        if (MeetingController.getInstance().isMinimize()) {
            LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.minimize_Service_voice_to_video", call);
        } else {
            CallMgrV2.getInstance().handleOpenVideoReq(call, videoOrientation);
        }
    }

    @Override
    public void onEvtPasswordChangedResult(TsdkFailedInfo failedInfo, TsdkCommonResult result) {
        LogUtil.zzz(TAG, "onEvtPasswordChangedResult failedInfo ", new Object[]{failedInfo});
        // Both the failure info and the result are handed to LoginMangerV2.
        LoginMangerV2.getInstance().handleLogoutFirstChangePwdResult(failedInfo, result);
    }

    @Override
    public void onEvtPlayMediaEnd(int i) {
        // The end of media playback is only logged with its handle.
        LogUtil.zzz(TAG, "onEvtPlayMediaEnd handle " + i);
    }

    @Override
    public void onEvtQueryConfListResult(TsdkCommonResult tsdkCommonResult, TsdkConfListInfo tsdkConfListInfo) {
        LogUtil.zzz(TAG, "onEvtQueryConfListResult result ", new Object[]{tsdkCommonResult});
        // The conference list result is forwarded unchanged to MeetingMgrV2.
        MeetingMgrV2.getInstance().handleQueryConfListResult(tsdkCommonResult, tsdkConfListInfo);
    }

    @Override
    public void onEvtRealBandwidthChanged(TsdkOnEvtRealTimeBandWidth.Param info) {
        LogUtil.zzz(TAG, "onEvtRealBandwidthChanged param ", new Object[]{info});
        // The new bandwidth is stored on MeetingController before MeetingMgrV2 is told of the
        // change.
        MeetingController.getInstance().setBandWidth(info.getRealTimeBandwidth());
        // The callback thread pauses for 500 ms between storing the bandwidth and calling
        // handleBandChanged.
        SystemClock.sleep(500);
        MeetingMgrV2.getInstance().handleBandChanged();
    }

    @Override
    public void onEvtReferNotify(TsdkCommonResult tsdkCommonResult, TsdkonEvtReferNotify tsdkonEvtReferNotify) {
        LogUtil.zzz(TAG, "onEvtReferNotify result ", new Object[]{tsdkCommonResult});
        // The current call and its call info are taken from MeetingController and used without
        // null checks.
        MeetingController tmp = MeetingController.getInstance();
        TsdkCall tmpCall = tmp.getCall();
        TsdkCallInfo tmoCallInfo = tmpCall.getCallInfo();
        int callId = tmoCallInfo.getCallId();
        int flag = -1;
        // A call id of 0 skips the deletion and leaves flag at -1; otherwise flag holds the value
        // returned by deleteRecentCall.
        if (callId != 0) {
            flag = RencentCallsUtils.deleteRecentCall(HwInitUtil.getContext(), String.valueOf(callId));
        }
        LogUtil.zzz(TAG, "callId==" + callId + ",flag==" + flag);
        // The refer mark is set on CallMgrV2 whether or not a recent-call entry was deleted.
        CallMgrV2.getInstance().setReferCall(true);
    }

    @Override
    public void onEvtRefreshViewInd(TsdkCall call, TsdkVideoViewRefresh videoViewRefreshInfo) {
        LogUtil.zzz(TAG, "onEvtRefreshViewInd refreshInfo ", new Object[]{videoViewRefreshInfo});
        // The view-refresh info goes to CallMgrV2 together with the call.
        CallMgrV2.getInstance().handleRefreshViewInd(call, videoViewRefreshInfo);
    }

    @Override
    public void onEvtRefuseOpenVideoInd(TsdkCall call) {
        LogUtil.zzz(TAG, "onEvtRefuseOpenVideoInd");
        // After a refused video upgrade, isvideo is not changed here. Audio routing is rebuilt
        // from whatever the shared state holds after CallMgrV2 has run.
        CallMgrV2.getInstance().handleRefuseOpenVideoInd(call);
        new AudioRouteManager.Builder()
                .setIsVideo(SwitchAudioRouteManager.Companion.getInstance().getIsvideo())
                .setHeadsetPlug(SwitchAudioRouteManager.Companion.getInstance().getHeadsetPlug())
                .setHasSetting(SwitchAudioRouteManager.Companion.getInstance().isSettingAudioRoute())
                .build();
    }

    @Override
    public void onEvtRequestAuditSiteSwitchResult(TsdkCommonResult tsdkCommonResult, TsdkOnEvtRequestAuditSiteSwitchResult tsdkOnEvtRequestAuditSiteSwitchResult) {

        // The result of the audit-site switch request is only logged.
        LogUtil.zzz(TAG, "onEvtRequestAuditSiteSwitchResult tsdkCommonResult ", new Object[]{tsdkCommonResult});
    }

    @Override
    public void onEvtRequestConfRightFailed(TsdkConference conference, TsdkCommonResult result) {
        // A failed conference-rights request is only logged.
        LogUtil.zzz(TAG, "onEvtRequestConfRightFailed result ", new Object[]{result});
    }

    @Override
    public void onEvtSearchLdapContactsResult(TsdkCommonResult commonResult, TsdkOnEvtSearchLdapContactsResult.Param searchResultInfo) {
        LogUtil.zzz(TAG, "onEvtSearchLdapContactsResult commonResult ", new Object[]{commonResult});
        // LdapFrontstageMgr gets every search result, whether or not a listener is registered in
        // NetUtil.
        LdapFrontstageMgr.getInstance().handleSearchLdapContactResult(commonResult, searchResultInfo);
        if (NetUtil.searchUsernameFormId != null && commonResult != null) {
            UIUtil.runUI(new TimerTask() {
                @Override
                public void run() {
                    // For this search a result of 1 is the success case, not 0. Success also needs
                    // a non-null contact list; otherwise fail is called with the code and reason.
                    if (commonResult.result == 1) {
                        if (searchResultInfo == null || searchResultInfo.searchResultData == null || searchResultInfo.searchResultData.getLdapContactList() == null) {
                            NetUtil.searchUsernameFormId.fail(commonResult.result, commonResult.reasonDescription);
                        } else {
                            NetUtil.searchUsernameFormId.success(searchResultInfo);
                        }
                    } else {
                        NetUtil.searchUsernameFormId.fail(commonResult.result, commonResult.reasonDescription);
                    }
                }
            });

        }
    }

    @Override
    public void onEvtServiceDeviceInfo(TsdkOnEvtServiceDeviceInfo.Param tsdkOnEvtServiceDeviceInfo) {
        LogUtil.zzz(TAG, "onEvtServiceDeviceInfo TsdkOnEvtServiceDeviceInfo.param ", new Object[]{tsdkOnEvtServiceDeviceInfo.serviceDeviceInfo.toString()});
        // The device info's AI-server value is saved as an int under the _isSupportSubtitle key.
        EncryptedSPTool.putInt("_isSupportSubtitle", tsdkOnEvtServiceDeviceInfo.serviceDeviceInfo.getHasAiServer());
    }

    @Override
    public void onEvtSessionCodec(TsdkCall tsdkCall, TsdkSessionCodec tsdkSessionCodec) {
        // The codec notification is only logged.
        LogUtil.zzz(TAG, "onEvtSessionCodec sessionCodec ", new Object[]{tsdkSessionCodec});

    }

    @Override
    public void onEvtSessionModified(TsdkCall tsdkCall, TsdkSessionModified tsdkSessionModified) {
        LogUtil.zzz(TAG, "onEvtSessionModified sessionModified ", new Object[]{tsdkSessionModified});
        //带宽发生变化
        //设置带宽，svcType为2表示SVC会议
        MeetingController.getInstance().setBandWidth(tsdkSessionModified.getBandWidth(), tsdkSessionModified.getSvcType() == 2);
        // Along with the bandwidth, the SVC label SSRC is stored and the session is marked as
        // modified.
        MeetingController.getInstance().setSvcLableSsrc(tsdkSessionModified.getSvcLableSsrc());
        MeetingController.getInstance().setMeetingSessionModified(true);
    }

    /**
     * 发言人信息上报
     *
     * @param speakerInfo
     */
    @Override
    public void onEvtSpeakerInd(TsdkConference mConference, TsdkConfSpeakerInfo speakerInfo) {
        LogUtil.zzz(TAG, "onEvtSpeakerInd speakerNum ", speakerInfo.getSpeakerNum());
        // The speaker info is passed to MeetingMgrV2; the conference argument is only named and
        // not used.
        MeetingMgrV2.getInstance().handleSpeakerInd(speakerInfo);
    }

    @Override
    public void onEvtStatisticLocalQos(TsdkOnEvtStatisticLocalQos tsdkOnEvtStatisticLocalQos) {
        // The local QoS statistics are only logged.
        LogUtil.zzz(TAG, "onEvtStatisticLocalQos");
    }

    /**
     * 通知应用呼叫字幕能力
     */
    @Override
    public void onEvtSubtitleCapabilityInd(
            TsdkOnEvtSubtitleCapabilityInd.Param isSupportSubtitleParam) {
        LogUtil.zzz(TAG, "onEvtSubtitleCapabilityInd param ",
                isSupportSubtitleParam.isConfSupportSubtitle);
        // Only the conference's subtitle support value reaches MeetingMgrV2.
        MeetingMgrV2.getInstance().handleEvtSubtitleCapabilityInd(isSupportSubtitleParam.isConfSupportSubtitle);
    }

    /**
     * 会议字幕内容
     */
    @Override
    public void onEvtSubtitleContentInfo(TsdkOnEvtSubtitleContentInfo.Param subtitleContentInfo) {
        // The subtitle content is logged through toString, then handed to MeetingMgrV2.
        LogUtil.zzz(TAG, "onEvtSubtitleContentInfo param ",
                new Object[]{subtitleContentInfo.subtitleContentInfo.toString()});
        //处理会议字幕内容
        MeetingMgrV2.getInstance().handleEvtSubtitleContentInfo(subtitleContentInfo.subtitleContentInfo);
    }


    @Override
    public void onEvtSvcWatchInd(int result, TsdkSvcWatchInfo tsdkSvcWatchInfo) {
        LogUtil.zzz(TAG, "onEvtSvcWatchInd handle ", new Object[]{tsdkSvcWatchInfo.toString()});
        // The first watch indication after an SVC rejoin is consumed here. It clears the rejoin
        // flag and sets watch-done, which onEvtInfoAndStatusUpdate acts on, instead of reaching
        // MeetingMgrV2.
        if (MeetingController.getInstance().isSvcsReJoinConf()) {
            MeetingController.getInstance().setSvcsReJoinConf(false);
            MeetingController.getInstance().setSvcWatchDone(true);
        } else {
            // Outside an SVC rejoin, the watch info is passed to MeetingMgrV2 unchanged.
            MeetingMgrV2.getInstance().onEvtSvcWatchInd(tsdkSvcWatchInfo);
        }
    }

    @Override
    public void onEvtSvcWatchPolicyInd(int svcType) {
        LogUtil.zzz(TAG, "onEvtSvcWatchPolicyInd notify ", svcType);
        // An SVC type of 2 marks a big conference; any other value clears the mark.
        MeetingController.getInstance().setSvcBigConf(svcType == 2);
        // The 500 ms pause comes after the flag is set and before the watch-policy broadcast is
        // sent.
        SystemClock.sleep(500);
        LocalBroadcast.getInstance().sendBroadcast("action_evt_svc_watch_policy_ind", svcType);
    }

    @Override
    public void onEvtTimeZoneListResult(TsdkCommonResult result, TsdkTimeZoneInfoList tsdkTimeZoneInfoList) {
        LogUtil.zzz(TAG, "onEvtTimeZoneListResult result ", new Object[]{result});
        // The time zone list is forwarded with its result to MeetingMgrV2.
        MeetingMgrV2.getInstance().handleTimeZoneListResult(result, tsdkTimeZoneInfoList);
    }

    @Override
    public void onEvtUpdateAuxShareOwnerInd(TsdkAuxTokenOwnerInd info) {
        // The change of aux share owner is only logged.
        LogUtil.zzz(TAG, "onEvtUpdateAuxShareOwnerInd statusInfo ", new Object[]{info.getStatusInfo()});
    }

    /**
     * 更新证书返回(更新证书结果返回)
     *
     * @param param
     */
    @Override
    public void onEvtUpdateCertInfoResult(TsdkOnEvtCertUpdateResult.Param param) {
        LogUtil.zzzOnlyShowLogcat(TAG, "onEvtUpdateCertInfoResult()", "result: " + param.toString());
        TsdkUpdateCertResult updateCertResult = param.updateCertResult;
        // Server verification mode is turned on before the result is checked, so it is set on
        // failure as well.
        SdkHelpUtil.setVerifyServerMode(true);
        if (param.result == 0 && updateCertResult != null) { //成功
            String privateInPwd = updateCertResult.getClientCertKeyPwd();
            String privateGmPwd = updateCertResult.getGmCertKeyPwd();
            LogUtil.zzzOnlyShowLogcat(TAG, "privateInPwd: " + LogUtil.commonDisplay(privateInPwd) + " && privateGmPwd: "
                    + LogUtil.commonDisplay(privateGmPwd));
            //保存密码
            if (!TextUtils.isEmpty(privateInPwd)) {
                // Each key password is saved only when it is non-empty, so an empty value leaves
                // any earlier saved password in place.
                EncryptedSPTool.putString("temp_in_cert_private_key", privateInPwd);
            }
            if (!TextUtils.isEmpty(privateGmPwd)) {
                EncryptedSPTool.putString("temp_gm_cert_private_key", privateGmPwd);
            }
            // The result object is broadcast only on success.
            LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.download_certs_result_info", updateCertResult);
        } else { //失败证书更新失败
            // On failure a CertificateUpdateFailedEvent is built with the value 30 and posted
            // through EventBus from Platform.runUi.
            Platform.runUi(() -> EventBus.getDefault().post(new CertificateUpdateFailedEvent(30)));
        }
    }

    @Override
    public void onEvtUpdateVmrInfoResult(TsdkCommonResult result) {
        // The result goes to MeetingMgrV2 before it is logged; result is read without a null
        // check.
        MeetingMgrV2.getInstance().onEvtUpdateVmrInfoSucceed(result);
        LogUtil.zzz(TAG, "onEvtUpdateVmrInfoResult result ", result.result);
    }

    @Override
    public void onEvtVerifyConfPwdResult(TsdkOnEvtVerifyConfPwdResult.Param param) {
        // The password check result is logged, then handed to MeetingMgrV2.
        LogUtil.zzz(TAG, "onEvtVerifyConfPwdResult ", new Object[]{"param = " + param.toString()});
        //回调处理提取信息
        MeetingMgrV2.getInstance().onEvtVerifyConfPwdResult(param);
    }

    @Override
    public void onEvtVideoNetQualityResult(TsdkVideoNetQuality quality) {
        try {
            // This handler mirrors onEvtAudioNetQualityResult but uses videoNetQuality. It shares
            // mLastNetLevelToastTime, so an audio toast at time T also holds back a video toast
            // until T plus 30 s.
            if (quality != null && quality.param != null) {
                LogUtil.zzz(TAG, "onEvtVideoNetQualityResult()", new Object[]{quality.param.toString()});
                //视频接收网络质量等级
                int videoDownNetLevel = quality.param.netLevel.getDownNetLevel();
                //视频发送网络质量等级
                int videoUpNetLevel = quality.param.netLevel.getUpNetLevel();
                // The same UPDATE_SERVER_NET_LEVEL action as the audio handler is used, so
                // receivers get both audio and video downlink levels.
                LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.UPDATE_SERVER_NET_LEVEL", videoDownNetLevel);
                boolean canToast = ((System.currentTimeMillis() - mLastNetLevelToastTime) > 1000 * 30);

                //网络质量差且接收等级变化时才提示，30秒内最多提示一次
                if (((videoDownNetLevel <= 3) || (videoUpNetLevel <= 2)) && (videoDownNetLevel != videoNetQuality) && canToast) {
                    //最小化或共享中才弹出提示Toast
                    if ((MeetingController.getInstance().isMinimize()) || (MeetingController.getInstance().isAux())) {
                        // Example: stored video level 4, report down 5 and up 1, window open,
                        // sharing active. Up 1 is at most 2 and 5 differs from 4, so the toast
                        // shows and the shared timestamp is set.
                        mLastNetLevelToastTime = System.currentTimeMillis();
                        BackgroundTasks.getInstance().runOnUiThread(() -> ToastHelper.show(HwInitUtil.getContext().getResources().getString(R.string.cloudLink_net_work_weak)));
                    }
                }
                // The stored video level follows every valid report, whether or not a toast was
                // shown.
                videoNetQuality = videoDownNetLevel;
            }
        } catch (Exception e) {
            // Errors while reading the video report are logged and swallowed, as in the audio
            // handler.
            LogUtil.zzz(TAG, "", new Object[]{e.getMessage()});
        }

    }

    /**
     * 开关视频控制
     *
     * @param info
     */
    @Override
    public void onEvtVideoSwitchNotify(TsdkOnEvtVideoSwitchNotify.Param info) {
        // Only the message type of the video switch notice is logged.
        LogUtil.zzz(TAG, "onEvtVideoSwitchNotify msgType ", info.getMsgType());
    }

    @Override
    public void onEvtVoipAccountStatus(int result, TsdkVoipAccountInfo tsdkVoipAccountInfo) {
        LogUtil.zzz(TAG, "onEvtVoipAccountStatus");
        UserInfoBeanV2 userInfoBean = new UserInfoBeanV2();
        userInfoBean.setAccount(tsdkVoipAccountInfo.getAccount());
        userInfoBean.setNumber(tsdkVoipAccountInfo.getNumber());
        // The account, number and terminal are masked with commonDisplay on the object returned by
        // LogUtil.getNewObject, and that object is what gets logged.
        TsdkVoipAccountInfo voipAccountInfo = LogUtil.getNewObject(tsdkVoipAccountInfo, TsdkVoipAccountInfo.class);
        if (voipAccountInfo != null) {
            voipAccountInfo.setAccount(LogUtil.commonDisplay(voipAccountInfo.getAccount()));
            voipAccountInfo.setNumber(LogUtil.commonDisplay(voipAccountInfo.getNumber()));
            voipAccountInfo.setTerminal(LogUtil.commonDisplay(voipAccountInfo.getTerminal()));
        }
        LogUtil.zzz(TAG, "onEvtVoipAccountStatus voipAccountInfo ", new Object[]{voipAccountInfo});
        // LoginMangerV2 receives the tsdkVoipAccountInfo argument, not the masked object used for
        // logging.
        LoginMangerV2.getInstance().handleVoipAccountStatus(tsdkVoipAccountInfo);
    }

    /**
     * Overwrites the stored audio level. For example, setting it to 0 lets the next poor report
     * count as a change again.
     */
    public void setAudioNetQuality(int audioNetQuality) {
        this.audioNetQuality = audioNetQuality;
    }

    /**
     * Overwrites the stored video level that onEvtVideoNetQualityResult compares new reports
     * against.
     */
    public void setVideoNetQuality(int videoNetQuality) {
        this.videoNetQuality = videoNetQuality;
    }
}
