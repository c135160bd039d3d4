/*
 * Turns call-engine events into app-wide broadcasts and screen launches for a single shared
 * instance. The engine calls onCallEventNotify with a CallConstant.CallEvent and a payload, and
 * each case forwards the payload under a fixed action name. Some cases also stop ring tones, save
 * the meeting id into encrypted preferences or open InvitedPointCallActivity or
 * SponsorMeetingActivity. Mute state lives in this instance: setMuteStatus sets it and a
 * CALL_ENDED event clears it. Click-to-dial results come in through onStartCtdCallResult and are
 * passed as message codes to a handler on the main looper.
 */
package com.talnolin.cloundlink.module.meeting.notification;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.talnolin.cloundlink.bean.meeting.CallInfo;
import com.talnolin.cloundlink.bean.meeting.MyTsdkCallInfo;
import com.talnolin.cloundlink.module.meeting.manger.VideoMgr;
import com.talnolin.cloundlink.modulev2.common.constant.ConstantsV2;
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.utils.AppUtil;
import com.talnolin.cloundlink.plugin.HwInitUtil;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.receiver.LocalBroadcastReceiver;
import com.talnolin.cloundlink.sponsormeeting.InvitedPointCallActivity;
import com.talnolin.cloundlink.sponsormeeting.SponsorMeetingActivity;
import com.talnolin.cloundlink.utils.ActivityUtil;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.FileUtil;
import com.talnolin.cloundlink.utils.LocContext;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.NotifyUtil;
import com.talnolin.cloundlink.utils.PermissionUtils;
import com.talnolin.cloundlink.utils.RomUtil;
import com.talnolin.cloundlink.utils.UIUtil;
import com.talnolin.cloundlink.utils.contact.CallConstant;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CallFunc implements ICallNotification, ICtdNotification {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a half-built instance.
     */
    public static volatile CallFunc mInstance;
    /**
     * Set through setMuteStatus and reset to false by resetData when a call ends, so each new call
     * starts unmuted.
     */
    public boolean mMuteStatus;



    /**
     * Message codes for mHandler's msg.what; onStartCtdCallResult sends CTD_SUCCESS or CTD_FAILED
     * depending on the result code.
     */
    public static final int UPGRADE_FAILED = 100;
    public static final int CTD_FAILED = 101;
    public static final int CTD_SUCCESS = 102;

    public static final String RINGING_FILE = "ringing.wav";
    public static final String RING_BACK_FILE = "ring_back.wav";


    public static final String TAG = "CallFunc";
    public long startTime = -1;

    public int status = -1;

    /**
     * Java runs the field initializers for receiver and broadcastNames before this body, so both
     * are already set when they are registered here.
     */
    public CallFunc() {

        LocalBroadcast.getInstance().registerBroadcast(receiver, broadcastNames);

    }

    /**
     * 获取单例
     *
     * @return mInstance
     */
    public static CallFunc getInstance() {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, keeps two racing threads from each building an instance.
        if (mInstance == null) {
            synchronized (CallFunc.class) {
                if (mInstance == null) {
                    mInstance = new CallFunc();
                }
            }
        }
        return mInstance;
    }

    /**
     * Runs from CALL_ENDED so that the mute flag does not carry over into the next call.
     */
    private void resetData() {
        mMuteStatus = false;
    }


    public boolean isMuteStatus() {
        return mMuteStatus;
    }

    @Override
    public void onCallEventNotify(CallConstant.CallEvent event, final Object body) {
        switch (event) {
            case CALL_COMING: {
                LogUtil.i("HWCloudLink", "call coming!");

                // Sent before any check so listeners hear of every incoming call, even when the
                // code below returns early without opening a screen.
                LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.call.call_coming", body);

                if (body instanceof CallInfo) {
                    CallInfo info = (CallInfo) body;
                    boolean isconf = info.isFocus();
                    boolean isVideo = info.isVideoCall();
                    //如果当前不在前台界面，就显示点呼的通知栏
                    if(!UIUtil.isForeground()){

                        MeetingController.getInstance().setTempCallInfo(info);

                        //在不亮屏的状态下，显示通知栏；在亮屏的状态下，需要提前判断是否有全局弹框的权限
                        if (!HwInitUtil.getInstance().isScreenOn()) {
                            //如果用户名为空，展示对方号码
                            NotifyUtil.showCallPointNotify(
                                    TextUtils.isEmpty(info.getPeerDisplayName()) ? info.getPeerNumber() : info.getPeerDisplayName(),
                                    isconf,isVideo);
                            return;
                        }else {
                            // With the screen on, the app must hold a permission to start a screen
                            // from the background: a MIUI check on Xiaomi, a Vivo check on Vivo,
                            // and the float-window permission on any other ROM. Without it the
                            // method returns and only the early broadcast remains.
                            if (RomUtil.isMiui()) {
                                if(!RomUtil.canBackStartForXiaoMi(HwInitUtil.getContext())) {

                                    return;
                                }
                            } else if (RomUtil.isVivo()) {
                                if(!RomUtil.canBackStartForVivo(HwInitUtil.getContext())) {

                                    return;
                                }
                            } else {
                                if (!PermissionUtils.checkFloatWindowPermission(HwInitUtil.getContext())) {
                                    return;
                                }
                            }
                        }

                    }

                    //判断是会议还是点呼
                    Intent intent = new Intent(HwInitUtil.getContext(), InvitedPointCallActivity.class);
                    // NEW_TASK is needed because startActivity is called on a context from
                    // HwInitUtil rather than an activity; EXCLUDE_FROM_RECENTS keeps the call
                    // screen out of the recent-apps list.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    intent.putExtra("call_info", info);

                    // VOICE_JOIN_TYPE tells the screen what kind of call is coming in: a video
                    // conference is 4, a voice conference 1, a video point call 9, and a voice
                    // point call 6.
                    if (isconf) {
                        if(isVideo){
                            LogUtil.zzz("视频会议来电");
                            intent.putExtra("VOICE_JOIN_TYPE", 4);
                        }else {
                            LogUtil.zzz("语音会议来电");
                            intent.putExtra("VOICE_JOIN_TYPE", 1);
                        }

                    } else {
                        LogUtil.zzz("点呼来电");
                        if(info.isVideoCall()){
                            intent.putExtra("VOICE_JOIN_TYPE", 9);
                        }
                        else
                            intent.putExtra("VOICE_JOIN_TYPE", 6);
                    }


                    // If the meeting screen is on top, a call.end broadcast is sent before the new
                    // call screen opens.
                    if (AppUtil.isActivityTop(SponsorMeetingActivity.class, HwInitUtil.getContext())) {

                        LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.call.end", null);

                    }

                    LogUtil.zzz("界面启动start");
                    HwInitUtil.getContext().startActivity(intent);
                    LogUtil.zzz("界面启动end");

                    // Called after the launch, so the screen wakes and unlocks with the call
                    // screen already requested.
                    UIUtil.wakeUpAndUnlock();
                }
            }
            break;

            case CALL_GOING: {
                LogUtil.i("HWCloudLink", "call going!");
                if (body instanceof CallInfo) {
                    CallInfo callInfo = (CallInfo) body;
                    // For a peer number like "123456*789", splitting on the asterisk gives
                    // "123456", which is stored as the meeting id. A number with no asterisk is
                    // stored whole.
                    if (!TextUtils.isEmpty(callInfo.getPeerNumber())) {
                        LogUtil.zzz("CALL_GOING", "peerNumber:" + LogUtil.commonDisplay(callInfo.getPeerNumber()));
                        // The id is saved only when isService3 is false and the call is not a
                        // refer call; the call_going broadcast below is sent in every case.
                        if (!UIUtil.isService3()) {
                            if (!CallMgrV2.getInstance().getReferCall()) {
                                String[] split = callInfo.getPeerNumber().split("\\*");
                                EncryptedSPTool.putString("is_vmr_2.0_id", split[0]);
                                LogUtil.zzz("CALL_GOING", "VMR:" + LogUtil.commonDisplay(split[0]));
                            }
                        }
                    }
                }

                LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.call.call_going", body);
            }
            break;

            case PLAY_RING_BACK_TONE: {
                LogUtil.i("HWCloudLink", "play ring back!");
                // The ring-back tone plays only when FileUtil reports an SD card; the path comes
                // from ConstantsV2, not from this class's RING_BACK_FILE.
                if (FileUtil.isSdCardExist()) {
                    String path = ConstantsV2.RING_BACK_FILE;

                    CallMgrV2.getInstance().startPlayRingBackTone(path);
                }
            }
            break;

            /**
             * RTP 建立成功
             */
            case RTP_CREATED: {
                // Once media is flowing, both the incoming ringing tone and the outgoing ring-back
                // tone are stopped before listeners are told the media is connected.
                if (body instanceof CallInfo) {
                    CallMgrV2.getInstance().stopPlayRingingTone();
                    CallMgrV2.getInstance().stopPlayRingBackTone();

                    LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.call.mediaconnected", body);
                }
            }
            break;

            /**
             * 通话连接成功
             */
            case CALL_CONNECTED: {
                LogUtil.zzz("HWCloudLink", "call connected ");
                CallMgrV2.getInstance().stopPlayRingingTone();
                CallMgrV2.getInstance().stopPlayRingBackTone();

                // This event carries a TsdkCall rather than a CallInfo, so CallMgrV2 maps it to
                // the app's CallInfo, whose peer number gives the id stored below.
                if (body instanceof TsdkCall) {
                    TsdkCall callinfo = (TsdkCall) body;
                    CallInfo info = CallMgrV2.getInstance().getCallInfo(callinfo);
                    String[] id = info.getPeerNumber().split("\\*");
                    // 将会议id存到SP里
                    EncryptedSPTool.putString("is_vmr_3.0_id", id[0]);

                    // isFocus marks a conference call. Conferences get a video window and a
                    // conference broadcast, while ordinary calls only get the call_connected
                    // broadcast in the else branch.
                    if (info.isFocus()) {
                        LogUtil.zzz(TAG, "会话连接 handleCallConnected: ");

                        // The video window is set up for this call id before any conference screen
                        // opens.
                        VideoMgr.getInstance().initVideoWindow(callinfo.getCallInfo().getCallId());
                        LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.conf.confcallconnected", body);

                        if (info.isVideoCall()) {
                            LogUtil.zzz(TAG, "CALL_CONNECTED isVideoCall");

                            Intent intent = new Intent(LocContext.getContext(), SponsorMeetingActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

                            Bundle bundle = new Bundle();

                            // Integer.parseInt needs the conference id to be decimal digits in int
                            // range. The SVC flag becomes true for any non-zero value.
                            MyTsdkCallInfo confInfo = new MyTsdkCallInfo(callinfo.getCallInfo().getConfId(),"",info.getPeerNumber(),true,
                                    callinfo.getCallInfo().getIsSvcCall() != 0,
                                    Integer.parseInt(callinfo.getCallInfo().getConfId()),callinfo.getCallInfo().getSsrcTableStart(),callinfo.getCallInfo().getSsrcTableEnd(),callinfo.getCallInfo().getCallId());


                            bundle.putSerializable("my_conf_info", confInfo);
                            intent.putExtras(bundle);

                            // The meeting screen opens only when MeetingController is not in aux
                            // mode; the joinconfsuccess broadcast is sent either way.
                            if (!MeetingController.getInstance().isAux()) {
                                LogUtil.zzz(TAG, "start SponsorMeetingActivity");
                                LocContext.getContext().startActivity(intent);
                            }

                            // This broadcast goes through the AndroidX LocalBroadcastManager as an
                            // Intent, not the app's own LocalBroadcast, so only receivers
                            // registered with that manager get it.
                            Intent intent2 = new Intent();
                            intent2.setAction("com.talnolin.cloundlink.joinconfsuccess");
                            LocalBroadcastManager.getInstance(LocContext.getContext()).sendBroadcast(
                                    intent2);
                        } else {
                            LogUtil.zzz(TAG, "CALL_CONNECTED is no video");

                            Intent intent = new Intent(HwInitUtil.getContext(), InvitedPointCallActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

                            // Type 10 opens InvitedPointCallActivity as a voice conference that is
                            // already connected, with the peer number and conference id passed as
                            // extras.
                            intent.putExtra("VOICE_JOIN_TYPE", 10);
                            intent.putExtra("id", info.getPeerNumber());
                            intent.putExtra("conf_id", String.valueOf(info.getConfID()));
                            intent.putExtra("is_video_conf",false);
                            ActivityUtil.startActivity(LocContext.getContext(), intent);
                            Intent intent2 = new Intent();
                            intent2.setAction(
                                    "com.talnolin.cloundlink.joinconfsuccess");
                            LocalBroadcastManager.getInstance(LocContext.getContext()).sendBroadcast(
                                    intent2);
                            // Sent on the app's own broadcast channel so a listening meeting
                            // screen can close when the voice conference screen takes over.
                            LocalBroadcast.getInstance()
                                    .sendBroadcast("com.talnolin.cloundlink.joinconfsuccess__FINISH_SPONSOR", 0);

                        }

                        // Returning here has the same effect as the break; the non-conference
                        // broadcast below runs only in the else branch.
                        return;

                    } else {

                        LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.call.call_connected", info);
                    }
                }
            }
            break;

            /**
             * 通话挂断
             */
            case CALL_ENDED: {
                if (body instanceof CallInfo) {
                    // The temp call info saved on an incoming call in the background is cleared
                    // here, so it cannot be used after the call has ended.
                    MeetingController.getInstance().setTempCallInfo(null);

                    CallMgrV2.getInstance().stopPlayRingingTone();

                    CallMgrV2.getInstance().stopPlayRingBackTone();

                    CallInfo info = (CallInfo) body;
                    // Listeners get the end notice before resetData clears the mute flag.
                    LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.call.end", info);
                    resetData();

                }
            }
            break;

            case AUDIO_HOLD_SUCCESS: {
                // Every hold and unhold result uses the same action, and the text payload tells
                // which result it was, so receivers must check the string.
                LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.conf.holdcallresult", "HoldSuccess");
            }
            break;

            case AUDIO_HOLD_FAILED: {
                LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.conf.holdcallresult", "HoldFailed");
            }
            break;

            case VIDEO_HOLD_SUCCESS: {
               LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.conf.holdcallresult", "VideoHoldSuccess");
            }
            break;

            case VIDEO_HOLD_FAILED: {
                LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.conf.holdcallresult", "VideoHoldFailed");
            }
            break;

            case UN_HOLD_SUCCESS: {
               LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.conf.holdcallresult", "UnHoldSuccess");
            }
            break;

            case UN_HOLD_FAILED: {
                LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.conf.holdcallresult", "UnHoldFailed");
            }
            break;

            case DIVERT_FAILED: {
                LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.conf.divertresult", "DivertFailed");
            }
            break;

            case BLD_TRANSFER_SUCCESS: {
                LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.conf.bldtransferresult", "BldTransferSuccess");
            }
            break;

            case BLD_TRANSFER_FAILED: {
                LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.conf.bldtransferresult", "BldTransferFailed");
            }
            break;

            /**
             * 关闭视频
             */
            case CLOSE_VIDEO: {

                LogUtil.i("HWCloudLink", "close video.");
                // Only calls that are not conferences are passed on, as a video-to-audio switch;
                // conference video changes are not broadcast from here.
                if(body instanceof CallInfo && !((CallInfo) body).isFocus()){
                    LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.call.videoswitchaudio", body);
                }
            }
            break;

            /**
             * 打开视频
             */
            case OPEN_VIDEO: {

                LogUtil.i("HWCloudLink", "open video.");


                if(body instanceof CallInfo){
                    CallInfo callInfo = (CallInfo) body;

                    LogUtil.zzz("对方同意打开视频",callInfo);
                    // The same conference filter as CLOSE_VIDEO: the remote side agreed to open
                    // video, and only point calls forward it.
                    if (!callInfo.isFocus()) {
                        LocalBroadcast.getInstance().
                                sendBroadcast("com.talnolin.cloundlink.conf.openvideo", body);
                    }
                }

            }
            break;

            // The remaining cases forward the payload unchanged under their own action names, with
            // no checks on its type.
            case  REMOTE_REFUSE_ADD_VIDEO_SREQUEST:{
                LocalBroadcast.getInstance().
                        sendBroadcast("com.talnolin.cloundlink.RefuseOpenVideo", body);
            }
            break;
            case ADD_LOCAL_VIEW:

                LocalBroadcast.getInstance().
                        sendBroadcast("com.talnolin.cloundlink.call.addlocalview", body);

                break;

            case DEL_LOCAL_VIEW:

                LocalBroadcast.getInstance().
                        sendBroadcast("com.talnolin.cloundlink.call.dellocalview", body);

                break;

            case RECEIVED_REMOTE_ADD_VIDEO_REQUEST: {

                LogUtil.i("HWCloudLink", "Add video call!");
                LogUtil.i("zzz", "对方请求打开视频");
                LocalBroadcast.getInstance().
                        sendBroadcast("com.talnolin.cloundlink.call.upgrade", body);
            }
            break;


            case SESSION_MODIFIED: {
                LocalBroadcast.getInstance().
                        sendBroadcast("com.talnolin.cloundlink.conf.sessionmodifiedresult", body);
            }
            break;
            case CALL_ENDED_FAILED:
                LocalBroadcast.getInstance().
                        sendBroadcast("com.talnolin.cloundlink.call.end.failed", body);
                break;
            case DEVICE_CHANGED:
                LocalBroadcast.getInstance().
                        sendBroadcast("com.talnolin.cloundlink.call.devices.status.change", body);
                break;
            case REFRESH_ROUTE:
                LocalBroadcast.getInstance().
                        sendBroadcast("com.talnolin.cloundlink.call.route.change", body);
                break;
            default:
                break;

        }


    }

    @Override
    public void onStartCtdCallResult(int result, String reason) {
        LogUtil.i("HWCloudLink", "onStartCtdCallResult");

        if (0 == result) {
            mHandler.sendEmptyMessage(CTD_SUCCESS);
        } else {
            mHandler.sendEmptyMessage(CTD_FAILED);
        }
    }

    /**
     * 设置静音状态
     *
     * @param muteStatus 是否静音
     */
    public void setMuteStatus(boolean muteStatus) {
        this.mMuteStatus = muteStatus;
    }

    /**
     * Because it is bound to the main looper, messages sent from engine callback threads are
     * handled on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {


            }
        }
    };

    /**
     * The actions the receiver below subscribes to; the constructor registers the two together.
     */
    public String[] broadcastNames = {"com.talnolin.cloundlink.conf.conftocall"};
    /**
     * 接收广播
     */
    public LocalBroadcastReceiver receiver = new LocalBroadcastReceiver() {
        @Override
        public void onReceive(String name, Object body) {
            switch (name) {
                case "com.talnolin.cloundlink.conf.conftocall": {

                    break;
                }

                default:
                    break;
            }

        }
    };

}
