package com.talnolin.cloundlink.sponsormeeting;

import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;

public class SponsorMeetingActivity$3 implements Runnable {
    private final SponsorMeetingActivity activity;
    private final Object obj;

    public SponsorMeetingActivity$3(SponsorMeetingActivity activity, Object obj) {
        this.activity = activity;
        this.obj = obj;
    }

    @Override
    public void run() {
        // obj must be the self Member.
        Member selfMember = (Member) obj;
        // The local mic is unmuted first.
        CallMgrV2.getInstance().muteMic(MeetingController.getInstance().getCallId(), false);
        // If the self member's mute state equals the controller's mute state, the opposite is sent
        // for the attendee.
        if (MeetingController.getInstance().getMuteState() == selfMember.isMute()) {
            MeetingMgrV2.getInstance().muteAttendee(selfMember, !MeetingController.getInstance().getMuteState());
        }
    }
}
