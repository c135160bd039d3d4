package com.huawei;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.ecterminalsdk.models.TsdkManager;

/**
 * Stand-in for the conferencing terminal SDK's audio device receiver (stubs/, see README): a wired or Bluetooth
 * headset coming or going is reported as the SDK's device status event (2038: 0/1 Bluetooth off/on, 2/3 wired
 * off/on).
 */
public class AudioDeviceAndroid extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        TsdkManager manager = TsdkManager.getInstance();
        if (manager == null || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case Intent.ACTION_HEADSET_PLUG:
                manager.report(2038, "route", intent.getIntExtra("state", 0) == 1 ? 3 : 2);
                break;
            case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED:
                int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
                if (state == BluetoothProfile.STATE_CONNECTED || state == BluetoothProfile.STATE_DISCONNECTED) {
                    manager.report(2038, "route", state == BluetoothProfile.STATE_CONNECTED ? 1 : 0);
                }
                break;
            default:
                break;
        }
    }
}
