/*
 * Static, stateless helpers: switching an activity to fullscreen, probing Bluetooth and wired
 * audio outputs, checking which activity heads the app's first task, and testing whether a string
 * parses as an int. The audio checks take their context from HwInitUtil; isActivityTop uses the
 * context passed in.
 */
package com.talnolin.cloundlink.modulev2.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.view.WindowManager;

import com.talnolin.cloundlink.plugin.HwInitUtil;

import java.util.List;

public class AppUtil {
    /**
     * 隐藏状态栏（全屏）
     */
    public static void hideStatusBar(Activity context) {
        // Reads the window's attributes, ORs in FLAG_FULLSCREEN so flags already set are kept, and
        // writes them back; setAttributes is what makes the window apply the change.
        WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        context.getWindow().setAttributes(attributes);
    }


    /**
     * 是否是蓝牙头麦
     * @return
     */
    public static boolean isBluetoothEarphoneAvailable() {
        // Returns false when the device has no Bluetooth adapter or the adapter is off; otherwise
        // it asks for the HEADSET profile state.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) return false;

        if (bluetoothAdapter.isEnabled()){
            int a2dp = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
            // A connection still in progress also counts, so true can come back before the headset
            // is usable.
            if (a2dp == BluetoothProfile.STATE_CONNECTED || a2dp == BluetoothProfile.STATE_CONNECTING) {
                return true;
            }else{
                return false;
            }
        }else{
            return false;
        }
    }

    /**
     * 判断是否为有线耳机
     * @return
     */
    public static boolean checkWiredHeadsetOn() {
        AudioManager audioService = (AudioManager) HwInitUtil.getContext().getSystemService(Context.AUDIO_SERVICE);
        // Only wired headphone and wired headset outputs count here; Bluetooth outputs are not
        // considered.
        AudioDeviceInfo[] devices = audioService.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        for (AudioDeviceInfo device : devices) {
            final int type = device.getType();
            if (type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || type == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否连接了耳机（有线或蓝牙）
     * @return
     */
    public static boolean checkIsWired() {
        AudioManager audioManager = (AudioManager) HwInitUtil.getContext().getSystemService(Context.AUDIO_SERVICE);;
        AudioDeviceInfo[] deviceInfos = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        for (AudioDeviceInfo device : deviceInfos) {
            final int type = device.getType();
            // Same scan as checkWiredHeadsetOn() but also accepting Bluetooth A2DP and SCO
            // outputs, so a connected Bluetooth headset returns true.
            if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                    || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                    || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                    || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断顶部Activity
     * @param cls Activity
     * @param context 上下文
     * @return true:表示在用户场景，可以抢占式通知    false：表示非正常使用场景不可抢占
     */
    public static boolean isActivityTop(Class cls, Context context) {
        if (cls == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first task from getAppTasks() is inspected, and its top activity's fully
        // qualified class name must equal cls.getName() exactly.
        List<ActivityManager.AppTask> list = manager.getAppTasks();
        if (list != null && list.size() > 0) {
            Object info = list.get(0).getTaskInfo();
            ActivityManager.RecentTaskInfo appInfo = (ActivityManager.RecentTaskInfo) info;
            String name = appInfo.topActivity.getClassName();
            return name.equals(cls.getName());
        } else {
            //没有任务信息时默认返回true
            return true;
        }
    }

    /**
     * 判断字符串是否为整数
     * @param input
     * @return
     */
    public static boolean isInt(String input) {
        // Integer.valueOf throws for null, non-numeric, padded or out-of-range text, all caught
        // here; for example "42" and "+7" give true, while " 5" and "2147483648" give false.
        boolean result = true;
        try {
            Integer.valueOf(input);
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

}
