package com.talnolin.cloundlink.module.meeting.notification;

import com.talnolin.cloundlink.utils.contact.CallConstant;

/** Receives the call manager's call events. */
public interface ICallNotification {
    void onCallEventNotify(CallConstant.CallEvent event, Object body);
}
