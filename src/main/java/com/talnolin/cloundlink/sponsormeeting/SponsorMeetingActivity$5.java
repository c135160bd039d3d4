package com.talnolin.cloundlink.sponsormeeting;

public class SponsorMeetingActivity$5 implements Runnable {
    private final SponsorMeetingActivity activity;

    public SponsorMeetingActivity$5(SponsorMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Clearing the adapter makes initData build a new one.
        activity.adapter = null;
        activity.initData();

    }
}
