/*
 * Callback through which login events, a failure reason and a parameter reach the UI.
 */
package com.talnolin.cloundlink.listener;

import com.talnolin.cloundlink.utils.Constant;

public interface LoginEventNotifyUi {
    void onLoginEventNotify(Constant.LoginUIEvent loginUIEvent, int failReason, String param);
}
