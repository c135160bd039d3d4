/*
 * Logs outgoing calls. On the first other broadcast this receiver instance gets, it registers a
 * shared static PhoneStateListener for call-state changes. The listener drops repeated states and
 * relays each new idle, off-hook or ringing state, with the reported number, as a LocalBroadcast
 * action.
 */
package com.talnolin.cloundlink.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.talnolin.cloundlink.utils.LogUtil;

/**
 * 拨打电话监听
 */
public class PhoneReceiver extends BroadcastReceiver {
    public PhoneReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) {
            //监听拨打电话
            intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            LogUtil.userAction("用户去电");
        } else {
            // The isListener guard stops this instance from registering the static listener a
            // second time.
            if (!isListener) {
                TelephonyManager tm = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                //设置一个监听器
                tm.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
                isListener = true;
            }
        }
    }

    //创建一个监听对象，监听电话状态改变事件
    public static PhoneStateListener listener = new PhoneStateListener() {
        // Starts at -1, which no TelephonyManager call state uses, so the first state reported
        // always passes the repeat check.
        public int currentState = -1;
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // Repeated callbacks with an unchanged state are dropped. For example, RINGING
            // followed by RINGING sends only one ringing broadcast.
            if (currentState == state) {
                return;
            } else {
                currentState = state;
            }
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    LogUtil.userAction("挂断sim卡来电");
                    LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.call_state_idle", incomingNumber);
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    LogUtil.userAction("接听sim卡来电");
                    LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.call_state_offhook", incomingNumber);
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    LogUtil.userAction("sim卡响铃来电");
                    LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.call_state_ringing", incomingNumber);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * This flag is per instance while the listener is static, so the guard holds only within one
     * receiver object.
     */
    public boolean isListener = false;
}
