package com.talnolin.cloundlink.sponsormeeting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCertVerifyFailedResult;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.LiveData.TsdkConferenceLiveData;
import com.talnolin.cloundlink.bean.meeting.CallInfo;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.bean.meeting.MyTsdkCallInfo;
import com.talnolin.cloundlink.controller.MeetingSignalController;
import com.talnolin.cloundlink.controller.MeetingTitleBarController;
import com.talnolin.cloundlink.module.meeting.contract.SponsorMeetingContract;
import com.talnolin.cloundlink.module.meeting.manger.VideoMgr;
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.ui.controller.view.IMeetingSignalController;
import com.talnolin.cloundlink.modulev2.ui.controller.view.IMeetingTitleController;
import com.talnolin.cloundlink.modulev2.utils.DateUtils;
import com.talnolin.cloundlink.mvp.BaseMvpActivityV2;
import com.talnolin.cloundlink.presenter.SponsorMeetingPresenter;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.service.MinimizeService;
import com.talnolin.cloundlink.utils.DialogUtil;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.PhoneUtil;
import com.talnolin.cloundlink.utils.TimerUtil;
import com.talnolin.cloundlink.utils.UIUtil;
import com.talnolin.cloundlink.utils.constant.ConfConstant;
import com.talnolin.cloundlink.widget.FloatNormalView;
import com.talnolin.cloundlink.widget.MeetingSubtitleView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorUtil;
import unnamed.ToastUtil;

public class SponsorMeetingActivity extends BaseMvpActivityV2 implements SponsorMeetingContract.SponsorMeetingView, ViewPager.OnPageChangeListener, FloatNormalView.OnFloatClickListener {


    public static final String TAG = SponsorMeetingActivity.class.getSimpleName();

    public Intent MinimizeService;
    public ConstraintLayout clVideo;
    public boolean isMule;
    public SponsorMeetingPresenter mPresenter;
    public ImageView mini;
    public MyTsdkCallInfo myTsdkCallInfo;
    public RadioButton rb1;
    public RadioButton rb2;
    public RadioButton rb3;
    public ConstraintLayout rlFooter;
    public RelativeLayout rlVoice;
    public IMeetingSignalController signalController;
    public TextView tvVoiceDisplayName;
    public TextView tvVoiceUserNumber;
    public TextView tv_method;
    public TextView tv_name;
    public Member watch_member;
    public boolean isFirstStart = true;
    public List<Member> svcMemberList = new ArrayList<>();
    /**
     * volatile, so a write on one thread is seen by reads on others, such as isAux().
     */
    public volatile boolean isAuxData = false;
    public int tempRedusChecked = 0;
    public int svcPages = 0;
    public boolean isSVCMeeting = false;

    public boolean isConfConnect = false;
    public boolean isConf = false;
    public CallInfo callInfo;
    public Intent mAuxIntent;

    public boolean isEvtJoinConfResult = false;
    public int bfcpErrorCodeFlag = 0;

    public boolean mIsSubtitleEnable;
    public boolean mIsConfSubtitleEnable;



    public boolean isClickMini = false;

    private void initMiniData() {
        isConf = getIntent().getBooleanExtra("isConf", false);
        isSVCMeeting = getIntent().getBooleanExtra("isSVC", false);

        try {
            bfcpErrorCodeFlag = getIntent().getIntExtra("meeting_bfcp_error_code_flag", 0);
            //显示会议证书校验失败对话框
            if (isMiniback() && bfcpErrorCodeFlag == 67109106) {
                DialogUtil.tipsDialog(this,
                        getString(R.string.cloudLink_conf_certificate_failed), getString(R.string.cloudLink_sure),
                        () -> {
                            // The protocol type has to be read before the three keys below are
                            // removed; read after, it would come back as the default -1 and no
                            // broadcast would be sent.
                            int protocolType = EncryptedSPTool.getInt("meeting_cert_protocol_type", -1);
                            EncryptedSPTool.remove("cert_bfcp_key");
                            EncryptedSPTool.remove("cert_bfcp_failed_protocol_type");
                            EncryptedSPTool.remove("meeting_cert_protocol_type");
                            //获取临时证书类型，发出证书校验失败广播
                            if (protocolType != -1) {
                                TsdkOnEvtCertVerifyFailedResult.Param param = new TsdkOnEvtCertVerifyFailedResult.Param();
                                param.failedProtocolType = protocolType;
                                LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.certs_verify_failed", param);
                            }
                            MeetingMgrV2.getInstance().setCallEnded();
                            finish();
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.showTaggedJsonLog(TAG, "initMiniData()", new Object[]{e.getMessage()});
        }

        this.isAuxData = MeetingMgrV2.getInstance().isAuxData();

        // The aux service intent is taken from the controller and then cleared there, so only this
        // screen holds it; minimize() puts it back before finishing.
        mAuxIntent = MeetingController.getInstance().getAuxServiceIntent();
        isFirstStart = false;

        MeetingController.getInstance().setAuxServiceIntent(null);
        // Clears the flag set in minimize() now that the screen is back.
        EncryptedSPTool.putBoolean("is_minimize_click", false);


        if (MeetingMgrV2.getInstance().isFlag()) {
            rlFooter.setVisibility(View.GONE);
            MeetingController.getInstance().meetingBottomChanged(View.GONE);
        }
        if (isConf) {
            CallInfo callInfo = (CallInfo) getIntent().getSerializableExtra("callInfo");
            if (callInfo != null) {
                this.callInfo = callInfo;
            }
            this.isConfConnect = getIntent().getBooleanExtra("isConfConnect", false);

            TsdkConferenceLiveData.getInstance().setValue(MeetingMgrV2.getInstance().getCurrentConference());


            // This runs 200 ms later, so the current conference is read again here and can be null
            // by then.
            TimerUtil.delay(200, () -> {
                rlFooter.setVisibility(View.VISIBLE);
                if (MeetingMgrV2.getInstance().getCurrentConference() == null) {
                    LogUtil.showLog("MeetingMgr.getInstance().getCurrentConference() = null");
                    return;
                }
                updateView(12, false, MeetingMgrV2.getInstance().getCurrentConference());

                updateSystemCallStatus();

                //通知会议状态更新
                if (MeetingMgrV2.getInstance().getCurrentConference() != null) {
                    // The conference handle is turned into text for the notification; for example,
                    // handle 5 becomes "5".
                    String confId = "" + MeetingMgrV2.getInstance().getCurrentConference().getHandle();
                    LogUtil.showTaggedJsonLog(TAG, "initMiniData", new Object[]{LogUtil.getInstance().getSimpleExtraInfo()});
                    MeetingMgrV2.getInstance().getConfNotification().onConfEventNotify(ConfConstant.CONF_EVENT.STATE_UPDATE, confId);
                }

                if (!isSVCMeeting) {
                    VideoMgr.getInstance().initVideoWindow(
                            MeetingMgrV2.getInstance().getCurrentConference().getCall().getCallInfo().getCallId());
                } else if (MeetingController.getInstance().getWatchingMember() != null) {
                    watchAttendee(MeetingController.getInstance().getWatchingMember(), true);
                }

                if (MeetingController.getInstance().meetingStartTime != 0) {
                    // Elapsed whole seconds since the meeting started; 0 means no start time was
                    // recorded. For example, 90,500 ms after the start gives 90, since the
                    // division drops the remainder.
                    titleController.setOldTime((System.currentTimeMillis() - MeetingController.getInstance().meetingStartTime) / 1000);
                }

                titleController.updateTime();
                titleController.startTimer();


                if (MeetingMgrV2.getInstance().isFlag() && MeetingController.getInstance().isAuditDirSpeak) {
                    auditDirSpeak(true);
                }
            });
        } else {
            callInfo = (CallInfo) getIntent().getSerializableExtra("callInfo");
            VideoMgr.getInstance().initVideoWindow(callInfo.getCallID());

            closeOrOpenFloat(MeetingController.getInstance().getTempFloat() == 2);

            if (callInfo == null) {
                LogUtil.e(TAG, "initMiniData callInfo is null");
                return;
            }

            // The first argument is the inverse of isVideoOpen. The camera index maps cameraIndex
            // false to 1 and true to 0.
            mPresenter.closeOrOpenCamera(!MeetingController.getInstance().isVideoOpen, callInfo.getCallID(), !MeetingController.getInstance().cameraIndex ? 1 : 0);

            TsdkConferenceLiveData.getInstance().setValue(MeetingMgrV2.getInstance().getCurrentConference());


            TimerUtil.delay(200, () -> {
                if (MeetingController.getInstance().isShowRequestAddVideo()) {
                    LogUtil.showLog("isShowRequestAddVideo=" + MeetingController.getInstance().isShowRequestAddVideo());
                    requestAddVideo(callInfo);
                }
                rlFooter.setVisibility(View.VISIBLE);
                updateView(14, false, callInfo);
                // isMule comes from the intent here and is forwarded again by minimize().
                isMule = getIntent().getBooleanExtra("isMute", false);

                updateView(10, isMule, null);

                updateSystemCallStatus();

                if ("video_voice_layout_call".equals(getIntent().getStringExtra("type"))) {
                    setLayoutToVoice();
                } else {
                    setLayoutToVideo();
                }

                String calledName = getIntent().getStringExtra("called_name");

                if (callInfo == null) {
                    LogUtil.e(TAG, "runOnUiThread callInfo is null");
                    return;
                }
                // The shown name is chosen in this order: the called_name extra, then the peer
                // display name, then the peer number.
                if (TextUtils.isEmpty(calledName)) {
                    if (TextUtils.isEmpty(callInfo.getPeerDisplayName())) {
                        calledName = callInfo.getPeerNumber();
                    } else {
                        calledName = callInfo.getPeerDisplayName();
                    }

                }

                tv_name.setText(UIUtil.formName(calledName));
                tvVoiceDisplayName.setText(getIntent().getStringExtra("voice_display_name"));
                tvVoiceUserNumber.setText(getIntent().getStringExtra("voice_number"));
                setVoiceBackground(calledName);


                // Resumes the call timer from the seconds handed over in the "time" extra, or 0
                // when it is absent.
                titleController.setOldTime(getIntent().getLongExtra("time", 0L));
                titleController.updateTime();
                titleController.startTimer();
                if (getIntent().getBooleanExtra("is_voice_to_video_form_minimize", false)) {
                    int CallId = CallMgrV2.getInstance().getCallId();
                    TsdkCall item = TsdkManager.getInstance().getCallManager().getCallByCallId(CallId);
                    CallMgrV2.getInstance().handleOpenVideoReq(item, null);
                }

                // With isVoiceOpen set, the mic-closed icon is shown, grayed while a phone call is
                // active. It goes on iv_mute_voice in the voice layout and on top of tvMute
                // otherwise.
                if (MeetingController.getInstance().isVoiceOpen) {
                    Drawable nav_up;
                    if (!PhoneUtil.isTelephonyCalling()) {
                        nav_up = ColorUtil.getDrawable(SponsorMeetingActivity.this, R.drawable.ic_mic_close);
                    } else {
                        nav_up = ColorUtil.getDrawable(SponsorMeetingActivity.this, R.drawable.ic_mic_close_gray);
                    }

                    if (nav_up != null) {
                        // setCompoundDrawables draws using the drawable's own bounds, so the
                        // bounds must be set first or the icon is not shown.
                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    }
                    if (rlVoice.getVisibility() == View.VISIBLE) {
                        iv_mute_voice.setImageDrawable(nav_up);
                    } else {
                        tvMute.setCompoundDrawables(null, nav_up, null, null);
                    }
                } else {
                    Drawable nav_up = ColorUtil.getDrawable(SponsorMeetingActivity.this, R.drawable.ic_mic);
                    if (nav_up != null) {
                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    }
                    if (rlVoice.getVisibility() == View.VISIBLE) {
                        iv_mute_voice.setImageDrawable(nav_up);
                    } else {
                        tvMute.setCompoundDrawables(null, nav_up, null, null);
                    }
                }
            });
        }

        mIsSubtitleEnable = getIntent().getBooleanExtra("isSubtitleEnable", false);
        mIsConfSubtitleEnable = getIntent().getBooleanExtra("isConfSubtitleEnable", false);

        if (getIntent().getBooleanExtra("isSubtitleShowing", false)) {
            mSubtitleView.show();
        }

        // Set last, after the state has been restored from the intent.
        isEvtJoinConfResult = true;
    }
    public IMeetingTitleController titleController;
    public FrameLayout mConfControl;
    public MeetingSubtitleView mSubtitleView;

    private void initSignalController() {
        signalController = new MeetingSignalController();
        signalController.initView(this);
        // Each answer is read at call time, so it follows later changes to the voice layout
        // visibility and the aux flags.
        signalController.setAuxChangeListener(new IMeetingSignalController.IAuxChangeListener() {
            @Override
            public boolean isAudio() {
                return rlVoice.getVisibility() == View.VISIBLE;
            }

            @Override
            public boolean isAux() {
                // Counts as aux when either the local flag or the controller reports it.
                return isAuxData || MeetingController.getInstance().isAux() ;
            }

            @Override
            public boolean isSvc() {
                return isSVCMeeting;
            }
        });
    }

    private void initTitleController() {
        // initMiniData's delayed callbacks and minimize() use titleController, which is null until
        // this runs.
        titleController = new MeetingTitleBarController(this);
        titleController.inflaterRoot(clVideo);
        titleController.setTitleClickListener(new IMeetingTitleController.TitleClickListener() {
            @Override
            public void exit() {
                LogUtil.userAction("点击右上角离会");

                if (isConf) {
                    // In a conference, leaving is refused with a toast while aux is active.
                    if (MeetingController.getInstance().isAux() ) {
                        ToastUtil.showToast(getResources().getString(R.string.cloudLink_meeting_auxingError));
                    } else {
                        mPresenter.showLandLeaveConfBottomSheetDialog();
                    }
                } else {
                    // In a point-to-point call, this ends the call by id and does nothing when
                    // callInfo is null.
                    if (callInfo != null) {
                        CallMgrV2.getInstance().endCall(callInfo.getCallID());
                    }
                }

                //重置SurFace 显示状态
                MeetingController.getInstance().isVideoOpen = true;
            }

            @Override
            public void minimizeClick() {
                minimize("video_call", true, false);
            }

            @Override
            public void switchCameraClick() {
                if (mPresenter != null) {
                    LogUtil.userAction("user click switchCamera");
                    mPresenter.switchCamera();
                }
            }

            @Override
            public void timerCall(int h,int m,int s) {
                String label = getResources().getString(R.string.cloudLink_meeting_callWaiting);
                String time= DateUtils.unitFormat(h) + ":" + DateUtils.unitFormat(m) + ":" + DateUtils.unitFormat(s);
                String method = label+" "+time;
                tv_method.setText(method);
            }

            @Override
            public void titleInfoClick() {
                showTitleInfoDialog(false);
            }

        });
    }


    /**
     * False when the "aux" extra is absent.
     */
    private boolean isAuxBack() {
        return getIntent().getBooleanExtra("aux", false);
    }

    /**
     * 强制关闭摄像头
     */
    private void mandatoryCloseCamera() {
        // The conference variant takes no call id.
        if (isConf) {
            mPresenter.closeOrOpenCamera(true, !MeetingController.getInstance().cameraIndex ? 1 : 0);
        } else {
            if (callInfo == null) {
                LogUtil.e(TAG, "closeCamera is callInfo null");
                return;
            }
            mPresenter.closeOrOpenCamera(true, callInfo.getCallID(), !MeetingController.getInstance().cameraIndex ? 1 : 0);
        }
    }


    @SuppressLint("NewApi")
    private void minimize(String type, boolean finishDirectly, boolean skipPermissionDialog) {
        // Minimizing needs the overlay permission. Without it, nothing is started and the
        // permission dialog is shown unless skipPermissionDialog is set.
        if (Settings.canDrawOverlays(this)) {
            if (isClickMini) return;
            LogUtil.userAction("点击最小化");

            EncryptedSPTool.putBoolean("is_minimize_click", true);
            // mini stays disabled from here, and is_minimize_click is true until initMiniData
            // resets it on reopening.
            mini.setEnabled(false);

            EncryptedSPTool.putBoolean("is_close_video", false);

            MeetingController.getInstance().setMinimize(true);

            // These extras are what initMiniData reads back when the screen is reopened from the
            // minimized window, so the key names on both sides must stay the same.
            MinimizeService = new Intent(SponsorMeetingActivity.this, MinimizeService.class);
            MinimizeService.putExtra("type", type);

            MinimizeService.putExtra("isConf", isConf);
            MinimizeService.putExtra("isSVC", isSVCMeeting);
            MinimizeService.putExtra("callInfo", callInfo);
            MinimizeService.putExtra("isHasAux", isAuxData);
            MinimizeService.putExtra("isConfConnect", isConfConnect);
            MinimizeService.putExtra("called_name", getIntent().getStringExtra("called_name"));
            MinimizeService.putExtra("isMute", isMule);
            MinimizeService.putExtra("SponsorMeetingConfID", titleController.getMeetingId());
            MinimizeService.putExtra("voice_display_name", tvVoiceDisplayName.getText().toString());
            MinimizeService.putExtra("voice_number", tvVoiceUserNumber.getText().toString());
            if (isSVCMeeting && watch_member != null) {
                MinimizeService.putExtra("watchMember", watch_member);
            }
            long time = 0;
            // Total seconds on the title timer; a null part counts as 0. For example "01", "02",
            // "03" gives 3 + 2*60 + 1*3600 = 3723. A part that is not a number makes
            // Long.parseLong throw.
            time = titleController.getSeconds() == null ? 0 : Long.parseLong(titleController.getSeconds());
            time = time + ((titleController.getMinutes() == null ? 0 : Long.parseLong(titleController.getMinutes()) * 60L));
            time = time + ((titleController.getHours() == null ? 0 : Long.parseLong(titleController.getHours()) * 60L) * 60L);

            // A timer at 0 means the title has not counted yet, so the time received in the intent
            // is passed on instead of losing it.
            if (time == 0) {
                time = getIntent().getLongExtra("time", 0L);
                MinimizeService.putExtra("time", time);
            } else {
                MinimizeService.putExtra("time", time);
            }
            MinimizeService.putExtra("my_conf_info",myTsdkCallInfo);

            MinimizeService.putExtra("isSubtitleEnable", mIsSubtitleEnable);
            MinimizeService.putExtra("isConfSubtitleEnable", mIsConfSubtitleEnable);
            MinimizeService.putExtra("isSubtitleShowing", mSubtitleView.isEnable());
            MinimizeService.putExtra("isConfControlEnable", mConfControl.getVisibility() == View.VISIBLE);
            MinimizeService.putExtra("meeting_bfcp_error_code_flag", bfcpErrorCodeFlag);

            // The NewApi suppression covers this call and canDrawOverlays. On Android, a service
            // started this way must call startForeground soon after it starts.
            startForegroundService(MinimizeService);

            // The aux intent is returned to the controller before finishing so that the next
            // initMiniData can take it again.
            MeetingController.getInstance().setAuxServiceIntent(mAuxIntent);
            // Both branches finish. The second also turns off the exit animation.
            if (finishDirectly) {
                finish();
            } else {
                finish();
                overridePendingTransition(0, 0);
            }
        } else {
            if (!skipPermissionDialog) {
                showOpenPermissionDialog();
            }
        }
    }

    /**
     * Chooses the argument for closeOrOpenFloat. The checks run in this order: isFlag, then aux
     * data, then conference, then point-to-point call. The first branch that matches decides.
     */
    private void onResumeCloseOrOpenFloat() {
        if (MeetingMgrV2.getInstance().isFlag()) {
            if (!MeetingController.getInstance().isAuditDirSpeak) {
                closeOrOpenFloat(false);
            } else if (isAuxData && tempRedusChecked == 1 && MeetingController.getInstance().isAuditDirSpeak) {
                //如果正在共享 且当前正在首页 并且说话
                closeOrOpenFloat(false);
            } else if (!isAuxData && tempRedusChecked == 0 && MeetingController.getInstance().isAuditDirSpeak) {
                closeOrOpenFloat(false);
            } else {
                closeOrOpenFloat(true);
            }
        } else if (isAuxData) {
            if (MeetingController.getInstance().getTempFloat() != 2 && tempRedusChecked == 1) {
                closeOrOpenFloat(false);
            } else {
                closeOrOpenFloat(true);
            }
        } else if (isConf) {
            if (MeetingController.getInstance().isFloatWindowOpen && tempRedusChecked == 0) {
                closeOrOpenFloat(false);
            } else if (MeetingController.getInstance().getTempFloat() != 2 && tempRedusChecked == 0 && svcMemberList != null && svcMemberList.size() > 1) {
                closeOrOpenFloat(false);
            } else {
                closeOrOpenFloat(true);
            }
        } else {
            if (MeetingController.getInstance().getTempFloat() == 2 || rlVoice.getVisibility() == View.VISIBLE) {
                closeOrOpenFloat(true);
            } else {
                closeOrOpenFloat(false);

            }
        }
    }

    /**
     * Only reopens the camera when isVideoOpen is set. In a point-to-point call, it does nothing
     * without callInfo.
     */
    private void openCamera() {
        if (MeetingController.getInstance().isVideoOpen) {
            if (isConf) {
                mPresenter.closeOrOpenCamera(false, !MeetingController.getInstance().cameraIndex ? 1 : 0);
            } else {
                if (callInfo != null) {
                    mPresenter.closeOrOpenCamera(false, callInfo.getCallID(), !MeetingController.getInstance().cameraIndex ? 1 : 0);
                }
            }
        }
    }

    public TextView tvMute;
    public ImageView iv_mute_voice;

    /**
     * Page count is 1, plus 1 with aux data, plus svcPages. One page shows no indicators, two show
     * rb1 and rb2, and three or more show all three. For example, aux data with svcPages 2 gives
     * 4, and all three are shown.
     */
    private void rbGoneOrVisible() {
        int total = 1;
        if (isAuxData) {
            total = total + 1;
        }
        total = total + svcPages;
        if (total < 2) {
            rb1.setVisibility(View.GONE);
            rb2.setVisibility(View.GONE);
            rb3.setVisibility(View.GONE);
        } else if (total == 2) {
            rb1.setVisibility(View.VISIBLE);
            rb2.setVisibility(View.VISIBLE);
            rb3.setVisibility(View.GONE);
        } else {
            rb1.setVisibility(View.VISIBLE);
            rb2.setVisibility(View.VISIBLE);
            rb3.setVisibility(View.VISIBLE);
        }
    }

}
