package com.talnolin.cloundlink.module.meeting.notification;

import com.talnolin.cloundlink.utils.constant.ConfConstant;

/** Receives the meeting manager's conference events. */
public interface IConfNotification {
    void onConfEventNotify(ConfConstant.CONF_EVENT confEvent, Object params);
}
