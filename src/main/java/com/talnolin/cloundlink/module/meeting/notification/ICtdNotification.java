package com.talnolin.cloundlink.module.meeting.notification;

/** Receives the result of a click-to-dial call. */
public interface ICtdNotification {
    void onStartCtdCallResult(int result, String reason);
}
