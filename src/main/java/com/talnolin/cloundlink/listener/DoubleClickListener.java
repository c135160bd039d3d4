/*
 * Calls onDoubleClick when a click follows the previous one within DOUBLE_TIME milliseconds.
 */
package com.talnolin.cloundlink.listener;

import android.view.View;

public abstract class DoubleClickListener implements View.OnClickListener {

    public static final long DOUBLE_TIME = 1000L;

    /**
     * Static, so shared across all instances: clicks at 0 and 600 ms on two different views still
     * count as a double click.
     */
    public static long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime < DOUBLE_TIME) {
            onDoubleClick(view);
        }
        lastClickTime = currentTimeMillis;
    }

    public abstract void onDoubleClick(View view);
}
