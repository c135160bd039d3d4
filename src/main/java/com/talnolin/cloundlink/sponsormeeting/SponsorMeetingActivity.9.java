package com.talnolin.cloundlink.sponsormeeting;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute;
import com.huawei.ecterminalsdk.base.TsdkonEvtAuditDir;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.huawei.ecterminalsdk.models.conference.TsdkConference;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.CallInfo;
import com.talnolin.cloundlink.bean.meeting.MyTsdkCallInfo;
import com.talnolin.cloundlink.controller.MeetingTitleBarController;
import com.talnolin.cloundlink.module.meeting.contract.SponsorMeetingContract;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.ui.controller.view.IMeetingSignalController;
import com.talnolin.cloundlink.modulev2.ui.controller.view.IMeetingTitleController;
import com.talnolin.cloundlink.modulev2.utils.UiUtils;
import com.talnolin.cloundlink.mvp.BaseMvpActivityV2;
import com.talnolin.cloundlink.presenter.SponsorMeetingPresenter;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.DialogUtil;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.PhoneUtil;
import com.talnolin.cloundlink.utils.UIUtil;
import com.talnolin.cloundlink.widget.FloatNormalView;
import com.talnolin.cloundlink.widget.MeetingSubtitleView;

import unnamed.ColorUtil;
import unnamed.Pair;
import unnamed.ToastUtil;

/**
 * Meeting screen for calls and conferences: audio route, mute and video state,
 * call and conference callbacks, and switching between voice and video layouts.
 */
public class SponsorMeetingActivity extends BaseMvpActivityV2
        implements SponsorMeetingContract.SponsorMeetingView, ViewPager.i,
        FloatNormalView.OnFloatClickListener {
    public static final String TAG = SponsorMeetingActivity.class.getSimpleName();

    public RelativeLayout rlVoice;
    public ImageView ivVoiceSetting;
    public LinearLayout lin_voiceToVideo;
    public LinearLayout linCallingTool;
    public LinearLayout linCallTool;
    public LinearLayout lin_mute_voice;
    public TextView tv_speaker_voice;
    public TextView tvSpeaker;
    public TextView tv_method;
    public ImageView iv_mute_voice;
    public ImageView iv_speaker_voice;
    public TextView tv_confId;

    //    会控菜单
    public FrameLayout mConfControl;

    public CallInfo callInfo;

    //title条
    public RelativeLayout rlVoiceTitle;

    public ImageView mini;
    public ConstraintLayout rlFooter;

    //通讯标记
    public boolean isConfConnect = false;
    public boolean isConf = false;
    public boolean isCallConnect = false;
    //    是否打开附件
    public volatile boolean isAuxData = false;

    public String confID;

    //视频背景
    public FrameLayout frbg;

    //title controller
    public IMeetingTitleController titleController;
    public IMeetingSignalController signalController;

    //字幕view
    public MeetingSubtitleView mSubtitleView;

    public MyTsdkCallInfo myTsdkCallInfo;

    //时间部分
    public int currentMillers = 0;

    //是否是svc会议
    public boolean isSVCMeeting = false;
    /**
     * Set once the conference join result arrives, and never cleared by the code here.
     */
    public boolean isEvtJoinConfResult = false;
    public boolean isMule;
    public boolean isVoice2Video;
    public TsdkConference tsdkConference;
    public boolean callConnection = false;
    public boolean floatIsReopen = false;

    public TextView tvTip;
    public TextView tvVideo;
    public TextView tvMute;

    public SponsorMeetingPresenter mPresenter;

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Requests are filtered by call state and anything not matched is dropped without effect.
        // A non-SVC conference accepts only landscape or reverse landscape, the voice layout
        // accepts only portrait, and every other state passes any value through. rlVoice must
        // already be bound whenever isConf is false or the meeting is SVC.
        if (isConf && !isSVCMeeting) {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                //会议横屏
                super.setRequestedOrientation(requestedOrientation);
            } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                //反向横屏
                super.setRequestedOrientation(requestedOrientation);
            }
        } else if (rlVoice.getVisibility() == View.VISIBLE) {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                //voice
                super.setRequestedOrientation(requestedOrientation);

            }
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }


    public void setSubtitleViewVisibility(boolean visibility) {
        if (visibility) {
            mSubtitleView.show();
        } else {
            mSubtitleView.hide();
        }
    }

    @Override
    public void showCustomToast(int code) {
        // The toast is posted to the UI thread because presenter callbacks may arrive on other
        // threads.
        UiUtils.runUI(() -> ToastUtil.show(getString(code)));
    }

    public void showLabel() {
        // The timer starts for any conference, but for a point-to-point call only after
        // callConnection is set. Otherwise nothing happens.
        if (isConf) {
            startTimer();
        } else if (callConnection) {
            startTimer();
        }
    }

    @Override
    public void showNetConnectStatus(boolean flag) {
        // The link is binary: offline maps to level 0 and online to 5. The same level goes to the
        // presenter, this screen, the title bar and the shared static level.
        int netQuality = !flag ? 0 : 5;
        if (mPresenter != null) {
            mPresenter.updateNetworkQuality(netQuality);
        }
        //通话状态的信号值更新
        updateNetworkQuality(netQuality, false);
        //是否显示信号（是否在线）
        if (titleController != null) {
            titleController.updateNetworkQuality(netQuality, false);
        }

        // This field is static, so the last reported level stays visible to every title bar, not
        // only this screen's.
        MeetingTitleBarController.mCurrentNetLevel = netQuality;

    }

    @Override
    public void showStreamDialog(boolean isOpen) {
        if (signalController == null) {
            return;
        }
        // While an auxiliary stream is open on this screen, the dialog always shows it as open
        // without asking MeetingController.
        if (isAuxData) {
            signalController.showDialog(isOpen, true);
        } else {
            boolean isOpenAux = MeetingController.getInstance().isAux();
            signalController.showDialog(isOpen, isOpenAux);

        }
    }

    @Override
    public void toBackStartService() {
        goBackgroundAndStartService();
    }

    @Override
    public void updateConfView(Pair<Integer, Integer> stringIntegerPair) {
        // These two steps run on the calling thread before the UI runnable is queued. The join
        // result is therefore already recorded when the queued work runs.
        isEvtJoinConfResult = true;
        updateViewEnable();
        runOnUiThread(() -> {
            // Only a first value of exactly 1 marks the meeting as SVC. The flag is set before the
            // null check below, so it is updated even when the camera step is skipped.
            isSVCMeeting = stringIntegerPair.first == 1;

            if (myTsdkCallInfo != null) {
                myTsdkCallInfo.setSVC(isSVCMeeting);
            }
            if (isConf) {
                // In a conference without call info, the camera is left untouched and the float
                // background is not changed.
                if (myTsdkCallInfo == null) {
                    LogUtil.e(TAG, "initListener isConf myTsdkCallInfo is null ");
                    return;
                }
                if (MeetingController.getInstance().isSponsorConf()) {
                    boolean isVideoOpen;
                    if (stringIntegerPair.second == 1) {
                        isVideoOpen = MeetingController.getInstance().isVideoOpen;
                    } else {
                        // With no usable in-memory state, the camera choice comes from a
                        // per-account stored flag whose key is the login account followed by
                        // "_VIDEO". An account "alice" reads "alice_VIDEO".
                        isVideoOpen = EncryptedSPTool.getBoolean(EncryptedSPTool.getString(Constant
                                .LOGIN_ACCOUNT) + "_VIDEO");
                    }
                    MeetingController.getInstance().isVideoOpen = isVideoOpen;
                    // The first argument is the inverse of isVideoOpen. The camera index maps
                    // cameraIndex false to 1 and true to 0, so a false cameraIndex with video open
                    // passes (false, callId, 1).
                    mPresenter.closeOrOpenCamera(!isVideoOpen, myTsdkCallInfo.getCallId(), !MeetingController
                            .getInstance().cameraIndex ? 1 : 0);
                    if (!isVideoOpen) {
                        setFloatBG();
                    }
                } else {
                    // A participant that is not the sponsor always reuses the current in-memory
                    // video state and always refreshes the float background, even when video is
                    // open.
                    floatIsReopen = true;
                    mPresenter.closeOrOpenCamera(!MeetingController.getInstance().isVideoOpen, myTsdkCallInfo.getCallId(), !MeetingController.getInstance().cameraIndex ? 1 : 0);
                    setFloatBG();
                }
            }
        });
    }

    /**
     * 会议切换音频
     *
     * @param audioRoute 外放、蓝牙或听筒
     */
    @Override
    public void updateTsDkMobileAudioRoute(TsdkMobileAuidoRoute audioRoute) {
        LogUtil.zzz("updateTsDkMobileAudioRoute audioRoute = " + audioRoute);
        Drawable speeker;
        // Any route other than loudspeaker or Bluetooth, including null, is shown as the earpiece.
        if (audioRoute == TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER) {
            ivVoiceSetting.setBackgroundResource(R.drawable.ic_voice);
            speeker = ColorUtil.getDrawable(this, R.drawable.ic_speaker);
            tvSpeaker.setText(getResources().getString(R.string.cloudLink_meeting_speaker));
            tv_speaker_voice.setText(getResources().getString(R.string.cloudLink_meeting_speaker));
        } else if (audioRoute == TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_BLUETOOTH) {
            ivVoiceSetting.setBackgroundResource(R.drawable.ic_bluetooth_default);
            speeker = ColorUtil.getDrawable(this, R.drawable.ic_baseline_bluetooth_connected_24);
            tvSpeaker.setText(getResources().getString(R.string.cloudLink_bluetooth));
            tv_speaker_voice.setText(getResources().getString(R.string.cloudLink_bluetooth));
        } else {
            ivVoiceSetting.setBackgroundResource(R.mipmap.mic);
            speeker = ColorUtil.getDrawable(this, R.drawable.ic_hearing_24);
            tvSpeaker.setText(getResources().getString(R.string.cloudLink_listen));
            tv_speaker_voice.setText(getResources().getString(R.string.cloudLink_listen));
        }
        if (speeker != null) {
            speeker.setBounds(0, 0, speeker.getMinimumWidth(), speeker.getMinimumHeight());// 必须设置图片大小，否则不显示
        }
        // A null drawable is passed through as is and clears the icon.
        tvSpeaker.setCompoundDrawables(null, speeker, null, null);
        iv_speaker_voice.setImageDrawable(speeker);
    }

    /**
     * Counts how many first mic states were captured. Only the value 0 allows capture.
     */
    public int index = 0;
    public boolean isFirstMic = false;

    @Override
    public void updateViewEnable() {
        // All view changes run on the UI thread. Any exception is logged and swallowed, so a
        // half-updated title bar does not abort the callback.
        runOnUiThread(() -> {
            try {
                if (titleController != null) {
                    titleController.showMinBtn();
                    titleController.setEnabledMinBtn(true);
                    titleController.setCameraBtnVisibility();
                }
                if (mConfControl != null) {
                    mConfControl.setVisibility(View.GONE);
                }
                if (mPresenter != null) {
                    mPresenter.dismissDialogKeyboard();
                }
            } catch (Exception e) {
                LogUtil.zzz(TAG, "updateViewEnable()", e.getMessage());
            }
        });
    }

    @Override
    public void updateView(int type, boolean isMute, Object data) {
        runOnUiThread(() -> {
            LogUtil.zzz("updateView", "what=" + type + ",isShow=" + isMute);
            // type selects the action and isMute is reused as a generic on/off flag. data is cast
            // per case: CallInfo for 14, 15, 16, 20 and 21, TsdkonEvtAuditDir for 101, and
            // TsdkCall or TsdkConference for 12.
            switch (type) {
                case 13:
                case 10:
                    //麦克风状态更新
                    LogUtil.zzz("updateView", "what=" + type + ",isShow=" + isMute);
                    // While a phone call is active the mic is always drawn gray and all audio
                    // controls are disabled, whatever isMute says. isMule still stores the
                    // reported value.
                    if (PhoneUtil.isTelephonyCalling()) {
                        Drawable drawable2 = ColorUtil.getDrawable(this, R.drawable.ic_mic_close_gray);
                        isMule = isMute;
                        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());// 必须设置图片大小，否则不显示
                        tvMute.setCompoundDrawables(null, drawable2, null, null);
                        iv_mute_voice.setImageDrawable(drawable2);
                        tvMute.setEnabled(false);
                        lin_mute_voice.setEnabled(false);
                        tvSpeaker.setEnabled(false);
                        ivVoiceSetting.setEnabled(false);
                        tv_speaker_voice.setEnabled(false);

                    } else {
                        Drawable drawable2;
                        if (!isMute) {
                            drawable2 = ColorUtil.getDrawable(this, R.drawable.ic_mic);
                        } else {
                            drawable2 = ColorUtil.getDrawable(this, R.drawable.ic_mic_close);
                        }
                        tvMute.setEnabled(true);
                        lin_mute_voice.setEnabled(true);
                        tvSpeaker.setEnabled(true);
                        ivVoiceSetting.setEnabled(true);
                        tv_speaker_voice.setEnabled(true);
                        isMule = isMute;
                        if (drawable2 != null) {
                            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());// 必须设置图片大小，否则不显示
                        }
                        tvMute.setCompoundDrawables(null, drawable2, null, null);
                        iv_mute_voice.setImageDrawable(drawable2);
                    }
                    // isFirstMic records only the first mic state seen in a conference. That needs
                    // conference rights and finished base info while not logged out. index rises
                    // past 0 after that, so later updates never overwrite it.
                    if (index == 0 && isConf && !EncryptedSPTool.getBoolean(Constant.IS_LOGOUT)) {
                        if (MeetingController.getInstance().conferenceRight) {
                            if (MeetingController.getInstance().isOnBaseInfoDo) {
                                isFirstMic = isMute;
                                index++;
                            }
                        }
                    }
                    break;
                case 200:
                    Drawable drawable = ColorUtil.getDrawable(this, R.drawable.ic_mic_close_gray);
                    isMule = isMute;
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());// 必须设置图片大小，否则不显示
                    }
                    tvMute.setCompoundDrawables(null, drawable, null, null);
                    iv_mute_voice.setImageDrawable(drawable);
                    tvMute.setEnabled(false);
                    lin_mute_voice.setEnabled(false);
                    tvSpeaker.setEnabled(false);
                    ivVoiceSetting.setEnabled(false);
                    tv_speaker_voice.setEnabled(false);
                    break;
                case 201:
                    Drawable drawable1;
                    if (!isMute) {
                        drawable1 = ColorUtil.getDrawable(this, R.drawable.ic_mic);
                    } else {
                        drawable1 = ColorUtil.getDrawable(this, R.drawable.ic_mic_close);
                    }
                    isMule = isMute;
                    if (drawable1 != null) {
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());// 必须设置图片大小，否则不显示
                    }
                    tvMute.setCompoundDrawables(null, drawable1, null, null);
                    iv_mute_voice.setImageDrawable(drawable1);
                    tvMute.setEnabled(true);
                    lin_mute_voice.setEnabled(true);
                    tvSpeaker.setEnabled(true);
                    ivVoiceSetting.setEnabled(true);
                    tv_speaker_voice.setEnabled(true);
                    break;
                case 22:
                    LogUtil.zzz(TAG, "UPDATE_VIDEO_STATUS " + isMute);
                    Drawable drawable4;
                    if (!isMute) {
                        drawable4 = ColorUtil.getDrawable(this, R.drawable.ic_camera_24dp_seletor);
                    } else {
                        drawable4 = ColorUtil.getDrawable(this, R.drawable.ic_camera_24dp_close_seletor);
                    }
                    if (drawable4 != null) {
                        drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());// 必须设置图片大小，否则不显示
                    }
                    tvVideo.setCompoundDrawables(null, drawable4, null, null);
                    // The presenter gets the inverse of isMute, so true here means video is off.
                    mPresenter.setOpenVideo(!isMute);
                    if (titleController != null) {
                        titleController.setCameraBtnVisibility();
                    }
                    break;
                case 20:
                    //被拨打方弹框选择是否加入视频通话
                    CallInfo info = (CallInfo) data;
                    if (info != null) {
                        // The float is closed before the join-video prompt appears, so the prompt
                        // shows on this screen.
                        closeOrOpenFloat(true);
                        requestAddVideo(info);
                    }
                    break;
                case 21:
                    //语音转视频，对方同意打开视频,会话界面打开摄像头
                    LogUtil.zzz("\u97f3\u9891\u8f6c\u89c6\u9891\uff0c\u5bf9\u65b9\u540c\u610f\u6253\u5f00\u89c6\u9891,\u4f1a\u8bdd\u754c\u9762\u6253\u5f00\u6444\u50cf\u5934");
                    lin_voiceToVideo.setEnabled(true);
                    initData();
                    setLayoutToVideo();
                    MeetingController.getInstance().isVideo = true;
                    MeetingController.getInstance().isVideoOpen = true;
                    LogUtil.zzz("!MeetingController.getInstance().isVoiceOpen = " + !MeetingController.getInstance().isVoiceOpen);
                    // A true isVoiceOpen selects the closed-mic icon and a false one selects the
                    // open icon.
                    if (MeetingController.getInstance().isVoiceOpen) {
                        Drawable speeker = ColorUtil.getDrawable(this, R.drawable.ic_mic_close);
                        if (speeker != null) {
                            speeker.setBounds(0, 0, speeker.getMinimumWidth(), speeker.getMinimumHeight());// 必须设置图片大小，否则不显示
                        }
                        tvMute.setCompoundDrawables(null, speeker, null, null);
                    } else {
                        Drawable speeker = ColorUtil.getDrawable(this, R.drawable.ic_mic);
                        if (speeker != null) {
                            speeker.setBounds(0, 0, speeker.getMinimumWidth(), speeker.getMinimumHeight());// 必须设置图片大小，否则不显示
                        }
                        tvMute.setCompoundDrawables(null, speeker, null, null);
                    }
                    CallInfo callInfo1 = (CallInfo) data;
                    if (callInfo1 != null) {
                        // isVideoOpen was set to true just above, so this always requests the
                        // camera to open.
                        mPresenter.closeOrOpenCamera(!MeetingController.getInstance().isVideoOpen, callInfo1.getCallID(), !MeetingController.getInstance().cameraIndex ? 1 : 0);
                    }
                    // The video background is hidden once the camera is open, so the video surface
                    // is visible.
                    frbg.setVisibility(View.GONE);
                    break;
                case 23:
                    ToastUtil.show(UIUtil.getContext().getString(R.string.cloudLink_meeting_noAddView));
                    lin_voiceToVideo.setEnabled(true);
                    // Clearing isVoice2Video allows a new voice-to-video request, and re-enabling
                    // the button lets the user send it.
                    isVoice2Video = false;
                    break;
                case 101:
                    TsdkonEvtAuditDir auditdirObj = (TsdkonEvtAuditDir) data;
                    if (auditdirObj != null && auditdirObj.param != null) {
                        // Any nonzero direction is handled as going on mic, not only 1.
                        if (auditdirObj.param.directionType == 0) { //0:下麦 1：上麦
                            auditDirCancelSpeak(false);
                        } else {
                            auditDirSpeak(false);
                        }
                    }
                    break;
                // Pending video popups and add-video dialogs are dismissed before switching to
                // voice, so none of them stays open over the voice layout.
                case 19: {
                    releasePopping();
                    DialogUtil.cancelRequestAddVideo();
                    lin_voiceToVideo.setVisibility(View.VISIBLE);
                    //挂断视频
                    MeetingController.getInstance().isVideo = false;
                    setLayoutToVoice();
                    if (MeetingController.getInstance().isVoiceOpen) {
                        Drawable speeker = ColorUtil.getDrawable(this, R.drawable.ic_mic_close);
                        if (speeker != null) {
                            speeker.setBounds(0, 0, speeker.getMinimumWidth(), speeker.getMinimumHeight());// 必须设置图片大小，否则不显示
                        }
                        iv_mute_voice.setImageDrawable(speeker);

                    } else {
                        Drawable speeker = ColorUtil.getDrawable(this, R.drawable.ic_mic);
                        if (speeker != null) {
                            speeker.setBounds(0, 0, speeker.getMinimumWidth(), speeker.getMinimumHeight());// 必须设置图片大小，否则不显示
                        }
                        iv_mute_voice.setImageDrawable(speeker);
                    }
                }
                    break;
                case 15:
                case 16:
                    // The minimize control is hidden and the float is closed before the call info
                    // is replaced.
                    mini.setVisibility(View.GONE);
                    titleController.hideMinBtn();
                    closeOrOpenFloat(true);
                    callInfo = (CallInfo) data;
                    break;
                case 14:   //视频接通(不区分是会议还是call)
                {
                    rlFooter.setVisibility(View.VISIBLE);
                    LogUtil.zzz(TAG, "\u89c6\u9891\u901a\u9053\u5efa\u7acb updateView: UPDATE_CALL_CONNECT");
                    mini.setVisibility(View.VISIBLE);
                    if (!isConf) {
                        titleController.showMinBtn();
                        titleController.setEnabledMinBtn(true);
                    }
                    Drawable drawable3 = ColorUtil.getDrawable(this, R.drawable.mic_selector);
                    if (drawable3 != null) {
                        drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());// 必须设置图片大小，否则不显示
                    }
                    tvMute.setCompoundDrawables(null, drawable3, null, null);
                    isCallConnect = true;
                    callInfo = (CallInfo) data;
                    // After a return from the mini window, the video flag set earlier is kept
                    // instead of being taken from this call's info.
                    if (!isMiniback()) {
                        MeetingController.getInstance().isVideo = callInfo.isVideoCall();
                    }
                    tvTip.setVisibility(View.GONE);
                    setData(false, callInfo);
                    frbg.setVisibility(View.GONE);
                    // The elapsed time restarts from zero at every connect event, shown as
                    // "00:00".
                    currentMillers = 0;
                    titleController.setTimer("00:00");
                    // This intent extra forces the voice layout even when the call reports video.
                    boolean callVideoToVoice = getIntent().getBooleanExtra("call_video_to_voice", false);
                    if (MeetingController.getInstance().isVideo && !callVideoToVoice) {
                        initSenor();
                        setLayoutToVideo();
                        // The data setup here runs only when the call is not the focus call.
                        if (!callInfo.isFocus()) { //判断Call是否是焦点Call
                            initData();
                        }

                    } else {
                        // The voice layout shows no conference ID.
                        tv_confId.setText("");
                        tv_method.setVisibility(View.VISIBLE);
                        linCallTool.setVisibility(View.VISIBLE);
                        rlVoiceTitle.setVisibility(View.VISIBLE);
                        linCallingTool.setVisibility(View.GONE);
                        lin_voiceToVideo.setVisibility(View.VISIBLE);
                        setLayoutToVoice();
                    }
                }
                break;

                case 12: {
                    if (!isConf) {
                        titleController.showMinBtn();
                        titleController.setEnabledMinBtn(true);
                    }
                    isConfConnect = true;
                    // confID comes from the call's conference ID or from the conference handle.
                    // Other data types leave confID unchanged, but setData still runs with that
                    // data.
                    if (data instanceof TsdkCall) {
                        TsdkCall tsdkCall = (TsdkCall) data;
                        confID = String.valueOf(tsdkCall.getCallInfo().getConfId());
                    } else if (data instanceof TsdkConference) {
                        TsdkConference tsdkConference = (TsdkConference) data;
                        confID = String.valueOf(tsdkConference.getHandle());
                        this.tsdkConference = tsdkConference;
                        MeetingController.getInstance().setConference(this.tsdkConference);
                    }
                    setData(true, data);
                }
                break;
                default:
                    break;
            }
        });
    }

}
