/*
 * Registers each receiver in the shared static list for the action package name plus
 * ".PERIPHERAL". unregister later detaches them all and empties the list.
 */
package com.quaralia.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the peripheral receivers for the peripheral action (package + ".PERIPHERAL").
 */
public class PeripheralBroadcastReceiver {
    public static final List<BroadcastReceiver> receivers = new ArrayList<>();

    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(context.getPackageName() + ".PERIPHERAL");
        for (BroadcastReceiver receiver : receivers) {
            context.registerReceiver(receiver, filter);
        }
    }

    public static void unregister(Context context) {
        for (BroadcastReceiver receiver : receivers) {
            context.unregisterReceiver(receiver);
        }
        // After clearing, the next register call starts empty, so receivers must be added again
        // first.
        receivers.clear();
    }
}
