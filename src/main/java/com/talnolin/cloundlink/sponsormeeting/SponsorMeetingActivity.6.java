package com.talnolin.cloundlink.sponsormeeting;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.huawei.ecterminalsdk.base.TsdkLableSsrcData;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCertVerifyFailedResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfBaseInfoInd;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.CallInfo;
import com.talnolin.cloundlink.bean.meeting.MeetingTitleInfoBean;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.bean.meeting.MyTsdkCallInfo;
import com.talnolin.cloundlink.controller.MeetingTitleBarController;
import com.talnolin.cloundlink.module.meeting.contract.SponsorMeetingContract;
import com.talnolin.cloundlink.module.meeting.manger.VideoMgr;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.ui.controller.view.IMeetingTitleController;
import com.talnolin.cloundlink.modulev2.utils.ListTools;
import com.talnolin.cloundlink.modulev2.utils.UiUtils;
import com.talnolin.cloundlink.mvp.BaseMvpActivityV2;
import com.talnolin.cloundlink.presenter.SponsorMeetingPresenter;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.DateUtil;
import com.talnolin.cloundlink.utils.DeviceManager;
import com.talnolin.cloundlink.utils.DialogUtil;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.MathUtil;
import com.talnolin.cloundlink.utils.PhoneUtil;
import com.talnolin.cloundlink.utils.ScreenUtil;
import com.talnolin.cloundlink.utils.TimerUtil;
import com.talnolin.cloundlink.utils.UIUtil;
import com.talnolin.cloundlink.utils.contact.FirstLetterUtil;
import com.talnolin.cloundlink.widget.CloudLinkDialog;
import com.talnolin.cloundlink.widget.FloatNormalView;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.ToastUtil;

/**
 * Meeting screen for a sponsored call. It implements the view contract, the pager listener and the
 * float click listener, so callbacks from several sources land here and must reach views on the UI
 * thread.
 */
public class SponsorMeetingActivity extends BaseMvpActivityV2 implements SponsorMeetingContract.SponsorMeetingView, ViewPager.i, FloatNormalView.OnFloatClickListener{
    public static final String TAG = SponsorMeetingActivity.class.getSimpleName();
    public Handler handler = new Handler();
    public ScheduledExecutorService scheduledExecutorService;
    public MyScheduleThread myScheduleThread;
    public SponsorMeetingPresenter mPresenter;
    public Member watch_member;
    public String vmrNumber;
    public String VMRPwd= "";

    public int mOrientation = Configuration.ORIENTATION_PORTRAIT;

    public MySponsorPageAdapter adapter;
    public ImageView bg_icon;
    public FrameLayout rootFloatView;


    public MyTsdkCallInfo myTsdkCallInfo;
    public ImageView iv_keyboard;
    public CloudLinkDialog LinkDialog;


    public CallInfo callInfo;

    public TextView tvMore;
    public IMeetingTitleController titleController;
    public ConstraintLayout rlFooter;
    public ConstraintLayout rl_footer_audit_dir;
    public ImageView ivVoiceSetting,ivMeetingSignal;
    public boolean isShowBar = true;
    public boolean isShowButtomBar = true;
    public boolean isConf = false;
    public boolean isRemote = true;
    public boolean showLocalVideo = true;
    public Intent MinimizeService;
    public int bfcpErrorCodeFlag = 0;

    /**
     * Only used as a Runnable by the scheduled executor in startTimer and never started as a
     * thread. The first tick hides the bars and stops the timer. Later ticks hide visible bars and
     * stop the timer, or show hidden ones, so shown bars hide about five seconds later.
     */
    public class MyScheduleThread extends Thread {
        public String threadName;

        public MyScheduleThread(String threadName) {
            this.threadName = threadName;
        }

        @Override
        public void run() {
            // Views may only be changed on the UI thread, and the executor runs this on its own
            // thread.
            SponsorMeetingActivity.this.runOnUiThread(() -> {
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
     * Only leaf views get the enabled state; ViewGroups themselves are left as they are. isEnable
     * is unboxed, so it must not be null.
     */
    private void setEnable(View view, Boolean isEnable){
        if(view instanceof ViewGroup){
            for (int i=0;i<((ViewGroup)view).getChildCount();i++){
                View child = ((ViewGroup)view).getChildAt(i);
                setEnable(child,isEnable);
            }

        }else {
            view.setEnabled(isEnable);
        }
    }

    private void setFloatBG(){
        if(rootFloatView != null){
            if (mOrientation == Configuration.ORIENTATION_LANDSCAPE){
                rootFloatView.setBackgroundResource(R.mipmap.camerablack2);
            }else {
                rootFloatView.setBackgroundResource(R.mipmap.camera_default);
            }
        }
    }
    /**
     * Returns early when tvMore exists and the float is hidden or absent. When tvMore is null, the
     * float is still repositioned.
     */
    private void setFloatWandH(){
        if (tvMore != null) {

            LogUtil.showTaggedJsonLog(TAG, "setFloatWandH", "VideoMgr", "setFloatWandH: " + mOrientation);
            if (rootFloatView == null || rootFloatView.getVisibility() != View.VISIBLE) {
                return;
            }
            LogUtil.showTaggedJsonLog(TAG,"setFloatWandH","restLocWindow");
            UIUtil.runUI(()->{
                if (mOrientation == Configuration.ORIENTATION_LANDSCAPE){
                    restLocWindow(true);
                    setFloatBG();
                }else {
                    restLocWindow(false);
                    setFloatBG();
                }
            });
        }
        // Waits 500 ms so the float has been laid out with its new size. It is then placed at the
        // bottom-right, inset by 10 dp and 90 dp. For example, a 1080 px wide display, a 270 px
        // wide float and a 30 px inset give x = 780.
        TimerUtil.delay(500,()->{
            if(rootFloatView != null){
                Point point = new Point();
                getWindow().getWindowManager().getDefaultDisplay().getSize(point);
                float localX = point.x - rootFloatView.getWidth() - ScreenUtil.dp2ps(this,10);
                float localY = point.y - rootFloatView.getHeight() - ScreenUtil.dp2ps(this,90);
                LogUtil.showTaggedJsonLog(TAG,"rootFloatView",mOrientation+"", "x="+localX+",y="+localY);
                rootFloatView.animate().x(localX).y(localY).setDuration(0).start();
            }
                });
    }

    private void setMemberMute(Member member) {
        if (member == null) {
            LogUtil.showTaggedJsonLog(TAG, "setMemberMute", "member is null");
            return;
        }
        LogUtil.showTaggedLog(TAG, "setMemberMute");
        // The stored mute preference is kept per account, under the login account name plus
        // "_AUDIO".
        boolean isMute = EncryptedSPTool.getBoolean(EncryptedSPTool.getString(Constant.LOGIN_ACCOUNT) + "_AUDIO");
        boolean isInitiate= EncryptedSPTool.getBoolean("initiate_vmr", false);
        // The voice state is resynced only in a sponsored conference, and only when the chairman
        // was requested, the stored preference differs from the member's state, or initiate_vmr is
        // set.
        if (MeetingController.getInstance().isSponsorConf() && (MeetingController.getInstance().hasReqChairMan || isMute != member.isMute() || isInitiate)) {
            if(PhoneUtil.isTelephonyCalling() && MeetingMgrV2.getInstance().getCurrentConference() != null){
                mPresenter.receivedMobileCall(true, true);
            }else {
                MeetingController.getInstance().setSponsorConf(false);
            }
        } else {
            handler.post(runnable);
        }
        // Set on every path except a null member.
        MeetingController.getInstance().hasSyncVoiceState = true;
    }

    private void setVoiceBackground(String name){
        // A null or empty name leaves the icon unchanged.
        if (!TextUtils.isEmpty(name)) {
            String firstLetter = FirstLetterUtil.getFirstLetter(name);
            // The level is the char code of the lowercased first letter times ten. For example,
            // "a" (97) gives level 970.
            int i = firstLetter.toLowerCase().charAt(0)*10;
            bg_icon.setImageResource(R.drawable.profile_image_bg);
            bg_icon.setImageLevel(i);
        }
    }

    private void setWatchLableSsrc() {
        LogUtil.showTaggedLog(TAG, "setWatchLableSsrc");
        if (myTsdkCallInfo != null) {
            if (ListTools.isThan(MeetingController.getInstance().getSvcLableSsrc(), 0)) {
                // Entry 0 sets the start table and entry 1 sets the end table.
                TsdkLableSsrcData tsdkLableSsrcDataStart = (TsdkLableSsrcData) MeetingController.getInstance().getSvcLableSsrc().get(0);
                myTsdkCallInfo.setSsrcTableStart(tsdkLableSsrcDataStart.getLableSsrcData());
                TsdkLableSsrcData tsdkLableSsrcDataEnd = (TsdkLableSsrcData) MeetingController.getInstance().getSvcLableSsrc().get(1);
                myTsdkCallInfo.setSsrcTableEnd(tsdkLableSsrcDataEnd.getLableSsrcData());
            }
        }
    }

    private void showButton() {
        // Acts only when some bar is hidden, so isShowBar is set only here.
        if ((titleController.getTitleVisibility() == View.GONE || rlFooter.getVisibility() == View.GONE) || (isConf && ivVoiceSetting.getVisibility() == View.GONE)) {
            titleController.setTitleVisibility(View.VISIBLE);
            if(isShowButtomBar) {
                // When the flag is set, the normal footer is shown only while isAuditDirSpeak
                // holds. Otherwise the audit footer is shown.
                if (!MeetingMgrV2.getInstance().isFlag()) {
                    rlFooter.setVisibility(View.VISIBLE);
                    MeetingController.getInstance().meetingBottomChanged(View.VISIBLE);
                } else {
                    if (MeetingController.getInstance().isAuditDirSpeak) {
                        rlFooter.setVisibility(View.VISIBLE);
                        MeetingController.getInstance().meetingBottomChanged(View.VISIBLE);
                    } else {
                        rl_footer_audit_dir.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (isConf) {
                ivVoiceSetting.setVisibility(View.VISIBLE);
                iv_keyboard.setVisibility(View.VISIBLE);
            }
            isShowBar = true;
        }
        if(!isShowButtomBar){
            rlFooter.setVisibility(View.GONE);
            MeetingController.getInstance().meetingBottomChanged(View.VISIBLE);
        }
    }

    /**
     * Shows the dialog for a failed conference start and leaves the call once it is confirmed.
     *
     * @param isCertFailedInd the failure indication code
     */
    private void showConfFailed(int isCertFailedInd) {
        String bfcpTsdkMsg = "";
        // Only this code clears the stored certificate entries and broadcasts a verify failure.
        if (isCertFailedInd == 67109106) {
            bfcpErrorCodeFlag = isCertFailedInd;
            bfcpTsdkMsg = getString(R.string.cloudLink_conf_certificate_failed);
            DialogUtil.tipsDialog(SponsorMeetingActivity.this, bfcpTsdkMsg, getString(R.string.cloudLink_sure), () -> {
                // The protocol type is read before its key is removed. The broadcast is sent only
                // if a type was stored, meaning not -1.
                int failedProtocolType = EncryptedSPTool.getInt("cert_bfcp_failed_protocol_type",-1);
                EncryptedSPTool.remove("cert_bfcp_key");
                EncryptedSPTool.remove("cert_bfcp_failed_protocol_type");
                EncryptedSPTool.remove("meeting_cert_protocol_type");
                if(failedProtocolType != -1){
                    TsdkOnEvtCertVerifyFailedResult.Param param = new TsdkOnEvtCertVerifyFailedResult.Param();
                    param.failedProtocolType = failedProtocolType;
                    LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.certs_verify_failed", param);
                }
                MeetingMgrV2.getInstance().setCallEnded();
                finish();
            });
        } else {
            switch(isCertFailedInd){
                case 67109107:
                    bfcpTsdkMsg = getString(R.string.cloudLink_conf_bfcp_failed);
                    break;
                case 67109108:
                    bfcpTsdkMsg = getString(R.string.cloudLink_conf_control_failed);
                    break;
                default:
                    break;
            }
            // Codes other than the three handled here show no dialog and leave the call running.
            if (!TextUtils.isEmpty(bfcpTsdkMsg)) {
                DialogUtil.tipsDialog(SponsorMeetingActivity.this, bfcpTsdkMsg, getString(R.string.cloudLink_sure), () -> {
                    MeetingMgrV2.getInstance().setCallEnded();
                    finish();
                });
            }
        }
    }

    private void showRequestChairmanDialog() {
        // Keeps a second password dialog from opening over one that is already showing.
        if (LinkDialog != null) {
            if (LinkDialog.isShowing()) {
                return;
            }
        }
        LinkDialog = new CloudLinkDialog(this);
        LinkDialog.setStr_message(getString(R.string.cloudLink_meeting_chairmanpwd), Gravity.START);
        LinkDialog.editText_message(true, getString(R.string.cloudLink_login_inputPwd));
        LinkDialog.setYes(getString(R.string.cloudLink_sure), null, () -> {
            // An empty entry is replaced with MathUtil.getRandom6Int().
            mPresenter.requestChairman(TextUtils.isEmpty(LinkDialog.getEditTextMessage()) ? MathUtil.getRandom6Int() : LinkDialog.getEditTextMessage());
            LinkDialog.dismiss();
        });
        LinkDialog.setNo(getString(R.string.cloudLink_cancel), null, () -> LinkDialog.dismiss());
        LinkDialog.show();
    }

    private void showTitleInfoDialog(boolean isShare) {
        LogUtil.showTaggedLog(TAG, "showTitleInfoDialog" + isShare);
        MeetingTitleInfoBean meetingTitleInfoBean = new MeetingTitleInfoBean();
        boolean isLandscape;
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true;
        } else {
            isLandscape = false;
        }
        if (isConf) {
            meetingTitleInfoBean.setSubject(MeetingMgrV2.getInstance().getSubject());
            // The VMR number is the displayed ID only when not on service 3 and it matches the
            // stored "is_vmr_2.0_id". An empty VMR number falls back to the conference ID.
            if(!UIUtil.isService3() && EncryptedSPTool.getString("is_vmr_2.0_id").equals(vmrNumber)) {
                if (TextUtils.isEmpty(vmrNumber)){
                    LogUtil.showTaggedLog("showTitleInfoDialog","vmrNumber is empty "+ MeetingController.getInstance().getConfId());
                    meetingTitleInfoBean.setConfID(MeetingController.getInstance().getConfId());
                }else{
                    meetingTitleInfoBean.setConfID(vmrNumber);
                    LogUtil.showTaggedLog("showTitleInfoDialog","vmrNumber" +vmrNumber);
                }
            }else{
                LogUtil.showTaggedLog("showTitleInfoDialog","MeetingController.getInstance().getConfID()" +MeetingController.getInstance().getConfId());
                meetingTitleInfoBean.setConfID(MeetingController.getInstance().getConfId());
            }
            meetingTitleInfoBean.setTime(DateUtil.fromMeetingTime(MeetingController.getInstance().getStartTime(), MeetingController.getInstance().getEndTime()));
            meetingTitleInfoBean.setChairmanPwd(MeetingController.getInstance().getChairmanPwd());
            meetingTitleInfoBean.setGuestPwd(MeetingController.getInstance().getGuestPwd());
            meetingTitleInfoBean.setScheduleUserName(MeetingController.getInstance().getScheduleUserName());
            LogUtil.showTaggedLog(TAG, "showTitleInfoDialog_isConf_bean" + meetingTitleInfoBean.toString());
            // Conference and non-conference dialogs pass 4 and 2 to the presenter.
            mPresenter.meetingTitleInfoDialog(4, isLandscape, meetingTitleInfoBean, isShare);
        } else {
            meetingTitleInfoBean.setSubject(titleController.getMeetingName());
            meetingTitleInfoBean.setTerminal(MeetingController.getInstance().getTerminal());
            LogUtil.showTaggedLog(TAG, "showTitleInfoDialog_!isConf_bean" + meetingTitleInfoBean.toString());
            mPresenter.meetingTitleInfoDialog(2, isLandscape, meetingTitleInfoBean, isShare);
        }
    }

    /**
     * Starts the timer that shows or hides the title and bottom bars.
     */
    private void startTimer() {
        // Shuts down any earlier executor first so only one schedule runs. Because stopTimer nulls
        // both fields, fresh ones are always created below.
        stopTimer();
        if (scheduledExecutorService == null) {
            scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        }
        if (myScheduleThread == null) {
            myScheduleThread = new MyScheduleThread("BottomLabel");
        }
        // The first tick comes after 200 ms, and each later one 5000 ms after the previous tick
        // ends.
        scheduledExecutorService.scheduleWithFixedDelay(myScheduleThread, 200L, 5000L, TimeUnit.MILLISECONDS);
    }

    /**
     * Stops the bar timer.
     */
    private void stopTimer() {
        if (myScheduleThread != null) {
            // The runnable was never started as a thread, so interrupt() only sets its flag.
            // shutdownNow is what cancels the schedule.
            myScheduleThread.interrupt();
            myScheduleThread = null;
        }
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
            scheduledExecutorService = null;
        }
    }

    /**
     * Does nothing, apart from a log line, if the indication, its param or confBaseInfo is null.
     */
    private void updataBaseInfo(TsdkOnEvtConfBaseInfoInd tsdkOnEvtConfBaseInfoInd) {
        if (tsdkOnEvtConfBaseInfoInd == null) {
            LogUtil.showLog("tsdkOnEvtConfBaseInfoInd is null");
            return;
        }
        if (tsdkOnEvtConfBaseInfoInd.param == null ) {
            LogUtil.showLog("tsdkOnEvtConfBaseInfoInd.param is null");
            return;
        }
        if (tsdkOnEvtConfBaseInfoInd.param.confBaseInfo == null) {
            LogUtil.showLog("tsdkOnEvtConfBaseInfoInd.param.confBaseInfo is null");
            return;
        }
        String meetingLabel;
        // Access number, "*", then VMRPwd. With an empty password "123456" becomes "123456*".
        meetingLabel = tsdkOnEvtConfBaseInfoInd.param.confBaseInfo.getAccessNumber() + "*" + VMRPwd;
        myTsdkCallInfo.setSubject(tsdkOnEvtConfBaseInfoInd.param.confBaseInfo.getSubject());
        UIUtil.runUI(() -> {
            convertMeetingId(meetingLabel);
            titleController.displayMeetingName(tsdkOnEvtConfBaseInfoInd.param.confBaseInfo.getSubject());
            titleController.setEnabledMinBtn(true);
            titleController.showMinBtn();
            titleController.setTitleInfoVisibility(View.VISIBLE);
            titleController.setCameraBtnVisibility();
            // Joining counts as successful only once base info has arrived.
            MeetingController.getInstance().setJoinConfSuccess(true);
            rlFooter.setVisibility(View.VISIBLE);
        });
    }

    private void watchAttendee(Member member, boolean hasScroll) {
        // Scrolling happens even when the same member is already watched.
        if (hasScroll) {
            scrolltomain();
        }
        // Watching the same user again returns without a broadcast. A null member clears the
        // watched member and is still broadcast.
        if (this.watch_member != null && member != null) {
            if (member.getUserId() == watch_member.getUserId()) {
                return;
            }
        }
        this.watch_member = member;
        this.adapter.setWatchMember(member);
        LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.call.hwcloudlink.watchattendee", member);
    }

    private void updateNetworkQuality(int netLevel,boolean isConf ) {

        LogUtil.showTaggedLog("update Network Quality sp","current NetLevel: "+MeetingTitleBarController.mCurrentNetLevel+" net Level: "+netLevel);
        if(ivMeetingSignal == null){
            return;
        }
        // Inside a conference the level is always applied. Otherwise it is applied only when it
        // differs from the title bar's current level.
        if(isConf) {
            UiUtils.setNetLevel(netLevel, ivMeetingSignal);
        }else {
            if(MeetingTitleBarController.mCurrentNetLevel != netLevel) {
                UiUtils.setNetLevel(netLevel, ivMeetingSignal);
            }
        }
    }


    private void updateSystemCallStatus(){
        // Acts only during an active phone call. Outside a conference it also needs callInfo.
        if (PhoneUtil.isTelephonyCalling() ) {
            if (isConf) {
                if (!DeviceManager.isSilentState) {
                    updateView(200, !DeviceManager.isSilentState,"");
                } else {
                    updateView( 200,  DeviceManager.isSilentState,"");
                }
            } else {
                if (callInfo != null){
                    if (!DeviceManager.isSilentState) {
                        updateView(200, !DeviceManager.isSilentState,"");
                    } else {
                        updateView( 200,  DeviceManager.isSilentState,"");
                    }
                }else{
                    LogUtil.e(TAG,"tv_mute callInfo is null");
                }
            }
        }
    }

    @Override
    public void auxFailed(int reason){
        // Codes 1 to 8 have their own messages; any other code shows the generic share-failed
        // text. Toasts are posted so this can be called from any thread.
        switch (reason){
            case 1:
                runOnUiThread(() -> ToastUtil.show(getString(R.string.cloudLink_meeting_AUX_ERROR_CODE_1)));
                break;
            case 2:
                runOnUiThread(() ->  ToastUtil.show(getString(R.string.cloudLink_meeting_AUX_ERROR_CODE_2)));
                break;
            case 3:
                runOnUiThread(() -> ToastUtil.show(getString(R.string.cloudLink_meeting_AUX_ERROR_CODE_3)));
                break;
            case 4:
                runOnUiThread(() -> ToastUtil.show(getString(R.string.cloudLink_meeting_AUX_ERROR_CODE_4)));
                break;
            case 5:
                runOnUiThread(() -> ToastUtil.show(getString(R.string.cloudLink_meeting_AUX_ERROR_CODE_5)));
                break;
            case 6:
                runOnUiThread(() -> ToastUtil.show(getString(R.string.cloudLink_meeting_AUX_ERROR_CODE_6)));
                break;
            case 7:
                runOnUiThread(() ->  ToastUtil.show(getString(R.string.cloudLink_meeting_AUX_ERROR_CODE_7)));
                break;
            case 8:
                runOnUiThread(() ->  ToastUtil.show(getString(R.string.cloudLink_meeting_AUX_ERROR_CODE_8)));
                break;
            default:
                runOnUiThread(() -> ToastUtil.show(getString(R.string.cloudLink_meeting_shareFailed)));
                break;
        }
    }

    @Override
    public void closeFloat() {

        rootFloatView.setVisibility(View.GONE);
        // Local video is hidden only when all four conditions hold.
        if(MeetingController.getInstance().conferenceRight && MeetingController.getInstance().isHasMember && VideoMgr.getInstance().getLocalVideoView() != null && isRemote){
            VideoMgr.getInstance().getLocalVideoView().setVisibility(View.GONE);
        }
        // Toggled rather than set, so a second close flips it back.
        showLocalVideo = !showLocalVideo;
        MeetingController.getInstance().setTempFloat(2);
        MeetingController.getInstance().isFloatWindowOpen = false;
    }

    @Override
    public void confEnd() {
        // The teardown is delayed by 300 ms.
        handler.postDelayed(() -> {
            hideLoading();
            if(MinimizeService != null) {
                stopService(MinimizeService);
            }
            // Closes any activity this one started with request code 1003.
            finishActivity(1003);
            finish();
            overridePendingTransition(0,R.anim.dialog_out_anim);
            // The no-network notice is shown only for conferences.
            if((MeetingController.getInstance().isNotHaveNet() && isConf)){
                showNoNetDialog(getString(R.string.cloudLink_meeting_tls_error));
            }
        }, 300);
    }

    @Override
    public void finish() {
        super.finish();
        LogUtil.UIAction("SponsorMeeting:finish()");
    }

}
