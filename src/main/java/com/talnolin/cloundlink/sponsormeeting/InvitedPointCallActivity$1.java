package com.talnolin.cloundlink.sponsormeeting;

import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.utils.contact.FirstLetterUtil;

public class InvitedPointCallActivity$1 implements Runnable {
    public final InvitedPointCallActivity activity;
    public final Object obj;

    public InvitedPointCallActivity$1(InvitedPointCallActivity activity, Object obj) {
        this.activity = activity;
        this.obj = obj;
    }

    @Override
    public void run() {
        // 头像背景的级别由名字首字母决定
        int firstLevel = FirstLetterUtil.getFirstLetter((String) obj).toLowerCase().charAt(0) * 10;
        activity.fl_bg.setImageResource(R.drawable.profile_image_bg);
        activity.fl_bg.setImageLevel(firstLevel);
    }
}
