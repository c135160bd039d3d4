package com.talnolin.cloundlink.sponsormeeting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.huawei.ecterminalsdk.models.conference.TsdkConference;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.CallInfo;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.bean.meeting.MyTsdkCallInfo;
import com.talnolin.cloundlink.manager.AudioRouteManager;
import com.talnolin.cloundlink.manager.SwitchAudioRouteManager;
import com.talnolin.cloundlink.module.meeting.contract.SponsorMeetingContract;
import com.talnolin.cloundlink.module.meeting.manger.VideoMgr;
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.ui.controller.view.IMeetingTitleController;
import com.talnolin.cloundlink.mvp.BaseMvpActivityV2;
import com.talnolin.cloundlink.permission.camera.CameraFactory;
import com.talnolin.cloundlink.permission.phone_state.PhoneStateFactory;
import com.talnolin.cloundlink.plugin.HwInitUtil;
import com.talnolin.cloundlink.presenter.SponsorMeetingPresenter;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.DialogUtil;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.TimerUtil;
import com.talnolin.cloundlink.utils.UIUtil;
import com.talnolin.cloundlink.utils.constant.ConfConstant;
import com.talnolin.cloundlink.widget.CloudLinkDialog;
import com.talnolin.cloundlink.widget.CustomViewPager;
import com.talnolin.cloundlink.widget.FloatNormalView;
import com.talnolin.cloundlink.widget.MeetingSubtitleView;
import com.talnolin.cloundlink.widget.SponsorMorePopWindow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import unnamed.p6;

public class SponsorMeetingActivity extends BaseMvpActivityV2 implements SponsorMeetingContract.SponsorMeetingView, ViewPager.OnPageChangeListener, FloatNormalView.OnFloatClickListener {
    public static final String TAG = SponsorMeetingActivity.class.getSimpleName();


    public SponsorMeetingPresenter mPresenter;
    public MeetingSubtitleView mSubtitleView;
    public FrameLayout frbg;
    public boolean mIsSubtitleEnable;
    public boolean mIsConfSubtitleEnable;
    public boolean isVoice2Video;
    public LocalReceiver localReceiver;
    public LocalBroadcastManager localBroadcastManager;
    public ImageView iv_keyboard;
    public TextView tvParticipants, tvTip, tvShare, tvMute, tv_name, tvSpeaker;
    public ImageView ivVoiceSetting;
    public MyTsdkCallInfo myTsdkCallInfo;
    public CallInfo callInfo;
    public CustomViewPager vedioVp;
    public String confID, vmrNumber;
    public ConstraintLayout rlFooter;
    public ConstraintLayout rl_footer_audit_dir;
    public boolean isFirstStart = true;
    public RadioGroup rg;
    public RadioButton rb1, rb2, rb3;
    public List<Member> svcMemberList = new ArrayList<Member>();
    public boolean isConfConnect = false;
    public boolean isCallConnect = false;
    public volatile boolean isAuxData = false;
    public SponsorMorePopWindow popWindow;

    public IMeetingTitleController titleController;
    public Member watch_member;
    public MySponsorPageAdapter adapter;
    public boolean AuxStateChange = false;

    public int tempRedusChecked = 0;

    public int svcPages = 0;

    public boolean isSVCMeeting = false;
    public Member temp_broad_member;
    public boolean cancle_broading = false;
    public boolean is_cancle_broading = false;
    public CloudLinkDialog shareCloudLinkDialog;
    public List<Member> svcVideoMemberList = new ArrayList<>();

    public class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (Objects.equals(action, Constant.WATCH_MYSELF_CAMERA_STATE)){
                updateView(22,!MeetingController.getInstance().isVideoOpen, "");
            }
        }
    }

    /**
     * Synchronized so two member updates cannot interleave their clear-and-refill of svcMemberList
     * and svcVideoMemberList. A null member list leaves both lists empty and the watch state
     * untouched.
     */
    private synchronized void refreshSvcMemberList(final List<Member> members) {
        is_cancle_broading = false;
        svcMemberList.clear();
        svcVideoMemberList.clear();
        if (members != null) {
            boolean isscvView = false;
            int videoCount = 0;
            for (Member member : members) {
                if (null != member) {
                    if (member.getStatus() == ConfConstant.ParticipantStatus.IN_CONF) {
                        svcMemberList.add(member);
                        if (!member.getIsAudio()) {//视频与会人
                            svcVideoMemberList.add(member);
                            videoCount++;
                        }
                        // isscvView records whether the member being watched is still in the
                        // conference. It is matched by number, so members without a number never
                        // count.
                        if (!isscvView && MeetingController.getInstance().isWatchMember() && member.getNumber() != null && MeetingController.getInstance().getWatchingMember() != null && MeetingController.getInstance().getWatchingMember().getNumber() != null && member.getNumber().equals(MeetingController.getInstance().getWatchingMember().getNumber())) {
                            isscvView = true;
                        }

                        if (member.isBroadcastSelf()) {
                            // Scroll back to the main page only when the broadcaster changes, so
                            // repeated updates for the same broadcaster do not keep moving the
                            // pager.
                            if (temp_broad_member == null || !temp_broad_member.getNumber().equals(member.getNumber())) {
                                temp_broad_member = member;
                                LogUtil.showTaggedLog(TAG, "scrolltomain");
                                scrolltomain();
                            }
                            watch_member = member;
                            is_cancle_broading = true;
                            cancle_broading = true;
                            LocalBroadcast.getInstance().sendBroadcast("sponsor_meeting_reflushed", watch_member);
                        }
                    }
                    // The self entry is handled whatever its status, so role and mute state update
                    // even while not IN_CONF.
                    if (member.isSelf()) {
                        refreshDataForSelf(member);
                        refreshMorePopView();
                    }
                }
            }
            MeetingController.getInstance().videoJoinMeeting = videoCount;
            // Watching is dropped only when the watched member is gone and the raw list (all
            // statuses) has more than two entries.
            if (!isscvView && MeetingController.getInstance().isWatchMember() && members.size() > 2) {
                MeetingController.getInstance().setWatchMember(false);
                MeetingController.getInstance().setWatchingMember(null);
                HwInitUtil.getInstance().setMember(null);
            }
        }
    }


    private void refreshAdapter() {
        LogUtil.showTaggedLog(TAG, "refreshAdapter");
        List<Member> list = new ArrayList<Member>(svcMemberList);
        boolean flag = false;
        int totalSize = list.size();
        int personSize = totalSize;
        // Only IN_CONF members stay in the list for the adapter. personSize ends as the count of
        // IN_CONF video members.
        for (Iterator<Member> iterator = list.iterator(); iterator.hasNext(); ) {
            Member str = iterator.next();
            if (str.getStatus() != ConfConstant.ParticipantStatus.IN_CONF) {
                personSize--;
                iterator.remove();
            } else {
                if (str.getIsAudio()) {
                    personSize--;
                } else {
                    if (!flag && watch_member != null && watch_member.getNumber().equals(str.getNumber())) {
                        flag = true;
                    }
                }
            }
        }
        // A watched member who is no longer an in-conference video member is forgotten only when
        // more than two members remain.
        if (!flag && list.size() > 2) {
            watch_member = null;
        }
        if (personSize > 0) {
            if (personSize == 1) {
                svcPages = 0;
            } else {
                // One video member takes the main page and the rest fill pages of three. For
                // example, 8 video members leave 7, giving 7 / 3 = 2 plus 1 for the remainder, so
                // 3 pages. With 7 members the 6 left fill exactly 2 pages.
                personSize -= 1;
                int mod = personSize % 3;
                if (mod == 0) {
                    svcPages = personSize / 3;
                } else {
                    svcPages = personSize / 3 + 1;
                }
            }
            // The first page is the main video, and an aux share adds one more.
            int totalPage = svcPages + (isAuxData ? 2 : 1);
            if (tempRedusChecked > totalPage) {
                tempRedusChecked = totalPage;
            }
            refreshIndicator(tempRedusChecked);
        }
        // The indicator above uses the computed page count, but the adapter only gets member pages
        // for SVC meetings.
        svcPages = isSVCMeeting ? svcPages : 0;

        adapter.refreshMemberListAndPage(isAuxData, list, svcPages, isSVCMeeting, myTsdkCallInfo, watch_member);

        rbGoneOrVisible();
    }


    private void refreshDataForSelf(final Member member) {
        if (member.getRole() == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
            MeetingController.getInstance().setChairman(true);
        } else {
            MeetingController.getInstance().setChairman(false);
        }
        //取消会控停画面
        if (member.getRole() != TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN && MeetingController.getInstance().isSvcBigConf() && MeetingController.getInstance().isWatchMember()) {
            LocalBroadcast.getInstance().sendBroadcast("sponsor_meeting_watch_member", null);
            MeetingController.getInstance().setWatchMember(false);
            MeetingController.getInstance().setWatchingMember(null);
        }
        updateView(10, member.isMute(), confID);
        // The local mute state is synced from the member entry. For meetings not sponsored here,
        // this waits until base info has been processed.
        if (!MeetingController.getInstance().isSponsorConf()) {
            if (!MeetingController.getInstance().hasSyncVoiceState && MeetingController.getInstance().isOnBaseInfoDo) {
                setMemberMute(member);
            }
        } else {
            if (!MeetingController.getInstance().hasSyncVoiceState) {
                setMemberMute(member);
            }
        }
        // Swaps in the audit-dir footer in place of the normal one.
        if (MeetingMgrV2.getInstance().isFlag() && !MeetingController.getInstance().isAuditDirSpeak) {
            rl_footer_audit_dir.setVisibility(View.VISIBLE);
            rlFooter.setVisibility(View.GONE);
            MeetingController.getInstance().meetingBottomChanged(8);
        }
    }

    private void refreshIndicator(int tempRedusChecked) {
        int viewNum = isAuxData ? 2 : 1;
        // Three dots stand for first, middle and last pages. For example, aux plus 2 member pages
        // is 4 pages: index 0 checks rb1, index 3 checks rb3, and 1 or 2 check rb2. With a single
        // page the indicator is hidden.
        if (viewNum + svcPages > 2) {
            rg.setVisibility(View.VISIBLE);
            if (tempRedusChecked == 0) {
                rb1.setChecked(true);
                rb2.setChecked(false);
            } else if (tempRedusChecked == (viewNum + svcPages) - 1) {
                rb3.setChecked(true);
            } else {
                rb2.setChecked(true);
            }
        } else if (viewNum + svcPages == 2) {
            rg.setVisibility(View.VISIBLE);
            if (tempRedusChecked == 0) {
                rb1.setChecked(true);
                rb2.setChecked(false);
            } else {
                rb1.setChecked(false);
                rb2.setChecked(true);
            }
        } else {
            rg.setVisibility(View.GONE);
        }
    }


    private void refreshMorePopView() {
        // The popup is refreshed only while it is showing. A closed one is expected to rebuild its
        // state when opened.
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.refreshView();
            popWindow.setSubtitleStatus(mIsConfSubtitleEnable, mIsSubtitleEnable);
        }
        if (mSubtitleView != null) {
            mSubtitleView.setSubtitleEnable(mIsSubtitleEnable);
        }
    }


    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.WATCH_MYSELF_CAMERA_STATE);
        localReceiver = new LocalReceiver();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // The camera state arrives through LocalBroadcastManager, while the other events use the
        // app's own LocalBroadcast with the receiver and names set up elsewhere.
        localBroadcastManager.registerReceiver(localReceiver, intentFilter);
        LocalBroadcast.getInstance().registerBroadcast(receiver, broadcastNames);
    }

    private void releasePopping() {
        if (popWindow != null) {
            if (popWindow.isShowing()) {
                popWindow.dismiss();
            }
            // Dropped after dismissing so the next open builds a new popup.
            popWindow = null;
        }
    }


    private void replaceAuxData() {
        // The dialog is reused across calls, with its texts and actions reset each time. It is
        // shown only if it is not already visible.
        if (shareCloudLinkDialog == null) {
            shareCloudLinkDialog = new CloudLinkDialog(this);
        }
        shareCloudLinkDialog.setStr_message(getResources().getString(R.string.cloudLink_meeting_replaceAux), null);
        shareCloudLinkDialog.setYes(getString(R.string.cloudLink_sure), null, () -> {
            shareCloudLinkDialog.dismiss();
            requestPermission();
        });
        shareCloudLinkDialog.setNo(getString(R.string.cloudLink_cancel), null, () -> {
            shareCloudLinkDialog.dismiss();
        });
        if (!shareCloudLinkDialog.isShowing()) {
            shareCloudLinkDialog.show();
        }
    }


    private void requestAddVideo(final CallInfo callInfo) {
        LogUtil.showTaggedLog("isShowRequestAddVideo", LogUtil.getInstance().getSimpleExtraInfo());
        MeetingController.getInstance().setShowRequestAddVideo(true);

        DialogUtil.requestAddVideo(this, getString(R.string.cloudLink_meeting_request_open_camera), view -> {
            checkPermission(()->{
                DialogUtil.cancelRequestAddVideo();
                MeetingController.getInstance().setShowRequestAddVideo(false);
                LogUtil.showLog("同意");
                frbg.setVisibility(View.GONE);
                // Checked after the dialog state is reset, so a missing call still closes the
                // request.
                if (callInfo == null) {
                    LogUtil.e(TAG, "requestAddVideo callInfo is null");
                    return;
                }
                VideoMgr.getInstance().initVideoWindow(callInfo.getCallID());
                // The call is looked up before the delay, and the same object is used when the
                // delayed reply runs.
                TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(callInfo.getCallID());
                // The accept reply and the switch to video layout run 500 ms after the video
                // window is set up.
                TimerUtil.delay(500, () -> {
                    if (call != null) {
                        call.replyAddVideo(true);
                        isVoice2Video = true;
                        initData();
                        setLayoutToVideo();
                        MeetingController.getInstance().isVideo = true;
                        MeetingController.getInstance().isVideoOpen = true;
                        setLayoutToVideo();
                        SwitchAudioRouteManager.Companion.getInstance().setIsvideo(true);
                        new AudioRouteManager.Builder()
                                .setHasSetting(SwitchAudioRouteManager.Companion.getInstance().isSettingAudioRoute())
                                .setIsVideo(true)
                                .setHeadsetPlug(SwitchAudioRouteManager.Companion.getInstance().getHeadsetPlug())
                                .build();

                        // cameraIndex true selects camera 0, false selects camera 1.
                        mPresenter.closeOrOpenCamera(false, callInfo.getCallID(), MeetingController.getInstance().cameraIndex ? 0 : 1);
                    }
                });
                if (!MeetingController.getInstance().isVoiceOpen) {
                    Drawable down = p6.d(this, R.drawable.ic_mic_close);
                    if (down != null) {
                        // setCompoundDrawables uses the drawable's own bounds, so they must be set
                        // first or the icon draws with zero size.
                        down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
                    }
                    tvMute.setCompoundDrawables(null, down, null, null);
                }
            }, this::permissionReconfirm, new Class[]{ CameraFactory.class, PhoneStateFactory.class});
        }, view -> {
            MeetingController.getInstance().setShowRequestAddVideo(false);
            LogUtil.showLog("拒绝");
            if (callInfo != null) {
                TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(callInfo.getCallID());
                if (call != null) {
                    call.replyAddVideo(false);
                    isVoice2Video = false;
                }
            }
        });

        setHorizontal(false);
    }

    /**
     * 展示辅流
     */
    private void requestPermission() {
        // Sharing needs the overlay permission first. Below Android M nothing happens here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(SponsorMeetingActivity.this)) {
                requestCapturePermission();
            } else {
                showOpenPermissionDialog();

            }
        }
    }


    final void scrollToFirstPage() {
        LogUtil.showTaggedLog(TAG, "共享共享共享scrollToFirstPage: vedioVp = " + vedioVp);
        vedioVp.setCurrentItem(0, false);
        rb1.setChecked(true);
        rb2.setChecked(false);
        rb3.setChecked(false);
    }


    private void scrolltomain() {
        // With an aux share on page 0 the main video is page 1, so leave the share page for it. If
        // already on page 0 the share stays in view.
        if (isAuxData && tempRedusChecked != 0) {
            LogUtil.showLog("有辅流 scrolltomain = 1");
            tempRedusChecked = 1;// aux out
            vedioVp.setCurrentItem(1);
            rb2.setChecked(true);
            rb1.setChecked(false);
        } else {
            LogUtil.showLog("没辅流 scrolltomain = 0");
            if (tempRedusChecked != 0) {
                // Resetting the adapter makes the pager rebuild its pages when it comes back from
                // another page.
                vedioVp.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
            vedioVp.setCurrentItem(0);
            tempRedusChecked = 0;
            rb2.setChecked(false);
            rb1.setChecked(true);
        }
        rb3.setChecked(false);
    }

    private void setAudioRoute(TsdkMobileAuidoRoute audioRoute) {
        boolean scuccess = SwitchAudioRouteManager.Companion.getInstance().setAudioRoute(audioRoute);
        // The user's choice is remembered only if the route switch succeeded.
        if (scuccess) {
            LogUtil.d("setUserSettingAudioRoute", "用户设置声音路由为 = " + audioRoute);
            SwitchAudioRouteManager.Companion.getInstance().setUserSettingAudioRoute(audioRoute);
            SwitchAudioRouteManager.Companion.getInstance().setSettingAudioRoute(true);
        }
    }

    private void setData(boolean success, Object object) {
        // Not connected: show the calling screen and hide the in-meeting controls.
        if (!success) {
            iv_keyboard.setVisibility(View.GONE);
            tvParticipants.setVisibility(View.GONE);
            ivVoiceSetting.setVisibility(View.GONE);
            titleController.setTimer("");
            titleController.displayMeetingCount("");
            String name = getIntent().getStringExtra("called_name");
            if (name != null && !TextUtils.isEmpty(name)) {
                titleController.displayMeetingName(String.format(getString(R.string.cloudLink_meeting_calllWith), name));
                tv_name.setText(UIUtil.formName(name));
            } else if (callInfo != null) {
                titleController.displayMeetingName(String.format(getString(R.string.cloudLink_meeting_calllWith), getDisplayName(callInfo)));
                tv_name.setText(TextUtils.isEmpty(callInfo.getPeerDisplayName()) ? callInfo.getPeerNumber() : callInfo.getPeerDisplayName());
            }
            String callNumber = getIntent().getStringExtra("video_call_num");
            // Dialling starts only while the call is not yet connected. The display name falls
            // back to the voice call number when no called name was passed.
            if (!isCallConnect) {
                CallMgrV2.getInstance().startCall(callNumber, true, TextUtils.isEmpty(getIntent().getStringExtra("called_name")) ? getIntent().getStringExtra("voice_call_num") : getIntent().getStringExtra("called_name"));
            }
            // The meeting ID comes from the dialled number, then the peer number. Otherwise
            // vmrNumber is shown only when it matches the stored VMR ID on a non-Service3 server.
            if (callNumber != null && !TextUtils.isEmpty(callNumber)) {
                titleController.displayMeetingId(UIUtil.splitString(callNumber));
            } else if (callInfo != null) {
                titleController.displayMeetingId(UIUtil.splitString(callInfo.getPeerNumber()));
            } else {
                if (!UIUtil.isService3() && EncryptedSPTool.getString("is_vmr_2.0_id").equals(vmrNumber)) {
                    titleController.displayMeetingId(UIUtil.splitString(vmrNumber));
                }
            }
            titleController.setExitText(getString(R.string.cloudLink_meeting_hangUp));
            tvSpeaker.setVisibility(View.VISIBLE);
            tvShare.setVisibility(View.GONE);
            String speak = getString(R.string.cloudLink_meeting_callings) + name;
            tvTip.setText(speak);
            if (!isMiniback()) {
                frbg.setVisibility(View.VISIBLE);
            }
            setVoiceBackground(name);

        } else {
            if (isConfConnect) {
                if (object != null) {
                    if (object instanceof TsdkCall) {
                        TsdkCall call = (TsdkCall) object;
                        convertMeetingId(call.getCallInfo().getPeerNumber());
                    } else if (object instanceof TsdkConference) {
                        TsdkConference tsdkConference = (TsdkConference) object;
                        String peerNumber = tsdkConference.getCall().getCallInfo().getPeerNumber();
                        String vmr_acceddnumber = EncryptedSPTool.getString("vmr_acceddnumber");
                        LogUtil.showTaggedLog(TAG, "etData()");
                        // The peer number is shown as the meeting ID unless it contains the stored
                        // VMR access number, or the call is back from the mini window.
                        if (!TextUtils.isEmpty(peerNumber) && !peerNumber.contains(vmr_acceddnumber) && !isMiniback()) {
                            convertMeetingId(tsdkConference.getCall().getCallInfo().getPeerNumber());
                        }
                    }
                }
                tvTip.setVisibility(View.GONE);
            }
        }

        // The label and call timer start only after a successful connect on first start.
        if (isFirstStart && success) {
            showLabel();
            titleController.startTimer();
        }
        // A pending aux-stream change reloads all meeting data.
        if (AuxStateChange) {
            LogUtil.showTaggedLog(TAG, "initData: AuxStateChange");
            initData();
        }
    }

}
