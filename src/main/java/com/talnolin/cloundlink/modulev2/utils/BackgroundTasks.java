/*
 * Runs work on the Android main thread through one shared instance. Code already on the main
 * looper runs at once. Calls from other threads are queued on a Handler bound to the main looper.
 */
package com.talnolin.cloundlink.modulev2.utils;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main thread. */
public class BackgroundTasks {
    private static BackgroundTasks instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Created on the main thread at SDK init. */
    public static void initInstance() {
        instance = new BackgroundTasks();
    }

    /**
     * Creates the instance on first use if initInstance was not called first.
     */
    public static BackgroundTasks getInstance() {
        if (instance == null) {
            initInstance();
        }
        return instance;
    }

    public void runOnUiThread(Runnable runnable) {
        // Comparing loopers tells whether the caller is on the main thread; running inline there
        // keeps the work in call order instead of queuing it behind pending messages.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
