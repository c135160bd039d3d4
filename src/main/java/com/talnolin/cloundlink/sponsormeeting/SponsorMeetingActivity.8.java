package com.talnolin.cloundlink.sponsormeeting;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewpager.widget.ViewPager;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.CallInfo;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.bean.meeting.MyTsdkCallInfo;
import com.talnolin.cloundlink.manager.ProvideCallInfoManager;
import com.talnolin.cloundlink.manager.SwitchAudioRouteManager;
import com.talnolin.cloundlink.module.meeting.contract.SponsorMeetingContract;
import com.talnolin.cloundlink.module.meeting.manger.VideoMgr;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.ui.controller.view.IMeetingSignalController;
import com.talnolin.cloundlink.modulev2.ui.controller.view.IMeetingTitleController;
import com.talnolin.cloundlink.modulev2.utils.ListTools;
import com.talnolin.cloundlink.mvp.BaseMvpActivityV2;
import com.talnolin.cloundlink.presenter.SponsorMeetingPresenter;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.MYSPUtils;
import com.talnolin.cloundlink.utils.ScreenUtil;
import com.talnolin.cloundlink.utils.SystemUtil;
import com.talnolin.cloundlink.utils.TimeSelectUtils;
import com.talnolin.cloundlink.utils.UIUtil;
import com.talnolin.cloundlink.widget.CloudLinkDialog;
import com.talnolin.cloundlink.widget.CustomViewPager;
import com.talnolin.cloundlink.widget.FloatNormalView;

import java.util.ArrayList;
import java.util.List;

import unnamed.du0;
import unnamed.ei;
import unnamed.mi;

public class SponsorMeetingActivity extends BaseMvpActivityV2 implements SponsorMeetingContract.SponsorMeetingView, ViewPager.OnPageChangeListener, FloatNormalView.OnFloatClickListener {


    public SponsorMeetingPresenter mPresenter;


    public static final String TAG = SponsorMeetingActivity.class.getSimpleName();

    public CloudLinkDialog LinkDialog;

    public MySponsorPageAdapter adapter;

    public CallInfo callInfo;

    public ConstraintLayout clVideo;

    public int duration;

    public MyTsdkCallInfo myTsdkCallInfo;

    public mi<Integer> pvTime;

    public RelativeLayout rlVoice;

    public ConstraintLayout rl_footer_audit_dir;

    public IMeetingSignalController signalController;

    public Member temp_broad_member;

    public IMeetingTitleController titleController;

    public int mOrientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * 第一次onStart
     */
    public boolean isFirstStart = true;

    public boolean isSVCMeeting = false;

    public String meetingTitle = "";

    public String meetingId = "";

    public List<Member> tempList = new ArrayList<>();

    public List<Member> svcMemberList = new ArrayList<Member>();

    public int tempRedusChecked = 0;

    public List<Member> svcVideoMemberList = new ArrayList<>();

    public boolean isConf = false;

    public volatile boolean isAuxData = false;

    public boolean isRemote = true;

    public boolean showLocalVideo = true;

    public boolean cancle_broading = false;

    public boolean manualDrag = false;

    public boolean is_cancle_broading = false;

    public int tempSelect = -1;

    public CustomViewPager vedioVp;
    public RadioButton rb1;
    public RadioButton rb2;
    public RadioButton rb3;
    public FrameLayout rootFloatView;//控制小画面位置

    public FrameLayout localVideo;
    public Intent mAuxIntent;//辅流服务

    /**
     * @param newState 0 -静止,1 -拖动的时候,2 -松手后惯性滑动的时候
     */
    @Override
    public void onPageScrollStateChanged(int newState) {
        // A drag records its starting page in tempSelect. Idle resets it to -1 and refreshes the
        // adapter only when the drag ended on a different page, so a drag that snaps back causes
        // no refresh.
        switch (newState) {
            case ViewPager.SCROLL_STATE_IDLE:
                //停止滑动
                manualDrag = false;
                if (adapter != null && vedioVp.getCurrentItem() != tempSelect) {
                    adapter.notifyDataSetChanged();
                }
                tempSelect = -1;
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                //拖动
                manualDrag = true;
                tempSelect = vedioVp.getCurrentItem();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionOffsetPixels == 0) {
            // isCanScroll is true only while a page sits exactly in place (zero pixel offset). It
            // is false for the whole of any scroll, including the settle after release.
            MeetingController.getInstance().isCanScroll = true;
        } else {
            MeetingController.getInstance().isCanScroll = false;
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (manualDrag) {
            LogUtil.userAction("滑动翻页,page=" + position);
        } else {
            LogUtil.userAction("非用户滑动翻页,page=" + position);
        }
        // Moving to a lower index than the last accepted page skips this check. So does a
        // chairman, or a meeting that is not an SVC big conference.
        if (this.tempRedusChecked > position) {
            // hasRight is the highest page an ordinary big-conference member may stay on: 1 when
            // the auxiliary stream occupies page 0, otherwise 0.
            int hasRight = this.isAuxData ? 1 : 0;

            if (MeetingController.getInstance().isSvcBigConf() && !MeetingController.getInstance().isChairman() && position > hasRight) {
                LogUtil.showTaggedLog("onPageSelected", "大会模式禁止右划");
                // The snap-back updates tempRedusChecked and the radio buttons by hand and returns
                // early. The page change therefore never reaches refreshIndicator or the float
                // logic below.
                if (this.isAuxData && this.tempRedusChecked != 0) {
                    this.tempRedusChecked = 1;
                    vedioVp.setCurrentItem(1, false);
                    rb2.setChecked(true);
                    rb1.setChecked(false);
                    rb3.setChecked(false);
                } else {
                    this.tempRedusChecked = 0;
                    this.vedioVp.setCurrentItem(0, false);
                    rb2.setChecked(false);
                    rb1.setChecked(true);
                    rb3.setChecked(false);
                }
                return;
            }
        }
        this.tempRedusChecked = position;
        this.refreshIndicator(position);
        // With an auxiliary stream, the main video is page 1; without it, page 0. Only that page
        // passes false to closeOrOpenFloat, and then only when getTempFloat() is not 2.
        if (this.isAuxData) {
            if (position == 1) {
                if (MeetingMgrV2.getInstance().isFlag()) {
                    if (MeetingController.getInstance().isAuditDirSpeak) {
                        VideoMgr.getInstance().clearLocGroup();
                        closeOrOpenFloat(false);
                    } else {
                        closeOrOpenFloat(true);
                    }
                } else if (MeetingController.getInstance().getTempFloat() != 2) {
                    VideoMgr.getInstance().clearLocGroup();
                    closeOrOpenFloat(false);
                }
            } else {
                closeOrOpenFloat(true);
            }
        } else if (position == 0 && MeetingController.getInstance().getTempFloat() != 2) {
            VideoMgr.getInstance().clearLocGroup();
            // Without an auxiliary stream, false is passed only when there are at least two SVC
            // members.
            if (ListTools.isThan(svcMemberList, 1)) {
                closeOrOpenFloat(false);
            } else {
                closeOrOpenFloat(true);
            }

        } else {
            closeOrOpenFloat(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.showTaggedLog(TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.showTaggedLog(TAG, "onResume()");
        // finish() does not stop this method, so the rest of onResume still runs on a page that is
        // closing.
        if (MeetingController.getInstance().finishSp) {//是否需要结束当前会议界面
            LogUtil.showTaggedLog(TAG, "onResume: finish");
            finish();
        }

        updateSystemCallStatus();

        onResumeCloseOrOpenFloat();

        MeetingController.getInstance().isInMeetingPage = true;

        if (isConf) {//是会议
            if (!isMiniback() && !isAuxBack()) {
                // The camera call receives the inverse of isVideoOpen. The camera index is 0 when
                // cameraIndex is true and 1 otherwise.
                mPresenter.closeOrOpenCamera(!MeetingController.getInstance().isVideoOpen, myTsdkCallInfo.getCallId(), MeetingController.getInstance().cameraIndex ? 0 : 1);
            } else {
                if (myTsdkCallInfo != null) {
                    LogUtil.showTaggedJsonLog(TAG, "onResume()", new Object[]{"closeOrOpenCamera = " + MeetingController.getInstance().isVideoOpen});
                    mPresenter.closeOrOpenCamera(!MeetingController.getInstance().isVideoOpen, myTsdkCallInfo.getCallId(), MeetingController.getInstance().cameraIndex ? 0 : 1);
                } else {
                    // When there is no call info to address the camera, the state is pushed to the
                    // view directly with code 22.
                    updateView(22, !MeetingController.getInstance().isVideoOpen, null);
                }
            }
        }
        if (LinkDialog != null && LinkDialog.isShowing()) {
            LinkDialog.dismiss();
        }
        mPresenter.reflushSensor();
        // The auxiliary-stream service is stopped only while an auxiliary stream is active and the
        // stored "is_close_aux" flag is true. A missing flag counts as false.
        if (MeetingController.getInstance().isAux() && (Boolean) MYSPUtils.get("is_close_aux", Boolean.FALSE)) {
            stopService(mAuxIntent);
            LogUtil.d(TAG, "onResume: stopService");
        }
        if (!isSVCMeeting) {
            if (isConf) {
                VideoMgr.getInstance().changeRotation(0);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        LogUtil.showTaggedLog(TAG, "onNewIntent");

        if (intent != null && intent.getExtras() != null) {
            MyTsdkCallInfo myTsdkCallInfo1 = (MyTsdkCallInfo) intent.getExtras().getSerializable("my_conf_info");
            // Orientation and the small window are reset only for the first call info, or when the
            // new one switches between SVC and non-SVC.
            if (myTsdkCallInfo1 != null && (myTsdkCallInfo == null || (myTsdkCallInfo1.isSVC() != myTsdkCallInfo.isSVC()))) {
                this.myTsdkCallInfo = myTsdkCallInfo1;
                isSVCMeeting = myTsdkCallInfo1.isSVC();
                if (!isSVCMeeting && isConf) {
                    VideoMgr.getInstance().changeRotation(0);
                }
                if (isSVCMeeting) {
                    // SVC meetings are locked to portrait, and the small window is reset to its
                    // portrait size (90x160 dp).
                    super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    restLocWindow(false);
                }
            } else {
                this.myTsdkCallInfo = myTsdkCallInfo1;
            }
        }
        setEnable(rl_footer_audit_dir, true);
        updateTsDkMobileAudioRoute(SwitchAudioRouteManager.Companion.getInstance().getAudioRoute());
        LogUtil.showLog("收到会控结果回调");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super discards everything the framework saved, including view and
        // fragment state. A recreated activity starts from its defaults.
        outState.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTimer();
        // -1 means no failed BFCP protocol type was stored. Any other value is copied into
        // "meeting_cert_protocol_type" when the page stops.
        int temp = EncryptedSPTool.getInt("cert_bfcp_failed_protocol_type", -1);
        if (temp != -1) {
            EncryptedSPTool.putInt("meeting_cert_protocol_type", temp);
        }
        // From here on, later onStart calls are no longer the first.
        isFirstStart = false;
        MeetingController.getInstance().isInMeetingPage = false;

        if (EncryptedSPTool.getBoolean("is_close_video") && !Constant.IS_SHOW_PARTICIPANTS) {
            closeOrOpenFloat(true);

            if (isConf && MeetingController.getInstance().isAux()) {
                mPresenter.closeOrOpenCamera(true, !MeetingController.getInstance().cameraIndex ? 1 : 0);
            }
        }

    }

    @Override
    public void openFloat() {
        rootFloatView.setVisibility(View.VISIBLE);
        if (MeetingController.getInstance().conferenceRight && MeetingController.getInstance().isHasMember && VideoMgr.getInstance().getLocalVideoView() != null)
            VideoMgr.getInstance().getLocalVideoView().setVisibility(View.VISIBLE);

        // showLocalVideo flips on every call rather than being set to true. Two calls in a row
        // leave it unchanged.
        showLocalVideo = !showLocalVideo;
        LogUtil.showTaggedLog("openFloat", " rootFloatView.getChildCount()=" + rootFloatView.getChildCount());
        // The local view is attached again only when video is on and the float container is empty.
        // A container that still holds a view is left alone, so no view is added twice.
        if (MeetingController.getInstance().isVideoOpen && rootFloatView.getChildCount() == 0) {
            reopenCamera();
            mPresenter.addSurfaceView(localVideo, VideoMgr.getInstance().getLocalVideoView());
        }

        // Records 1 as the float state. Page and member refreshes leave the window alone only
        // while the state is 2.
        MeetingController.getInstance().setTempFloat(1);
        MeetingController.getInstance().isFloatWindowOpen = true;

        boolean flagHorizontal = (mOrientation == Configuration.ORIENTATION_LANDSCAPE);

        // The window is resized only when its shape disagrees with the screen orientation, for
        // example a 90x160 window on a landscape screen.
        if (flagHorizontal != isLocWindHorizontal()) {//小画面方向与屏幕方向不一致时重新设置宽高
            setFloatWandH();
        }
    }


    @Override
    public void postponeConf() {

        List<Integer> minute2 = new TimeSelectUtils().getMinute2();

        ei pickerBuilder = new ei(this, (options1, options2, options3, v) -> {
            // A choice of 0 hours and 0 minutes is rejected with a toast and postpone is not
            // called.
            if (((Integer) TimeSelectUtils.getHour().get(options1)) == 0 && minute2.get(options2) == 0) {
                showCustomToast(R.string.cloudLink_meeting_extendConfTimeErr);
            } else {
                duration = minute2.get(options1);
                MeetingController.getInstance().duration = duration;
                MeetingMgrV2.getInstance().postpone(duration);
            }
        });
        pickerBuilder.g(" " + getString(R.string.cloudLink_min), "", "");
        pickerBuilder.b(false);
        pickerBuilder.e(getResources().getString(R.string.cloudLink_meeting_selectConfAddTime));
        pickerBuilder.h(getString(R.string.cloudLink_sure));
        pickerBuilder.i(getResources().getColor(R.color.saveButtonBackground));
        pickerBuilder.d(getResources().getColor(R.color.contact_text));
        pickerBuilder.f(5);
        pickerBuilder.c(true);

        pvTime = pickerBuilder.a();
        pvTime.z(minute2);
        pvTime.u();
    }

    @Override
    public void refreshMemberList(List<Member> memberLists) {
        LogUtil.showTaggedJsonLog(TAG, "refreshMemberList", new Object[]{LogUtil.getInstance().getSimpleExtraInfo()});
        if (memberLists != null) {
            LogUtil.showTaggedLog(TAG + "refreshMemberList", "刷新与会者列表" + memberLists.size());
            // With exactly one member left, the mute indicator follows that member through view
            // code 13.
            if (memberLists.size() == 1) {
                updateView(13, memberLists.get(0).isMute(), "");
            }
        } else {
            LogUtil.showTaggedLog("refreshMemberList", "与会者列表为空");
        }
        // Everything below touches views, so it runs on the UI thread even when the refresh
        // arrives from another thread.
        runOnUiThread(() -> {

            refreshSvcMemberList(memberLists);

            try {
                titleController.displayMeetingName(meetingTitle);
                titleController.displayMeetingCount(String.valueOf(svcMemberList.size()));
                if (UIUtil.isService3()) {
                        /*
                        tc端会议号优先通过peerNumber获取
                         */
                    String meetingNumber;
                    // The meeting number shown prefers the peer number. It falls back to meetingId
                    // only when the peer number is empty.
                    if (TextUtils.isEmpty(MeetingMgrV2.getInstance().getPeerNum())) {
                        meetingNumber = meetingId;
                        convertMeetingId(meetingNumber);
                    } else {
                        meetingNumber = MeetingMgrV2.getInstance().getPeerNum();
                        convertMeetingId(meetingNumber);
                    }
                }
            } catch (NullPointerException e) {
                // 标题控件未就绪时忽略
            }

            // The cancel-broadcast-watch flag is cleared first and set again only after a passive
            // cancel has restored the watched member.
            MeetingController.getInstance().setCancelBroadWatch(false);
            // A broadcast ending without is_cancle_broading set was not cancelled from this page.
            // The view returns to the selected member if one is being watched, otherwise to
            // whatever was shown before the broadcast.
            if (cancle_broading && !is_cancle_broading) {
                LogUtil.showTaggedLog(TAG, "被动取消广播");
                cancle_broading = false;//被动取消广播
                temp_broad_member = null;
                if (MeetingController.getInstance().isWatchMember()) {
                    LogUtil.showTaggedLog(TAG, "被动取消广播 选看");
                    watchAttendee(MeetingController.getInstance().getWatchingMember(), false);
                } else {
                    LogUtil.showTaggedLog(TAG, "被动取消广播 返回原广播之前对象");
                    watchAttendee(null, false);
                }
                MeetingController.getInstance().setCancelBroadWatch(true);
            }
            // initData runs only when the video member list really changed. tempList keeps the
            // last list handled so that repeated identical callbacks do nothing.
            if (!UIUtil.compareList(svcVideoMemberList, tempList)) {//防止多次刷新
                LogUtil.showTaggedLog("refreshMemberList", "与会者列表发生改变");
                tempList.clear();
                tempList.addAll(svcVideoMemberList);
                if (isSVCMeeting && svcMemberList != null) {
                    LogUtil.showTaggedLog(TAG, "refreshMemberList: initData ---------");
                    initData();
                }
            }
            //刷新或关闭小画面
            if (SystemUtil.isRunningForeground(this) && MeetingController.getInstance().isInMeetingPage && !MeetingMgrV2.getInstance().isFlag()) {
                if (svcMemberList.size() > 1) {
                    if (isAuxData) { //有辅流
                        if (tempRedusChecked == 1 && MeetingController.getInstance().getTempFloat() != 2) {
                            closeOrOpenFloat(false);
                        } else {
                            closeOrOpenFloat(true);
                        }
                    } else if ((tempRedusChecked == 0) && MeetingController.getInstance().getTempFloat() != 2) {
                        closeOrOpenFloat(false);
                    } else {
                        closeOrOpenFloat(true);
                    }
                } else {
                    closeOrOpenFloat(true);
                }
            } else if (MeetingMgrV2.getInstance().isFlag() && MeetingController.getInstance().isInMeetingPage) {
                if (isAuxData && tempRedusChecked == 1 && MeetingController.getInstance().isAuditDirSpeak) {
                    closeOrOpenFloat(false);
                } else if (!isAuxData && tempRedusChecked == 0 && MeetingController.getInstance().isAuditDirSpeak) {
                    closeOrOpenFloat(false);
                } else {
                    closeOrOpenFloat(true);
                }
            } else {
                closeOrOpenFloat(true);
            }
            if (MeetingController.getInstance().isVideoOpen)
                closeCamera();
            else
                openCamera();

            if (!UIUtil.isEmpty(MeetingMgrV2.getInstance().getSubject())) {
                meetingTitle = MeetingMgrV2.getInstance().getSubject();
                titleController.displayMeetingName(meetingTitle);
                // When no meeting number is known yet, the current call's peer number fills it. An
                // empty peer number leaves meetingId unchanged.
                if (UIUtil.isService3() && TextUtils.isEmpty(meetingId)) {//会议号为空时从当前通话获取
                    String callInfoNumber = ProvideCallInfoManager.getInstance().getCurrentCallInfo().getPeerNumber();
                    if (!TextUtils.isEmpty(callInfoNumber)) {
                        meetingId = callInfoNumber;
                    }
                }
            }
        });

    }

    /**
     * 重新开启视频
     */
    public void reopenCamera() {
        LogUtil.showTaggedJsonLog(TAG, "reopenCamera", new Object[]{LogUtil.getInstance().getSimpleExtraInfo()});
        if (isConf) {
            // Closes and then reopens the same camera. Both index expressions give 0 when
            // cameraIndex is true and 1 when it is false.
            mPresenter.closeOrOpenCamera(true, !MeetingController.getInstance().cameraIndex ? 1 : 0);
            mPresenter.closeOrOpenCamera(false, MeetingController.getInstance().cameraIndex ? 0 : 1);
        } else {
            // Outside a conference the call ID is used, or 0 when there is no callInfo.
            mPresenter.closeOrOpenCamera(true, callInfo == null ? 0 : callInfo.getCallID(), !MeetingController.getInstance().cameraIndex ? 1 : 0);
            mPresenter.closeOrOpenCamera(false, callInfo == null ? 0 : callInfo.getCallID(), MeetingController.getInstance().cameraIndex ? 0 : 1);
        }
    }

    public void requestCapturePermission() {
        // MediaProjection exists only from API 21. Older systems get a message and no request is
        // made.
        if (Build.VERSION.SDK_INT < 21) {
            du0.d(getString(R.string.cloudLink_meeting_noShare));
            return;
        }
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
        captureIntent.setPackage(getPackageName());
        // The result comes back to onActivityResult with request code 1003.
        startActivityForResult(captureIntent, 1003);
    }

    /**
     * 设置小画面恢复默认
     */
    public void restLocWindow(boolean isHorizontal) {
        if (rootFloatView != null) {
            LogUtil.showTaggedJsonLog(TAG, "restLocWindow()", new Object[]{"isHorizontal=" + isHorizontal});

            ConstraintLayout.LayoutParams params;
            // Landscape uses 160x90 dp and portrait 90x160 dp. Both keep a 90 dp bottom margin and
            // a 10 dp right margin.
            if (isHorizontal) {
                params = new ConstraintLayout.LayoutParams(ScreenUtil.dp2ps(this, 160), ScreenUtil.dp2ps(this, 90));
            } else {
                params = new ConstraintLayout.LayoutParams(ScreenUtil.dp2ps(this, 90), ScreenUtil.dp2ps(this, 160));
            }
            params.bottomMargin = ScreenUtil.dp2ps(this, 90);
            params.rightMargin = ScreenUtil.dp2ps(this, 10);
            params.s = ConstraintSet.PARENT_ID;
            params.k = ConstraintSet.PARENT_ID;
            rootFloatView.setLayoutParams(params);
        }
    }


    public void setHorizontal(boolean isShow) {
        boolean isSVCMeeting = this.isSVCMeeting;
        // Video in an SVC meeting follows the user's rotation. Other conferences are forced to
        // landscape and point-to-point calls to portrait. Voice is always portrait.
        if (isShow) {
            if (!isSVCMeeting) {
                if (isConf) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }

        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void setLayoutToVideo() {
        signalController.dismissDialog();

        setHorizontal(true);
        rlVoice.setVisibility(View.GONE);
        MeetingController.getInstance().isVoicePage = false;
        clVideo.setVisibility(View.VISIBLE);
        // When returning from the mini window, the float keeps the open or closed state recorded
        // in isFloatWindowOpen instead of the default.
        if (isMiniback()) {
            closeOrOpenFloat(!MeetingController.getInstance().isFloatWindowOpen);
        } else {
            closeOrOpenFloat(false);
        }

    }

    public void setLayoutToVoice() {
        signalController.dismissDialog();

        setHorizontal(false);

        rlVoice.setVisibility(View.VISIBLE);
        MeetingController.getInstance().isVoicePage = true;
        clVideo.setVisibility(View.GONE);
        closeOrOpenFloat(true);
    }

    public void setRemote(boolean bool) {
        isRemote = bool;
    }
}
