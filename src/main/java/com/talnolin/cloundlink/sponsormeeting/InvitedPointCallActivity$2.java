package com.talnolin.cloundlink.sponsormeeting;

import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;

public class InvitedPointCallActivity$2 implements Runnable {
    public final InvitedPointCallActivity activity;
    public final Object obj;

    public InvitedPointCallActivity$2(InvitedPointCallActivity activity, Object obj) {
        this.activity = activity;
        this.obj = obj;
    }

    @Override
    public void run() {
        Member member = (Member) obj;
        // 成员静音状态与当前静音状态不一致时同步
        if (MeetingController.getInstance().getMuteState() != member.isMute()) {
            MeetingMgrV2.getInstance().muteAttendee(member, MeetingController.getInstance().getMuteState());
        }
    }
}
