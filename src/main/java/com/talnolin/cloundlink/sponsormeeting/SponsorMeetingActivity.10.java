package com.talnolin.cloundlink.sponsormeeting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.CallInfo;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.module.meeting.contract.SponsorMeetingContract;
import com.talnolin.cloundlink.module.meeting.manger.VideoMgr;
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.utils.UiUtils;
import com.talnolin.cloundlink.mvp.BaseMvpActivityV2;
import com.talnolin.cloundlink.mvp.presenter.BasePresenterV2;
import com.talnolin.cloundlink.permission.camera.CameraFactory;
import com.talnolin.cloundlink.permission.phone_state.PhoneStateFactory;
import com.talnolin.cloundlink.presenter.SponsorMeetingPresenter;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.widget.FloatNormalView;
import com.talnolin.cloundlink.widget.MeetingSubtitleView;
import com.talnolin.cloundlink.widget.SponsorMorePopWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ToastUtil;

public class SponsorMeetingActivity extends BaseMvpActivityV2
        implements SponsorMeetingContract.SponsorMeetingView, ViewPager.i, FloatNormalView.OnFloatClickListener {

    public static final String TAG = SponsorMeetingActivity.class.getSimpleName();

    public CallInfo callInfo;
    public boolean isVoice2Video;//语音转视频
    public LinearLayout lin_voiceToVideo;
    public boolean mIsConfSubtitleEnable;
    public boolean mIsSubtitleEnable;
    public SponsorMeetingPresenter mPresenter;

    public MeetingSubtitleView mSubtitleView;

    public SponsorMorePopWindow popWindow;

    public FrameLayout rootFloatView;

    public TextView tvTip;

    public boolean isFirstStart = true;
    public boolean isShowBar = true;

    public List<Member> svcMemberList = new ArrayList<>();

    public boolean isConf = false;

    /**
     * volatile, so writes from other threads are seen by the click handler.
     */
    public volatile boolean isAuxData = false;
    public boolean isRemote = true;

    public int tempRedusChecked = 0;

    public boolean isSVCMeeting = false;

    public void viewClick(View v) {
        // While the tip text is showing, every button in this handler is ignored.
        if (tvTip.getVisibility() == View.VISIBLE) {
            return;
        }
        int i = v.getId();
        if (i == R.id.lin_voiceToVideo) { // 升级到视频会议
            // The upgrade runs only after both camera and phone-state permissions are granted.
            // Otherwise permissionReconfirm is called.
            checkPermission(() -> {
                if (callInfo != null) {
                    LogUtil.showLog("点击音频转视频");
                    // The button stays disabled after one press, so the upgrade cannot be
                    // requested twice.
                    lin_voiceToVideo.setEnabled(false);
                    isVoice2Video = true;
                    // The video window is set up for this call id before addVideo is sent to the
                    // SDK call.
                    VideoMgr.getInstance().initVideoWindow(callInfo.getCallID());
                    initData();
                    TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(callInfo.getCallID());
                    // The waiting toast appears only when the SDK still knows the call id.
                    if (call != null) {
                        call.addVideo();
                        ToastUtil.show(getString(R.string.cloudLink_meeting_waitingRemoteOpenCamera));
                    }
                } else {
                    LogUtil.e(TAG, "viewClick callInfo is null");
                }
            }, this::permissionReconfirm, new Class[]{CameraFactory.class, PhoneStateFactory.class});
        } else if (i == R.id.img_voice_minimize) { // 悬浮
            rootFloatView.setVisibility(View.GONE);
            minimize("video_voice_layout_call", true, false);
        } else if (i == R.id.lin_mute_voice || i == R.id.tv_mute) { // 静音/取消静音
            // In a conference the mute goes through muteSelf. A point-to-point call needs its call
            // id, and nothing happens without callInfo.
            if (isConf) {
                mPresenter.muteSelf();
            } else {
                if (callInfo != null) {
                    mPresenter.muteCall(callInfo.getCallID());
                } else {
                    LogUtil.e(TAG, "tv_mute callInfo is null");
                }
            }
        } else if (i == R.id.tv_more) { // 更多
            // Any earlier popup is released first, because popWindow is overwritten here.
            releasePopping();
            LogUtil.showTaggedJsonLog(TAG, "OnClick()",
                    new Object[]{"isChairman = " + MeetingController.getInstance().isChairman()});
            // The popup is built from a snapshot of these fields, so later changes do not reach it
            // until it is opened again.
            popWindow = new SponsorMorePopWindow(this, isConf, mPresenter, tempRedusChecked,
                    isAuxData, isRemote, isSVCMeeting, svcMemberList.size());
            popWindow.show();
            // Subtitle states are pushed after show.
            popWindow.setSubtitleStatus(mIsConfSubtitleEnable, mIsSubtitleEnable);
            popWindow.setPlaceSubtitleIsOpen(mSubtitleView.isEnable());
        } else if (i == R.id.tv_video) { // 摄像头
            LogUtil.showLog(TAG, "摄像头测试" + MeetingController.getInstance().isVideoOpen);
            // The flag is flipped before the presenter call, so the presenter gets the previous
            // state. If isVideoOpen was false, it becomes true and closeOrOpenCamera receives
            // false. The background is drawn only when video is now off.
            MeetingController.getInstance().isVideoOpen = !MeetingController.getInstance().isVideoOpen;
            if (isConf) {
                if (callInfo == null) {
                    // cameraIndex true maps to 0 and false maps to 1. The point-to-point branch
                    // writes the same mapping as !cameraIndex ? 1 : 0.
                    mPresenter.closeOrOpenCamera(!MeetingController.getInstance().isVideoOpen, MeetingController.getInstance().cameraIndex ? 0 : 1);
                    LogUtil.showLog("摄像头开关 " + " isConf callInfo is null");
                } else {
                    mPresenter.closeOrOpenCamera(!MeetingController.getInstance().isVideoOpen, MeetingController.getInstance().cameraIndex ? 0 : 1);
                }
                if (!MeetingController.getInstance().isVideoOpen) {
                    setFloatBG();
                }
            } else {
                if (callInfo != null) {
                    mPresenter.closeOrOpenCamera(!MeetingController.getInstance().isVideoOpen, callInfo.getCallID(), !MeetingController.getInstance().cameraIndex ? 1 : 0);
                }
                if (!MeetingController.getInstance().isVideoOpen) {
                    setFloatBG();
                }
            }
        } else if (i == R.id.lin_speaker_voice || i == R.id.tv_speaker || i == R.id.iv_voice_setting) { // 免提
            // The route returned by the presenter is applied to the speaker UI.
            setAudioRoute(mPresenter.switchAudioRoute());
        } else if (i == R.id.tv_share) { // 共享辅流
            // When auxiliary sharing is already running, the shared content is replaced. Otherwise
            // sharing starts by asking for permission.
            if (isAuxData) {
                replaceAuxData();
            } else {
                requestPermission();
            }
        } else if (i == R.id.iv_keyboard) { // 键盘
            if (mPresenter != null) {
                // Conference controls are hidden before the keyboard dialog opens.
                isShowConfControl(false);
                mPresenter.showDialogKeyboard();
            }
        } else if (i == R.id.btn_voice_title_exit || i == R.id.iv_center_red_call) { // 红色挂断
            // Hang-up does nothing when there is no callInfo.
            if (callInfo != null) {
                CallMgrV2.getInstance().endCall(callInfo.getCallID());
            }
        } else if (i == R.id.tv_speak_audit_dir) { //语音指引发言状态
            auditDirSpeak(true);
        } else if (i == R.id.tv_audit_dir_cancel_speak) { //语音指引取消发言状态
            auditDirCancelSpeak(true);
        } else if (i == R.id.lin_voice_titleInfo) { //标题信息
            showTitleInfoDialog(true);
        } else if (i == R.id.iv_screenshots) { //屏幕截图
            getScreenShotPower();
        }
    }

    private void initSenor() {
    }

    private void getScreenShotPower() {
    }

    @Override
    public BasePresenterV2 createPresenter() {
        return null;
    }

    @Override
    public void watchText(String text) {
        Intent watchTextIntent = new Intent(this, WatchAllTextActivityV2.class);
        watchTextIntent.putExtra("all_text", text);
        // Request code 121 identifies this screen's result.
        startActivityForResult(watchTextIntent, 121);
    }

    @Override
    public void showCustomToast(String toast) {
        // Posted to the UI thread, so this can be called from any thread.
        UiUtils.runUI(() -> ToastUtil.show(toast));
    }

    /**
     * The body runs on the UI thread. The first run always hides the bar and clears isFirstStart.
     * Later runs hide the bar if it is shown and show it otherwise, and the timer stops only on a
     * hide.
     */
    public class MyScheduleThread extends Thread {
        public String threadName;

        public MyScheduleThread(String threadName) {
            this.threadName = threadName;
        }

        @Override
        public void run() {
            runOnUiThread(() -> {
                if (isFirstStart) {
                    hideButton();
                    isFirstStart = false;
                    stopTimer();
                } else {
                    if (isShowBar) {
                        hideButton();
                        stopTimer();
                    } else {
                        showButton();
                    }
                }
            });
        }
    }

    /**
     * 本地广播，用于接收本地发送的消息
     */
    public class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only WATCH_MYSELF_CAMERA_STATE is handled, and a null intent is ignored.
            if (intent != null && Objects.equals(intent.getAction(), Constant.WATCH_MYSELF_CAMERA_STATE)) {
                boolean isDisplay = MeetingController.getInstance().isVideoOpen;
                //只刷新本地显示
                updateView(22, !isDisplay, "");
            }
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void onClick() {

    }

    @Override
    public void showLoading() {

    }
}
