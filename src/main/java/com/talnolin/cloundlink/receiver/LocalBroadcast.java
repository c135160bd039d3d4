/*
 * Keeps, per action string, a list of receivers in one shared map. Registering and unregistering
 * edit those lists, and sending calls each listed receiver in turn with the action and extra. The
 * lists are copy-on-write inside a concurrent map, so other threads may register while a send
 * runs.
 */
package com.talnolin.cloundlink.receiver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** In-process bus: delivers a named action with its extra to every receiver registered for it, on the sender's thread. */
public class LocalBroadcast {
    private static final LocalBroadcast INSTANCE = new LocalBroadcast();
    private final Map<String, List<LocalBroadcastReceiver>> receivers = new ConcurrentHashMap<>();

    public static LocalBroadcast getInstance() {
        return INSTANCE;
    }

    public void registerBroadcast(LocalBroadcastReceiver receiver, String[] actions) {
        for (String action : actions) {
            // computeIfAbsent creates the list atomically, so two first registrations for one
            // action share one list; the contains check keeps one receiver from being called twice
            // per send.
            List<LocalBroadcastReceiver> list = receivers.computeIfAbsent(action, k -> new CopyOnWriteArrayList<>());
            if (!list.contains(receiver)) {
                list.add(receiver);
            }
        }
    }

    public void unRegisterBroadcast(LocalBroadcastReceiver receiver, String[] actions) {
        for (String action : actions) {
            List<LocalBroadcastReceiver> list = receivers.get(action);
            if (list != null) {
                // Emptied lists stay in the map; sendBroadcast treats an empty list like an
                // unknown action.
                list.remove(receiver);
            }
        }
    }

    public void sendBroadcast(String action, Object extra) {
        List<LocalBroadcastReceiver> list = receivers.get(action);
        if (list == null || list.isEmpty()) {
            return;
        }
        // Iterates a snapshot, so a receiver that registers or unregisters inside onReceive does
        // not change who gets this send.
        for (LocalBroadcastReceiver receiver : new ArrayList<>(list)) {
            receiver.onReceive(action, extra);
        }
    }
}
