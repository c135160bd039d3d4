/*
 * Maps each login UI event to one broadcast action and sends it through LocalBroadcast with param
 * as the extra; failReason is not passed on.
 */
package com.talnolin.cloundlink.receiver;

import com.talnolin.cloundlink.listener.LoginEventNotifyUi;
import com.talnolin.cloundlink.modulev2.common.constant.BroadcastConstant;
import com.talnolin.cloundlink.utils.Constant;

/** Turns the login manager's UI events into the login broadcasts; the extra is the event's text. */
public class LoginReceiver implements LoginEventNotifyUi {
    private static final LoginReceiver INSTANCE = new LoginReceiver();

    public static LoginReceiver getInstance() {
        return INSTANCE;
    }

    @Override
    public void onLoginEventNotify(Constant.LoginUIEvent loginUIEvent, int failReason, String param) {
        String action;
        switch (loginUIEvent) {
            case VOIP_LOGIN_SUCCESS:
                action = BroadcastConstant.ACTION_LOGIN_SUCCESS;
                break;
            // These three failures share ACTION_LOGIN_FAILED, so receivers cannot tell them apart
            // by action; only param differs.
            case LOGIN_FAILED:
            case FIREWALL_DETECT_FAILED:
            case BUILD_STG_FAILED:
                action = BroadcastConstant.ACTION_LOGIN_FAILED;
                break;
            case AUTH_FAILED:
                action = BroadcastConstant.ACTION_AUTH_FAILED;
                break;
            case LOGOUT:
                action = BroadcastConstant.ACTION_LOGOUT;
                break;
            case FIRST_CHANGE_PWD:
                action = BroadcastConstant.ACTION_FIRST_CHANGE_PWD;
                break;
            // Any LoginUIEvent value without its own case above is broadcast as ACTION_CHANGE_PWD.
            default:
                action = BroadcastConstant.ACTION_CHANGE_PWD;
                break;
        }
        // Receivers run on whatever thread delivered the event, since LocalBroadcast calls them
        // directly.
        LocalBroadcast.getInstance().sendBroadcast(action, param);
    }
}
