/*
 * Drives an in-meeting screen by turning local broadcasts about conference and call events into
 * calls on a BaseConfView, and by sending the screen's actions to the MeetingMgrV2 and CallMgrV2
 * singletons. The anonymous receiver switches on the broadcast name and casts the payload to the
 * type that name carries. It then updates shared state in MeetingController (chairman, aux, watch,
 * lock and postpone fields) before or alongside the view call. The action methods cover mute,
 * leave, end, lock, postpone, audio route, the dial keyboard and the leave dialog; several report
 * success only through a later broadcast that the receiver handles. registerBroadcast must be
 * called after construction, and detachView, leaveConf and a successful endConf unregister the
 * receiver using the same name array. DeviceManager.isSilentState and
 * MeetingController.isVoiceOpen are shared between the mobile-call handlers.
 */
package com.talnolin.cloundlink.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.huawei.ecterminalsdk.base.TsdkConfOperationResult;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.base.BaseDialPlateControl;
import com.talnolin.cloundlink.bean.meeting.CallInfo;
import com.talnolin.cloundlink.bean.meeting.ControlOperationsResults;
import com.talnolin.cloundlink.bean.meeting.MeetingTitleInfoBean;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.controller.SecondDialPlateControl;
import com.talnolin.cloundlink.module.meeting.contract.BaseConfContract;
import com.talnolin.cloundlink.module.meeting.notification.CallFunc;
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.service.ServiceNotifyV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.receiver.LocalBroadcastReceiver;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.DeviceManager;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.MYSPUtils;
import com.talnolin.cloundlink.widget.MeetingTitlePopWindow;

import java.util.List;

import android.util.Pair;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 会议操作基本功能
 */
public abstract class BaseConfPresenter implements BaseConfContract.InvitedPresenter {

    /**
     * View that receives every result; the receiver and action methods call it without a null
     * check, so it must stay valid until the receiver is unregistered.
     */
    public BaseConfContract.BaseConfView mView;

    public Context context;

    /**
     * Only cleared here, in detachView, which dismisses it and drops the reference.
     */
    public BottomSheetDialog bsDialog;

    /**
     * Leave/end dialog built by showBottomDialog and closed by closeLeaveConfBottomSheetDialog or
     * by its own buttons.
     */
    public Dialog dialog2;

    /**
     * Does not register the receiver; the owner must call registerBroadcast before any conference
     * event can reach the view.
     */
    public BaseConfPresenter(BaseConfContract.BaseConfView view, Context context) {
        mView = view;
        this.context = context;
    }

    public static final String TAG = "BaseConfPresenter";

    /**
     * Replaced on each meetingTitleInfoDialog call; isShow and updateNetworkQuality read whichever
     * instance is current.
     */
    public MeetingTitlePopWindow meetingTitlePopWindow;

    /**
     * Passed unchanged to both register and unregister so the two lists always match; every name
     * here has a case in the receiver switch, and a name added without a case falls to default and
     * is only logged.
     */
    public String[] broadcastNames = {"com.talnolin.cloundlink.conf.unmuteconfresult"
            , "com.talnolin.cloundlink.conf.muteconfresult", "com.talnolin.cloundlink.conf.confstateupdate"
            , "com.talnolin.cloundlink.conf.confcallconnected", "com.talnolin.cloundlink.call.call_connected", "com.talnolin.cloundlink.call.end", "com.talnolin.cloundlink.conf.postponeconfresult"
            , "com.talnolin.cloundlink.call.call_going", "com.talnolin.cloundlink.conf.auxdatasend", "com.talnolin.cloundlink.conf.auxdatafailed"
            , "com.talnolin.cloundlink.call.confauditdir", "com.talnolin.cloundlink.networkstate"
            , "com.talnolin.cloundlink.call.videoswitchaudio", "com.talnolin.cloundlink.call.upgrade", "com.talnolin.cloundlink.conf.openvideo"
            , "com.talnolin.cloundlink.RefuseOpenVideo", "com.talnolin.cloundlink.conf.watchattendeeconfresult"
            , "com.talnolin.cloundlink.evt_meeting_lock", "com.talnolin.cloundlink.conf.releasechairmanresult"
            , "com.talnolin.cloundlink.conf.option.successs", "com.talnolin.cloundlink.conf.watchsvcattendeeconfresult"};

    /**
     * Payload type depends on the name: Integer result codes, Boolean, CallInfo,
     * TsdkConfOperationResult, ChairmanResult or Pair; the casts are unchecked, so a payload of
     * another type throws ClassCastException, and unboxing a null Integer or Boolean throws
     * NullPointerException.
     */
    public LocalBroadcastReceiver receiver = new LocalBroadcastReceiver() {
        @Override
        public void onReceive(String broadcastName, Object obj) {
            LogUtil.showTaggedLog(TAG, "broadcastName:" + broadcastName);
            switch (broadcastName) {
                case "com.talnolin.cloundlink.conf.unmuteconfresult":
                    // Result 0 means the whole conference was unmuted; any other value only shows
                    // the failure toast and leaves member state untouched.
                    int result = (int) obj;
                    if (result != 0) {
                        mView.showCustomToast(R.string.cloudLink_meeting_unMuteConfFail);
                    } else {
                        mView.showCustomToast(R.string.cloudLink_meeting_cancelAllConf);
                        // On success every cached member is marked unmuted locally, then the whole
                        // list is pushed to the view in one refresh.
                        List<Member> memberList = MeetingMgrV2.getInstance().getCurrentConferenceMemberList();
                        if (memberList == null) {
                            // Returning here has the same effect as break because nothing follows
                            // the switch.
                            return;
                        }
                        for (Member member : memberList) {
                            member.setMute(false);
                        }
                        LogUtil.showTaggedResultLog(TAG, "BroadcastConstant.ACTION_UN_MUTE_CONF_RESULT", memberList.size());
                        mView.refreshMemberList(memberList);
                    }
                    break;
                case "com.talnolin.cloundlink.conf.muteconfresult":
                    // Mirror of the unmute case: 0 marks every cached member muted and refreshes;
                    // non-zero only shows the failure toast.
                    int muteResult = (int) obj;
                    if (muteResult != 0) {
                        mView.showCustomToast(R.string.cloudLink_meeting_muteConfFail);
                    } else {
                        mView.showCustomToast(R.string.cloudLink_meeting_muteAllConf);
                        List<Member> memberList = MeetingMgrV2.getInstance().getCurrentConferenceMemberList();
                        if (memberList == null) {
                            return;
                        }
                        for (Member member : memberList) {
                            member.setMute(true);
                        }
                        LogUtil.showTaggedResultLog(TAG, "BroadcastConstant.ACTION_UN_MUTE_CONF_RESULT", memberList.size());
                        mView.refreshMemberList(memberList);
                    }
                    break;
                case "com.talnolin.cloundlink.conf.confstateupdate":
                    // A state update carries no payload of its own; the current member list is
                    // re-read and pushed to the view, or skipped when it is null.
                    List<Member> memberList1 = MeetingMgrV2.getInstance().getCurrentConferenceMemberList();
                    if (memberList1 == null) {
                        break;
                    }
                    LogUtil.showTaggedResultLog(TAG, "BroadcastConstant.ACTION_CONF_STATE_UPDATE", memberList1.size());
                    mView.refreshMemberList(memberList1);
                    break;
                case "com.talnolin.cloundlink.call.call_going":
                    CallInfo callInfo = (CallInfo) obj;
                    // Only a call whose isFocus() is false opens a call screen; the code passed to
                    // the view depends on isVideoCall().
                    if (!callInfo.isFocus()) {
                        if (callInfo.isVideoCall()) {//如果是视频呼叫，跳转视频通话界面
                            mView.updateView(16, true, callInfo);
                        } else {//如果是语音呼叫，跳转语音通话界面
                            mView.updateView(15, true, callInfo);
                        }
                    }
                    break;
                case "com.talnolin.cloundlink.call.end":
                    //清空参会人列表
                    if (MeetingMgrV2.getInstance().getMemberList() != null) {
                        MeetingMgrV2.getInstance().getMemberList().clear();
                    }
                    mView.confEnd();
                    break;
                case "com.talnolin.cloundlink.networkstate":
                    // Payload is a Boolean connectivity flag, passed straight to the view.
                    boolean isConnect = (boolean) obj;
                    LogUtil.showTaggedLog(TAG, "isConnect === " + isConnect);
                    mView.showNetConnectStatus(isConnect);
                    break;
                case "com.talnolin.cloundlink.call.call_connected":
                    // Payload is forwarded unchanged, and may be null.
                    mView.updateView(14, true, obj);
                    break;
                case "com.talnolin.cloundlink.call.upgrade":
                    // Upgrade, video-to-audio, open-video and refuse-video events are forwarded
                    // only with a non-null payload, always with false as the flag.
                    if (obj != null) {
                        mView.updateView(20, false, obj);
                    }
                    break;
                case "com.talnolin.cloundlink.conf.confcallconnected":
                    // Controls are re-enabled before the connected update is sent, so the view
                    // handles that update with its controls already active.
                    mView.updateViewEnable();
                    mView.updateView(12, true, obj);
                    break;
                case "com.talnolin.cloundlink.conf.auxdatasend":
                    LogUtil.showTaggedLog(TAG, "开始共享...");
                    // Sharing started: the view is asked to start its background service for the
                    // sharing notification.
                    mView.toBackStartService(); //共享通知
                    break;
                case "com.talnolin.cloundlink.conf.auxdatafailed":
                    LogUtil.showTaggedLog(TAG, "Aux Failed");
                    // The aux flag is cleared before the view hears of the failure, so the view
                    // reads it as false; auxFail unboxes the payload as the reason code.
                    MeetingController.getInstance().setAux(false);
                    auxFail(obj);
                    break;
                case "com.talnolin.cloundlink.conf.postponeconfresult":
                    if (obj != null) {
                        TsdkConfOperationResult postponeResult = (TsdkConfOperationResult) obj;
                        // A reason code of 0 is success; for example, with duration 30 the toast
                        // reads the success text, then 30, then the minutes text, each separated
                        // by a space.
                        if (postponeResult.getReasonCode() != 0) {
                            String failMessage = "";
                            failMessage = "onReceive: " + "延长会议失败result = " + postponeResult.getReasonCode();
                            mView.showCustomToast(R.string.cloudLink_meeting_postPoneFail);
                            // duration is reset to 0 on both paths so one postpone result is never
                            // shown with an earlier amount.
                            MeetingController.getInstance().duration = 0;
                        } else {
                            mView.showCustomToast(context.getResources().getString(R.string.cloudLink_meeting_postPoneSuccess) + " " +
                                    MeetingController.getInstance().duration + " " + context.getResources().getString(R.string.cloudLink_min));
                            MeetingController.getInstance().duration = 0;
                        }
                    }
                    break;
                case "com.talnolin.cloundlink.call.videoswitchaudio":
                    if (obj != null) {
                        mView.updateView(19, false, obj);
                    }
                    break;
                case "com.talnolin.cloundlink.conf.openvideo":
                    if (obj != null) {
                        mView.updateView(21, false, obj);
                    }
                    break;
                case "com.talnolin.cloundlink.RefuseOpenVideo":
                    if (obj != null) {
                        mView.updateView(23, false, obj);
                    }
                    break;
                case "com.talnolin.cloundlink.call.confauditdir":
                    LogUtil.showLog("单向 直播");
                    mView.updateView(101, true, obj);
                    break;
                case "com.talnolin.cloundlink.conf.watchattendeeconfresult":
                    // A non-zero watch result clears the watched member and the watch flag; 0 is
                    // only logged. The SVC variant below does the same.
                    if ((int) obj != 0) {
                        MeetingController.getInstance().setWatchingMember(null);
                        MeetingController.getInstance().setWatchMember(false);
                    } else {
                        LogUtil.showTaggedLog(TAG, "ACTION_WATCH_AVC_ATTENDEE_CONF_RESULT == 0");
                    }
                    break;
                case "com.talnolin.cloundlink.conf.watchsvcattendeeconfresult":
                    if ((int) obj != 0) {
                        MeetingController.getInstance().setWatchingMember(null);
                        MeetingController.getInstance().setWatchMember(false);
                    } else{
                        LogUtil.showTaggedLog(TAG, "ACTION_WATCH_SVC_ATTENDEE_CONF_RESULT == 0");
                    }
                    break;
                case "com.talnolin.cloundlink.evt_meeting_lock":
                    if (obj != null) {
                        // true means locked: toast and clear the silent-unlock flag. false means
                        // unlocked: the toast is skipped once while silentUnlock is set, and the
                        // flag is cleared so the next unlock is announced.
                        if ((boolean) obj) {
                            mView.showCustomToast(R.string.cloudLink_meeting_lock_success);
                            MeetingController.getInstance().setSilentUnlock(false);
                        } else {
                            if (!MeetingController.getInstance().isSilentUnlock()) {
                                mView.showCustomToast(R.string.cloudLink_meeting_unlocked);
                            } else {
                                MeetingController.getInstance().setSilentUnlock(false);
                            }
                        }
                    }
                    break;
                case "com.talnolin.cloundlink.conf.releasechairmanresult":
                    ControlOperationsResults.ChairmanResult chairmanResult = (ControlOperationsResults.ChairmanResult) obj;
                    // Non-zero is a failed release and the chairman flag is kept; 0 reports
                    // success and then clears the chairman flag in MeetingController.
                    if (chairmanResult.getResult() != 0) {
                        mView.handleChairmanResult(Constant.ParticipantEvent.RELEASE_CHAIRMAN_FAILED, chairmanResult.getName(), chairmanResult.getResult());
                    } else {
                        mView.handleChairmanResult(Constant.ParticipantEvent.RELEASE_CHAIRMAN_SUCCESS, chairmanResult.getName(), chairmanResult.getResult());
                        MeetingController.getInstance().setChairman(false);
                    }
                    break;

                case "com.talnolin.cloundlink.conf.option.successs":
                    // Unchecked cast; the payload must be a Pair of Integers or the view will fail
                    // when it reads the values.
                    mView.updateConfView((Pair<Integer, Integer>) obj);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * aux共享失败
     */
    private void auxFail(Object obj) {
        // Unboxing throws NullPointerException if the failure broadcast carries no reason.
        int reason = (int) obj;
        mView.auxFailed(reason);
    }

    /**
     * 关闭离开会议弹窗
     */
    public void closeLeaveConfBottomSheetDialog() {
        // Dismisses only when showing and keeps the reference, unlike showBottomDialog, which
        // nulls it before rebuilding.
        if (dialog2 != null) {
            if (dialog2.isShowing()) {
                dialog2.dismiss();
            }
        }
    }

    @Override
    public void detachView() {
        //注销广播
        if (bsDialog != null) {
            bsDialog.dismiss();
            bsDialog = null;
        }
        LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames);
    }

    /**
     * 关闭会议键盘弹窗
     */
    public void dismissDialogKeyboard() {
        if (dialdialog != null) {
            if (dialdialog.isShowing()) {
                dialdialog.dismiss();
            }
        }
    }

    @Override
    public void endConf() {
        // The refresh-meetings broadcast goes out through LocalBroadcastManager before the end
        // request, so it is sent whether or not ending succeeds.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("com.talnolin.cloundlink.login.refreshmeetings");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        // Only a 0 result leaves and unregisters; on failure the toast is shown and the receiver
        // stays registered, so later events still reach the view.
        if (MeetingMgrV2.getInstance().endConf() == 0) {
            mView.leaveConfSuccess();
            LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames);
        } else {
            mView.showCustomToast(R.string.cloudLink_parmerError);
        }
    }

    @Override
    public void endMobileCall(boolean isIp) {
        LogUtil.showLog("endMobileCall");
        if (isIp) {
            TsdkCall tSdkCallByMeetingMgr = MeetingMgrV2.getInstance().getTSdkCallByMeetingMgr();
            if (tSdkCallByMeetingMgr != null) {
                tSdkCallByMeetingMgr.muteSpeaker(true);
            } else {
                LogUtil.showLog("sdk call is null");
            }
            Member self = MeetingMgrV2.getInstance().getCurrentConferenceSelf();
            if (self == null) {
                return;
            }
            // When not silent, muteAttendee is called with false (the silent state); isVoiceOpen
            // and the view change only if it returns 0. When silent, no request is made.
            if (!DeviceManager.isSilentState) {
                boolean muteAttendee = MeetingMgrV2.getInstance().muteAttendee(self, DeviceManager.isSilentState) == 0;
                if (muteAttendee) {
                    MeetingController.getInstance().isVoiceOpen = DeviceManager.isSilentState;
                    mView.updateView(201, MeetingController.getInstance().isVoiceOpen, "");
                }
            } else {
                MeetingController.getInstance().isVoiceOpen = DeviceManager.isSilentState;
                mView.updateView(201, MeetingController.getInstance().isVoiceOpen, "");
            }
        } else {
            TsdkCall tSdkCallByCallMgr = CallMgrV2.getInstance().getTSdkCallByCallMgr();
            if (tSdkCallByCallMgr != null) {
                tSdkCallByCallMgr.muteSpeaker(true);
            } else {
                LogUtil.showLog("sdk call is null");
            }
            CallFunc callFunc = CallFunc.getInstance();
            // Point-to-point path: muteMic's return value is not checked; the mute status and
            // isVoiceOpen are both set to isSilentState, which is false here.
            if (!DeviceManager.isSilentState) {
                CallMgrV2.getInstance().muteMic(CallMgrV2.getInstance().getCallId(), DeviceManager.isSilentState);
                callFunc.setMuteStatus(DeviceManager.isSilentState);
                MeetingController.getInstance().isVoiceOpen = DeviceManager.isSilentState;
                mView.updateView(201, MeetingController.getInstance().isVoiceOpen, "");
            } else {
                MeetingController.getInstance().isVoiceOpen = DeviceManager.isSilentState;
                mView.updateView(201, MeetingController.getInstance().isVoiceOpen, "");
            }
        }
    }

    /**
     * Only read and written through getConfID and setConfID; no other method here uses it.
     */
    public String confID;

    public String getConfID() {
        return confID;
    }

    @Override
    public boolean isChairMan() {
        // A null self, for example before joining, counts as not chairman; otherwise only the
        // chairman role returns true.
        boolean chairMan = false;
        Member currentConferenceSelf = MeetingMgrV2.getInstance().getCurrentConferenceSelf();
        if (currentConferenceSelf == null) {
            return false;
        }
        if (currentConferenceSelf.getRole() == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
            chairMan = true;
        }

        return chairMan;
    }

    /**
     * @return true标题信息界面显示
     * false标题信息界面隐藏
     */
    public boolean isShow() {
        // False when the popup was never created as well as when it is hidden.
        return meetingTitlePopWindow != null && meetingTitlePopWindow.isShowing();
    }

    @Override
    public void leaveConf() {
        // The conference call is ended by its call ID before the leave request; the
        // network-quality values in ServiceNotifyV2 are then reset to 0 whatever the result.
        int currentConferenceCallID = MeetingMgrV2.getInstance().getCurrentConferenceCallID();

        CallMgrV2.getInstance().endCall(currentConferenceCallID);
        int leaveResult = MeetingMgrV2.getInstance().leaveConf();
        ServiceNotifyV2.getInstance().setVideoNetQuality(0);
        ServiceNotifyV2.getInstance().setAudioNetQuality(0);
        // The view is told leaving succeeded on both results; only a 0 result also clears the
        // chairman flag, and the receiver is unregistered in every case.
        if (leaveResult == 0) {
            MeetingController.getInstance().setChairman(false);
            mView.leaveConfSuccess();
        } else {
            mView.leaveConfSuccess();
        }
        LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames);
    }

    /**
     * 会议锁定
     */
    public void meetingLock() {
        // Requests the opposite of the current lock state; if currently locked, a failure shows
        // "unlock failed". Success is reported by the evt_meeting_lock broadcast, not here.
        int meetingLock = MeetingMgrV2.getInstance().setMeetingLock(!MeetingController.getInstance().isMeetingIsLock());
        if (meetingLock != 0) {
            mView.showCustomToast(MeetingController.getInstance().isMeetingIsLock() ? R.string.cloudLink_meeting_unlock_failed : R.string.cloudLink_meeting_lock_failed);
        }
    }

    /**
     * 更新会议信息展示弹窗
     *
     * @param obj     会议标题信息
     * @param isAudio 传给码流弹窗的参数
     */
    public void meetingTitleInfoDialog(int displayStyle, boolean isMaster,
                                       MeetingTitleInfoBean obj, boolean isAudio) {
        // The old popup is dismissed before being replaced, so at most one title popup is on
        // screen; its click callback opens the stream dialog with the isAudio passed in here.
        if (meetingTitlePopWindow != null) {
            meetingTitlePopWindow.dismiss();
        }

        meetingTitlePopWindow = new MeetingTitlePopWindow(context, displayStyle, isMaster, obj, it -> {
            mView.showStreamDialog(isAudio);
        });
        meetingTitlePopWindow.showPopupWindow();
    }

    /**
     * 静音
     */
    public void muteCall(int id) {
        //获取通话当前的静音状态
        CallFunc callFunc = CallFunc.getInstance();

        // Toggles the call's mic: if lastMuteMic is false, muteMic is asked for true, and only a
        // true return updates CallFunc and sends code 13 with the new state to the view.
        boolean lastMuteMic = callFunc.isMuteStatus();
        //设置静音
        boolean muteMic = CallMgrV2.getInstance().muteMic(id, !lastMuteMic);

        if (muteMic) {
            callFunc.setMuteStatus(!lastMuteMic);
            //提醒会议界面
            mView.updateView(13, !lastMuteMic, "");
        }
    }

    /**
     * 会议静音
     */
    @Override
    public void muteConf(boolean isMute) {
        // Only failures are shown here; a successful request shows its toast and updates members
        // when the mute or unmute result broadcast arrives.
        if (MeetingMgrV2.getInstance().muteConf(isMute) != 0) {
            if (isMute) {
                mView.showCustomToast(R.string.cloudLink_meeting_muteAllConfFail);
            } else {
                mView.showCustomToast(R.string.cloudLink_meeting_unMuteConfFail);
            }
        }
    }

    /**
     * 自己静音
     */
    @Override
    public boolean muteSelf() {
        // Returns true when the SDK call returns 0 and false when self is missing; the view gets
        // !isMute() read again after the request.
        boolean muteResult = true;
        Member currentConferenceSelf = MeetingMgrV2.getInstance().getCurrentConferenceSelf();
        if (currentConferenceSelf != null) {
            LogUtil.showLog("是否静音" + !currentConferenceSelf.isMute());
            muteResult = MeetingMgrV2.getInstance()
                    .muteAttendee(currentConferenceSelf, !currentConferenceSelf.isMute()) == 0;
            if (muteResult) {
                mView.updateView(13, !currentConferenceSelf.isMute(), "");
            }
        } else {
            LogUtil.showLog("静音失败 self = null");
            muteResult = false;
        }
        return muteResult;
    }

    public void postponeConf() {
        // The view gathers the duration; the outcome comes back through the postpone result
        // broadcast.
        mView.postponeConf();
    }

    @Override
    public void receivedMobileCall(boolean isIp, boolean isFromSetting) {
        LogUtil.showLog("receivedMobileCall");
        if (isIp) {
            TsdkCall tSdkCallByMeetingMgr = MeetingMgrV2.getInstance().getTSdkCallByMeetingMgr();
            if (tSdkCallByMeetingMgr != null) {
                tSdkCallByMeetingMgr.muteSpeaker(false);
            } else {
                LogUtil.showLog("sdk call is null");
            }
            Member self = MeetingMgrV2.getInstance().getCurrentConferenceSelf();

            if (self == null) {
                return;
            }

            if (isFromSetting) {
                // From settings, the stored "<account>_AUDIO" boolean is inverted: a stored true
                // gives isSilentState false. Otherwise the member's current mute flag is used.
                DeviceManager.isSilentState = !EncryptedSPTool.getBoolean(EncryptedSPTool.getString(Constant.LOGIN_ACCOUNT) + "_AUDIO");
            } else {
                DeviceManager.isSilentState = self.isMute();
            }

            if (!DeviceManager.isSilentState) {
                // Not silent: muteAttendee is called with true, and isVoiceOpen becomes true only
                // on a 0 result. Silent: isVoiceOpen is set to true (the silent state) with no
                // request.
                boolean muteAttendee = MeetingMgrV2.getInstance().muteAttendee(self, !DeviceManager.isSilentState) == 0;
                if (muteAttendee) {
                    MeetingController.getInstance().isVoiceOpen = !DeviceManager.isSilentState;
                    mView.updateView(200, MeetingController.getInstance().isVoiceOpen, "");
                }
            } else {
                MeetingController.getInstance().isVoiceOpen = DeviceManager.isSilentState;
                mView.updateView(200, MeetingController.getInstance().isVoiceOpen, "");
            }
        } else {
            TsdkCall tSdkCallByCallMgr = CallMgrV2.getInstance().getTSdkCallByCallMgr();
            if (tSdkCallByCallMgr != null) {
                tSdkCallByCallMgr.muteSpeaker(false);
            } else {
                LogUtil.showLog("sdk call is null");
            }
            CallFunc callFunc = CallFunc.getInstance();

            if (isFromSetting) {
                // Point-to-point from settings always counts as not silent; otherwise CallFunc's
                // stored mute status decides.
                DeviceManager.isSilentState = false;
            } else {
                DeviceManager.isSilentState = callFunc.isMuteStatus();
            }

            if (!DeviceManager.isSilentState) {
                // muteMic's result is ignored; the mute status and isVoiceOpen are set to true
                // unconditionally in this branch.
                CallMgrV2.getInstance().muteMic(CallMgrV2.getInstance().getCallId(), !DeviceManager.isSilentState);
                callFunc.setMuteStatus(!DeviceManager.isSilentState);
                MeetingController.getInstance().isVoiceOpen = !DeviceManager.isSilentState;
                mView.updateView(200, MeetingController.getInstance().isVoiceOpen, "");
            } else {
                MeetingController.getInstance().isVoiceOpen = DeviceManager.isSilentState;
                mView.updateView(200, MeetingController.getInstance().isVoiceOpen, "");
            }
        }
    }

    /**
     * 注册广播
     */
    public void registerBroadcast() {
        // Must be paired with one of the unregister paths (detachView, leaveConf or a successful
        // endConf) so the receiver does not outlive the view.
        LocalBroadcast.getInstance().registerBroadcast(receiver, broadcastNames);
    }

    /**
     * Tracks the inline keypad only; showDialogKeyboard(LinearLayout) flips it on every call.
     */
    public boolean isKeyboardShow = false;

    public void setConfID(String confID) {
        this.confID = confID;
    }

    /**
     * 自定义展示键盘
     *
     * @param dialPlateLayout 会议界面键盘所需布局
     */
    @Override
    public void showDialogKeyboard(LinearLayout dialPlateLayout) {
        // A new control is built on each call for the current conference call ID, and whether to
        // show or hide comes from isKeyboardShow rather than from the layout itself.
        BaseDialPlateControl secondDialPlateControl = new SecondDialPlateControl(dialPlateLayout, MeetingMgrV2.getInstance().getCurrentConferenceCallID());
        if (!isKeyboardShow) {
            secondDialPlateControl.showDialPlate();
            isKeyboardShow = true;
        } else {
            secondDialPlateControl.hideDialPlate();
            isKeyboardShow = false;
        }
    }

    public Dialog dialdialog;

    /**
     * 会议界面键盘事件
     */
    public void showDialogKeyboard() {
        // A keypad already on screen is kept, so repeated taps do not stack dialogs; a dismissed
        // one is rebuilt from scratch.
        if (dialdialog != null) {
            if (dialdialog.isShowing()) {
                return;
            }
        }

        dialdialog = new Dialog(context, R.style.CloudDialog);

        LinearLayout dialPlateLayout = (LinearLayout) View.inflate(context, R.layout.item_conf_keyboard, null);
        dialdialog.setContentView(dialPlateLayout);
        // Any dismissal, whether by the close callback, back or outside touch, brings the
        // conference control bar back.
        dialdialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mView.isShowConfControl(true);
            }
        });
        // Docked at the bottom with full width and content height, matching the leave dialog.
        Window window = dialdialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A failed show is only logged and setup continues, so the dial plate is still wired to
        // the layout.
        try {
            dialdialog.show();
        } catch (Exception e) {
            LogUtil.showLog("异常了");
        }

        SecondDialPlateControl secondDialPlateControl = new SecondDialPlateControl(dialPlateLayout, MeetingMgrV2.getInstance().getCurrentConferenceCallID());

        //在回调中显示会议界面控制栏
        secondDialPlateControl.setOnCloseSecondDialListener(() -> {
            if (dialdialog != null) {
                dialdialog.dismiss();
            }
        });

        secondDialPlateControl.showDialPlate();
    }

    /**
     * 横屏下显示离开会议弹窗
     */

    public void showLandLeaveConfBottomSheetDialog() {
        // Reuses the same bottom dialog that showBottomDialog builds for portrait.
        showBottomDialog();
    }

    private void showBottomDialog() {
        // Any visible copy is closed first; dialog2 is then always replaced with a fresh dialog.
        if (dialog2 != null) {
            if (dialog2.isShowing()) {
                dialog2.dismiss();
                dialog2 = null;
            }
        }
        dialog2 = new Dialog(context, R.style.CloudDialog);
        View view = View.inflate(context, R.layout.item_conf_leave_bottom_layout, null);

        dialog2.setContentView(view);

        Window window = dialog2.getWindow();

        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        //设置宽高映射
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog2.show();
        // Leaving stores initiative_leave_meeting_key as true before leaveConf, so code reading
        // that key can tell a user-chosen leave from other endings.
        SuperTextView tvLeaveConf = dialog2.findViewById(R.id.tv_leave_conf);
        tvLeaveConf.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog2.dismiss();
                MYSPUtils.put("initiative_leave_meeting_key", Boolean.TRUE);
                leaveConf();
            }
        });

        SuperTextView tvEndConf = dialog2.findViewById(R.id.tv_end_conf);
        // Chairman: the leave item's bottom text is shown and end-conference is wired; others get
        // red leave text and no end option.
        if (isChairMan()) {
            tvLeaveConf.getCenterBottomTextView().setVisibility(View.VISIBLE);
            //横屏下离开菜单底部的结束会议
            tvEndConf.setOnSuperTextViewClickListener(v -> {
                dialog2.dismiss();
                endConf();
            });

        } else {
            tvLeaveConf.getCenterTextView().setTextColor(context.getResources().getColor(R.color.red_button));
            tvLeaveConf.getCenterBottomTextView().setVisibility(View.GONE);
            tvEndConf.setVisibility(View.GONE);
        }

        dialog2.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog2.dismiss();
            }
        });

        // isChairMan is queried again; for the chairman the title is set and the end listener is
        // installed again with the same action, while others have the end item hidden and the
        // leave title set.
        if (isChairMan()) {
            ((TextView) dialog2.findViewById(R.id.tv_name)).setText(context.getString(R.string.cloudLink_meeting_endOrExit));
            //横屏下离开菜单底部的结束会议
            tvEndConf.setOnSuperTextViewClickListener(v -> {
                dialog2.dismiss();
                endConf();
            });

        } else {
            tvEndConf.setVisibility(View.GONE);
            ((TextView) dialog2.findViewById(R.id.tv_name)).setText(context.getString(R.string.cloudLink_meeting_leaveExit));
        }
    }

    @Override
    public TsdkMobileAuidoRoute switchAudioRoute() {
        // Returns the route the call manager switched to, so the caller can refresh its route
        // icon.
        return CallMgrV2.getInstance().switchAudioRoute();
    }

    /**
     * 更新会议标题信息卡片中的网络质量图标
     *
     * @param level 网络状态信息
     */
    public void updateNetworkQuality(int level) {
        // Ignored when no title popup was ever created; the level is passed through unchanged.
        if (meetingTitlePopWindow != null) {
            meetingTitlePopWindow.setStreamImg(level);
        }
    }
}
