/*
 * A single shared receiver, obtained through getInstance, listens for the app's own package action
 * ending in ".PUSH_MESSAGE" and forwards each broadcast to the default EventBus. The registered
 * flag lets register and unregister be called repeatedly. The receiver is never registered twice
 * and never unregistered when it is not registered.
 */
package com.quaralia.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import unnamed.EventMessage;

/**
 * Receives the push plug-ins' message broadcasts (package + ".PUSH_MESSAGE", extra "type" and
 * the rest as data) and posts them as EventMessage.
 */
public class AppReceiver extends BroadcastReceiver {
    private static final AppReceiver INSTANCE = new AppReceiver();
    private boolean registered;

    public static AppReceiver getInstance() {
        return INSTANCE;
    }

    public void register(Context context) {
        if (!registered) {
            IntentFilter filter = new IntentFilter(context.getPackageName() + ".PUSH_MESSAGE");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On Android 13 (TIRAMISU) and later, the receiver is registered as not exported,
                // so broadcasts from other apps do not reach it. Older versions use the
                // two-argument call.
                context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(this, filter);
            }
            registered = true;
        }
    }

    public void unregister(Context context) {
        if (registered) {
            // unregisterReceiver must get a context tied to the same registration, or Android
            // throws IllegalArgumentException.
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Map<String, Object> data = new HashMap<>();
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                // Every extra is copied into the data map, including "type".
                data.put(key, intent.getExtras().get(key));
            }
        }
        // A missing "type" extra gives 0.
        EventBus.getDefault().post(new EventMessage(intent.getIntExtra("type", 0), data));
    }
}
