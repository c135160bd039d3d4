/*
 * Callback reporting a booking's success, or its failure with a message.
 */
package com.talnolin.cloundlink.plugin.listener;

public interface BookHwMeetingListener {
    void bookSuccess();

    void bookError(String msg);
}
