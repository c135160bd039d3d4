/*
 * Reports the screen-on, screen-off and user-present broadcasts to one ScreenStateListener. begin
 * stores the listener and replaces any earlier registration with a new receiver. end unregisters
 * that receiver. Calls must pair begin with end on the same Context, and listener methods run on
 * the thread that delivers broadcasts to the receiver.
 */
package com.talnolin.cloundlink.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Reports screen on, screen off and unlock to one listener.
 */
public class ScreenListener {
    private final Context context;
    private ScreenStateListener listener;
    private BroadcastReceiver receiver;

    public ScreenListener(Context context) {
        this.context = context;
    }

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }

    public void begin(ScreenStateListener listener) {
        this.listener = listener;
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Unregisters a receiver left by an earlier begin, so calling begin twice never leaves two
        // receivers delivering the same broadcast.
        end();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                    // Reads the field at delivery time, so a listener passed to a later begin is
                    // the one notified.
                    ScreenListener.this.listener.onScreenOn();
                } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    ScreenListener.this.listener.onScreenOff();
                } else {
                    // Reached only for ACTION_USER_PRESENT, since the filter admits just these
                    // three actions.
                    ScreenListener.this.listener.onUserPresent();
                }
            }
        };
        context.registerReceiver(receiver, filter);
    }

    public void end() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            // Cleared so that a second end does nothing; unregistering a receiver twice would make
            // Android throw IllegalArgumentException.
            receiver = null;
        }
    }
}
