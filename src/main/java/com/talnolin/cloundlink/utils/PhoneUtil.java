/*
 * Static helpers that read device and phone state or act on it. Several of them rely on
 * HwInitUtil.getContext() being ready before they are called.
 */
package com.talnolin.cloundlink.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.plugin.HwInitUtil;

import java.util.Calendar;

import unnamed.ToastHelper;

/**
 * Description: 跟手机相关的一些信息
 **/
public class PhoneUtil {

    /**
     * @Description: 调用打电话页面，进行打电话操作。
     * @param: [context, number]
     * @returns: void
     */
    public static void call(Context context,String number){
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        // No new-task flag is set, so the context should be an Activity.
        context.startActivity(intent);
    }
    /**
     * 判断是否开启了自动旋转屏幕
     */
    public static boolean isScreenAutoRotate() {
        boolean flag = false;
        try {
            // A value of 1 means auto-rotate is on.
            int gravityFlag = Settings.System.getInt(HwInitUtil.getContext().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
            if(gravityFlag==1){
                flag =true;//自动
            }else{
                flag =false;//手动
            }
        } catch (Settings.SettingNotFoundException e) {
        }

        // If the setting is missing, the result stays false.
        return flag;

    }

    /**
     * 判断手机是否在通话中
     */
    public static boolean isTelephonyCalling(){

        //..从系统服务获取TelephonyManager
        TelephonyManager telephonyManager = (TelephonyManager)HwInitUtil.getContext().getSystemService(
                Context.TELEPHONY_SERVICE);
        //通话状态ok
        if(TelephonyManager.CALL_STATE_OFFHOOK == telephonyManager.getCallState() || TelephonyManager.CALL_STATE_RINGING == telephonyManager.getCallState() ){

            // Both an active call and a ringing phone count as calling. Only the idle state
            // returns false.
            return true;
        }
        return false;
    }
    /**
     * 获得安卓系统版本，如：７.０
     */
    public static String getSystemVersion(){
        return Build.VERSION.RELEASE;
    }
    /**
     * 获得安卓系统版本（API），如：17
     */
    public static String getAPIVersion(){
        // An API level of 29 becomes the string "29".
        return Build.VERSION.SDK_INT + "";
    }
    /**
     * 获得手机型号，如：华为Mate 20 Pro
     */
    public static String getSystemModel(){
        return Build.MODEL;
    }
    /**
     * 获取手机品牌
     */
    public static String getDeviceBrand(){
        return Build.BRAND;
    }

    /**
     * 获取当前时区
     */
    public static String getTimeZone(){
      return   Calendar.getInstance().getTimeZone().getID();

    }
    /**
     * 获取当前时区偏移量
     */
    public static int getTimeZoneOffset(){
        // Returns milliseconds without daylight saving, for example 28800000 for UTC+8.
        return Calendar.getInstance().getTimeZone().getRawOffset();

    }


    public static void copyToClipboard(String info){
        ClipboardManager cmb = (ClipboardManager) HwInitUtil.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // "Label" is the clip's description label, not the copied text.
        cmb.setPrimaryClip(ClipData.newPlainText("Label", info));
        // After copying, the user sees a localized confirmation toast.
        String allContacts = HwInitUtil.getContext().getResources ().getString(R.string.cloudLink_meeting_copyToClipboard);

        ToastHelper.show(allContacts);
    }
}
