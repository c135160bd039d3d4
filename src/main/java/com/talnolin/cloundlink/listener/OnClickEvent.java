/*
 * Forwards a click to singleClick unless it came within this instance's delay of the last click,
 * whose time is a static value shared by all instances.
 */
package com.talnolin.cloundlink.listener;

import android.view.View;

public abstract class OnClickEvent implements View.OnClickListener {

    public static long lastTime = 0;

    public long delay;

    public OnClickEvent(long delayTime) {
        delay = delayTime;
    }

    /**
     * 判断是否快速连续点击
     */
    private boolean onMoreClick(View v) {
        boolean isMore = false;
        long pauseTime = 0;
        pauseTime = System.currentTimeMillis() - lastTime;
        if (pauseTime < delay) {
            isMore = true;
        }
        // Updated on suppressed clicks too, so with delay 500, taps 400 ms apart keep being
        // suppressed after the first one.
        lastTime = System.currentTimeMillis();
        return isMore;
    }

    @Override
    public void onClick(View view) {
        if (onMoreClick(view)) {
            return;
        }
        singleClick(view);
    }

    /**
     * 单击事件
     */

    public abstract void singleClick(View v);

}
