/*
 * Keeps one shared receiver for connectivity broadcasts on the application context and posts
 * EventMessage 8449 on the default EventBus for each change. The networkReceiver field doubles as
 * the registered flag, so start and stop pair up.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import org.greenrobot.eventbus.EventBus;

/**
 * App-wide watchers: a change of network posts EventMessage 8449.
 */
public class ServiceController {
    private static final ServiceController INSTANCE = new ServiceController();

    private BroadcastReceiver networkReceiver;

    public static ServiceController getInstance() {
        return INSTANCE;
    }

    public void start() {
        // A second start while registered returns early, so the receiver is never registered
        // twice.
        if (networkReceiver != null) {
            return;
        }
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The sticky broadcast replayed at registration reports the current state rather
                // than a change, so it is skipped.
                if (!isInitialStickyBroadcast()) {
                    EventBus.getDefault().post(new EventMessage(8449));
                }
            }
        };
        AppContextHolder2.getContext().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stop() {
        if (networkReceiver != null) {
            AppContextHolder2.getContext().unregisterReceiver(networkReceiver);
            // Cleared so that a later start registers afresh and a repeated stop does nothing.
            networkReceiver = null;
        }
    }
}
