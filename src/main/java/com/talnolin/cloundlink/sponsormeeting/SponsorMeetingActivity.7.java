package com.talnolin.cloundlink.sponsormeeting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.SuperButton;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.videoengine.HarmonyCaptureScreen;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.CallInfo;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.module.meeting.contract.SponsorMeetingContract;
import com.talnolin.cloundlink.module.meeting.manger.VideoMgr;
import com.talnolin.cloundlink.modulev2.common.event.MeetingNoStreamDestroyEvent;
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.ui.controller.view.IMeetingSignalController;
import com.talnolin.cloundlink.modulev2.ui.controller.view.IMeetingTitleController;
import com.talnolin.cloundlink.mvp.BaseMvpActivityV2;
import com.talnolin.cloundlink.presenter.SponsorMeetingPresenter;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.service.AuxSendService;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.TimerUtil;
import com.talnolin.cloundlink.widget.CloudLinkDialog;
import com.talnolin.cloundlink.widget.CustomViewPager;
import com.talnolin.cloundlink.widget.FloatNormalView;
import com.talnolin.cloundlink.widget.MeetingSubtitleView;
import com.talnolin.cloundlink.widget.MyWindowManager;
import com.talnolin.cloundlink.widget.SponsorMorePopWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventHub;
import unnamed.LocalBroadcastHelper;
import unnamed.OptionsPicker;
import unnamed.Subscriber;
import unnamed.ToastUtil;

// This file shows one part of the SponsorMeetingActivity class. This part covers the view setup,
// click handling, rotation, activity results, key volume control and teardown of the sponsor meeting screen.
// The members used by this part and declared elsewhere in the class:
//   public String[] broadcastNames
//   public LocalBroadcastReceiver receiver
//   private void releasePopping()
//   private void setData(boolean z, Object o)
//   private void setFloatWandH()
//   private void showButton()
//   private void showTitleInfoDialog(boolean z)
//   public void finish()
//   public void showLabel()
//   public void viewClick(View view)
//   public class LocalReceiver extends BroadcastReceiver
public class SponsorMeetingActivity extends BaseMvpActivityV2 implements SponsorMeetingContract.SponsorMeetingView, ViewPager.i, FloatNormalView.OnFloatClickListener{

    public static final String TAG = SponsorMeetingActivity.class.getSimpleName();
    public SponsorMeetingPresenter mPresenter;
    public CustomViewPager vedioVp;
    public TextView tvMute;
    public TextView tvSpeaker;
    public TextView tvVideo;
    public TextView tvShare;
    public TextView tvParticipants;
    public TextView tvMore;
    public TextView tvTip;
    public FrameLayout localVideo;
    public RadioButton rb1;
    public RadioButton rb2;
    public RadioButton rb3;
    public RadioGroup rg;
    public ImageView ivVoiceSetting;
    public ConstraintLayout clVideo;
    public RelativeLayout rlVoice;
    public ConstraintLayout rlFooter, rl_footer_audit_dir;
    public FrameLayout frbg, mConfControl;
    public ImageView iv_keyboard, iv_speaker_voice, iv_mute_voice, bg_icon;
    public TextView tv_name, tv_confId, tv_method, tv_speaker_voice;
    public LinearLayout lin_mute_voice, lin_speaker_voice, lin_voiceToVideo, linCallTool, linCallingTool;
    public int voiceNum;
    public ImageView mini;
    public ImageView ivMeetingSignal;
    public ImageView ivScreenshots;
    public MeetingSubtitleView mSubtitleView;

    /**
     * The orientation is assumed to be portrait until the first configuration change.
     */
    public int mOrientation = Configuration.ORIENTATION_PORTRAIT;
    public MySponsorPageAdapter adapter;
    public boolean isShowBar = true;
    public boolean isShowButtomBar = true;
    public OptionsPicker<Integer> pvTime;
    public Intent mData;
    public int mResultCode;
    public MyWindowManager myWindowManager;

    public FrameLayout rootFloatView;
    public List<Member> svcMemberList = new ArrayList<>();
    public boolean isConf = false;
    public CloudLinkDialog LinkDialog;
    public CallInfo callInfo;
    public LocalBroadcastHelper localBroadcastManager;
    public LocalReceiver localReceiver;
    public SponsorMorePopWindow popWindow;
    public IMeetingTitleController titleController;
    public String confID;

    public Member watch_member;

    public boolean isLocWindHorizontal() {
        if (rootFloatView != null) {
            // A width of 0 means the view is not measured yet, and it counts as not horizontal.
            // For example, 1280x720 is horizontal, and 0x0 is not.
            return rootFloatView.getWidth() > 0
                    && rootFloatView.getWidth() > rootFloatView.getHeight();
        }
        LogUtil.zzz(TAG, "isLocWindHorizontal", new Object[]{"rootFloatView is null"});
        return false;
    }

    /**
     * The field is volatile so that a write from another thread is seen by the UI thread.
     */
    public volatile boolean isAuxData = false;
    public boolean isMiniback() {
        Intent intent = getIntent();

        // Without the extra, this is not treated as a return from the mini window.
        return intent.getBooleanExtra("is_mini_back", false);
    }

    public IMeetingSignalController signalController;
    public TextView tvVoiceDisplayName;
    public TextView tvVoiceUserNumber;
    public RelativeLayout rlVoiceTitle;
    public FrameLayout hideVideoView;
    public boolean AuxStateChange = false;
    /**
     * This holds the page index captured at the last rotation.
     */
    public int tempRedusChecked = 0;
    public boolean isSVCMeeting = false;

    /**
     * This binds every view used by the screen and routes every click to viewClick. It must run
     * before any code that reads these fields.
     */
    public void initViewClick(){

        vedioVp = findViewById(R.id.vedio_vp);
        tvMute = findViewById(R.id.tv_mute);
        tvSpeaker = findViewById(R.id.tv_speaker);
        tvVideo = findViewById(R.id.tv_video);
        tvShare = findViewById(R.id.tv_share);
        tvParticipants = findViewById(R.id.tv_participants);
        tvMore = findViewById(R.id.tv_more);
        tvTip = findViewById(R.id.tv_tip);
        localVideo = findViewById(R.id.local_video);
        rb1 = findViewById(R.id.rb1);
        rb2 = findViewById(R.id.rb2);
        rb3 = findViewById(R.id.rb3);
        rg = findViewById(R.id.rg);
        ivVoiceSetting = findViewById(R.id.iv_voice_setting);
        clVideo = findViewById(R.id.cl_video);
        rlVoice = findViewById(R.id.rl_voice);
        rlFooter = findViewById(R.id.rl_footer);
        frbg = findViewById(R.id.frbg);
        iv_keyboard = findViewById(R.id.iv_keyboard);
        tv_name = findViewById(R.id.tv_name);
        tv_confId = findViewById(R.id.tv_confId);
        tv_method = findViewById(R.id.tv_method);
        lin_mute_voice = findViewById(R.id.lin_mute_voice);
        lin_speaker_voice = findViewById(R.id.lin_speaker_voice);
        tv_speaker_voice = findViewById(R.id.tv_speaker_voice);
        lin_voiceToVideo = findViewById(R.id.lin_voiceToVideo);
        iv_speaker_voice = findViewById(R.id.iv_speaker_voice);
        iv_mute_voice = findViewById(R.id.iv_mute_voice);
        rl_footer_audit_dir = findViewById(R.id.rl_footer_audit_dir);
        rlBottomView = findViewById(R.id.rlBottomView);
        linCallTool = findViewById(R.id.call_tool);
        linCallingTool = findViewById(R.id.lin_calling_tool);
        mini = findViewById(R.id.img_voice_minimize);
        ivMeetingSignal = findViewById(R.id.img_Meeting_Signal);
        ivScreenshots = findViewById(R.id.iv_screenshots);
        bg_icon = findViewById(R.id.bg_icon);
        tvVoiceDisplayName = findViewById(R.id.tv_voice_displayName);
        tvVoiceUserNumber = findViewById(R.id.tv_voice_userNumber);
        rlVoiceTitle = findViewById(R.id.rl_voice_title);
        hideVideoView = findViewById(R.id.hide_video_view);
        mSubtitleView = findViewById(R.id.rl_meeting_subtitle);
        mConfControl = findViewById(R.id.conf_control);
        final ImageView ivCenterRedCall = findViewById(R.id.iv_center_red_call);
        final TextView tvaudit = findViewById(R.id.tv_audit_dir_cancel_speak);
        final TextView tvSpeakAuditDir = findViewById(R.id.tv_speak_audit_dir);
        final SuperButton btn_voice_title_exit = findViewById(R.id.btn_voice_title_exit);
        final LinearLayout lin_voice_titleInfo = findViewById(R.id.lin_voice_titleInfo);
        // Listeners on local views pass the captured view rather than v; both refer to the same
        // view.
        ivScreenshots.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(v);
            }
        });
        lin_voice_titleInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(lin_voice_titleInfo);
            }
        });
        btn_voice_title_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(btn_voice_title_exit);
            }
        });
        tvSpeakAuditDir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(tvSpeakAuditDir);
            }
        });
        tvaudit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(tvaudit);
            }
        });
        lin_mute_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(lin_mute_voice);
            }
        });
        ivCenterRedCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(ivCenterRedCall);
            }
        });
        lin_voiceToVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(lin_voiceToVideo);
            }
        });
        iv_keyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(iv_keyboard);
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(tvShare);
            }
        });
        vedioVp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(vedioVp);
            }
        });
        ivVoiceSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(ivVoiceSetting);
            }
        });
        tvMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(tvMute);
            }
        });
        lin_speaker_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(lin_speaker_voice);
            }
        });
        tvSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(tvSpeaker);
            }
        });
        mini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(mini);
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(tvMore);
            }
        });
        tvVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(tvVideo);
            }
        });
    }

    public FrameLayout rlBottomView;

    @Override
    public void isShowConfControl(boolean isShow) {
        // After this call, isShowBar and isShowButtomBar always hold opposite values.
        isShowButtomBar = isShow;
        isShowBar = !isShow;
        //show功能栏
        if(isShow)
        {
            showLabel();
        }else {
            showButton();
        }
    }

    public void jumpParticipants(boolean isAutoJump){
        // Nothing opens when the member list is null or empty.
        if(svcMemberList != null && svcMemberList.size() > 0) {
            Intent intent= new Intent(this, ParticipantsActivityV2.class);
            intent.putExtra("conf_id", confID);
            intent.putExtra("watch_member", watch_member);
            intent.putExtra("is_video_conf", true);
            intent.putExtra("isAuxData", isAuxData);
            intent.putExtra("isAutoJump", isAutoJump);
            intent.putExtra("is_svc_meeting", isSVCMeeting);
            // The global flag is set before the participants screen starts, and this screen is
            // marked as not being the main meeting page once it has been launched.
            Constant.IS_SHOW_PARTICIPANTS = true;
            // cameraIndex true is sent as 0 and false as 1.
            intent.putExtra("camera_index", !MeetingController.getInstance().cameraIndex ? 1 : 0);
            LogUtil.zzz("open ParticipantsActivity");
            // The result comes back under WATCH_ATTENDEE_REQUEST_CODE, which onActivityResult here
            // does not handle beyond closing the dialog.
            startActivityForResult(intent, Constant.WATCH_ATTENDEE_REQUEST_CODE);
            //不在主会场
            MeetingController.getInstance().isInMeetingPage = false;
        }
    }

    @Override
    public void leaveConfSuccess() {
        // When the no-stream-duration flag is set, this returns at once. The meeting list refresh,
        // service stop, sharing reset and finish are all skipped.
        if(EncryptedSPTool.getBoolean(Constant.IS_NO_STREAM_DURATION)){
            return;
        }
        // Order: the meeting list is refreshed, the sharing service is stopped, and the sharing
        // flag is cleared, all before finishing.
        Intent intent = new Intent("com.talnolin.cloundlink.login.refreshmeetings");
        LocalBroadcastHelper.getInstance(this).sendBroadcast(intent);
        stopService(new Intent(SponsorMeetingActivity.this, AuxSendService.class)); // 销毁服务
        LogUtil.d(TAG, "stopService leaveConfSuccess: ");
        MeetingController.getInstance().setAux(false);
        finish();
    }

    @Override
    @SuppressLint("NewApi")
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any open dialog is closed on every activity result, whatever the request code.
        if(LinkDialog != null && LinkDialog.isShowing()){LinkDialog.dismiss();}
        // Request 1003 carries the screen-capture permission result. Anything other than
        // RESULT_OK, such as the user declining, ends here quietly. An OK result with no data
        // shows the sharing error toast.
        if (requestCode == 1003) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if(data == null){
                ToastUtil.show(getString(R.string.cloudLink_meeting_AUX_ERROR_CODE_1));
                return;
            }
            LogUtil.zzz(TAG,"申请共享" + data);
            // The result is kept on the activity and handed to the capture layer before
            // sendAuxData, so sharing starts with the projection already set.
            this.mResultCode = resultCode;
            this.mData = data;
            HarmonyCaptureScreen.setProjectionResult(mResultCode, mData);
            mPresenter.sendAuxData();
        }
    }

    @Override
    public void onBackPressed() {
        // In a conference, back never leaves directly. While sharing it only shows a toast;
        // otherwise it opens the leave-conference sheet.
        if(isConf){
            if(MeetingController.getInstance().isAux()) {
                ToastUtil.show(getResources().getString(R.string.cloudLink_meeting_auxingError));
            }else{
                mPresenter.showLandLeaveConfBottomSheetDialog();
            }
        }else{
            // Outside a conference, the call is ended unless the call is minimized and not
            // sharing. The screen closes in every case.
            if(callInfo != null && (!MeetingController.getInstance().isMinimize() || MeetingController.getInstance().isAux())){
                CallMgrV2.getInstance().endCall(callInfo.getCallID());
            }
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The orientation is read from the current resources, not from newConfig.
        mOrientation = getResources().getConfiguration().orientation;
        VideoMgr.getInstance().changeRotation(mOrientation);
        LogUtil.zzz(TAG,"onConfigurationChanged", new Object[]{"" + mOrientation});
        if (signalController != null) {
            signalController.onScreenRotation(rlVoice.getVisibility() == View.VISIBLE, isAuxData || MeetingController.getInstance().isAux());
        }
        // Open pickers and popups are closed on rotation rather than carried over.
        if (pvTime != null && pvTime.isShowing()) {
            pvTime.dismiss();
        }

        setFloatWandH();
        // The current page is saved before setData rebuilds the pages.
        tempRedusChecked = vedioVp.getCurrentItem();
        LogUtil.zzz(TAG,"onConfigurationChanged", new Object[]{"isAuxData == " + isAuxData + "AuxStateChange == " + AuxStateChange});
        // While sharing, the data is rebuilt even outside a conference, and AuxStateChange marks
        // that the rebuild came from a rotation during sharing.
        if(isAuxData){
            AuxStateChange = true;
            setData(isConf,null);
        }else{
            if(isConf){
                setData(isConf,null);
            }
        }
        if(popWindow != null && popWindow.isShowing()){
            popWindow.dismiss();
        }
        if(mPresenter.isShow()){
            // The title info dialog is reopened after a 200 ms delay, using the voice layout
            // visibility at that moment.
            TimerUtil.delay(200, () -> showTitleInfoDialog(rlVoice.getVisibility() == View.VISIBLE));
        }
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Receivers registered elsewhere are unregistered here. localBroadcastManager and
        // localReceiver are expected to be set by this point.
        releasePopping();

        LocalBroadcast.getInstance().unRegisterBroadcast(this.receiver, this.broadcastNames);
        localBroadcastManager.unregisterReceiver(this.localReceiver);
        isSVCMeeting = false;

        MeetingController.getInstance().isVoicePage = false;
        MeetingController.getInstance().isVMR = false;

        mPresenter.detachView();
        EncryptedSPTool.remove("initiate_vmr");
        // The field is nulled after the floating view is removed, so a second pass skips the
        // removal.
        if (myWindowManager != null) {
            myWindowManager.removeNormalView(this);
            myWindowManager = null;
        }

        if (titleController != null) {
            titleController.onDestroy();
        }
        // Stored BFCP certificate keys and the VMR flag are cleared so the next meeting starts
        // without them.
        EncryptedSPTool.remove("cert_bfcp_key");
        EncryptedSPTool.remove("cert_bfcp_failed_protocol_type");

        // The controller is told the meeting screen is finished before super.onDestroy runs. Event
        // unsubscription happens after it.
        MeetingController.getInstance().setMeetingActivityIsFinish(true);
        super.onDestroy();

        EventHub.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Volume is stepped by 10 and kept within 0 to 100. For example, 30 goes down to 20
            // and 95 goes up to 100. At 0 to 9, the SDK speaker volume is set to 0 and voiceNum
            // keeps its value.
            if (voiceNum >= 10) {
                voiceNum = voiceNum - 10;
                TsdkManager.getInstance().getCallManager().setSpeakVolume(voiceNum);
            } else {
                TsdkManager.getInstance().getCallManager().setSpeakVolume(0);
            }
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (voiceNum <= 90) {
                voiceNum = voiceNum + 10;
            } else {
                voiceNum = 100;
            }
            TsdkManager.getInstance().getCallManager().setSpeakVolume(voiceNum);
        }
        // The key is passed on to super, so this handler never consumes the volume keys itself.
        return super.onKeyDown(keyCode, event);
    }

    @Subscriber(threadMode = ThreadMode.MAIN)
    public void onMeetingNoStreamDestroyEvent(MeetingNoStreamDestroyEvent event){

        try {
            // This runs on the main thread. The isFinishing check avoids calling finish a second
            // time when the screen is already closing.
            if(!isFinishing()) {
                finish();
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.zzz(TAG, "onMeetingNoStreamDestroyEvent()", new Object[]{e.getMessage()});
        }
    }
}
