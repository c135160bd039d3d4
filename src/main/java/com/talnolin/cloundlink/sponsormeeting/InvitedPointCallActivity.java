/*
 * Drives one full-screen audio call screen that covers incoming call or meeting invitations, an
 * outgoing point-to-point voice call, a connected point-to-point call and an ongoing voice
 * conference. An integer type read from the intent picks the branch of setData that lays the
 * screen out; later, local broadcasts, presenter callbacks through updateView and an EventBus
 * event move it on, for example to type 2 after a conference connects or to type 7 after a
 * point-to-point call connects. Call and conference work goes through the CallMgrV2, MeetingMgrV2
 * and MeetingController singletons, and the activity's fields (isConnect, isFocus, mCallID,
 * subtitle flags) carry state between callbacks. A one-second ticker shows elapsed time, and
 * minimizing hands that time to MinimizeService, which the restore path in initView reads back.
 */
package com.talnolin.cloundlink.sponsormeeting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.huawei.ecterminalsdk.base.TsdkConfBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.base.TsdkLdapContactsInfo;
import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute;
import com.huawei.ecterminalsdk.base.TsdkNotifyHandUpAttendee;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCertVerifyFailedResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfBaseInfoInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDeviceStateNotify;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSearchLdapContactsResult;
import com.huawei.ecterminalsdk.base.TsdkPageCookieData;
import com.huawei.ecterminalsdk.base.TsdkSearchLdapContactsResult;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.huawei.ecterminalsdk.models.conference.TsdkConference;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.CallInfo;
import com.talnolin.cloundlink.bean.meeting.ControlOperationsResults;
import com.talnolin.cloundlink.bean.meeting.MeetingTitleInfoBean;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.controller.MeetingSignalController;
import com.talnolin.cloundlink.controller.MeetingTitleBarController;
import com.talnolin.cloundlink.manager.SwitchAudioRouteManager;
import com.talnolin.cloundlink.module.meeting.contract.BaseConfContract;
import com.talnolin.cloundlink.module.meeting.notification.CallFunc;
import com.talnolin.cloundlink.modulev2.common.constant.ConstantsV2;
import com.talnolin.cloundlink.modulev2.common.enums.CertsTriggerScenarioEnum;
import com.talnolin.cloundlink.modulev2.common.event.MeetingNoStreamDestroyEvent;
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.ui.controller.view.IMeetingSignalController;
import com.talnolin.cloundlink.modulev2.ui.controller.view.IMeetingTitleController;
import com.talnolin.cloundlink.modulev2.utils.AppUtil;
import com.talnolin.cloundlink.modulev2.utils.UiUtils;
import com.talnolin.cloundlink.modulev2.widget.certificate.CertUpdateHintPopHelp;
import com.talnolin.cloundlink.mvp.BaseMvpActivityV2;
import com.talnolin.cloundlink.mvp.presenter.BasePresenterV2;
import com.talnolin.cloundlink.permission.EmptyFactory;
import com.talnolin.cloundlink.permission.camera.CameraFactory;
import com.talnolin.cloundlink.permission.mic.RecordAudioFactory;
import com.talnolin.cloundlink.permission.phone_state.PhoneStateFactory;
import com.talnolin.cloundlink.presenter.VoiceConfPresenter;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.receiver.LocalBroadcastReceiver;
import com.talnolin.cloundlink.service.MinimizeService;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.DateUtil;
import com.talnolin.cloundlink.utils.DeviceManager;
import com.talnolin.cloundlink.utils.DialogUtil;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.PhoneUtil;
import com.talnolin.cloundlink.utils.Platform;
import com.talnolin.cloundlink.utils.TimeSelectUtils;
import com.talnolin.cloundlink.utils.UIUtil;
import com.talnolin.cloundlink.utils.constant.ConfConstant;
import com.talnolin.cloundlink.utils.contact.FirstLetterUtil;
import com.talnolin.cloundlink.widget.CloudLinkDialog;
import com.talnolin.cloundlink.widget.ListPopWindow;
import com.talnolin.cloundlink.widget.MeetingSubtitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.Disposable;
import unnamed.ToastHelper;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import unnamed.AppContextHolder2;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import com.bigkoo.pickerview.view.OptionsPickerView;
import io.reactivex.Observable;
import androidx.core.content.ContextCompat;
import android.util.Pair;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;

public class InvitedPointCallActivity extends BaseMvpActivityV2 implements BaseConfContract.BaseConfView
{

    public static final String TAG = InvitedPointCallActivity.class.getSimpleName();
    public TextView tvName;
    public TextView tvMethod;
    public ImageView ivLeftRedCalled;
    public ImageView ivRightGreenCalled;
    public TextView tvSpeaker;
    public TextView tvMute;
    public TextView tvParticipants;
    public TextView tvMore;
    public TextView tvSwitchVoice;
    public RelativeLayout rl_back;
    public ImageView fl_bg;

    /**
     * Mode code that selects the branch of setData: the values handled there are 1, 2, 4, 5, 6, 7,
     * 9, 10 and 11. confConnect rewrites it to 2 and updateView case 14 rewrites it to 7.
     * onViewClick and the ticker also read it: 7 means the mute button mutes the call itself and
     * the timer uses the call label instead of the conference label.
     */
    public int type;
    /**
     * Minutes picked in postponeConf; it is copied into MeetingController before the postpone
     * request is sent.
     */
    public int duration;
    /**
     * Two-digit strings written by the ticker in setTime; Hours is only written once elapsed time
     * reaches an hour and stays null before that. minimize parses these back into seconds, and a
     * null counts as zero.
     */
    public String Hours,Minute;
    public String seconds;
    /**
     * Filled from the "call_info" or "jumpToCall" extra or from updateView cases 14 and 15.
     * setData cases 7 and 11 read it without loading it, so it must already be set when those
     * cases run.
     */
    public CallInfo callInfo;
    /**
     * Parsed from the incoming call's conference ID with Integer.parseInt, so a non-numeric ID
     * throws. A non-zero value makes the decline button also stop both tones and reject the
     * conference, not just end the call.
     */
    public int mConfToCallHandle;
    public int mCallID;
    public CloudLinkDialog LinkDialog;
    /**
     * Only filled for type 10; it is handed to the presenter and to the participants screen and
     * otherwise stays empty.
     */
    public String CONF_ID = "";
    /**
     * Meeting ID from the "id" extra. When it contains '*', only the part before the first '*' is
     * displayed.
     */
    public String id_2 = "";
    /**
     * True for conference modes (2 and 10) and false for point-to-point calls. Back, the title-bar
     * exit and the no-stream timeout use it to choose between ending mCallID directly and going
     * through the presenter's leave-conference flow.
     */
    public boolean isFocus = false;
    public TextView tvAdd;
    public ListPopWindow mListPopWindow;
    public String username = "";
    public TsdkLdapContactsInfo tlci;
    public ArrayList<TsdkPageCookieData> pageCookie;

    /**
     * Set true when a video conference invite (type 4) is answered; confConnect then only marks
     * the session connected and skips the timer and setData.
     */
    public boolean isJumpSpon = false;
    /**
     * When true, the volume keys step the SDK speak volume; when false, they only silence the ring
     * and ring-back tones.
     */
    public boolean isInMeeting = false;
    public LinearLayout callTool;
    public List<Member> memberList;
    public RelativeLayout llDial;
    public boolean flag = true;
    /**
     * Read 200 ms after initView from "is_mini_back"; true means the screen is being rebuilt from
     * the minimized window, so initVoiceConfTitle shows the minimize button and the mute runnable
     * skips its default mute policy.
     */
    public boolean isMiniback = false;
    /**
     * Gates the back-to-desk minimize and the phone-state handling, so those only act once a call
     * or conference has connected.
     */
    public boolean isConnect = false;
    public int bfcpErrorCodeFlag = 0;
    /**
     * Counts the first qualifying mic update in updateView; once it becomes 1, isFirstMic is no
     * longer overwritten.
     */
    public int index = 0;
    /**
     * Mute state seen in the first updateView 10 or 13 after the conference rights and base info
     * are ready; the mute runnable uses it to keep a sponsor who started muted muted.
     */
    public boolean isFirstMic = false;
    /**
     * True between onResume and onPause; a failed chairman release only shows its toast while the
     * screen is in front.
     */
    public boolean isInConf = false;
    public Intent MinimizeService;
    /**
     * Last value given to isShowConfControl; setData and updataBaseInfo show the call tool bar
     * only when this is true, so hiding it for the dial keyboard keeps it hidden until
     * isShowConfControl(true) is called.
     */
    public boolean isShowCallTool = true;
    public IMeetingTitleController titleController;
    public IMeetingSignalController signalController;
    /**
     * The elapsed-time ticker; while non-null, setTime will not start a second one. onDestroy
     * disposes it.
     */
    public Disposable subscribe;
    /**
     * Time of the last weak-network toast, used to space those toasts at least 30 seconds apart.
     */
    public long mLastNetLevelToastTime;

    public MeetingSubtitleView mSubtitleView;
    /**
     * Conference-wide subtitle state as this screen knows it; it flips when a switch result of 0
     * arrives and is set directly by a status event that differs from it.
     */
    public boolean mIsSubtitleEnable;
    /**
     * Whether the conference supports subtitles at all; it gates the subtitle menu entries and
     * makes subtitle status events be ignored when false.
     */
    public boolean mIsConfSubtitleEnable;

    public VoiceConfPresenter mPresenter;
    /**
     * Registered with LocalBroadcast in initView and unregistered with the same array in
     * onDestroy. An action listed here but lacking a case in receiver falls to the default branch
     * and is ignored.
     */
    public String[] broadcastNames = { "action_headset_plug",
            "com.talnolin.cloundlink.call.devices.status.change", "com.talnolin.cloundlink.call.route.change", "com.talnolin.cloundlink.checkinresult",
            "com.talnolin.cloundlink.conf.confcallconnected", "com.talnolin.cloundlink.call.call_connected",
            "com.talnolin.cloundlink.evt_lock_screen_notification", "com.talnolin.cloundlink.nostreamduration",
            "com.talnolin.cloundlink.UPDATE_SERVER_NET_LEVEL", "com.talnolin.cloundlink.backtodesk", "com.talnolin.cloundlink.mutesuccessandupdateui",
            "com.talnolin.cloundlink.call_state_offhook", "com.talnolin.cloundlink.call_state_ringing", "com.talnolin.cloundlink.call_state_idle",
            "com.talnolin.cloundlink.conf.confbaseinfo", "com.talnolin.cloundlink.meeting_get_subject",
            "com.talnolin.cloundlink.conf.requestchairmanresult", "com.talnolin.cloundlink.has_handup_member",
            "com.talnolin.cloundlink.call.end", "com.talnolin.cloundlink.change_sc",
            "com.talnolin.cloundlink.evt_meeting_subtitle_switch", "com.talnolin.cloundlink.evt_meeting_subtitle_enable",
            "com.talnolin.cloundlink.evt_meeting_subtitle_status",
            "com.talnolin.cloundlink.conf.conf_call_failed","meeting_destory",
            "com.talnolin.cloundlink.need_update_mute_state"
    };
    /**
     * Dispatches each registered action; obj is cast to the type that action carries, so a sender
     * passing another type causes a ClassCastException. Branches that touch views post to the UI
     * thread so the handler works whatever thread delivers the broadcast.
     */
    public LocalBroadcastReceiver receiver = (action, obj) ->
    {
        switch (action)
        {
            // Finishes only when this activity is the top activity and the conference result is
            // not an error; otherwise the screen stays.
            case "meeting_destory":
                //当前Activity在最上层，且会议结果不是错误时结束当前的Activity
                if(AppUtil.isActivityTop(InvitedPointCallActivity.class,AppContextHolder2.getContext())&&!MeetingController.getInstance().isConfResultError()){
                    finish();
                }
                break;
            // Stops both tones before the failure dialog is shown; obj must be the Integer result
            // code that showConfFailed switches on.
            case "com.talnolin.cloundlink.conf.conf_call_failed":
                CallMgrV2.getInstance().stopPlayRingingTone();
                CallMgrV2.getInstance().stopPlayRingBackTone();
                runOnUiThread(() -> showConfFailed((Integer) obj));
                break;
            case "com.talnolin.cloundlink.call.route.change":
                runOnUiThread(() -> {
                    LogUtil.d(TAG, "ACTION_CALL_ROUTE_CHANGE" + obj);
                    // obj is only logged; the icon is rebuilt from the route
                    // SwitchAudioRouteManager reports now.
                    updateTsDkMobileAudioRoute(SwitchAudioRouteManager.Companion.getInstance().getAudioRoute());
                });
                break;
            case "com.talnolin.cloundlink.conf.confcallconnected":
            case "com.talnolin.cloundlink.call.call_connected":
                // The keypad button is shown for any connect event. A CallInfo always finishes
                // this screen; a TsdkConference finishes only when it is a video call, and a
                // TsdkCall stays only when it is a focus call that is not video. For example, a
                // TsdkCall with isFocus 1 and isVideoCall 0 keeps the screen, while isFocus 0
                // finishes it whatever the video flag is. The returns leave the lambda just as
                // break would.
                runOnUiThread(() -> llDial.setVisibility(View.VISIBLE));
                if (obj != null){
                    if (obj instanceof CallInfo) {
                        finish();
                    } else if (obj instanceof TsdkConference) {
                        TsdkConference tsdkConference = (TsdkConference) obj;
                        if (tsdkConference.getCall().getCallInfo().getIsVideoCall() != 1) {//语音会议
                            return;
                        }
                        finish();
                    } else if (obj instanceof TsdkCall) {
                        TsdkCall tsdkCall = (TsdkCall)obj;
                        if (tsdkCall.getCallInfo().getIsFocus()==1&&tsdkCall.getCallInfo().getIsVideoCall()!=1){//语音会议
                            return;
                        }
                        finish();
                    }
                }
                break;
            case "com.talnolin.cloundlink.evt_lock_screen_notification":
                CallMgrV2.getInstance().stopPlayRingBackTone();
                CallMgrV2.getInstance().stopPlayRingingTone();
                LogUtil.showTaggedJsonLog(TAG, "onReceive()", "lock screen");
                break;
            case "com.talnolin.cloundlink.UPDATE_SERVER_NET_LEVEL":
                // obj must be a non-null Integer; unboxing null throws.
                int netLevel = (int) obj;
                LogUtil.showTaggedJsonLog(TAG, "onBroadcastReceiver()", "audio netLevel: " + netLevel);

                // The quality is shown and saved only while MeetingController reports a network,
                // but the weak-network toast below is checked either way.
                if (MeetingController.getInstance().isHaveNet())
                {
                    if (titleController != null)
                    {
                        titleController.updateNetworkQuality(netLevel, false);
                    }
                    if (mPresenter != null)
                    {
                        mPresenter.updateNetworkQuality(netLevel);
                    }

                    //保存网络质量
                    MeetingTitleBarController.mCurrentNetLevel = netLevel;
                }
                // The toast fires at most once per 30 seconds and only for level 3 or below.
                // Example: level 2 at 0 s shows it, level 2 at 20 s is skipped, level 2 at 31 s
                // shows it again.
                if (System.currentTimeMillis() - mLastNetLevelToastTime > 30 * 1000 && netLevel <= 3)
                {
                    mLastNetLevelToastTime = System.currentTimeMillis();
                    runOnUiThread(() -> ToastHelper.show(getResources().getString(R.string.cloudLink_net_work_weak)));
                }
                break;
            case "com.talnolin.cloundlink.nostreamduration":
                // At 30 or more the call or conference is ended; below that, any multiple of 10
                // shows a toast. Example: 10 and 20 toast, 15 does nothing, 30 ends, and 0 also
                // toasts because 0 % 10 is 0.
                int noStreamDuration = (int) obj;
                LogUtil.showTaggedValueLog("无码流--音頻：", noStreamDuration, "CallID:" + mCallID);
                if (noStreamDuration >= 30)
                {
                    //无码流时长达到上限，结束通话或离开会议
                    runOnUiThread(() -> {
                        if (!isFocus){
                            // The flag is written before ending, so code that reads
                            // Constant.IS_NO_STREAM_DURATION afterwards sees that the end came
                            // from missing media.
                            EncryptedSPTool.putBoolean(Constant.IS_NO_STREAM_DURATION,true);
                            CallMgrV2.getInstance().endCall(mCallID);
                        }else {
                            EncryptedSPTool.putBoolean(Constant.IS_NO_STREAM_DURATION,true);
                            mPresenter.leaveConf();
                        }
                    });
                } else if (noStreamDuration % 10 == 0)
                {
                    runOnUiThread(() -> ToastHelper.show(getResources().getString(R.string.cloudLink_no_stream_duration_time)));
                }
                break;
            case "com.talnolin.cloundlink.checkinresult":
                runOnUiThread(() ->
                {
                    ToastHelper.show(getResources().getString(R.string.cloudLink_meeting_confCheckInSuccess));
                });
                break;
            case "com.talnolin.cloundlink.backtodesk":
                // Minimizes only for a connected session whose conference join has succeeded and
                // that is not auxiliary.
                if (isConnect && MeetingController.getInstance().isJoinConfSuccess()&&!MeetingController.getInstance().isAux())
                {
                    minimize();
                }
                break;
            case "com.talnolin.cloundlink.mutesuccessandupdateui":
                runOnUiThread(() -> closeVoiceUI((Boolean) obj));

                break;
            case "com.talnolin.cloundlink.call_state_idle":
                // A phone call ending while a conference is running restores the conference mute
                // state through endMobileCall.
                if (isConnect)
                {
                    if (MeetingMgrV2.getInstance().getCurrentConference() != null)
                    {
                        endMobileCall();
                    }
                }
                break;

            case "com.talnolin.cloundlink.call_state_ringing":
            {
                // A phone call ringing during a conference goes through receivedMobileCall(false),
                // which takes the silent state from the member's current mute flag.
                if (isConnect)
                {
                    if (MeetingMgrV2.getInstance().getCurrentConference() != null)
                    {
                        receivedMobileCall(false);
                    }
                }
            }
            break;
            case "com.talnolin.cloundlink.conf.confbaseinfo":
            {
                // obj may be null; updataBaseInfo logs and returns in that case after showing the
                // minimize button.
                updataBaseInfo((TsdkOnEvtConfBaseInfoInd) obj);
            }
            break;
            case "com.talnolin.cloundlink.meeting_get_subject":
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // obj must be a non-null String, since equals is called on it. An empty
                        // subject only updates the title; a non-empty one is shown with the member
                        // count, for example "Review(3)", and marks the session connected.
                        String Subject = (String) obj;
                        LogUtil.showTaggedJsonLog(TAG, "ACTION_MEETING_GET_SUBJECT", "Subject=" + Subject);
                        if (titleController != null)
                        {
                            titleController.displayMeetingName(Subject);
                        }
                        if (!Subject.equals(""))
                        {
                            tvName.setText(Subject + "(" + perNum + ")");
                            isConnect = true;
                        }
                    }
                });
                break;
            case "com.talnolin.cloundlink.conf.requestchairmanresult":
                ControlOperationsResults.ChairmanResult chairmanResult = (ControlOperationsResults.ChairmanResult) obj;
                // Non-zero results go to the failure path with the code; zero goes to the success
                // path and also sets chairman here, before handleChairmanResult sets it again on
                // the UI thread.
                if (chairmanResult.getResult() != 0)
                {
                    handleChairmanResult(Constant.ParticipantEvent.REQUEST_CHAIRMAN_FAILED, chairmanResult.getName(), chairmanResult.getResult());
                } else
                {
                    handleChairmanResult(Constant.ParticipantEvent.REQUEST_CHAIRMAN_SUCCESS, chairmanResult.getName(), 0);
                    MeetingController.getInstance().setChairman(true);
                }
                break;

            case "com.talnolin.cloundlink.has_handup_member":
                //有与会者举手
                if (obj instanceof TsdkNotifyHandUpAttendee)
                {
                    runOnUiThread(() ->
                    {
                        TsdkNotifyHandUpAttendee tsdkNotifyHandUpAttendee = (TsdkNotifyHandUpAttendee) obj;
                        // Toasts only when someone other than this user raises a hand; lowering a
                        // hand and this user's own change are ignored.
                        if (tsdkNotifyHandUpAttendee.getStatusInfo().getIsSelf() != 1 && tsdkNotifyHandUpAttendee.getStatusInfo().getIsHandup() == 1)
                        {
                            ToastHelper.show(tsdkNotifyHandUpAttendee.getBaseInfo().getDisplayName()  + getString(R.string.cloudLink_meeting_raiseHanding));
                        }
                    });
                }
                break;

            // Ends this screen for any call-end event, without checking which call ended.
            case "com.talnolin.cloundlink.call.end":
                finish();
                break;
            case "com.talnolin.cloundlink.change_sc":
                runOnUiThread(() ->
                {
                    //麦克风  扬声器  静音同步
                    if (obj instanceof TsdkOnEvtDeviceStateNotify.Param){
                        TsdkOnEvtDeviceStateNotify.Param param = (TsdkOnEvtDeviceStateNotify.Param)obj;
                        // Device-state changes are applied through the presenter only when obj is
                        // a TsdkOnEvtDeviceStateNotify.Param; anything else is dropped.
                        mPresenter.syncState(param);
                    }
                });
                break;
            case "com.talnolin.cloundlink.need_update_mute_state":
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // obj is the self Member. confConnect(null) marks the session connected
                        // and, unless isJumpSpon, restarts the timer check and re-runs setData for
                        // the current type. setMemberMute then sets hasSyncVoiceState at its end
                        // for a non-null member, so the check below clears isVoiceOpen in that
                        // case.
                        Member meMember = (Member) obj;

                        confConnect(null);
                        setMemberMute(meMember);
                        if (MeetingController.getInstance().hasSyncVoiceState){
                            MeetingController.getInstance().isVoiceOpen = false;
                        }
                    }
                });
                break;
            case "com.talnolin.cloundlink.evt_meeting_subtitle_switch":
                int result = (int) obj;
                // A result of 0 means the switch request succeeded and the local flag flips; any
                // other result leaves it, but the view is refreshed in both cases.
                LogUtil.showTaggedLog(TAG, "ACTION_EVT_MEETING_SUBTITLE_STATUS result = " + result);
                if (result == 0)
                {
                    mIsSubtitleEnable = !mIsSubtitleEnable;
                }
                runOnUiThread(this::updateSubtitleView);
                break;
            case "com.talnolin.cloundlink.evt_meeting_subtitle_enable":
                int enable = (int) obj;
                LogUtil.showTaggedLog(TAG, "ACTION_EVT_MEETING_SUBTITLE_ENABLE enable = " + enable);
                mIsConfSubtitleEnable = enable == 1;
                break;
            case "com.talnolin.cloundlink.evt_meeting_subtitle_status":
                // Status events are ignored when the conference does not support subtitles, and
                // also when the reported state (1 means on) equals the one already held.
                if (!mIsConfSubtitleEnable)
                {
                    return;
                }
                int status = (int) obj;
                LogUtil.showTaggedLog(TAG, "ACTION_EVT_MEETING_SUBTITLE_STATUS status = " + status);
                boolean state = status == 1;
                if (state == mIsSubtitleEnable)
                {
                    return;
                }
                mIsSubtitleEnable = state;
                runOnUiThread(this::updateSubtitleView);
                break;
            default:
                break;
        }
    };
    /**
     * Seconds already elapsed before the screen was restored from the minimized window; the ticker
     * adds it to its own count.
     */
    public long oldTime = 0;
    /**
     * Speak volume stepped by 10 in onKeyDown and capped at 100; it starts from CallMgrV2's media
     * speak volume in initData.
     */
    public int voiceNum;
    public long currentMillers = -1;
    /**
     * Computed in more() just before the menu is built; true means the hand menu entry raises a
     * hand and false means it cancels one.
     */
    public Boolean isHandUp = Boolean.TRUE;
    /**
     * Number of members whose status is IN_CONF, appended to the subject in the title; it stays 1
     * until the first member list arrives.
     */
    public int perNum = 1;

    /**
     * Appends subtitle menu labels to list and returns their listeners in the same order; callers
     * append further label and listener pairs, and ListPopWindow receives both as parallel arrays,
     * so each label must be added together with its listener. Nothing is added when subtitles are
     * unsupported, and only the chairman gets the second, conference-wide item.
     */
    private List<View.OnClickListener> checkSupportSubtitle(final List<String> list)
    {
        List<View.OnClickListener> listener = new ArrayList<>();
        if (mIsConfSubtitleEnable)
        {
            list.add(getString(mSubtitleView.isEnable() ? R.string.cloudLink_meeting_disable_participant_caption : R.string.cloudLink_meeting_enable_participant_caption));
            listener.add(v ->
            {
                if (v instanceof SuperTextView)
                {
                    // The action is chosen from the label shown on the clicked row, not from a
                    // flag, so the label strings used above must stay the ones compared here.
                    if (((SuperTextView)v).getLeftString().equals(getString(R.string.cloudLink_meeting_enable_participant_caption)))
                    {
                        mSubtitleView.show();
                    }
                    else
                    {
                        mSubtitleView.hide();
                    }
                    EncryptedSPTool.putBoolean("App_isFirstPlaceSubtitle",false);
                }
            });
        }

        if (mIsConfSubtitleEnable && MeetingController.getInstance().isChairman())
        {
            list.add(getString(mIsSubtitleEnable ? R.string.cloudLink_meeting_disable_caption : R.string.cloudLink_meeting_enable_caption));
            listener.add(view ->
            {
                // Passes the current state; mIsSubtitleEnable itself only changes when the switch
                // broadcast later reports result 0.
                mPresenter.setConfSubtitle(mIsSubtitleEnable);
                EncryptedSPTool.putBoolean("App_isFirstSubtitle",false);
            });

        }
        return listener;
    }

    private void updateSubtitleView()
    {
        // Pushes the conference subtitle flag into the overlay view; it does nothing before the
        // view has been bound.
        if (mSubtitleView != null)
        {
            mSubtitleView.setSubtitleEnable(mIsSubtitleEnable);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Does not call super, so back never closes the screen directly: a point-to-point call is
        // ended and a conference opens the leave sheet.
        if(!isFocus){
            CallMgrV2.getInstance().endCall(mCallID);
        }else{
            mPresenter.showLandLeaveConfBottomSheetDialog();
        }
    }

    /**
     * Hides the keypad button and picks the ringing background. The name falls back to the peer
     * number when the display name is empty, and the drawable level is the first letter's char
     * code times 10; for example "a" gives 97 * 10 = 970. The local index shadows the field of the
     * same name.
     */
    private void callComing(CallInfo callInfo)
    {
        runOnUiThread(() -> llDial.setVisibility(View.GONE));
        if (callInfo != null){
            String disName = TextUtils.isEmpty(callInfo.getPeerDisplayName())?callInfo.getPeerNumber(): callInfo.getPeerDisplayName();
            LogUtil.showTaggedJsonLog("callComing", "来电", "disName=" + LogUtil.commonDisplay(disName));
            if (!TextUtils.isEmpty(disName))
            {
                String firstLetter = FirstLetterUtil.getFirstLetter(disName).toLowerCase();
                char c = firstLetter.charAt(0);
                int index = c * 10;
                fl_bg.setImageResource(R.drawable.profile_image_bg);
                fl_bg.setImageLevel(index);
            }
        }else{
            LogUtil.showTaggedJsonLog("callComing", "来电", "callInfo= null");
        }
    }

    @Override
    public void showNetworkError()
    {

    }

    @Override
    public void showLoading()
    {

    }

    @Override
    public void hideLoading()
    {
        super.hideLoading();
    }

    @Override
    public void toBackStartService()
    {

    }

    /**
     * Returns no presenter to the base class; this screen's presenter is the VoiceConfPresenter
     * built in initView.
     */
    @Override
    public BasePresenterV2 createPresenter()
    {
        return null;
    }

    @Override
    public void initIntent()
    {
        // Keeps the screen on and lets it show over and dismiss the lock screen, so a ringing call
        // is visible on a locked device.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    }

    @Override
    public void initData()
    {
        MeetingController.getInstance().setTempCallInfo(null);
        // A "jumpToCall" extra means an already connected point-to-point call, which is set up
        // inline like type 7 but starts no ticker. Without it, setData lays out the
        // VOICE_JOIN_TYPE mode, with -1 matching no case.
        CallInfo call = (CallInfo) getIntent().getSerializableExtra("jumpToCall");
        if(call==null){
            type = getIntent().getIntExtra("VOICE_JOIN_TYPE", -1);
            setData();
        }else{
            callInfo = call;
            type = 7;
            isFocus = false;
            updateView(13, false, "");
            tvParticipants.setVisibility(View.GONE);
            if (isShowCallTool){
                callTool.setVisibility(View.VISIBLE);
            }
            ivLeftRedCalled.setVisibility(View.INVISIBLE);
            ivRightGreenCalled.setVisibility(View.INVISIBLE);
            mCallID = callInfo.getCallID();
            LogUtil.showTaggedJsonLog("音频", "initData callID", LogUtil.commonDisplay("" + mCallID));
            tvName.setText(TextUtils.isEmpty(call.getPeerDisplayName())?call.getPeerNumber(): call.getPeerDisplayName());
        }
        voiceNum = CallMgrV2.getInstance().getMediaSpeakVolume();
        mIsSubtitleEnable = getIntent().getBooleanExtra("isSubtitleEnable", false);
        mIsConfSubtitleEnable = getIntent().getBooleanExtra("isConfSubtitleEnable", false);
        // Restores the subtitle overlay state that minimize put into the intent.
        if (getIntent().getBooleanExtra("isSubtitleShowing", false))
        {
            mSubtitleView.show();
        }
    }

    /**
     * Lays out the screen for the current type; it is called again by confConnect and updateView
     * case 14 after type changes. It relies on initView having bound the views and created
     * mPresenter.
     */
    private void setData()
    {
        String log = "setData: " + type;
        switch (type)
        {
            // Conference invitation: the ringtone plays, answer and decline are shown and the tool
            // bar is hidden. callInfo must come with the intent, and a non-empty conference ID is
            // both given to the presenter and parsed into mConfToCallHandle.
            case 1:
                playMusic();
                callInfo = (CallInfo) getIntent().getSerializableExtra("call_info");
                ivLeftRedCalled.setVisibility(View.VISIBLE);
                ivRightGreenCalled.setVisibility(View.VISIBLE);
                callTool.setVisibility(View.GONE);
                tvName.setText(TextUtils.isEmpty(callInfo.getPeerDisplayName()) ? callInfo.getPeerNumber() : UIUtil.splitString(callInfo.getPeerDisplayName()));
                tvMethod.setText(R.string.cloudLink_meeting_wantToCallMeeting);
                if (callInfo.getConfID() != null && !callInfo.getConfID().equals(""))
                {
                    mPresenter.setConfID(callInfo.getConfID());
                    mConfToCallHandle = Integer.parseInt(callInfo.getConfID());
                }
                mCallID = callInfo.getCallID();
                LogUtil.showTaggedJsonLog("音频", "语音会议来电通知 callID", LogUtil.commonDisplay("" + mCallID));
                callComing(callInfo);
                break;
            // Connected conference. titleController is null until initVoiceConfTitle runs, and
            // id_2 may be null; both cases raise a NullPointerException that is caught and only
            // logged. Example: "123456*789" displays "ID: " with 123456 formatted by splitString.
            case 2:
                isInMeeting = true;
                isFocus = true;
                id_2 = getIntent().getStringExtra("id");
                ivLeftRedCalled.setVisibility(View.INVISIBLE);
                if (isShowCallTool){
                    callTool.setVisibility(View.VISIBLE);
                }
                try{
                    if (id_2.contains("*"))
                    {
                        titleController.displayMeetingId("ID: " + UIUtil.splitString(id_2.split("\\*")[0]));
                    } else
                    {
                        titleController.displayMeetingId("ID: " + UIUtil.splitString(id_2));
                    }
                }catch (NullPointerException e){
                    LogUtil.e("HWCloudLink", "callInfo = null");
                }
                ivRightGreenCalled.setVisibility(View.INVISIBLE);
                break;
            // Outgoing point-to-point voice call: the called name falls back to the number, both
            // for the SDK call and for the display.
            case 5:
                CallMgrV2.getInstance().startCall(getIntent().getStringExtra("voice_call_num"), false,
                        TextUtils.isEmpty(getIntent().getStringExtra("called_name")) ? getIntent().getStringExtra("voice_call_num") : getIntent().getStringExtra("called_name"));
                tvParticipants.setVisibility(View.GONE);
                tvName.setText(TextUtils.isEmpty(getIntent().getStringExtra("called_name")) ? getIntent().getStringExtra("voice_call_num") : getIntent().getStringExtra("called_name"));
                tvMethod.setText(R.string.cloudLink_meeting_calling);
                break;
            // Video conference invitation: as in case 1, but the accept icon becomes the video one
            // and the switch-to-voice button is shown; the conference ID is parsed but not passed
            // to the presenter.
            case 4:
                playMusic();
                ivLeftRedCalled.setVisibility(View.VISIBLE);
                ivRightGreenCalled.setVisibility(View.VISIBLE);
                callTool.setVisibility(View.GONE);
                ivRightGreenCalled.setImageResource(R.mipmap.green_video);
                tvSwitchVoice.setVisibility(View.VISIBLE);
                callInfo = (CallInfo) getIntent().getSerializableExtra("call_info");
                tvName.setText(TextUtils.isEmpty(callInfo.getPeerDisplayName()) ? callInfo.getPeerNumber() : UIUtil.splitString(callInfo.getPeerDisplayName()));
                tvMethod.setText(R.string.cloudLink_meeting_wantToVideoMeeting);
                if (callInfo.getConfID() != null && !callInfo.getConfID().equals(""))
                {
                    mConfToCallHandle = Integer.parseInt(callInfo.getConfID());
                }
                mCallID = callInfo.getCallID();
                LogUtil.showTaggedJsonLog("音频", "视频会议来电通知 callID", LogUtil.commonDisplay("" + mCallID));
                callComing(callInfo);
                break;
            // Point-to-point video ringing: accept answers with video unless the user taps
            // switch-to-voice.
            case 9:
                playMusic();
                callInfo = (CallInfo) getIntent().getSerializableExtra("call_info");
                tvName.setText(TextUtils.isEmpty(callInfo.getPeerDisplayName()) ? callInfo.getPeerNumber() : callInfo.getPeerDisplayName());
                tvMethod.setText(R.string.cloudLink_meeting_wantToVideo);
                ivLeftRedCalled.setVisibility(View.VISIBLE);
                ivRightGreenCalled.setVisibility(View.VISIBLE);
                callTool.setVisibility(View.GONE);
                tvSwitchVoice.setVisibility(View.VISIBLE);
                ivRightGreenCalled.setImageResource(R.drawable.video_accept);
                mCallID = callInfo.getCallID();
                LogUtil.showTaggedJsonLog("音频", "点对点视频被叫 callID", LogUtil.commonDisplay("" + mCallID));
                callComing(callInfo);
                break;
            // Point-to-point voice ringing: shows answer and decline with the tool bar hidden.
            case 6:
                playMusic();
                callInfo = (CallInfo) getIntent().getSerializableExtra("call_info");
                tvName.setText(TextUtils.isEmpty(callInfo.getPeerDisplayName()) ? callInfo.getPeerNumber() : callInfo.getPeerDisplayName());
                tvMethod.setText(R.string.cloudLink_meeting_wantToCall);
                callTool.setVisibility(View.GONE);
                ivRightGreenCalled.setVisibility(View.VISIBLE);
                ivLeftRedCalled.setVisibility(View.VISIBLE);
                mCallID = callInfo.getCallID();
                LogUtil.showTaggedJsonLog("音频","点对点语音被叫 callID", LogUtil.commonDisplay("" + mCallID));
                callComing(callInfo);
                break;
            // Connected point-to-point voice call: callInfo must already be set and the ticker is
            // started.
            case 7:
                isInMeeting = true;
                isFocus = false;
                updateView(13, false, "");
                tvParticipants.setVisibility(View.GONE);
                if (isShowCallTool){
                    callTool.setVisibility(View.VISIBLE);
                }
                ivLeftRedCalled.setVisibility(View.INVISIBLE);
                ivRightGreenCalled.setVisibility(View.INVISIBLE);
                mCallID = callInfo.getCallID();
                LogUtil.showTaggedJsonLog("音频","点对点语音已连接 callID", LogUtil.commonDisplay("" + mCallID));
                setTime();
                break;
            // Joined conference: the displayed ID prefers id_2 (before any '*') and falls back to
            // CONF_ID; with both empty no ID is shown.
            case 10:
                isInMeeting = true;
                isFocus = true;
                CONF_ID = getIntent().getStringExtra("conf_id");
                id_2 = getIntent().getStringExtra("id");
                initVoiceConfTitle();
                ivLeftRedCalled.setVisibility(View.INVISIBLE);
                if (isShowCallTool){
                    callTool.setVisibility(View.VISIBLE);
                }
                ivRightGreenCalled.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(id_2))
                {
                    if (id_2.contains("*"))
                    {
                        titleController.displayMeetingId("ID: " + UIUtil.splitString(id_2.split("\\*")[0]));
                    } else
                    {
                        titleController.displayMeetingId("ID: " + UIUtil.splitString(id_2));
                    }
                } else if (!TextUtils.isEmpty(CONF_ID))
                {
                    titleController.displayMeetingId("ID: " + UIUtil.splitString(CONF_ID));
                }
                mPresenter.setConfID(CONF_ID);
                setTime();
                break;
            // Answers mCallID as audio; mCallID and callInfo must already be set before this case
            // runs.
            case 11:
                CallMgrV2.getInstance().answerCall(mCallID, false);
                ToastHelper.show(getString(R.string.cloudLink_meeting_joinSuccess));
                tvName.setText(TextUtils.isEmpty(callInfo.getPeerDisplayName()) ? callInfo.getPeerNumber() : callInfo.getPeerDisplayName());
                break;
            default:
                break;
        }
    }

    /**
     * Binds the views first because every later step uses them, then registers EventBus and the
     * local broadcasts, both of which onDestroy undoes. mPresenter is created before anything that
     * can reach updateView or the receiver needs it.
     */
    @Override
    public void initView()
    {
        initViewClick();
        LogUtil.UIAction("pointCall:initView()");

        // 注册数据相关事件监听
        EventBus.getDefault().register(this);

        // Tells certificate handling that a conference-related operation is in progress.
        LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.certs_trigger_scene_event_notify",
                CertsTriggerScenarioEnum.SCENES_PERFORMING_CONFERENCE_RELATED_OPERATION);

        EncryptedSPTool.putBoolean("join_meeting_nologin", false);
        LocalBroadcast.getInstance().registerBroadcast(receiver, broadcastNames);

        // Pads the top bar by the status bar height because setToolBar lets the layout run under
        // the status bar.
        rl_back.setPadding(0, UIUtil.getStatusBarHeight(this), 0, 0);

        mPresenter = new VoiceConfPresenter(this, this);
        mPresenter.registerBroadcast();

        MeetingController.getInstance().setMeetingActivityIsFinish(false);

        //会议中禁用证书更新弹窗
        CertUpdateHintPopHelp.getInstance().closeCertPop();

        updateTsDkMobileAudioRoute(SwitchAudioRouteManager.Companion.getInstance().getAudioRoute());
        setToolBar();
        // Runs 200 ms later on the main looper; from there it reads the restore extras left by
        // minimize and pushes a state update for the current conference.
        new Handler().postDelayed(() ->
        {
            isMiniback = getIntent().getBooleanExtra("is_mini_back", false);
            if (isMiniback)
            {
                initVoiceConfTitle();
                if (isShowCallTool){
                    callTool.setVisibility(View.VISIBLE);
                }
                // Seconds carried over from the minimized window, so the ticker resumes from the
                // same elapsed time.
                oldTime = getIntent().getLongExtra("time", 0);
                titleController.displayMeetingName(getIntent().getStringExtra("tvConfName"));
                // Same first-letter background level as in callComing, taken from the conference
                // name.
                String firstLetter = FirstLetterUtil.getFirstLetter(getIntent().getStringExtra("tvConfName")).toLowerCase();
                char c = firstLetter.charAt(0);
                int index = c * 10;
                fl_bg.setImageResource(R.drawable.profile_image_bg);
                fl_bg.setImageLevel(index);

                titleController.displayMeetingId(getIntent().getStringExtra("tvConfId"));
                tvName.setText(getIntent().getStringExtra("tvName"));
                updateView(12, false, MeetingMgrV2.getInstance().getCurrentConference());

                // During a phone call both branches pass true, so the mute button shows the greyed
                // closed mic and is disabled whatever the silent state is.
                if (PhoneUtil.isTelephonyCalling())
                {
                    if (!DeviceManager.isSilentState)
                    {
                        updateView(200, !DeviceManager.isSilentState, "");
                    } else
                    {
                        updateView(200, DeviceManager.isSilentState, "");
                    }
                }
                try
                {
                    bfcpErrorCodeFlag = getIntent().getIntExtra("meeting_bfcp_error_code_flag", 0);
                    // This specific code from the minimized window reopens the certificate failure
                    // dialog. On confirm, the saved protocol type is read, the certificate keys
                    // are cleared, a certificate-failure broadcast is sent when a type was saved,
                    // and the call ends.
                    if (isMiniback && bfcpErrorCodeFlag == 67109106)
                    {
                        DialogUtil.tipsDialog(this, getString(R.string.cloudLink_conf_certificate_failed),
                                getString(R.string.cloudLink_sure), () ->
                                {
                                    int failedProtocolType = EncryptedSPTool.getInt("meeting_cert_protocol_type", -1);
                                    EncryptedSPTool.remove("cert_bfcp_key");
                                    EncryptedSPTool.remove("cert_bfcp_failed_protocol_type");
                                    EncryptedSPTool.remove("meeting_cert_protocol_type");
                                    if (failedProtocolType != -1)
                                    {
                                        TsdkOnEvtCertVerifyFailedResult.Param param = new TsdkOnEvtCertVerifyFailedResult.Param();
                                        param.failedProtocolType = failedProtocolType;
                                        LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.certs_verify_failed", param);
                                    }
                                    MeetingMgrV2.getInstance().setCallEnded();
                                    finish();
                                });
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                    LogUtil.showTaggedJsonLog(TAG, "initMiniData()", e.getMessage());
                }
            }

            // Re-sends STATE_UPDATE for the current conference so its state is pushed to listeners
            // again now that this screen exists.
            TsdkConference tsdkConference = MeetingMgrV2.getInstance().getCurrentConference();
            if (null != tsdkConference) {
                String confId = tsdkConference.getHandle() + "";
                MeetingMgrV2.getInstance().getConfNotification().onConfEventNotify(ConfConstant.CONF_EVENT.STATE_UPDATE, confId);
            }

        }, 200);

        // The signal controller is told this screen is audio only, not auxiliary and not SVC.
        signalController = new MeetingSignalController();
        signalController.initView(this);
        signalController.setAuxChangeListener(new IMeetingSignalController.IAuxChangeListener() {
            @Override
            public boolean isAux() {
                return false;
            }

            @Override
            public boolean isAudio() {
                return true;
            }

            @Override
            public boolean isSvc() {
                return false;
            }
        });

        hideLoading();
    }

    /**
     * Binds every view field and routes clicks to onViewClick; it must run before any method that
     * touches these fields.
     */
    public void initViewClick(){
        tvName = findViewById(R.id.tv_name);
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        tvMethod = findViewById(R.id.tv_method);
        ivLeftRedCalled = findViewById(R.id.iv_left_red_called);
        ivLeftRedCalled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        ivRightGreenCalled = findViewById(R.id.iv_right_green_called);
        ivRightGreenCalled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        tvSpeaker = findViewById(R.id.tv_speaker);
        tvSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        tvMute = findViewById(R.id.tv_mute);
        tvMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        tvParticipants = findViewById(R.id.tv_participants);
        tvParticipants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        tvMore = findViewById(R.id.tv_more);
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        tvAdd = findViewById(R.id.tv_add);
        tvSwitchVoice = findViewById(R.id.tv_switch_voice);
        tvSwitchVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        callTool = findViewById(R.id.call_tool);
        fl_bg = findViewById(R.id.bg_icon);
        rl_back = findViewById(R.id.rl_back);
        llDial = findViewById(R.id.ll_dial);
        llDial.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onViewClick(llDial);
            }
        });
        mSubtitleView = findViewById(R.id.rl_meeting_subtitle);
    }

    public void onViewClick(View v){
        int id = v.getId();
        if (id == R.id.tv_mute) {
            // A point-to-point call (type 7) mutes the call by ID; every other mode mutes this
            // user in the conference.
            if (type == 7){
                mPresenter.muteCall(mCallID);
            }else{
                mPresenter.muteSelf();
            }
        } else if (id == R.id.tv_speaker) {
            // The presenter picks the next route; setAudioRoute records it as the user's choice
            // only when the manager accepts it.
            TsdkMobileAuidoRoute tsdkMobileAuidoRoute = mPresenter.switchAudioRoute();
            setAudioRoute(tsdkMobileAuidoRoute);
        } else if (id == R.id.iv_left_red_called) {
            LogUtil.userAction("挂断");
            // Zero means no conference ID was parsed, so only the call is ended; otherwise the
            // tones are stopped and the conference is rejected too.
            if(mConfToCallHandle == 0){
                CallMgrV2.getInstance().endCall(mCallID);
            } else {
                CallMgrV2.getInstance().stopPlayRingingTone();
                CallMgrV2.getInstance().stopPlayRingBackTone();
                CallMgrV2.getInstance().endCall(mCallID);
                MeetingMgrV2.getInstance().rejectConf();
            }
        } else if (id == R.id.iv_right_green_called) {
            clickAnswer();
        } else if (id == R.id.tv_participants) {
            jumpParticipants(false);
        } else if (id == R.id.tv_switch_voice) {
            LogUtil.userAction("点击转语音接听按钮");
            // Needs microphone and phone-state permission. Point-to-point calls (9, 6) open
            // SponsorMeetingActivity marked as video-to-voice and then answer as audio; other
            // modes answer as audio in place, and a failed answer toasts and closes the screen.
            checkPermission(() -> {
                if (type == 9 || type == 6) {
                    Intent intent2 = new Intent(this, SponsorMeetingActivity.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent2.addCategory("android.intent.category.cloundlink");
                    intent2.putExtra("call_info", callInfo);
                    intent2.putExtra("call_video_to_voice", true);
                    intent2.putExtra("called_name", tvName.getText().toString());
                    startActivity(intent2);
                    CallMgrV2.getInstance().answerCall(mCallID, false);
                } else {
                    if (CallMgrV2.getInstance().answerCall(mCallID, false)) {
                        initVoiceConfTitle();
                        tvSwitchVoice.setVisibility(View.GONE);
                    } else {
                        ToastHelper.show(getResources().getString(R.string.cloudLink_metting_callerror));
                        finish();
                    }
                }
            }, this::permissionReconfirm, RecordAudioFactory.class, PhoneStateFactory.class);
        } else if (id == R.id.tv_more) {
            more();
        } else if (id == R.id.tv_name) {
            watchText(tvName.getText().toString());
        } else if (id == R.id.ll_dial && mPresenter != null) {
            isShowConfControl(false);
            mPresenter.showDialogKeyboard();
        }
    }

    /**
     * Camera permission is requested only for the video modes 9 and 4; EmptyFactory fills that
     * slot otherwise. Point-to-point calls hand off to SponsorMeetingActivity and answer with
     * video. A video conference answers with video and waits with isJumpSpon set. Any other mode
     * builds the voice title and answers as audio. A failed answer toasts and finishes.
     */
    private void clickAnswer()
    {
        tvSwitchVoice.setVisibility(View.GONE);
        LogUtil.userAction("点击接听按钮");
        boolean needVideo = (type == 9) || (type == 4);
        checkPermission(() -> {
            CallMgrV2.getInstance().stopPlayRingingTone();
            CallMgrV2.getInstance().stopPlayRingBackTone();
            if (type == 9 || type == 6) {
                Intent intent2 = new Intent(this, SponsorMeetingActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.addCategory("android.intent.category.cloundlink");
                intent2.putExtra("call_info", callInfo);
                intent2.putExtra("called_name", tvName.getText().toString());
                LogUtil.d("TAG","跳转界面1");
                startActivity(intent2);
                CallMgrV2.getInstance().answerCall(mCallID, true);
            } else if (type == 4) {
                LogUtil.d("TAG","跳转界面2");
                if (CallMgrV2.getInstance().answerCall(mCallID, true)) {
                    showLoading(getString(R.string.cloudLink_meeting_joinJonfIng));
                    isJumpSpon = true;
                } else {
                    ToastHelper.show(getResources().getString(R.string.cloudLink_metting_callerror));
                    finish();
                }
            } else {
                initVoiceConfTitle();
                if (CallMgrV2.getInstance().answerCall(mCallID, false)) {
                    showLoading(getString(R.string.cloudLink_meeting_joinJonfIng));
                    isJumpSpon = false;
                } else {
                    ToastHelper.show(getResources().getString(R.string.cloudLink_metting_callerror));
                    finish();
                }
            }
        }, this::permissionReconfirm, RecordAudioFactory.class, needVideo ? CameraFactory.class : EmptyFactory.class, PhoneStateFactory.class);
    }

    /**
     * Builds a fresh title bar inside rl_back each time it is called. The title info is hidden
     * unless the screen was restored or a subject is already known, in which case the name, the
     * member count and isConnect are set.
     */
    private void initVoiceConfTitle()
    {
        //语音入会
        titleController = new MeetingTitleBarController(this);
        titleController.inflaterRoot(rl_back);

        if (!isMiniback)
        {
            titleController.setTitleInfoVisibility(View.GONE);
        }else{
            isConnect = true;
            titleController.showMinBtn();
            titleController.setEnabledMinBtn(true);
        }
        /**
         * 若跳转时会议名称为空，则隐藏标题栏名称和ID
         */
        if (TextUtils.isEmpty(MeetingMgrV2.getInstance().getSubject()))
        {
            titleController.setTitleInfoVisibility(View.GONE);
        }else{
            titleController.showMinBtn();
            titleController.setEnabledMinBtn(true);
            titleController.setTitleInfoVisibility(View.VISIBLE);
            titleController.displayMeetingName(MeetingMgrV2.getInstance().getSubject());//会议名称
            tvName.setText(MeetingMgrV2.getInstance().getSubject() + "(" + perNum + ")");
            isConnect = true;
        }

        // Without a network the level is 0; with one, an unknown level of 0 is shown as 5, and any
        // other saved level is kept.
        if (!MeetingController.getInstance().isHaveNet())
        {
            MeetingTitleBarController.mCurrentNetLevel = 0;
        }else{
            if(MeetingTitleBarController.mCurrentNetLevel==0){
                MeetingTitleBarController.mCurrentNetLevel = 5;
            }
        }
        titleController.updateNetworkQuality(MeetingTitleBarController.mCurrentNetLevel, true);

        titleController.setTitleClickListener(new IMeetingTitleController.TitleClickListener()
        {
            @Override
            public void exit()
            {
                // Same choice as onBackPressed: end a point-to-point call, or ask before leaving a
                // conference.
                if(!isFocus){
                    CallMgrV2.getInstance().endCall(mCallID);
                }else{
                    mPresenter.showLandLeaveConfBottomSheetDialog();
                }
            }

            @Override
            public void switchCameraClick()
            {

            }

            @Override
            public void minimizeClick()
            {
                minimize();
            }

            @Override
            public void titleInfoClick()
            {
                // Collects subject, ID, formatted time range, both passwords and scheduler name
                // for the info dialog.
                MeetingTitleInfoBean titleInfoBean = new MeetingTitleInfoBean();
                titleInfoBean.setSubject(MeetingMgrV2.getInstance().getSubject());
                titleInfoBean.setConfID(MeetingController.getInstance().getConfId());
                titleInfoBean.setTime(DateUtil.fromMeetingTime(MeetingController.getInstance().getStartTime(), MeetingController.getInstance().getEndTime()));
                titleInfoBean.setChairmanPwd(MeetingController.getInstance().getChairmanPwd());
                titleInfoBean.setGuestPwd(MeetingController.getInstance().getGuestPwd());
                titleInfoBean.setScheduleUserName(MeetingController.getInstance().getScheduleUserName());
                mPresenter.meetingTitleInfoDialog(3,false, titleInfoBean,true);
            }

            @Override
            public void timerCall(int hours, int minutes, int seconds)
            {

            }

        });

    }

    /**
     * On API 21 and later the layout runs under a transparent status bar, with a black navigation
     * bar.
     */
    private void setToolBar()
    {
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= 21)
        {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setNavigationBarColor(0xff000000);
            getWindow().setStatusBarColor(0x00000000);
        }
    }

    /**
     * The route becomes the user's setting only when the manager reports that switching succeeded.
     */
    private void setAudioRoute(TsdkMobileAuidoRoute route)
    {
        if (SwitchAudioRouteManager.Companion.getInstance().setAudioRoute(route))
        {
            SwitchAudioRouteManager.Companion.getInstance().setUserSettingAudioRoute(route);
            SwitchAudioRouteManager.Companion.getInstance().setSettingAudioRoute(true);
        }
    }

    /**
     * Marks the session connected. Unless a video conference was answered (isJumpSpon), a TsdkCall
     * or TsdkConference switches to type 2 with that conference ID, and any other obj, including
     * null, keeps the current type. Then setTime and setData run. Example: type 1 answered, a
     * TsdkConference arrives, type becomes 2 and setData shows the meeting ID.
     */
    private void confConnect(Object obj)
    {
        isConnect = true;
        hideLoading();
        if (isJumpSpon)
        {

        } else{
            if (obj instanceof TsdkCall)
            {
                TsdkCall certainCall = (TsdkCall) obj;
                type = 2;
                mPresenter.setConfID(certainCall.getCallInfo().getConfId() + "");
            } else if (obj instanceof TsdkConference)
            {
                TsdkConference certainConf = (TsdkConference) obj;
                type = 2;
                mPresenter.setConfID(certainConf.getHandle() + "");
            }
            setTime();
            setData();
        }

    }

    /**
     * Runs when a phone call ends during a conference: it calls muteSpeaker(true) on the SDK call
     * and puts the saved silent state back on this user. When the user was not silent, the UI is
     * updated only if the unmute returns 0; updateView 201 re-enables the mute and speaker
     * buttons.
     */
    private void endMobileCall()
    {
        LogUtil.showLog("endMobileCall_invitedPointCall");
        TsdkCall call = MeetingMgrV2.getInstance().getTSdkCallByMeetingMgr();
        //挂机时静音恢复
        if (null != call) {
            call.muteSpeaker(true);
        } else {
            LogUtil.showLog("sdk call is null");
        }

        //电话会议跟着电话状态走
        Member meMember = MeetingMgrV2.getInstance().getCurrentConferenceSelf();
        if (meMember == null)
        {
            return;
        }
        if (!DeviceManager.isSilentState)
        {
            int result = MeetingMgrV2.getInstance().muteAttendee(meMember, DeviceManager.isSilentState);
            if (result == 0)
            {
                MeetingController.getInstance().isVoiceOpen = DeviceManager.isSilentState;
                updateView(201, DeviceManager.isSilentState, "");
            }
        } else
        {//原来静音
            MeetingController.getInstance().isVoiceOpen = DeviceManager.isSilentState;
            updateView(201, DeviceManager.isSilentState, "");
        }
    }

    /**
     * Starts the ringtone from the file path in ConstantsV2.
     */
    public void playMusic()
    {
        String path = ConstantsV2.RINGING_FILE;
        CallMgrV2.getInstance().startPlayRingingTone(path);
    }

    /**
     * Starts one ticker at most; it ticks on an io thread from 0 every second and updates the
     * label on the main thread. Elapsed is tick + oldTime. Below 3600 s it shows "00:MM:SS".
     * Example: 3725 gives mTime 62, so hTime 1, mTime 2, sTime 3725 - 3600 - 120 = 5, shown as
     * 01:02:05.
     */
    private void setTime()
    {
        if (subscribe != null)
            return;
        subscribe = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong ->
                {
                    Long cTime = aLong + oldTime;
                    // Only a negative oldTime can make this negative; the label then shows zero
                    // time.
                    if (cTime < 0)
                    {
                        if (type == 7)
                        {
                            tvMethod.setText(getString(R.string.cloudLink_meeting_callWaiting) + " 00:00:00");
                        } else
                        {
                            tvMethod.setText(getString(R.string.cloudLink_meeting_confWaiting) + " 00:00:00");
                        }
                    } else
                    {
                        int mTime = (int) (cTime / 60);
                        int sTime;
                        if (mTime < 60)
                        {
                            sTime = (int) (cTime % 60);
                            if (type == 7)
                            {
                                tvMethod.setText(getString(R.string.cloudLink_meeting_callWaiting) + " 00:" + unitFormat(mTime) + ":" + unitFormat(sTime));
                            } else
                            {
                                tvMethod.setText(getString(R.string.cloudLink_meeting_confWaiting) + " 00:" + unitFormat(mTime) + ":" + unitFormat(sTime));
                            }

                        } else
                        {

                            int hTime = mTime / 60;
                            if (hTime > 99)
                            {
                                if (type == 7)
                                {
                                    tvMethod.setText(getString(R.string.cloudLink_meeting_callWaiting) + "99:59:59");
                                } else
                                {
                                    tvMethod.setText(getString(R.string.cloudLink_meeting_confWaiting) + "99:59:59");
                                }
                            }
                            mTime = mTime % 60;
                            sTime = (int) (cTime - hTime * 3600 - mTime * 60);
                            if (type == 7)
                            {
                                tvMethod.setText(getString(R.string.cloudLink_meeting_callWaiting) + " " + unitFormat(hTime) + ":" + unitFormat(mTime) + ":" + unitFormat(sTime));
                            } else
                            {
                                tvMethod.setText(getString(R.string.cloudLink_meeting_confWaiting) + " " + unitFormat(hTime) + ":" + unitFormat(mTime) + ":" + unitFormat(sTime));
                            }
                            Hours = unitFormat(hTime);
                        }
                        Minute = unitFormat(mTime);
                        seconds = unitFormat(sTime);
                    }

                });

    }
    /**
     * Pads 0 to 9 to two digits and leaves other values as they are: 7 gives "07", 42 gives "42"
     * and -3 gives "-3".
     */
    public static String unitFormat(int i)
    {
        String retStr = null;
        if (i >= 0 && i < 10)
        {
            retStr = "0" + i;
        } else
        {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * When howling is detected and the howl_auto_mute setting is on (default true), the mic icon
     * turns closed and the mute state is recorded as muted. When howling is not detected, only the
     * other toast is shown.
     */
    private void closeVoiceUI(boolean isHowling)
    {
        if (isHowling)
        {
            boolean status = EncryptedSPTool.getBoolean("howl_auto_mute", true); // 默认打开
            if (status)
            {
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_mic_close);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvMute.setCompoundDrawables(null, drawable, null, null);
                MeetingController.getInstance().isVoiceOpen = true;
                CallFunc.getInstance().setMuteStatus(true);
                ToastHelper.show(getString(R.string.cloudLink_mine_howlautomutetoast));
            }
        } else
        {
            ToastHelper.show(getString(R.string.cloudLink_mine_howlautomutetoastna));
        }
    }

    /**
     * Decides how this user's mute state is first set in a conference. In a sponsored conference,
     * the extra handling applies when chairman was requested, when VMR was started or when isAudio
     * != isMute; the two flags have opposite senses, so that last test holds when the member
     * already matches the preference (preference on and member unmuted). Otherwise the default
     * policy is posted as runnable. hasSyncVoiceState is then set so refreshMemberList stops
     * calling this.
     */
    private void setMemberMute(Member meMember)
    {
        if (meMember == null)
        {
            LogUtil.showTaggedJsonLog(TAG, "setMemberMute", "member is null");
            return;
        }
        LogUtil.showTaggedLog(TAG, "setMemberMute");

        boolean isAudio = EncryptedSPTool.getBoolean(EncryptedSPTool.getString(Constant.LOGIN_ACCOUNT) + "_AUDIO");
        boolean isOpenVMR = EncryptedSPTool.getBoolean("initiate_vmr", false);
        if (MeetingController.getInstance().isSponsorConf()
                && (MeetingController.getInstance().hasReqChairMan || isAudio != meMember.isMute() || isOpenVMR))
        {
            if (PhoneUtil.isTelephonyCalling() && MeetingMgrV2.getInstance().getCurrentConference() != null)
            {
                mPresenter.receivedMobileCall(true, true);
            } else
            {
                MeetingController.getInstance().setSponsorConf(false);
            }
        } else
        {
            handler.post(runnable);
        }
        MeetingController.getInstance().hasSyncVoiceState = true;
    }

    /**
     * Created with no looper argument during construction, so it posts to the main thread.
     */
    public Handler handler = new Handler();
    /**
     * Default mute policy, skipped when the screen was restored from the minimized window. In a
     * sponsored conference this user is muted unless they are chairman or started unmuted with the
     * preference on and the member unmuted; otherwise only the chairman is unmuted. The sponsor
     * flag is then cleared and an ongoing phone call is applied.
     */
    public Runnable runnable = new Runnable()
    {
        @Override
        public void run()
        {
            LogUtil.showTaggedLog(TAG, "handler set mute");
            if (!getIntent().getBooleanExtra("is_mini_back", false))
            {
                Member meMember = MeetingMgrV2.getInstance().getCurrentConferenceSelf();
                // 本地音频状态，true-开麦
                boolean isAudio = EncryptedSPTool.getBoolean(EncryptedSPTool.getString(Constant.LOGIN_ACCOUNT) + "_AUDIO");
                LogUtil.showTaggedLog(TAG, "local isAudio = " + isAudio);
                if (MeetingController.getInstance().isSponsorConf())
                {
                    // 主持人或本地开麦且未静音时开麦，否则静音
                    if ((isFirstMic || !isAudio || meMember.isMute()) && !MeetingController.getInstance().isChairman())
                    {
                        MeetingMgrV2.getInstance().muteAttendee(meMember, true);
                    } else
                    {
                        MeetingMgrV2.getInstance().muteAttendee(meMember, false);
                    }
                } else
                {
                    // 主持人开麦，其他人静音
                    if (MeetingController.getInstance().isChairman())
                    {
                        MeetingMgrV2.getInstance().muteAttendee(meMember, false);
                    } else
                    {
                        MeetingMgrV2.getInstance().muteAttendee(meMember, true);
                    }
                }
                MeetingController.getInstance().setSponsorConf(false);
                if (PhoneUtil.isTelephonyCalling() && MeetingMgrV2.getInstance().getCurrentConference() != null)
                {
                    receivedMobileCall(true);
                }
            }
        }
    };

    /**
     * Applies a phone call to the conference. The silent state comes from the saved preference
     * when isInit is true, and from the member's current mute otherwise. A user who was not silent
     * is muted, and the UI changes only if that returns 0. Example: an unmuted member with isInit
     * false gives isSilentState false, muteAttendee(member, true), isVoiceOpen true and a greyed,
     * disabled mute button through updateView 200.
     */
    private void receivedMobileCall(boolean isInit)
    {
        LogUtil.showTaggedJsonLog(TAG, "receivedMobileCall", "isInit ==" + isInit);
        TsdkCall tSdkCall = MeetingMgrV2.getInstance().getTSdkCallByMeetingMgr();
        //来电恢复
        if (null != tSdkCall)
        {
            tSdkCall.muteSpeaker(false);
        } else
        {
            LogUtil.showTaggedLog(TAG, "sdk call is null");
        }

        //会议保持静音状态
        Member meMember = MeetingMgrV2.getInstance().getCurrentConferenceSelf();
        if (meMember == null)
        {
            return;
        }
        if (isInit)
        {
            DeviceManager.isSilentState = !EncryptedSPTool.getBoolean(EncryptedSPTool.getString(Constant.LOGIN_ACCOUNT) + "_AUDIO");
        } else
        {
            DeviceManager.isSilentState = meMember.isMute();
        }
        LogUtil.showTaggedJsonLog(TAG, "receivedMobileCal", "isSilentState ==" + DeviceManager.isSilentState);
        if (!DeviceManager.isSilentState)
        {
            int result = MeetingMgrV2.getInstance().muteAttendee(meMember, !DeviceManager.isSilentState);
            if (result == 0)
            {
                MeetingController.getInstance().isVoiceOpen = !DeviceManager.isSilentState;
                updateView(200, !DeviceManager.isSilentState, "");
            }
        } else
        {//原来静音
            MeetingController.getInstance().isVoiceOpen = DeviceManager.isSilentState;
            updateView(200, DeviceManager.isSilentState, "");
        }
    }

    /**
     * Request code 333 is only an identifier; onActivityResult treats every result the same way.
     */
    private void jumpParticipants(boolean isAutoJump)
    {
        Intent intent = new Intent(this, ParticipantsActivityV2.class);
        //传递会议中的数据信息
        intent.putExtra("is_video_conf", false);
        intent.putExtra("conf_id", CONF_ID);
        intent.putExtra("isAutoJump", isAutoJump);
        startActivityForResult(intent, 333);//后面的数字仅做标识用
    }

    /**
     * Only a search result of 1 is used. The last entry whose account matches wins, and because
     * tlci and username are fields, an earlier match is kept when a later search finds none.
     */
    private void searchUsername(TextView view, String account, TsdkOnEvtSearchLdapContactsResult.Param param)
    {
        if (param.getResult() == 1)
        {
            TsdkSearchLdapContactsResult searchResultData = param.getSearchResultData();
            if (searchResultData != null && searchResultData.getCurrentCount() != 0)
            {
                for (TsdkLdapContactsInfo info : searchResultData.getLdapContactList())
                {
                    if (info.getUcAcc().equals(account))
                    {
                        tlci = info;
                    }
                }
                if (tlci != null)
                {
                    username = tlci.getName();
                }
                if (!TextUtils.isEmpty(username))
                {
                    runOnUiThread(() -> view.setText(username));
                }
            }
        }
    }

    /**
     * Runs on the UI thread and ignores null or empty lists. Chairman is cleared and then set
     * again only if this user is chairman, and perNum counts IN_CONF members; for example 4
     * members with 3 IN_CONF give "Subject(3)". The first mute sync runs right away in a sponsored
     * conference, but only after base info has been handled otherwise.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void refreshMemberList(List<Member> members)
    {
        Platform.runUi(() ->
        {
            if (members != null && members.size() != 0)
            {
                MeetingController.getInstance().setChairman(false);
                LogUtil.showTaggedLog(TAG, "refreshMemberList  memberList.size == " + members.size());
                memberList = members;
                //更新参会人数
                perNum = 0;
                for (Member member : memberList)
                {
                    if (member.getStatus() == ConfConstant.ParticipantStatus.IN_CONF)
                    {
                        perNum++;
                    }
                    if (member.isSelf())
                    {
                        if (member.getRole() == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN)
                        {
                            MeetingController.getInstance().setChairman(true);
                        }
                        updateView(10, member.isMute(), "");
                        if (!MeetingController.getInstance().isSponsorConf())
                        {
                            if (!MeetingController.getInstance().hasSyncVoiceState && MeetingController.getInstance().isOnBaseInfoDo)
                            {
                                setMemberMute(member);
                            }
                        } else
                        {
                            if (!MeetingController.getInstance().hasSyncVoiceState)
                            {
                                setMemberMute(member);
                            }
                        }
                        tvParticipants.setVisibility(View.VISIBLE);
                        currentMillers = -1;
                    }
                }
                if (!TextUtils.isEmpty(MeetingMgrV2.getInstance().getSubject()))
                {
                    tvName.setText(MeetingMgrV2.getInstance().getSubject() + "(" + perNum + ")");
                }
            } else
            {
                LogUtil.showTaggedLog(TAG, "refreshMemberList  members is null");
            }
        });
    }



    /**
     * The minimize button is shown before the checks, so it appears even when the notification or
     * its fields are null. The guest password is stored only when non-empty, and join success and
     * isConnect are set only when a title bar exists.
     */
    @SuppressLint("SetTextI18n")
    private void updataBaseInfo(TsdkOnEvtConfBaseInfoInd tsdkOnEvtConfBaseInfoInd){

        UIUtil.runUI(()->{
            if (titleController != null) {
                // 显示最小化按钮
                titleController.showMinBtn();
                titleController.setEnabledMinBtn(true);
            }
        });

        // 会议信息通知处理
        if (tsdkOnEvtConfBaseInfoInd == null)
        {
            LogUtil.showLog("tsdkOnEvtConfBaseInfoInd is null");
            return;
        }

        TsdkOnEvtConfBaseInfoInd.Param param = tsdkOnEvtConfBaseInfoInd.param;
        if (param == null){
            LogUtil.showLog("tsdkOnEvtConfBaseInfoInd.param is null");
            return;
        }

        TsdkConfBaseInfo baseInfo = param.confBaseInfo;
        if (baseInfo == null){
            LogUtil.showLog("tsdkOnEvtConfBaseInfoInd.param.confBaseInfo is null");
            return;
        }

        String ConferenceNumber = "ID: " + UIUtil.splitString(baseInfo.getAccessNumber());

        if (tsdkOnEvtConfBaseInfoInd.param.confBaseInfo.getGuestPwd() != null && !TextUtils.isEmpty(tsdkOnEvtConfBaseInfoInd.param.confBaseInfo.getGuestPwd())) {
            MeetingController.getInstance().setGuestPwd(tsdkOnEvtConfBaseInfoInd.param.confBaseInfo.getGuestPwd());
        }

        UIUtil.runUI(()->{
            if (titleController != null) {
                titleController.setTitleInfoVisibility(View.VISIBLE);
            }
            if (titleController != null) {
                titleController.displayMeetingId(ConferenceNumber);
                titleController.displayMeetingName(tsdkOnEvtConfBaseInfoInd.param.confBaseInfo.getSubject());
                tvName.setText(tsdkOnEvtConfBaseInfoInd.param.confBaseInfo.getSubject() + "(" + perNum + ")");
                MeetingController.getInstance().setJoinConfSuccess(true);
                isConnect = true;
            }
            if (isShowCallTool){
                callTool.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Runs on the UI thread. When a request fails, two result codes show their own toasts; another
     * code opens the password dialog only while isShowDialog is set; any other code shows a toast
     * only while isShowDialog is set. Release and request success also keep the chairman flag and
     * the stored chairman name in line.
     */
    @Override
    public void handleChairmanResult(Constant.ParticipantEvent event, String name, int result)
    {

        runOnUiThread(() ->
        {
            switch (event)
            {
                //释放主持人失败
                case RELEASE_CHAIRMAN_FAILED:
                    if (isInConf)
                    {
                        showCustomToast(R.string.cloudLink_meeting_releaseChairmanFailed);
                        MeetingController.getInstance().setChairman(true);
                    }
                    break;
                //释放主持人成功
                case RELEASE_CHAIRMAN_SUCCESS:
                    //先关闭对话框
                    if (mPresenter != null)
                    {
                        mPresenter.closeLeaveConfBottomSheetDialog();
                    }
                    showCustomToast(R.string.cloudLink_meeting_releaseChairmanSuccess);
                    MeetingController.getInstance().setChairman(false);
                    //清空主持人
                    EncryptedSPTool.putString("meeting_chairman", "");
                    break;
                //申请主持人失败
                case REQUEST_CHAIRMAN_FAILED:
                    MeetingController.getInstance().setChairman(false);
                    //清空主持人
                    EncryptedSPTool.putString("meeting_chairman", "");
                    //弹起主席密码对话框
                    if (result == 67109017 && MeetingController.getInstance().isShowDialog)
                    {
                        showDialog();
                    } else if (result == 67109022)
                    {
                        showCustomToast(R.string.cloudLink_meeting_requestChairmanFailed);
                    } else if (result == 67109023)
                    {
                        showCustomToast(R.string.cloudLink_meeting_requestChairmanPasswordFailed);
                    } else
                    {
                        if (MeetingController.getInstance().isShowDialog)
                        {
                            showCustomToast(R.string.cloudLink_meeting_releaseChairmanFailedPsw);
                        }
                    }

                    break;
                //申请主持人成功
                case REQUEST_CHAIRMAN_SUCCESS:
                    MeetingController.getInstance().setChairman(true);
                    if (LinkDialog != null && LinkDialog.isShowing())
                    {
                        LinkDialog.dismiss();
                    }
                    showCustomToast(getString(R.string.cloudLink_meeting_requestChairmanSuccess));
                default:
                    break;
            }
        });

    }


    /**
     * At most one password dialog is shown at a time. An empty entry is sent as the literal "1",
     * and cancel only closes the dialog.
     */
    private void showDialog()
    {
        if (LinkDialog != null && LinkDialog.isShowing())
            return;
        LinkDialog = new CloudLinkDialog(this);
        LinkDialog.setStr_message(getString(R.string.cloudLink_meeting_chairmanpwd), Gravity.START);
        LinkDialog.editText_message(true, getString(R.string.cloudLink_login_inputPwd));
        LinkDialog.setYes(getString(R.string.cloudLink_sure), null, () ->
        {
            mPresenter.requestChairman(TextUtils.isEmpty(LinkDialog.getEditTextMessage()) ? "1" : LinkDialog.getEditTextMessage());
            LinkDialog.dismiss();
        });
        LinkDialog.setNo(getString(R.string.cloudLink_cancel), null, () ->
        {
            LinkDialog.dismiss();
        });
        LinkDialog.show();
    }

    /**
     * Needs overlay permission, otherwise the permission dialog opens. The ticker strings become
     * seconds: Hours "01", Minute "02" and seconds "05" give 5 + 120 + 3600 = 3725. That value
     * comes back as oldTime on restore, so the timer resumes at 01:02:05. Title, name and subtitle
     * state travel with it, and this screen then finishes.
     */
    @SuppressLint("NewApi")
    private void minimize()
    {
        if (Settings.canDrawOverlays(this))
        {
            LogUtil.userAction("点击最小化");
            MinimizeService = new Intent(this, MinimizeService.class);
            MinimizeService.putExtra("type", "voice_call");
            MinimizeService.putExtra("isConf", true);
            long mseconds = 0;
            mseconds += seconds == null ? 0 : Long.parseLong(seconds);
            mseconds += Minute == null ? 0 : Long.parseLong(Minute) * 60;
            mseconds += Hours == null ? 0 : Long.parseLong(Hours) * 60 * 60;
            MinimizeService.putExtra("time", mseconds);
            MinimizeService.putExtra("tvConfId", titleController.getMeetingId());
            MinimizeService.putExtra("tvConfName", titleController.getMeetingName());
            MinimizeService.putExtra("tvName", tvName.getText().toString());

            MinimizeService.putExtra("isSubtitleEnable", mIsSubtitleEnable);
            MinimizeService.putExtra("isConfSubtitleEnable", mIsConfSubtitleEnable);
            MinimizeService.putExtra("isSubtitleShowing", mSubtitleView.isEnable());
            startService(MinimizeService);
            finish();
        } else
        {
            this.showOpenPermissionDialog();
        }
    }

    /**
     * Undoes what initView set up: it closes the popup, stops both tones, unregisters the same
     * broadcast array, disposes the ticker, detaches the presenter, clears the BFCP certificate
     * keys and marks the meeting activity as finished. EventBus is unregistered after
     * super.onDestroy.
     */
    @Override
    public void onDestroy()
    {
        LogUtil.showLog("onDestroy");
        releasePopping();
        CallMgrV2.getInstance().stopPlayRingingTone();
        CallMgrV2.getInstance().stopPlayRingBackTone();
        LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames);
        if (subscribe != null && !subscribe.isDisposed())
            subscribe.dispose();

        mPresenter.detachView();

        EncryptedSPTool.remove("cert_bfcp_key");
        EncryptedSPTool.remove("cert_bfcp_failed_protocol_type");
        MeetingController.getInstance().setMeetingActivityIsFinish(true);
        super.onDestroy();

        // 注销数据相关事件监听
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish()
    {
        LogUtil.UIAction("pointCall:finish()");

        super.finish();
    }

    /**
     * While in a meeting, volume up adds 10 up to 100 (85 becomes 95, 95 becomes 100). Volume down
     * subtracts 10 while at least 10; below that the SDK gets 0 but voiceNum keeps its value.
     * Outside a meeting both keys only silence the tones. The key is always passed on to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP)
        {
            if (isInMeeting)
            {
                if (TsdkManager.getInstance() != null)
                {
                    if (voiceNum <= 90)
                    {
                        voiceNum = voiceNum + 10;
                    } else
                    {
                        voiceNum = 100;
                    }
                    TsdkManager.getInstance().getCallManager().setSpeakVolume(voiceNum);
                }
            } else
            {
                CallMgrV2.getInstance().stopPlayRingingTone();
                CallMgrV2.getInstance().stopPlayRingBackTone();
            }
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
        {
            if (isInMeeting)
            {
                if (TsdkManager.getInstance() != null)
                {
                    if (voiceNum >= 10)
                    {
                        voiceNum = voiceNum - 10;
                        TsdkManager.getInstance().getCallManager().setSpeakVolume(voiceNum);
                    } else
                    {
                        TsdkManager.getInstance().getCallManager().setSpeakVolume(0);
                    }
                }
            } else
            {
                CallMgrV2.getInstance().stopPlayRingingTone();
                CallMgrV2.getInstance().stopPlayRingBackTone();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart()
    {
        super.onRestart();
        LogUtil.i("zzz", "onRestart");
    }

    @Override
    public void onResume()
    {
        isInConf = true;
        super.onResume();
    }

    @Override
    public void onPause()
    {
        isInConf = false;
        super.onPause();
    }

    /**
     * Closes the chairman password dialog after any child screen returns, whatever the request
     * code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (LinkDialog != null && LinkDialog.isShowing())
        {
            LinkDialog.dismiss();
        }
    }

    /**
     * One certificate code opens a dialog that clears the certificate keys, re-sends a
     * certificate-failure broadcast when a protocol type was saved, and ends the call. Two other
     * codes show their message and then end the call. Any other code shows nothing. The parameter
     * named type shadows the field.
     */
    private void showConfFailed(int type){
        String msg = "";
        if (type == 67109107){
            msg = getString(R.string.cloudLink_conf_bfcp_failed);
        } else if (type == 67109108){
            msg = getString(R.string.cloudLink_conf_control_failed);
        }else if (type == 67109106) {
            bfcpErrorCodeFlag = type;

            String content = getString(R.string.cloudLink_conf_certificate_failed);
            DialogUtil.tipsDialog(this,content,getString(R.string.cloudLink_sure), () -> {
                int failedProtocolType = EncryptedSPTool.getInt("cert_bfcp_failed_protocol_type", -1);
                EncryptedSPTool.remove("cert_bfcp_key");
                EncryptedSPTool.remove("cert_bfcp_failed_protocol_type");
                EncryptedSPTool.remove("meeting_cert_protocol_type");
                if (failedProtocolType != -1) {
                    TsdkOnEvtCertVerifyFailedResult.Param param = new TsdkOnEvtCertVerifyFailedResult.Param();
                    param.failedProtocolType = failedProtocolType;
                    LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.certs_verify_failed", param);
                }
                MeetingMgrV2.getInstance().setCallEnded();
                finish();
            });
            return;
        }
        if (!TextUtils.isEmpty(msg)){
            DialogUtil.tipsDialog(this, msg, getString(R.string.cloudLink_sure), () -> {
                MeetingMgrV2.getInstance().setCallEnded();
                finish();
            });
        }
    }
    /**
     * Copies the failed protocol type to meeting_cert_protocol_type, which the restore path in
     * initView reads when it reopens the certificate dialog.
     */
    @Override
    public void onStop() {
        super.onStop();
        int failedProtocolType = EncryptedSPTool.getInt("cert_bfcp_failed_protocol_type", -1);
        if (failedProtocolType != -1) {
            EncryptedSPTool.putInt("meeting_cert_protocol_type", failedProtocolType);
        }
    }

    /**
     * Only the route icon is refreshed; setIntent is not called, so getIntent still returns the
     * original intent and its extras.
     */
    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        updateTsDkMobileAudioRoute(SwitchAudioRouteManager.Companion.getInstance().getAudioRoute());
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_point_call;
    }

    /**
     * The picker indexes into the minute list from TimeSelectUtils; a valid pick is stored in
     * duration and MeetingController before the postpone request.
     */
    @Override
    public void postponeConf()
    {
        List<Integer> minuteList = new TimeSelectUtils().getMinute2();
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, (options1, options2, options3, v) ->
        {
            // A choice of zero minutes is rejected with a toast and nothing is postponed.
            if (minuteList.get(options1) == 0)
            {
                showCustomToast(R.string.cloudLink_meeting_extendConfTimeErr);
                return;
            }
            duration = minuteList.get(options1);
            MeetingController.getInstance().duration = duration;
            MeetingMgrV2.getInstance().postpone(duration);
        });
        builder.setLabels(" " + getString(R.string.cloudLink_min), "", "");
        builder.setOutSideCancelable(false);
        builder.setTitleText(getResources().getString(R.string.cloudLink_meeting_selectConfAddTime));
        builder.setSubmitText(getString(R.string.cloudLink_sure));
        builder.setSubmitColor(getResources().getColor(R.color.saveButtonBackground));
        builder.setCancelColor(getResources().getColor(R.color.contact_text));
        builder.setItemVisibleCount(5);
        builder.isCenterLabel(true);
        OptionsPickerView<Integer> pickerView = builder.build();
        pickerView.setPicker(minuteList);
        pickerView.show();
    }

    /**
     * Loudspeaker and Bluetooth get their own icon and label; any other route, including null,
     * shows the earpiece ones.
     */
    @Override
    public void updateTsDkMobileAudioRoute(TsdkMobileAuidoRoute route)
    {
        Drawable drawable;
        if (route == TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER)
        {
            drawable = ContextCompat.getDrawable(this, R.drawable.ic_speaker);
            tvSpeaker.setText(getResources().getString(R.string.cloudLink_meeting_speaker));
        } else if (route == TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_BLUETOOTH)
        {
            drawable = ContextCompat.getDrawable(this, R.drawable.ic_baseline_bluetooth_connected_24);
            tvSpeaker.setText(getResources().getString(R.string.cloudLink_bluetooth));

        } else
        {
            drawable = ContextCompat.getDrawable(this, R.drawable.ic_hearing_24);
            tvSpeaker.setText(getResources().getString(R.string.cloudLink_listen));
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvSpeaker.setCompoundDrawables(null, drawable, null, null);
        tvSpeaker.postInvalidate();
    }

    /**
     * Work runs on the UI thread. 10 and 13 set the mic icon (isShow true means muted); 12 hands
     * obj to confConnect; 200 shows the phone-call state and disables the mute and speaker
     * buttons; 201 re-enables them; 14 switches to a connected point-to-point call; 15 only
     * records the call ID and info. Other codes are ignored.
     */
    @Override
    public void updateView(int what, boolean isShow, Object obj)
    {

        LogUtil.showTaggedLog("updateView","what="+what+",isShow="+isShow);

        runOnUiThread(() ->
        {
            switch (what)
            {
                case 10:
                case 13:
                    LogUtil.showTaggedLog("updateView","what="+what+",isShow="+isShow);
                    Drawable drawable;
                    if (!isShow)
                    {
                        drawable = getResources().getDrawable(R.drawable.ic_mic);
                    } else
                    {
                        drawable = getResources().getDrawable(R.drawable.ic_mic_close);

                    }
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvMute.setCompoundDrawables(null, drawable, null, null);

                    // Records the first mute state once, and only after conference rights and base
                    // info are both ready.
                    if (index == 0 && MeetingController.getInstance().conferenceRight && MeetingController.getInstance().isOnBaseInfoDo)
                    {
                        isFirstMic = isShow;
                        index++;
                    }
                    break;

                case 12:
                    confConnect(obj);
                    break;

                case 200:
                    if (!isShow)
                    {
                        drawable = getResources().getDrawable(R.drawable.ic_mic);
                    } else
                    {
                        // A grey closed mic marks that the phone call, not the user, is holding
                        // the microphone.
                        drawable = getResources().getDrawable(R.drawable.ic_mic_close_gray);
                    }
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvMute.setCompoundDrawables(null, drawable, null, null);
                    tvMute.setEnabled(false);
                    tvSpeaker.setEnabled(false);
                    break;

                case 201:
                    if (!isShow)
                    {
                        drawable = getResources().getDrawable(R.drawable.ic_mic);
                    } else
                    {
                        drawable = getResources().getDrawable(R.drawable.ic_mic_close);
                    }
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvMute.setCompoundDrawables(null, drawable, null, null);
                    tvMute.setEnabled(true);
                    tvSpeaker.setEnabled(true);
                    break;

                case 14:
                    isConnect = true;
                    type = 7;
                    // obj must be a CallInfo; setData then runs case 7, which reads it and starts
                    // the ticker.
                    callInfo = (CallInfo) obj;
                    setData();
                    break;

                case 15:
                    mCallID = ((CallInfo) obj).getCallID();
                    callInfo = (CallInfo) obj;
                    LogUtil.showTaggedJsonLog("音频", "CALL_VOICE_GOING callID", LogUtil.commonDisplay("" + mCallID));
                    break;

                default:
                    break;
            }
        });
    }

    @Override
    public void updateViewEnable()
    {
        // Shows the minimize button and closes any open dial keyboard on the UI thread.
        UIUtil.runUI(() ->
        {
            if (titleController != null) {
                // 显示最小化按钮
                titleController.showMinBtn();
                titleController.setEnabledMinBtn(true);
            }

            if (mPresenter != null)
            {
                mPresenter.dismissDialogKeyboard();
            }
        });
    }

    @Override
    public void updateConfView(Pair<Integer, Integer> pair)
    {
        // The pair is not read; any conference view update just refreshes enablement.
        updateViewEnable();
    }

    @Override
    public void showNetConnectStatus(boolean isConnected)
    {
        // Connection state becomes the extreme levels: 0 when disconnected and 5 when connected;
        // the level is also saved for the next title bar.
        int netLevel;
        if (!isConnected)
        {
            netLevel = 0;
        } else
        {
            netLevel = 5;
        }
        if (mPresenter != null)
        {
            mPresenter.updateNetworkQuality(netLevel);
        }
        if (titleController != null)
        {
            titleController.updateNetworkQuality(netLevel, false);
        }
        MeetingTitleBarController.mCurrentNetLevel = netLevel;
    }

    @Override
    public void confEnd()
    {
        hideLoading();
        finish();
    }

    @Override
    public void leaveConfSuccess()
    {
        finish();
    }

    /**
     * Opens the full-text viewer only for non-empty text; request code 222 only labels it.
     */
    @Override
    public void watchText(String text) {
        if (!UIUtil.isEmpty(text)) {
            Intent intent = new Intent(this, WatchAllTextActivityV2.class);
            intent.putExtra("all_text", text);
            startActivityForResult(intent,222);
        }
    }

    /**
     * Rebuilds the popup each time. The chairman gets the subtitle items, release chair, lock or
     * unlock, extend (only when an end time exists) and invite, which opens the participants
     * screen with isAutoJump true. Others need a self member, or nothing opens. In Service3 mode
     * raise is offered only when neither a hand nor a talk request is up; otherwise the entry
     * toggles the hand.
     */
    private void more(){
        releasePopping();
        if (MeetingController.getInstance().isChairman()){
            List<String> list = new ArrayList<>();
            List<View.OnClickListener> listener = checkSupportSubtitle(list);
            list.add(getString(R.string.cloudLink_meeting_releaseChairman));
            listener.add(view -> {
                mPresenter.releaseChairmanDialog();
            });
            list.add(MeetingController.getInstance().isMeetingIsLock() ? getResources().getString(R.string.cloudLink_meeting_unlock): getResources().getString(R.string.cloudLink_meeting_lock));
            listener.add(view -> {
                mPresenter.meetingLock();//会议锁定
            });

            //有结束时间的会议才可延长
            if (!TextUtils.isEmpty(MeetingController.getInstance().getEndTime())){
                list.add(getString(R.string.cloudLink_meeting_extendConf));
                listener.add(view -> {
                    mPresenter.postponeConf();
                });
            }

            list.add(getString(R.string.cloudLink_meeting_invitation));
            listener.add(view -> {
                jumpParticipants(true);
            });

            mListPopWindow = new ListPopWindow(this, list,mIsSubtitleEnable, listener.toArray(new View.OnClickListener[]{}));
            mListPopWindow.show();
        } else {
            List<String> list = new ArrayList<>();
            List<View.OnClickListener> listener = checkSupportSubtitle(list);
            Member meMember = MeetingMgrV2.getInstance().getCurrentConferenceSelf();
            if(meMember == null){
                return;
            }
            if (UIUtil.isService3()){
                if (!meMember.isHandUp() && !meMember.isReqTalk()){
                    isHandUp = true;
                }else{
                    isHandUp = false;
                }
            }else{
                isHandUp = !meMember.isHandUp();
            }
            if (isHandUp){
                list.add(getString(R.string.cloudLink_meeting_raiseHand));
            }else{
                list.add(getString(R.string.cloudLink_meeting_cancelHandup));
            }
            listener.add(view -> {
                // Raising or cancelling a hand is sent only while the conference has a chairman.
                if (MeetingController.getInstance().isHasChairman())
                {
                    mPresenter.handUpSelf(isHandUp);
                }

            });
            list.add(getString(R.string.cloudLink_meeting_applicationChairman));
            listener.add(view -> {
                // Chairman is only requested when nobody holds it. The stored VMR access number
                // plus conference ID is compared with the stored ID for the current service mode;
                // on a match the saved chairman password is sent, otherwise an empty one.
                if (!MeetingController.getInstance().isHasChairman())
                {
                    //请求主持人
                    MeetingController.getInstance().isShowDialog = true;
                    String localExitVMR = EncryptedSPTool.getString("vmr_acceddnumber") + EncryptedSPTool.getString("vmr_conf_id");
                    String easChairmanPwd = MeetingController.getInstance().getChairmanPwd();
                    if (!UIUtil.isService3() && !TextUtils.isEmpty(localExitVMR) && localExitVMR.equals(EncryptedSPTool.getString("is_vmr_2.0_id")))
                    {
                        mPresenter.requestChairman(easChairmanPwd);
                    } else if (UIUtil.isService3() && !TextUtils.isEmpty(easChairmanPwd) && !TextUtils.isEmpty(localExitVMR) && localExitVMR.equals(EncryptedSPTool.getString("is_vmr_3.0_id")))
                    {
                        mPresenter.requestChairman(easChairmanPwd);
                    } else
                    {
                        mPresenter.requestChairman("");
                    }
                }
            });

            mListPopWindow = new ListPopWindow(this, list,mIsSubtitleEnable, listener.toArray(new View.OnClickListener[]{}));
            mListPopWindow.show();
        }
    }

    /**
     * Closes a shown popup and drops the reference so more() always builds a new one.
     */
    private void releasePopping(){
        if (mListPopWindow != null)
        {
            if (mListPopWindow.isShowing())
            {
                mListPopWindow.dismiss();
            }
            mListPopWindow = null;
        }
    }

    /**
     * Stores the choice so later layout code in setData and updataBaseInfo respects it.
     */
    @Override
    public void isShowConfControl(boolean isShowCallTool){
        this.isShowCallTool = isShowCallTool;
        if(isShowCallTool){
            callTool.setVisibility(View.VISIBLE);
        }else {
            callTool.setVisibility(View.GONE);
        }
    }
    /**
     * Delivered on the main thread; finishes unless the screen is already finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeetingNoStreamDestroyEvent(MeetingNoStreamDestroyEvent event)
    {
        try
        {
            if (!isFinishing())
            {
                finish();
            }
        }
       catch (Exception e)
       {
           e.printStackTrace();
           LogUtil.showTaggedJsonLog(TAG, "onMeetingNoStreamDestroyEvent()", e.getMessage());
       }
    }

    @Override
    public void showStreamDialog(boolean onlyShowOnce) {
        // Does nothing until initView has created the signal controller.
        if (signalController==null){
            return;
        }
        signalController.showDialog(onlyShowOnce,false);
    }

    @Override
    public void showCustomToast(int showText)
    {
        // Posts to the UI thread so presenter callbacks can call it from any thread.
        UiUtils.runUI(() -> ToastHelper.show(getString(showText)));
    }

    @Override
    public void showCustomToast(String showText)
    {
        runOnUiThread(() -> ToastHelper.show(showText));
    }

    @Override
    public void auxFailed(int result) {
    }

    /**
     * Holds the screen and a Member; when run, it pushes MeetingController's mute state onto the
     * member if the two differ.
     */
    static class MuteSyncRunnable implements Runnable {
        public final InvitedPointCallActivity activity;
        public final Object obj;

        public MuteSyncRunnable(InvitedPointCallActivity activity, Object obj) {
            this.activity = activity;
            this.obj = obj;
        }

        @Override
        public void run() {
            Member member = (Member) obj;
            // 成员静音状态与当前静音状态不一致时同步
            if (MeetingController.getInstance().getMuteState() != member.isMute()) {
                MeetingMgrV2.getInstance().muteAttendee(member, MeetingController.getInstance().getMuteState());
            }
        }
    }
}
