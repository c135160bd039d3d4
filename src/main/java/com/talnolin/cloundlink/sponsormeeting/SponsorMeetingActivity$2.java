package com.talnolin.cloundlink.sponsormeeting;

import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.module.meeting.manger.VideoMgr;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.utils.LogUtil;

public class SponsorMeetingActivity$2 implements Runnable {
    private final SponsorMeetingActivity activity;
    private final Object obj;

    public SponsorMeetingActivity$2(SponsorMeetingActivity activity, Object obj) {
        this.activity = activity;
        this.obj = obj;
    }

    @Override
    public void run() {
        // obj must be a Boolean aux-stream flag. Unboxing null throws NullPointerException.
        activity.isAuxData = (boolean) obj;
        // Selection always returns to the first radio button, whichever way the aux state changed.
        activity.rb1.setChecked(true);
        activity.rb2.setChecked(false);
        activity.rb3.setChecked(false);
        LogUtil.showTaggedLog(SponsorMeetingActivity.TAG, "是否有辅流 isAuxData= " + activity.isAuxData);
        if (activity.isAuxData) { // 改变成为辅流，放大
            VideoMgr.getInstance().clearLocGroup();

            activity.closeOrOpenFloat(true);
            // The adapter is nulled before initData so that the list is rebuilt, not reused.
            activity.adapter = null;
            //判断是否为重新入会。
            if (!MeetingController.getInstance().isReJoinConf()) {
                activity.tempRedusChecked = 0;
            }
            activity.initData();
        } else { // 没有辅流，正常
            activity.tvShare.setText(R.string.cloudLink_meeting_share);
            if (activity.shareCloudLinkDialog != null && activity.shareCloudLinkDialog.isShowing()) {
                activity.shareCloudLinkDialog.dismiss();
            }

            activity.isCallConnect = true;
            activity.adapter = null;
            activity.initData();
            // When getTempFloat() is 2, the member count and isInMeetingPage are not consulted.
            if (MeetingController.getInstance().getTempFloat() != 2) {
                if (activity.svcMemberList != null && activity.svcMemberList.size() > 1 && MeetingController.getInstance().isInMeetingPage) {
                    if (MeetingMgrV2.getInstance().isFlag()) {
                        if (MeetingController.getInstance().isAuditDirSpeak) {
                            activity.closeOrOpenFloat(false);
                        } else {
                            activity.closeOrOpenFloat(true);
                        }
                    } else {
                        activity.closeOrOpenFloat(false);
                    }
                } else {
                    if (MeetingMgrV2.getInstance().isFlag()) {
                        // In this branch isAuxData is false, so the test reduces to
                        // isAuditDirSpeak.
                        if (MeetingController.getInstance().isAuditDirSpeak && !(activity.isAuxData)) {
                            activity.closeOrOpenFloat(false);
                        } else {
                            activity.closeOrOpenFloat(true);
                        }
                    } else {
                        activity.closeOrOpenFloat(true);
                    }
                }
            } else {
                if (MeetingMgrV2.getInstance().isFlag()) {
                    if (MeetingController.getInstance().isAuditDirSpeak) {
                        activity.closeOrOpenFloat(false);
                    } else {
                        activity.closeOrOpenFloat(true);
                    }
                } else {
                    activity.closeOrOpenFloat(true);
                }


            }
        }

        // The rejoin flag is cleared after both branches. The next aux change then resets
        // tempRedusChecked.
        MeetingController.getInstance().setReJoinConf(false);
        // Closes any activity this one started with request code 1003.
        activity.finishActivity(1003);

        activity.scrollToFirstPage();
    }
}
