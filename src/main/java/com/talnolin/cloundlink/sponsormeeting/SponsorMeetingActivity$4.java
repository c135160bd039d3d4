package com.talnolin.cloundlink.sponsormeeting;

import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.utils.LogUtil;

public class SponsorMeetingActivity$4 implements Runnable {
    private final SponsorMeetingActivity activity;

    public SponsorMeetingActivity$4(SponsorMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The refresh flag is reset before the hidden local view container is set again.
        MeetingController.getInstance().setHasExecutedRefreshView(false);
        LogUtil.showTaggedLog("LocalHideView", "case BroadcastConstant.ACTION_ADD_LOCAL_VIEW 刷新本地画面");
        activity.mPresenter.setHideViewContainer(activity.hideVideoView);
    }
}
