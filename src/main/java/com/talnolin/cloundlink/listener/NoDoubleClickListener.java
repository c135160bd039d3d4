/*
 * Passes a click to onNoDoubleClick only if more than MIN_CLICK_DELAY_TIME ms have passed since
 * the last accepted click, whose time is kept in one static field shared by all instances.
 */
package com.talnolin.cloundlink.listener;

import android.view.View;

import java.util.Calendar;

/**
 * 防止重复点击
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    /**
     * 两次点击按钮的最小间隔，单位毫秒
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    public static long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Rejected clicks leave the timestamp alone, so after an accepted click at t, clicks at
        // t+700 and t+1001 give one more call at t+1001, while exactly t+1000 is rejected.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(view);
        }
    }

    public abstract void onNoDoubleClick(View view);
}
