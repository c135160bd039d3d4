package com.talnolin.cloundlink.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread timers: one repeating timer at a time, and one-shot delays.
 */
public class TimerUtil {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Runnable tick;

    /** Runs task every period ms, replacing the running timer. */
    public static void startTimer(long period, Runnable task) {
        stopTimer();
        tick = new Runnable() {
            @Override
            public void run() {
                task.run();
                if (tick == this) HANDLER.postDelayed(this, period);
            }
        };
        HANDLER.postDelayed(tick, period);
    }

    public static void stopTimer() {
        if (tick != null) {
            HANDLER.removeCallbacks(tick);
            tick = null;
        }
    }

    public static void delay(long millis, Runnable task) {
        HANDLER.postDelayed(task, millis);
    }
}
