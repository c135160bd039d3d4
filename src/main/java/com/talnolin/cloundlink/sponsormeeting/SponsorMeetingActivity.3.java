package com.talnolin.cloundlink.sponsormeeting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.CallInfo;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.bean.meeting.MyTsdkCallInfo;
import com.talnolin.cloundlink.listener.NoDoubleClickListener;
import com.talnolin.cloundlink.listener.OnDragTouchListener;
import com.talnolin.cloundlink.module.meeting.contract.SponsorMeetingContract;
import com.talnolin.cloundlink.module.meeting.manger.VideoMgr;
import com.talnolin.cloundlink.module.meeting.notification.CallFunc;
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.ui.controller.view.IMeetingTitleController;
import com.talnolin.cloundlink.mvp.BaseMvpActivityV2;
import com.talnolin.cloundlink.presenter.SponsorMeetingPresenter;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.service.AuxSendService;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.PhoneUtil;
import com.talnolin.cloundlink.utils.UIUtil;
import com.talnolin.cloundlink.widget.CustomToast;
import com.talnolin.cloundlink.widget.CustomViewPager;
import com.talnolin.cloundlink.widget.FloatNormalView;
import com.talnolin.cloundlink.widget.MeetingSubtitleView;
import com.talnolin.cloundlink.widget.MyWindowManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorUtil;
import unnamed.ToastUtil;

public class SponsorMeetingActivity extends BaseMvpActivityV2 implements SponsorMeetingContract.SponsorMeetingView,
        ViewPager.i, FloatNormalView.OnFloatClickListener {

    public static final String TAG = SponsorMeetingActivity.class.getSimpleName();

    public SponsorMeetingPresenter mPresenter;

    public Intent mAuxIntent;
    public int mOrientation = Configuration.ORIENTATION_PORTRAIT;
    public boolean isShowBar = true;
    public CallInfo callInfo;
    
    public boolean mIsSubtitleEnable;
    public boolean mIsConfSubtitleEnable;
    public MeetingSubtitleView mSubtitleView;
    public FrameLayout mConfControl;

    /** 记住主动点了静音按钮 **/
    public boolean isMule;

    public IMeetingTitleController titleController;

    public RelativeLayout rlVoice;
    public TextView tvVoiceDisplayName;
    public TextView tvVoiceUserNumber;
    public ImageView iv_mute_voice;
    public ImageView ivVoiceSetting;
    public ImageView iv_keyboard;

    public TextView tvMore;
    public TextView tvMute;
    public TextView tvParticipants;
    public String vmrNumber;

    public CustomViewPager vedioVp;
    public MySponsorPageAdapter adapter;
    public FrameLayout rootFloatView;
    /** 当前会场 会议信息 **/
    public MyTsdkCallInfo myTsdkCallInfo;
    public MyWindowManager myWindowManager;
    public List<Member> svcMemberList = new ArrayList<>();
    public boolean isConfConnect = false;
    public boolean isConf = false;
    public volatile boolean isAuxData = false;
    public boolean isRemote = true;
    public boolean showLocalVideo = true;
    public int svcPages = 0;
    public boolean isSVCMeeting = false;

    public Member watch_member;

    public ConstraintLayout rlFooter;
    public FrameLayout rlBottomView;

    /**
     * This sets the initial mute state once joined. Conferences go through attendee mute, plain
     * calls through the call's mic, and a conference also reacts to an ongoing phone call.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {

            if (isConf) {

                LogUtil.showTaggedLog(TAG, "handler set conf mute");

                if (!isMiniback()) {
                    Member member = MeetingMgrV2.getInstance().getCurrentConferenceSelf();
                    // The audio setting is stored per account, under the login account name
                    // followed by "_AUDIO".
                    boolean isAudio = EncryptedSPTool.getBoolean(EncryptedSPTool.getString(Constant.LOGIN_ACCOUNT) + "_AUDIO");
                    LogUtil.showTaggedLog(TAG, "local isAudio = " + isAudio);
                    MeetingMgrV2 meetingMgrV2 = MeetingMgrV2.getInstance();
                    if (MeetingController.getInstance().isSponsorConf()) {
                        // In a sponsored conference the chairman is always unmuted. Anyone else is
                        // unmuted only if this is not the first mic, the per-account audio setting
                        // is on and the member is not already muted.
                        if ((!isFirstMic && isAudio && !member.isMute()) || MeetingController.getInstance().isChairman()) {
                            meetingMgrV2.muteAttendee(member, false);
                        } else {
                            meetingMgrV2.muteAttendee(member, true);
                        }
                    } else {
                        if (MeetingController.getInstance().isChairman()) {
                            meetingMgrV2.muteAttendee(member, false);
                        } else {
                            meetingMgrV2.muteAttendee(member, true);
                        }
                    }
                    // The sponsor flag is cleared after one run, so any later run takes the
                    // non-sponsor branch and unmutes only the chairman.
                    MeetingController.getInstance().setSponsorConf(false);
                }
                if (PhoneUtil.isTelephonyCalling()) {
                    mPresenter.receivedMobileCall(true, true);
                }
            } else {
                CallFunc callFunc = CallFunc.getInstance();
                boolean isAudio = EncryptedSPTool.getBoolean(EncryptedSPTool.getString(Constant.LOGIN_ACCOUNT) + "_AUDIO");
                boolean isMute = true;
                if (MeetingController.getInstance().isSponsorConf()) {
                    // A plain call starts muted. It is unmuted only in a sponsored call with
                    // isFirstMic false and the account's audio setting on.
                    isMute = isFirstMic || !isAudio;
                }
                // A null callInfo skips the mute entirely. The stored status and the button change
                // only when muteMic reports success.
                if (callInfo != null && CallMgrV2.getInstance().muteMic(callInfo.getCallID(), isMute)) {
                    callFunc.setMuteStatus(isMute);
                    updateView(13, isMute, "");
                }
            }
        }
    };
    public boolean floatIsReopen = false;
    public boolean isFirstMic = false;

    public int index = 0;
    public boolean isClickMini = false;

    public ConstraintLayout rl_footer_audit_dir;

    private void SvcMeetingInit() {
        LogUtil.showTaggedLog(TAG, "SvcMeetingInit: ---start---");
        //加载数据 svcMemberList
        List<Member> mlist = new ArrayList<>(svcMemberList);
        if (mlist.size() > 0) {
            if (mlist.size() == 1) {
                svcPages = 0;
            } else {
                // Each page holds three members and the first member is left out of the count,
                // rounding up. For example, 5 members gives 4 remaining, so 2 pages; 4 members
                // gives exactly 1 page; a single member gives 0 pages.
                if ((mlist.size() - 1) % 3 == 0) {
                    svcPages = (mlist.size() - 1) / 3;
                } else {
                    svcPages = (mlist.size() - 1) / 3 + 1;
                }
            }
            adapter = new MySponsorPageAdapter(getSupportFragmentManager(), isAuxData, mlist, svcPages, true, myTsdkCallInfo, watch_member);
        } else {
            adapter = new MySponsorPageAdapter(getSupportFragmentManager(), isAuxData, new ArrayList<Member>(), 0, true, myTsdkCallInfo, watch_member);
        }

    }



    public List<Member> tempList = new ArrayList<>();
    public boolean is_cancle_broading = false;
    public List<Member> svcVideoMemberList = new ArrayList<>();
    public int tempSelect = -1;


    //初始化视图
    private void initAuditDirView(){

            LogUtil.showLog("更新单向直播UI");

            rl_footer_audit_dir.setVisibility(View.VISIBLE);
            rlFooter.setVisibility(View.GONE);

            tvMore.setVisibility(View.GONE);

            UIUtil.setVisibility(this, R.id.tv_audit_dir_cancel_speak, true);

            // If the view has not been laid out yet, the height is 0 and the bottom margin is just
            // 15. Margins are raw pixels.
            int heigt = rlBottomView.getHeight();
            ConstraintLayout.LayoutParams llBottom = (ConstraintLayout.LayoutParams) rlBottomView.getLayoutParams();
            llBottom.setMargins(15, 0, 0, heigt + 15);
            rlBottomView.setLayoutParams(llBottom);
    }

    //单向直播取消发言
    private void auditDirCancelSpeak(boolean isRequestPermitPublic) {
        // 0 cancels speaking in the one-way live mode and 1 requests it. A result of 0 means
        // success; on failure no state or view changes.
        int result = MeetingMgrV2.getInstance().switchAuditSitesDir(0);
        LogUtil.showTaggedResultLog("auditDirSpeak", "单向直播取消发言", result);
        if (result == 0) {
            MeetingController.getInstance().isAuditDirSpeak = false;
            rlFooter.setVisibility(View.GONE);
            mPresenter.closeOrOpenCamera(true, (MeetingController.getInstance().cameraIndex ? 0 : 1));
            MeetingController.getInstance().meetingBottomChanged(View.GONE);

            rl_footer_audit_dir.setVisibility(View.VISIBLE);

            closeFloat();

            // Toasts appear only when the request was public; silent callers get no feedback.
            if (isRequestPermitPublic) {
                ToastUtil.showToast(getString(R.string.cloudLink_meeting_auditDirCancelSpeakSuccess));
            }
        } else if (isRequestPermitPublic) {
            ToastUtil.showToast(getString(R.string.cloudLink_meeting_auditDirCancelSpeakFail));
        }
    }

    //单向直播申请发言
    private void auditDirSpeak(boolean isRequestPermitPublic) {
        //申请单向直播发言
        int result = MeetingMgrV2.getInstance().switchAuditSitesDir(1);
        LogUtil.showTaggedResultLog("auditDirSpeak", "单向直播申请发言", result);
        if (result == 0) {
            tvMore.setVisibility(View.GONE);
            UIUtil.setVisibility(this, R.id.tv_audit_dir_cancel_speak, true);
            MeetingController.getInstance().isAuditDirSpeak = true;
            rlFooter.setVisibility(View.VISIBLE);
            MeetingController.getInstance().meetingBottomChanged(View.VISIBLE);

            rl_footer_audit_dir.setVisibility(View.GONE);

            // The camera is opened only if video was on before speaking.
            if (MeetingController.getInstance().isVideoOpen) {
                openCamera();
            }

            // The success toast is skipped when returning from minimize.
            if (!isMiniback() && isRequestPermitPublic) {
                ToastUtil.showToast(getString(R.string.cloudLink_meeting_auditDirSpeakSuccess));
            }
        } else if (isRequestPermitPublic) {
            ToastUtil.showToast(getString(R.string.cloudLink_meeting_auditDirSpeakFail));
        }
    }

    //超链会场关闭摄像头
    private void closeCamera() {

        // This acts only while isVideoOpen is false. A plain call with no callInfo logs and
        // returns.
        if (!MeetingController.getInstance().isVideoOpen) {
            if (isConf) {
                mPresenter.closeOrOpenCamera(true, (MeetingController.getInstance().cameraIndex ? 0 : 1));
            } else {
                if(null == callInfo){
                    LogUtil.e(TAG,"closeCamera is callInfo null");
                    return;
                }
                mPresenter.closeOrOpenCamera(true, callInfo.getCallID(), (MeetingController.getInstance().cameraIndex ? 0 : 1));
            }
        }
    }

    final void closeOrOpenFloat(boolean isClose) {
        LogUtil.showTaggedJsonLog(TAG, "closeOrOpenFloat", new Object[]{LogUtil.getInstance().getSimpleExtraInfo()});

        // While minimized the float window is left untouched, unless aux mode is on.
        if (MeetingController.getInstance().isMinimize() && !MeetingController.getInstance().isAux()) return;

        try {
            if (isClose) {
                LogUtil.showTaggedLog(TAG, "closeOrOpenFloat close");
                rootFloatView.setVisibility(View.GONE);
                if (VideoMgr.getInstance().getLocalVideoView() != null) {
                    VideoMgr.getInstance().getLocalVideoView().setZOrderMediaOverlay(false);
                }
                showLocalVideo = false;
                MeetingController.getInstance().isFloatWindowOpen = false;

                // On close the local view is hidden only when isRemote is set. On open it is shown
                // without that check.
                if (MeetingController.getInstance().conferenceRight && MeetingController.getInstance().isHasMember
                        && VideoMgr.getInstance().getLocalVideoView() != null && isRemote) {
                    VideoMgr.getInstance().getLocalVideoView().setVisibility(View.GONE);
                }
            } else {
                LogUtil.showTaggedLog(TAG, "closeOrOpenFloat open");
                rootFloatView.setVisibility(View.VISIBLE);

                setFloatWandH();
                if (VideoMgr.getInstance().getLocalVideoView() != null) {
                    VideoMgr.getInstance().getLocalVideoView().setZOrderMediaOverlay(true);
                }
                // Other components are told whenever the float window becomes visible.
                LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.float_visibility", null);

                showLocalVideo = true;
                MeetingController.getInstance().isFloatWindowOpen = true;

                if (MeetingController.getInstance().conferenceRight && MeetingController.getInstance().isHasMember
                        && VideoMgr.getInstance().getLocalVideoView() != null) {
                    VideoMgr.getInstance().getLocalVideoView().setVisibility(View.VISIBLE);
                }

                if (MeetingController.getInstance().isVideoOpen) {

                    // The camera is reopened only when the float container has no child view. In
                    // SVC meetings this happens once, guarded by floatIsReopen.
                    if(rootFloatView.getChildCount() == 0){
                        if (isSVCMeeting){
                            if (!floatIsReopen){
                                reopenCamera();
                                floatIsReopen = true;
                            }
                        }else {

                            reopenCamera();
                        }

                    }

                }

                if (MeetingController.getInstance().isVideoOpen && isAuxBack()) {
                    // The "aux" extra is set to false before reopening, so the intent no longer
                    // carries the earlier value.
                    getIntent().putExtra("aux", false);
                    reopenCamera();
                }

                //防止横竖屏切换
                if (mOrientation == Configuration.ORIENTATION_LANDSCAPE && !isLocWindHorizontal()) {
                    setFloatWandH();
                }
            }
        } catch (Exception e) {

            LogUtil.showTaggedJsonLog(TAG, "closeOrOpenFloat", new Object[]{"error = " + e.getMessage()});
        }
    }

    private void closeVoiceUI(boolean isAuxData) {
        if (isAuxData) {
            // Auto-mute on howling defaults to on when the setting is absent.
            if (EncryptedSPTool.getBoolean("howl_auto_mute", true)) {
                Drawable drawable = ColorUtil.getDrawable(SponsorMeetingActivity.this, R.drawable.ic_mic_close);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                }
                // The mic icon is set on the voice-only layout when it is visible, otherwise on
                // the footer mute button.
                if (rlVoice.getVisibility() == View.VISIBLE) {
                    iv_mute_voice.setImageResource(R.drawable.ic_mic_close);
                } else {
                    tvMute.setCompoundDrawables(null, drawable, null, null);
                }
                MeetingController.getInstance().isVoiceOpen = true;
                CallFunc.getInstance().setMuteStatus(true);
                ToastUtil.showToast(getString(R.string.cloudLink_mine_howlautomutetoast));
            }
        } else {
            ToastUtil.showToast(getString(R.string.cloudLink_mine_howlautomutetoastna));
        }
    }

    private void convertMeetingId(String confNumber) {
        if (TextUtils.isEmpty(confNumber)) {
            return;
        }
        if (!isMiniback() && !isAuxBack()) {
            // The conference number is split on a literal '*'. The part before it is shown as the
            // ID and the part after it is taken as the chairman password. For example, "123*456"
            // shows "123" and stores "456".
            String[] split = confNumber.split("\\*");
            // The chairman branch requires two parts, so split[1] is always present here. The
            // other branch checks the length itself.
            if (split.length > 1 && MeetingController.getInstance().isChairman()) {
                if (isConf) {
                    if (!UIUtil.isService3() && EncryptedSPTool.getString("is_vmr_2.0_id").equals(vmrNumber)) {
                        if (TextUtils.isEmpty(vmrNumber)) {
                            titleController.displayMeetingId("ID: " + UIUtil.splitString(split[0]));
                        } else {
                            titleController.displayMeetingId("ID: " + UIUtil.splitString(vmrNumber));
                            MeetingController.getInstance().setChairmanPwd(split[1]);
                        }
                    } else {
                        titleController.displayMeetingId("ID: " + UIUtil.splitString(split[0]));
                    }
                } else {
                    // Point-to-point calls show the number without the "ID: " prefix.
                    titleController.displayMeetingId(UIUtil.splitString(split[0]));
                }
            } else {

                if (isConf) {
                    if (!UIUtil.isService3() && EncryptedSPTool.getString("is_vmr_2.0_id").equals(vmrNumber)) {
                        if (TextUtils.isEmpty(vmrNumber)) {
                            titleController.displayMeetingId("ID: " + UIUtil.splitString(split[0]));
                        } else {
                            titleController.displayMeetingId("ID: " + UIUtil.splitString(vmrNumber));
                            if (split.length > 1) {
                                MeetingController.getInstance().setChairmanPwd(split[1]);
                            }
                        }
                    } else {
                        titleController.displayMeetingId("ID: " + UIUtil.splitString(split[0]));
                    }
                } else {
                    titleController.displayMeetingId(UIUtil.splitString(split[0]));
                }
            }
        } else {
            // When returning from minimize or aux, the ID comes from the extra written in
            // goBackgroundAndStartService, not from confNumber.
            titleController.displayMeetingId(getIntent().getStringExtra("SponsorMeetingConfID"));
        }
    }

    private String getDisplayName(CallInfo callInfo) {
        // The peer number stands in for an empty display name. A null call gives "".
        return callInfo == null ? "" : (TextUtils.isEmpty(callInfo.getPeerDisplayName()) ? callInfo.getPeerNumber() : callInfo.getPeerDisplayName());
    }

    private String getPeerNumber(CallInfo callInfo) {
        return callInfo == null ? "" : callInfo.getPeerNumber();
    }

    private void goBackgroundAndStartService() {
        LogUtil.d("enter goBackgroundAndStartService()");

        MeetingController.getInstance().setAux(true);
        moveTaskToBack(true);
        // The camera is closed before the aux service takes over. cameraIndex true maps to camera
        // 0, false to camera 1.
        mPresenter.closeOrOpenCamera(true, (MeetingController.getInstance().cameraIndex ? 0 : 1));
        mAuxIntent = new Intent(SponsorMeetingActivity.this, AuxSendService.class);
        mAuxIntent.putExtra("type", "video_call");
        mAuxIntent.putExtra("isConf", isConf);
        mAuxIntent.putExtra("isSVC", isSVCMeeting);
        mAuxIntent.putExtra("callInfo", callInfo);
        mAuxIntent.putExtra("isHasAux", isAuxData);
        mAuxIntent.putExtra("isConfConnect", isConfConnect);
        mAuxIntent.putExtra("called_name", getIntent().getStringExtra("called_name"));
        mAuxIntent.putExtra("isMute", isMule);
        // convertMeetingId shows this value directly when the screen comes back from minimize or
        // aux mode.
        mAuxIntent.putExtra("SponsorMeetingConfID", titleController.getMeetingId());
        mAuxIntent.putExtra("voice_display_name", tvVoiceDisplayName.getText().toString());
        mAuxIntent.putExtra("voice_number", tvVoiceUserNumber.getText().toString());
        if (isSVCMeeting && watch_member != null) {
            // The watched member is passed on only for SVC meetings.
            mAuxIntent.putExtra("watchMember", watch_member);
        }

        long p1 = 0;//秒
        // Hours, minutes and seconds come from the title strings and are summed into seconds. For
        // example, 1 h 2 min 3 s gives 3 + 120 + 3600 = 3723. Non-numeric text makes
        // Long.parseLong throw.
        p1 = titleController.getSeconds() == null ? 0 : Long.parseLong(titleController.getSeconds());
        long p2 = 0;//分
        p2 = titleController.getMinutes() == null ? 0 : Long.parseLong(titleController.getMinutes());
        long p3 = 0;//时
        p3 = titleController.getHours() == null ? 0 : Long.parseLong(titleController.getHours());

        p2 *= 60;
        p3 *= 3600;

        p1 += (p2 + p3);
        // A total of zero seconds reuses the "time" extra this activity was started with, so the
        // elapsed time is not reset.
        if (p1 == 0) {

            mAuxIntent.putExtra("time", getIntent().getLongExtra("time", 0));
        } else {
            mAuxIntent.putExtra("time", p1);
        }
        mAuxIntent.putExtra("my_conf_info", myTsdkCallInfo);
        mAuxIntent.putExtra("isSubtitleEnable", mIsSubtitleEnable);
        mAuxIntent.putExtra("isConfSubtitleEnable", mIsConfSubtitleEnable);
        mAuxIntent.putExtra("isSubtitleShowing", mSubtitleView.isEnable());
        mAuxIntent.putExtra("isConfControlEnable", mConfControl.getVisibility() == View.VISIBLE);
        // The service is started before finish(). After that, the meeting state lives on only
        // through the extras above.
        startForegroundService(mAuxIntent);
        finish();
        LogUtil.d("leave goBackgroundAndStartService()");
    }

    private void hideButton() {
        //隐藏ActionBar\Footer
        if ((titleController.getTitleVisibility() == View.VISIBLE)
                || rlFooter.getVisibility() == View.VISIBLE
                || rl_footer_audit_dir.getVisibility() == View.VISIBLE) {

            titleController.setTitleVisibility(View.GONE);
            rlFooter.setVisibility(View.GONE);
            MeetingController.getInstance().meetingBottomChanged(View.GONE);
            rl_footer_audit_dir.setVisibility(View.GONE);
            ivVoiceSetting.setVisibility(View.GONE);
            iv_keyboard.setVisibility(View.GONE);
            isShowBar = false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initFloatWindow() {
        myWindowManager = MyWindowManager.getInstance();

        rootFloatView = findViewById(R.id.local_video);
        rootFloatView.setOnTouchListener(new OnDragTouchListener());
    }

    private void initListener() {

        tvParticipants.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                jumpParticipants(false);
            }
        });





        vedioVp.setCanRightScrollListener((canScrollDistance) -> {
            // With aux data the first two pages come before the member pages, otherwise only the
            // first one does.
            boolean currentItemIsContark = vedioVp.getCurrentItem() >= (isAuxData ? 2 : 1);
            boolean isTisGestures = MeetingController.getInstance().isSvcBigConf()
                    && !MeetingController.getInstance().isChairman()
                    && currentItemIsContark;
            // The hint shows only for a negative scroll distance, but the flag is returned for
            // either direction.
            if (isTisGestures && canScrollDistance < 0) {
                CustomToast.showToast(SponsorMeetingActivity.this, R.string.cloudLink_svc_big_conf_hint, 1800);
            }
            return isTisGestures;
        });
    }
}
