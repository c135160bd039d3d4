/*
 * Shows the remote video of a multi-party meeting and keeps it pointed at the right member,
 * setting up either an SVC or an AVC container. While the fragment is visible it listens for local
 * broadcasts and turns each one into a message for a handler on the main looper. The handler then
 * either rebuilds the video container or asks the meeting manager to watch a member. Several paths
 * pick the member to watch in the same order: the member field, then the host activity's watch
 * member, then the controller's voice-watch member. The member field, isSvc and mMemberList are
 * shared by the constructor, refreshParams, the receiver and the handler.
 */
package com.talnolin.cloundlink.sponsormeeting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.ecterminalsdk.base.TsdkCallInfo;
import com.huawei.ecterminalsdk.base.TsdkWatchSvcAttendees;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.bean.meeting.MyTsdkCallInfo;
import com.talnolin.cloundlink.manager.ProvideCallInfoManager;
import com.talnolin.cloundlink.module.meeting.contract.RemoteFragmentContract;
import com.talnolin.cloundlink.module.meeting.manger.VideoMgr;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.ui.controller.SvcWatchStatus;
import com.talnolin.cloundlink.modulev2.ui.controller.view.IMeetingBottomChanged;
import com.talnolin.cloundlink.modulev2.utils.ListTools;
import com.talnolin.cloundlink.plugin.HwInitUtil;
import com.talnolin.cloundlink.presenter.RemoteFragmentPresenter;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.receiver.LocalBroadcastReceiver;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.Platform;
import com.talnolin.cloundlink.utils.ScreenUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import android.util.Pair;

/**
 * 多方会议，远端画面
 */
@SuppressLint("ValidFragment")
public class RemoteFragment extends LazyloadFragment implements RemoteFragmentContract.RemoteFragmentView, IMeetingBottomChanged
{

    public static final String TAG = "RemoteFragment";
    /**
     * Message codes for UiHandler; REFRESH_SC_STATE and REFRESH_WATCH_ATTENDEE take the same path,
     * and the values only need to stay distinct.
     */
    public static final int UPDATE_VIDEO = 100;
    public static final int SVC_REFRESH = 110;
    public static final int WATCH_ATTENDEE = 120;
    public static final int WATCH_ATTENDEE_FROM_NA = 130;
    public static final int WHO_SAY = 119;
    public static final int BAND_WATCH = 150;
    public static final int BROAD_CANCEL = 160;
    public static final int REFRESH_SC_STATE = 168;
    public static final int REFRESH_WATCH_ATTENDEE = 170;

    // 监听的广播的Action
    public String[] broadcastNames = new String[]{"com.talnolin.cloundlink.call.addlocalview",
            "com.talnolin.cloundlink.conf.refreshsvcview",
            "com.talnolin.cloundlink.call.hwcloudlink.watchattendee",
            "sponsor_meeting_reflushed",
            "com.talnolin.cloundlink.conf.speakerlistind",
            "com.talnolin.cloundlink.bandChangedWatch",
            "com.talnolin.cloundlink.float_visibility",
            "sponsor_meeting_broad_member_cancel",
            "com.talnolin.cloundlink.conf.confstateupdate",
            "com.talnolin.cloundlink.scchangerefresh",
            "session_modified_refresh",
            "com.talnolin.cloundlink.conf.option.successs"};

    public FrameLayout remoteVideo;

    public TextView tvSvcMeetingName;

    /**
     * Replaced in initView by the current configuration orientation, and passed back to
     * setAutoRotation in onDestroy.
     */
    public int mOrientation = 2;

    public FrameLayout localBigVideo;

    public UiHandler uiHandler;

    public MyTsdkCallInfo mTsdkCallInfo;

    /**
     * Member chosen explicitly to watch; null makes the watch paths fall back to the activity's
     * watch member and then the voice-watch member. It is cleared on BROAD_CANCEL and when the
     * fragment is hidden.
     */
    public Member member;

    public boolean hasAux = false;

    /**
     * Last size returned by getVideoSize(1) on a band change; only index 0 is compared, to skip
     * repeated band events.
     */
    public int[] bandVideoSize;

    /**
     * Speaker last watched through the voice path, used to ignore repeated indications for the
     * same number; watchSvcAttendees clears it.
     */
    public Member voiceMember;

    /**
     * Result of the last watchSingleSvcAttendee call, where 0 is success; refreshParams skips a
     * re-watch only while it is 0.
     */
    public int lastWatchResult = 0;

    /**
     * Mirrors the user-visible hint; onResume rebuilds the container only when it is true.
     */
    public boolean isAvailable = false;

    public boolean isSvc;

    /**
     * A null list makes svcWatchModel and refreshParams return early; a list of exactly one member
     * triggers a full lazyLoad on updates.
     */
    public List<Member> mMemberList;

    public RemoteFragmentPresenter mPresenter;

    /**
     * Runs on the main looper, so work started by broadcasts touches views on the UI thread; the
     * fragment is held weakly, so queued messages do not keep it alive.
     */
    public static class UiHandler extends Handler {

        public WeakReference<RemoteFragment> reference;

        public UiHandler(RemoteFragment fragment) {
            super(Looper.getMainLooper());
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtil.showTaggedLog(TAG, "handleMessage: " + msg);
            // Messages that arrive after the fragment has been collected are dropped; the private
            // helpers below rely on this check having passed.
            if (reference == null || reference.get() == null) {
                return;
            }
            switch (msg.what) {

                case UPDATE_VIDEO:
                    if (!reference.get().isSvc) {
                        if (reference.get().remoteVideo != null) {
                            reference.get().setAVCVideoContainer();
                        }
                    } else {
                        List<Member> watchMember = MeetingMgrV2.getInstance().getWatchMember();
                        // In SVC mode with a one-member list, and ListTools.isLess reporting the
                        // manager's watch list below one, a full lazyLoad picks whom to watch;
                        // otherwise only the container is rebuilt.
                        if (reference.get().mMemberList != null && reference.get().mMemberList.size() == 1 && ListTools.isLess(watchMember, 1)) {
                            reference.get().lazyLoad();
                        } else {
                            reference.get().setSVCVideoContainer();
                        }
                    }
                    break;

                case SVC_REFRESH:
                    if (reference.get().isSvc && reference.get().remoteVideo != null && reference.get().tvSvcMeetingName != null) {
                        // Makes the container visible again and labels it with the first watched
                        // member's name, if there is one.
                        if (reference.get().remoteVideo.getVisibility() == View.GONE) {
                            reference.get().remoteVideo.setVisibility(View.VISIBLE);
                        }
                        List<Member> watchMember = MeetingMgrV2.getInstance().getWatchMember();
                        if (ListTools.isThan(watchMember, 0)) {
                            reference.get().tvSvcMeetingName.setText(watchMember.get(0).getDisplayName());
                        }
                    }
                    break;

                case WATCH_ATTENDEE:
                    // The receiver has already stored the broadcast's member in the member field;
                    // the container is rebuilt before the watch request so the video has a target.
                    if (reference.get().isSvc) {
                        LogUtil.showTaggedLog(TAG, "WATCH_ATTENDEE isSvc");
                        reference.get().setSVCVideoContainer();
                        reference.get().svcWatchModel(reference.get().member);
                    } else {
                        LogUtil.showTaggedLog(TAG, "WATCH_ATTENDEE isAVC");
                        reference.get().setAVCVideoContainer();
                    }
                    break;
                case WATCH_ATTENDEE_FROM_NA:
                    LogUtil.showTaggedLog(TAG, "WATCH_ATTENDEE_FROM_NA");
                    // Unlike WATCH_ATTENDEE, this code does nothing in AVC mode.
                    if (reference.get().isSvc) {
                        reference.get().setSVCVideoContainer();
                        reference.get().svcWatchModel(reference.get().member);
                    }
                    break;
                case WHO_SAY:
                    speakerListInd();
                    break;

                case BAND_WATCH:
                    bandWatchChange();
                    break;

                case BROAD_CANCEL:
                    // Clearing the explicit member lets later refreshes fall back to the activity
                    // or voice-watch member.
                    reference.get().member = null;
                    break;

                case REFRESH_SC_STATE:
                case REFRESH_WATCH_ATTENDEE:
                    scChangeRefresh();
                    break;
            }
        }

        /**
         * Compares widths only: with bandVideoSize {w1, h1} and a new size {w1, h2}, it returns
         * early even though the height changed. The member is resolved in the same fallback order
         * as lazyLoad. Choosing the explicit member resets the controller's voice-watch member.
         * bandVideoSize is updated even in AVC mode, where no watch request is made.
         */
        private void bandWatchChange() {
            int[] videoSize = MeetingController.getInstance().getVideoSize(1);
            if (reference.get().bandVideoSize != null && reference.get().bandVideoSize[0] == videoSize[0]) {
                LogUtil.showTaggedJsonLog(TAG, "BAND_WATCH", new Object[]{"the same resolution"});
                return;
            }
            reference.get().bandVideoSize = videoSize;
            if (reference.get().member == null) {
                reference.get().member = reference.get().getWatchMember();
            }
            Member tempMember;
            if (reference.get().member == null) {
                tempMember = MeetingController.getInstance().getVoiceWatchMember();
            } else {
                tempMember = reference.get().member;
                MeetingController.getInstance().setVoiceWatchMember(null);
            }
            if (tempMember != null) {
                LogUtil.showTaggedJsonLog(TAG, "sc_change_BAND_WATCH:", new Object[]{"name is " + tempMember.getDisplayName()});
            } else {
                LogUtil.showTaggedJsonLog(TAG, "sc_change_BAND_WATCH:", new Object[]{"tempMember is null"});
            }
            if (reference.get().isSvc) {
                reference.get().svcWatchModel(tempMember);
            }
        }

        /**
         * Follows the active speaker only in SVC mode with no explicit member. It skips big SVC
         * conferences when the user is not chairman, speakers with an empty number, a speaker
         * whose number matches the self entry in the conference list, and the same number as
         * voiceMember.
         */
        private void speakerListInd() {
            if (!reference.get().isSvc) {
                return;
            }
            if (reference.get().member != null) {
                return;
            }
            if (MeetingController.getInstance().isSvcBigConf() && !MeetingController.getInstance().isChairman()) {
                LogUtil.showTaggedLog(TAG, "Voice SpeakMember Big is not Chairman");
                return;
            }

            Member member = MeetingMgrV2.getInstance().getSpeakMember();
            if (member == null) {
                LogUtil.showTaggedLog(TAG, "Voice SpeakMember member null");
                return;
            }

            if (TextUtils.isEmpty(member.getNumber())) {
                return;
            }

            List<Member> currentConferenceMemberList = MeetingMgrV2.getInstance().getCurrentConferenceMemberList();
            if (currentConferenceMemberList != null) {
                for (Member mt : currentConferenceMemberList) {
                    // Members are matched by number, not user id.
                    if (mt.getNumber().equals(member.getNumber())) {
                        if (mt.isSelf()) {
                            LogUtil.showTaggedLog(TAG, "Voice SpeakMember watched self");
                            return;
                        }
                    }
                }
            }

            if (reference.get().voiceMember != null && member.getNumber().equals(reference.get().voiceMember.getNumber())) {
                return;
            }
            // Recorded before the request, so a second indication for the same speaker is ignored
            // even if the watch fails.
            reference.get().voiceMember = member;
            reference.get().watchVoiceSvcAttendees(member);
        }

        /**
         * Uses the same fallback as lazyLoad but without the resolution check of bandWatchChange;
         * in AVC mode it only logs.
         */
        private void scChangeRefresh() {
            if (!reference.get().isSvc) {
                LogUtil.showTaggedLog(TAG, "REFRESH_SC_STATE is not SVC");
                return;
            }
            if (reference.get().member == null) {
                reference.get().member = reference.get().getWatchMember();
            }
            Member tempMember;
            if (reference.get().member == null) {
                tempMember = MeetingController.getInstance().getVoiceWatchMember();
            } else {
                tempMember = reference.get().member;
                MeetingController.getInstance().setVoiceWatchMember(null);
            }

            reference.get().svcWatchModel(tempMember);
        }
    }

    @SuppressLint("ValidFragment")
    public RemoteFragment(Boolean isSvc, MyTsdkCallInfo tsdkCallInfo, Member member, List<Member> memberList, boolean hasAux) {
        this.isSvc = isSvc;
        this.mTsdkCallInfo = tsdkCallInfo;
        this.member = member;
        this.mMemberList = memberList;
        this.hasAux = hasAux;
    }

    /**
     * Leaves isSvc false and mMemberList null, so this instance uses the AVC path and
     * refreshParams returns early.
     */
    public RemoteFragment() {
    }

    /**
     * 设置AVC视频容器
     */
    public void setAVCVideoContainer() {
        // The presenter needs an attached fragment; mPresenter itself exists only after initView.
        if (isAdded()) {
            mPresenter.setAVCVideoContainer(remoteVideo, getFloatWindow(), localBigVideo);
        }
    }

    /**
     * 设置SVC视频窗口
     */
    public void setSVCVideoContainer() {
        if (isAdded()) {
            mPresenter.setSVCVideoContainer(remoteVideo, getFloatWindow());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with unRegisterBottomChanged in onDestroyView, so bottomChanged only fires while
        // the views exist.
        MeetingController.getInstance().registerBottomChanged(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The container is rebuilt only when the fragment is the visible page.
        if (isAvailable) {
            if (isSvc) {
                setSVCVideoContainer();
            } else {
                setAVCVideoContainer();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MeetingController.getInstance().unRegisterBottomChanged(this);
    }

    /**
     * 根据底部栏状态调整会议名称的下边距
     */
    @Override
    public void bottomChanged(int selectedPostion) {
        // Position 0 lifts the meeting name 56dp above the bottom bar; any other position sets the
        // margin to 0.
        if (0 == selectedPostion) {
            setViewMarginBottom(tvSvcMeetingName, 56);
        } else {
            setViewMarginBottom(tvSvcMeetingName, 0);
        }
    }

    private void setViewMarginBottom(View view, int margin) {
        // Expects the view to sit in a FrameLayout, because of the cast on its layout params; the
        // margin is converted from dp to pixels.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.bottomMargin = ScreenUtil.dp2ps(requireContext(), margin);
        view.setLayoutParams(params);
    }

    /**
     * Returns null when the host is not SponsorMeetingActivity, and the presenter then receives a
     * null float window.
     */
    private FrameLayout getFloatWindow() {
        if (getActivity() instanceof SponsorMeetingActivity) {
            return ((SponsorMeetingActivity) getActivity()).getFloatWindow();
        }
        return null;
    }

    /**
     * Second step of the watch-member fallback; null when the host is not SponsorMeetingActivity.
     */
    private Member getWatchMember() {
        if (getActivity() instanceof SponsorMeetingActivity) {
            return ((SponsorMeetingActivity) getActivity()).getWatchMember();
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Assigned before super.onViewCreated, so the fields are already set when later setup uses
        // them.
        remoteVideo = view.findViewById(R.id.remote_video);
        tvSvcMeetingName = view.findViewById(R.id.tvSVCMeetingName);
        localBigVideo = view.findViewById(R.id.local_big_video);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initView(View view) {
        // Until this runs, the receiver drops broadcasts (uiHandler is null), and hiding the
        // fragment skips removeSvcVideo.
        mPresenter = new RemoteFragmentPresenter();
        uiHandler = new UiHandler(this);
        // Saved so onDestroy can hand the same orientation back when auto-rotation is turned off.
        mOrientation = getResources().getConfiguration().orientation;
        mPresenter.setAutoRotation(remoteVideo, true, mOrientation);
        // 设置视频方向
        VideoMgr.getInstance().changeRotation(1);
        if (tvSvcMeetingName != null) {
            tvSvcMeetingName.setText("");
        }
    }

    @Override
    public void getData() {

    }

    @Override
    public int setContentView() {
        return R.layout.fragment_remote;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initListener() {
        // Tapping the remote video asks the host activity to show its label.
        remoteVideo.setOnClickListener(view -> {
            if (getActivity() instanceof SponsorMeetingActivity) {
                ((SponsorMeetingActivity) getActivity()).showLabel();
            }
        });
    }

    @Override
    public boolean isAvailable() {
        return this.isAvailable;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Showing the fragment registers the receiver. Hiding it clears the explicit member,
        // removes every SVC video window and unregisters, so a hidden page neither renders nor
        // reacts.
        this.isAvailable = isVisibleToUser;
        LogUtil.showTaggedJsonLog(TAG, "setUserVisibleHint", new Object[]{isVisibleToUser});

        if (isVisibleToUser) {
            LocalBroadcast.getInstance().registerBroadcast(receiver, broadcastNames);
        } else {
            member = null;
            VideoMgr.getInstance().removeAllSvcVideoWindow();
            if (mPresenter != null) {
                mPresenter.removeSvcVideo();
            }
            LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames);
        }
    }

    @Override
    public void lazyLoad() {
        // Works only for the visible page; it also tells the host activity that the remote view is
        // in front.
        if (!getUserVisibleHint()) {
            return;
        }
        if (getActivity() != null && getActivity() instanceof SponsorMeetingActivity) {
            ((SponsorMeetingActivity) getActivity()).setRemote(true);
        }
        if (isSvc) {
            LogUtil.showTaggedLog(TAG, "lazyLoad isSvc:");

            // Fallback order: explicit member, then the activity's watch member, then the
            // controller's voice-watch member.
            if (member == null) {
                member = getWatchMember();
            }
            Member tempMember;
            if (member == null) {
                tempMember = MeetingController.getInstance().getVoiceWatchMember();
            } else {
                tempMember = member;
                // An explicit member wins, and the stored voice-watch member is reset so it is not
                // used later.
                MeetingController.getInstance().setVoiceWatchMember(null);
            }
            svcWatchModel(tempMember);
        } else {
            setAVCVideoContainer();
        }
    }

    /**
     * Picks the user id to watch. With a member and the user neither broadcast nor watch member, a
     * global member whose number differs takes priority. Example: tempMember number A id 5, global
     * member number B id 7 gives id 7. A member with user id 0 returns before the container is set
     * up. With no member, the global member is used only when isSelectMember holds.
     */
    private void svcWatchModel(Member tempMember) {
        if(mMemberList == null){
            LogUtil.showTaggedLog(TAG, "svcWatchModel mMemberList is null");
            return;
        }
        Member cacheMember = null;

        if (tempMember != null) {
            LogUtil.showTaggedLog(TAG, "svcWatchModel userid = " + tempMember.getUserId());
            if (!MeetingController.getInstance().isBroadMember() && !MeetingController.getInstance().isWatchMember()) {
                Member gobalMember = HwInitUtil.getInstance().getMember();
                // Numbers are compared, so a global member equal to tempMember is not cached and
                // the manager resolves tempMember instead.
                if (gobalMember != null && !tempMember.getNumber().equals(gobalMember.getNumber())) {
                    cacheMember = gobalMember;
                }
            }
            if (tempMember.getUserId() == 0) {
                return;
            }
        } else {
            if (MeetingController.getInstance().isSelectMember() && HwInitUtil.getInstance().getMember() != null) {
                cacheMember = HwInitUtil.getInstance().getMember();
            }
        }
        setSVCVideoContainer();
        int watchUserid;

        if (cacheMember != null) {
            watchUserid = cacheMember.getUserId();
            LogUtil.showTaggedLog(TAG, "svcWatchModel cacheMember userId = " + watchUserid);
        } else {
            // tempMember may be null here when no global member was cached; the manager maps it to
            // a user id, and 0 stops the request.
            watchUserid = MeetingMgrV2.getInstance().getWatchSingleUserId(tempMember);
        }

        if (watchUserid == 0) {
            LogUtil.showTaggedLog(TAG, "svcWatchModel user id  = " + watchUserid);
            return;
        }

        // The label id comes from the current call's SSRC; without call info no watch request is
        // sent.
        TsdkCallInfo tsdkCallInfo = ProvideCallInfoManager.getInstance().getCurrentCallInfo();
        if (tsdkCallInfo != null) {
            int lableId = MeetingController.getInstance().getSSrc(tsdkCallInfo);
            watchSvcAttendees(lableId, watchUserid);
        } else {
            LogUtil.showTaggedLog(TAG, "callInfo is null");
        }
    }

    /**
     * Clears voiceMember so the next speaker indication is not matched against a speaker this
     * watch replaced. It requests the size from getVideoSize(1) in PIP_WATCH status. On failure
     * inside a live conference it drops the global member, so svcWatchModel stops preferring it;
     * the result is kept for refreshParams.
     */
    private void watchSvcAttendees(int lableId, int userId) {
        LogUtil.showTaggedLog(TAG, "watchSvcAttendees userId = " + userId);
        voiceMember = null;
        TsdkWatchSvcAttendees attendees = new TsdkWatchSvcAttendees();
        MeetingController.getInstance().setSvcWatchStatus(SvcWatchStatus.PIP_WATCH);
        int[] videoSizes = MeetingController.getInstance().getVideoSize(1);
        attendees.setWidth(videoSizes[0]);
        attendees.setHeight(videoSizes[1]);
        attendees.setLableId(lableId);
        lastWatchResult = MeetingMgrV2.getInstance().watchSingleSvcAttendee(attendees, userId);
        if (lastWatchResult != 0) {
            if (MeetingMgrV2.getInstance().getCurrentConference() == null) {

                LogUtil.showTaggedLog(TAG, "MeetingMgrV2.getInstance().getCurrentConference() is null");
                return;
            }
            HwInitUtil.getInstance().setMember(null);
            LogUtil.showTaggedLog(TAG, "watchSvcAttendees fail result : " + lastWatchResult);
        }
    }

    /**
     * Unlike watchSvcAttendees, it still sends the request without call info, using label id 0. It
     * stores the member as the controller's voice-watch member, which lazyLoad, bandWatchChange
     * and scChangeRefresh fall back to.
     */
    private void watchVoiceSvcAttendees(Member member) {
        LogUtil.showTaggedJsonLog(TAG, "watchVoiceSvcAttendees", new Object[]{"userId === " + member.getUserId()});
        TsdkCallInfo tsdkCallInfo = ProvideCallInfoManager.getInstance().getCurrentCallInfo();

        int lableId = 0;
        if (tsdkCallInfo != null) {
            lableId = MeetingController.getInstance().getSSrc(tsdkCallInfo);
        } else {
            LogUtil.showTaggedLog(TAG, "callInfo is null");
        }

        TsdkWatchSvcAttendees attendees = new TsdkWatchSvcAttendees();
        MeetingController.getInstance().setSvcWatchStatus(SvcWatchStatus.PIP_WATCH);
        MeetingController.getInstance().setVoiceWatchMember(member);
        int[] videoSizes = MeetingController.getInstance().getVideoSize(1);
        attendees.setWidth(videoSizes[0]);
        attendees.setHeight(videoSizes[1]);
        attendees.setLableId(lableId);
        int result = MeetingMgrV2.getInstance().watchSVCVoiceAttendee(attendees, member);
        if (result != 0) {
            LogUtil.showTaggedLog(TAG, "watchVoiceSvcAttendees fail result : " + result);
        }
    }

    /**
     * Turns each broadcast name into a handler message, so the work runs on the main looper. Both
     * confstateupdate and addlocalview map to UPDATE_VIDEO. The watchattendee and reflushed
     * broadcasts store their member before posting, so the handler reads it. float_visibility and
     * option.successs are handled directly, without a message.
     */
    public LocalBroadcastReceiver receiver = new LocalBroadcastReceiver() {
        @Override
        public void onReceive(String broadcastName, Object object) {
            // Broadcasts that arrive before initView has created the handler are ignored.
            if (uiHandler == null) {
                return;
            }
            LogUtil.showTaggedLog(TAG, "LocalBroadcastReceiver broadcastName = " + broadcastName);
            switch (broadcastName) {

                case "com.talnolin.cloundlink.conf.confstateupdate":
                case "com.talnolin.cloundlink.call.addlocalview":
                    Message updateMessage = uiHandler.obtainMessage();
                    updateMessage.what = UPDATE_VIDEO;
                    uiHandler.sendMessage(updateMessage);
                    break;

                case "com.talnolin.cloundlink.conf.refreshsvcview":
                    Message msg = uiHandler.obtainMessage();
                    msg.what = SVC_REFRESH;
                    uiHandler.sendMessage(msg);
                    break;

                case "com.talnolin.cloundlink.call.hwcloudlink.watchattendee":
                    Message svcMessage = uiHandler.obtainMessage();
                    svcMessage.what = WATCH_ATTENDEE;
                    if (object != null) {
                        // Written here and read when the message is handled, so a newer broadcast
                        // can replace the member before an older message runs.
                        member = (Member) object;
                    } else {
                        member = null;
                    }
                    uiHandler.sendMessage(svcMessage);
                    break;

                case "sponsor_meeting_reflushed":
                    Message attendeeFromNaMsg = uiHandler.obtainMessage();
                    attendeeFromNaMsg.what = WATCH_ATTENDEE_FROM_NA;
                    if (object != null) {
                        member = (Member) object;
                    } else {
                        member = null;
                    }
                    uiHandler.sendMessage(attendeeFromNaMsg);
                    break;

                case "com.talnolin.cloundlink.conf.speakerlistind":
                    Message sayMsg = uiHandler.obtainMessage();
                    sayMsg.what = WHO_SAY;
                    uiHandler.sendMessage(sayMsg);
                    break;

                case "com.talnolin.cloundlink.bandChangedWatch":
                    Message bandChangeMsg = uiHandler.obtainMessage();
                    bandChangeMsg.what = BAND_WATCH;
                    uiHandler.sendMessage(bandChangeMsg);
                    break;

                case "sponsor_meeting_broad_member_cancel":
                    Message broadCancelMsg = uiHandler.obtainMessage();
                    broadCancelMsg.what = BROAD_CANCEL;
                    uiHandler.sendMessage(broadCancelMsg);
                    break;

                case "com.talnolin.cloundlink.scchangerefresh":
                    Message refreshMsg = uiHandler.obtainMessage();
                    refreshMsg.what = REFRESH_SC_STATE;
                    uiHandler.sendMessage(refreshMsg);
                    break;

                case "session_modified_refresh":
                    Message refreshWatchMsg = uiHandler.obtainMessage();
                    refreshWatchMsg.what = REFRESH_WATCH_ATTENDEE;
                    uiHandler.sendMessage(refreshWatchMsg);
                    break;
                case "com.talnolin.cloundlink.float_visibility":
                    Platform.runUi(()->{
                        // Passes no remote container and updates only the float window, on the UI
                        // thread through Platform.runUi.
                        mPresenter.setSVCVideoContainer(null,getFloatWindow());
                    });
                break;

                case "com.talnolin.cloundlink.conf.option.successs":
                    if (object != null) {
                        Pair<Integer, Integer> option = (Pair<Integer, Integer>) object;
                        if (option != null) {
                            // Only the first element is read: 1 switches to SVC and any other
                            // value to AVC; the second element is unused.
                            isSvc = option.first.intValue() == 1;
                        }
                    }
                    break;
                default:
                    break;

            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters again for the case where the fragment is destroyed while still visible.
        LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames);
        try {
            // mPresenter is null if initView never ran; that exception is caught so destruction
            // continues.
            mPresenter.setAutoRotation(getContext(), false, mOrientation);
        } catch (NullPointerException e) {
        }
    }

    public List<Member> getMemberList() {
        return mMemberList;
    }

    /**
     * Applies new call parameters. A null current list ignores the call entirely. A one-member
     * list takes the new list and runs lazyLoad. Otherwise it acts only when the size changed and
     * the page is visible: example, old size 3, new size 4, member id 12, PIP watch of id 12 with
     * lastWatchResult 0 only rebuilds the container. A different watched id reloads instead.
     */
    public void refreshParams(Boolean isSvc, MyTsdkCallInfo tsdkCallInfo, Member member, List<Member> memberList, boolean hasAux) {

        if(this.mMemberList == null){
            LogUtil.showTaggedLog(TAG, "refreshParams mMemberList is null");
            return;
        }

        // The new memberList must not be null here, since its size is read for the log.
        LogUtil.showTaggedLog(TAG, "refreshParams mMemberList size =" + this.mMemberList.size() + " memberList.size == " + memberList.size());


        this.isSvc = isSvc;
        this.mTsdkCallInfo = tsdkCallInfo;
        this.member = member;
        this.hasAux = hasAux;
        if (this.mMemberList.size() == 1) {
            this.mMemberList = memberList;
            lazyLoad();
        } else {
            if (!(this.mMemberList.size() == memberList.size()) && getUserVisibleHint()) {
                int watchUserId = MeetingMgrV2.getInstance().getWatchSingleUserId(this.member);
                if (watchUserId == 0) {
                    // The new member has no watchable id, so only the list is updated and the
                    // current watch stays as it is.
                    LogUtil.showTaggedLog(TAG, "refreshParams big watch fail number=" + this.member + " userId = " + watchUserId);
                    this.mMemberList = memberList;
                    return;
                }
                if (MeetingController.getInstance().getSvcWatchStatus() == SvcWatchStatus.PIP_WATCH && MeetingMgrV2.getInstance().getWatchMember().size() == 1) {
                    Member watchMember = MeetingMgrV2.getInstance().getWatchMember().get(0);
                    if (watchMember.getUserId() == watchUserId && (lastWatchResult == 0)) {
                        LogUtil.showTaggedLog(TAG, "refreshParams big watch cancel number=" + this.member + " userId = " + watchUserId);
                        this.mMemberList = memberList;
                        if (this.isSvc) {
                            setSVCVideoContainer();
                        } else {
                            setAVCVideoContainer();
                        }
                        return;
                    }
                }
                // lazyLoad runs while mMemberList still holds the old list; the new list is stored
                // afterwards.
                lazyLoad();
            }
            // With equal sizes or a hidden page, only the list is replaced and no watch request is
            // made.
            this.mMemberList = memberList;
        }
    }
}
