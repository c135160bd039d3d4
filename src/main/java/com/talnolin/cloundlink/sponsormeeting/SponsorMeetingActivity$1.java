package com.talnolin.cloundlink.sponsormeeting;

import android.view.View;

import com.talnolin.cloundlink.bean.meeting.CallInfo;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LogUtil;

public class SponsorMeetingActivity$1 implements Runnable {
    private final SponsorMeetingActivity activity;
    private final Object obj;

    public SponsorMeetingActivity$1(SponsorMeetingActivity activity, Object obj) {
        this.activity = activity;
        this.obj = obj;
    }

    @Override
    public void run() {
        // obj must be a non-null CallInfo. It is cast and dereferenced before any null check.
        CallInfo callInfo = (CallInfo) obj;
        LogUtil.showTaggedLog(SponsorMeetingActivity.TAG, "CALL_MEDIA_CONNECTED: " + callInfo.isVideoCall());
        if (activity.callInfo == null) {
            LogUtil.e(SponsorMeetingActivity.TAG, "runOnUiThread callInfo is null");
            return;
        }

        // When the IS_LOGOUT flag is set, the self member's current mute state is sent again.
        if (EncryptedSPTool.getBoolean(Constant.IS_LOGOUT)) {
            Member selfMember = com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2.getInstance().getCurrentConferenceSelf();
            if (selfMember != null) {
                com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2.getInstance().muteAttendee(selfMember, selfMember.isMute());
            }
        }
        final int visibility = activity.rlVoice.getVisibility();
        if (visibility == View.VISIBLE) {
            activity.closeOrOpenFloat(true);
        }


        // If isFlag is false, the footer is shown and the bottom bar is notified with 0.
        if (!MeetingMgrV2.getInstance().isFlag()) {
            activity.rlFooter.setVisibility(View.VISIBLE);
            MeetingController.getInstance().meetingBottomChanged(0);
        } else {
            // Here isFlag is true, so the condition reduces to isAuditDirSpeak && (!isAuxData ||
            // tempRedusChecked != 0).
            if (MeetingController.getInstance().isAuditDirSpeak
                    && (!MeetingMgrV2.getInstance().isFlag() || !activity.isAuxData || activity.tempRedusChecked != 0)
            ) {
                activity.closeOrOpenFloat(false);
            } else {
                activity.closeOrOpenFloat(true);
            }
        }

        if (activity.callInfo != null && !activity.isVoice2Video) {
            // The first argument is the inverse of isVideoOpen. cameraIndex true selects index 0
            // and false selects 1.
            activity.mPresenter.closeOrOpenCamera(!MeetingController.getInstance().isVideoOpen, activity.callInfo.getCallID(), MeetingController.getInstance().cameraIndex ? 0 : 1);
        }

        //显示标题栏计时器
        activity.titleController.setTitleVisibility(View.VISIBLE);
        // The timer starts only for an incoming or outgoing call. For anything else the title is
        // shown without it.
        if (MeetingController.getInstance().isCallComing() || MeetingController.getInstance().isCallOutGoing()) {
            activity.titleController.startTimer();
        }
    }
}
