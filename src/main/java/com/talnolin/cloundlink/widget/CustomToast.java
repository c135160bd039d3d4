/*
 * Shows one shared toast and suppresses repeats of the message currently on screen. Each call
 * replaces the text of a single static Toast, cancels any pending hide, and posts mRunnable to
 * cancel the toast and forget the last message after the given delay in milliseconds. Until that
 * runs, a call with the same text is ignored. For example, two calls with the same text 1000 ms
 * apart and a time of 2000 show it only once. The int overloads resolve a string resource and
 * delegate.
 */
package com.talnolin.cloundlink.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public class CustomToast {
    public static Runnable mRunnable;
    public static Handler mHandler = new Handler(Looper.getMainLooper());
    public static String lastMsg;
    public static Toast mToast;

    static {
        // Only posted after mToast has been created, so mToast is set when this runs.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                lastMsg = null;
                mToast.cancel();
            }
        };
    }

    public static void showLongToast(Context context, String s, int time) {
        if (TextUtils.isEmpty(s) || TextUtils.equals(s, lastMsg)) {
            return;
        }
        lastMsg = s;
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // Removing the pending hide first means only the newest call's delay counts, so a new
        // message restarts the window.
        mHandler.removeCallbacks(mRunnable);

        if (mToast == null) {
            // Created only once, so the first call's duration and application context stay for
            // all later calls, long or short.
            mToast = Toast.makeText(context.getApplicationContext(), s, Toast.LENGTH_LONG);
        }
        mToast.setText(s);

        mHandler.postDelayed(mRunnable, time);
        mToast.show();
    }

    public static void showShortToast(Context context, String s, int time) {
        if (TextUtils.isEmpty(s) || TextUtils.equals(s, lastMsg)) {
            return;
        }
        lastMsg = s;
        if (mHandler == null) {
            mHandler = new Handler();
        }
        mHandler.removeCallbacks(mRunnable);

        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), s, Toast.LENGTH_SHORT);
        }
        mToast.setText(s);

        mHandler.postDelayed(mRunnable, time);
        mToast.show();
    }

    public static void showToast(Context context, int s, int time) {
        showShortToast(context, context.getResources().getString(s), time);
    }

    public static void showLongToast(Context context, int s, int time) {
        showLongToast(context, context.getResources().getString(s), time);
    }
}
