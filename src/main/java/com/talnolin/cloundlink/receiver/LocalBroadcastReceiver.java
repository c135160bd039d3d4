package com.talnolin.cloundlink.receiver;

/** Receives the in-process broadcasts sent through {@link LocalBroadcast}. */
public interface LocalBroadcastReceiver {
    void onReceive(String action, Object extra);
}
