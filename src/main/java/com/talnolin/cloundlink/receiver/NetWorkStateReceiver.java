/*
 * Reacts to connectivity broadcasts by updating the local address the terminal SDK uses, but only
 * while the SDK manager exists and the user is logged in. With no networks, the address is set to
 * an empty one. Otherwise an IPv6 or IPv4 address is chosen to match the format of the stored
 * login server address. Every broadcast then records the change through NetUtil and forwards a
 * has-network flag over LocalBroadcast.
 */
package com.talnolin.cloundlink.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;

import com.huawei.ecterminalsdk.base.TsdkLocalAddress;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.plugin.HwInitUtil;
import com.talnolin.cloundlink.utils.DeviceManager;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.NetUtil;
import com.talnolin.cloundlink.utils.UIUtil;

public class NetWorkStateReceiver extends BroadcastReceiver {

    public static String TAG = "NetWork";

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] allNetworks = connectivityManager.getAllNetworks();
        // An empty network list is the only test for being offline. No network's capabilities or
        // connection state are checked.
        if (allNetworks.length == 0) {
            LogUtil.showTaggedJsonLog(TAG, "本地是否有网络", new Object[]{Boolean.FALSE});
            if (TsdkManager.getInstance() != null && MeetingController.getInstance().isLogin()) {
                LogUtil.showTaggedLog(TAG, "离线设置本地空IP");
                if (TsdkManager.getInstance() != null) {
                    TsdkManager.getInstance().setConfigParam(new TsdkLocalAddress(""));
                }
            }
        } else {
            LogUtil.showTaggedJsonLog(TAG, "本地是否有网络", new Object[]{Boolean.TRUE});
            String loginServerAddress = EncryptedSPTool.getString(UIUtil.getContext(), "login_server_address");
            if (TsdkManager.getInstance() != null && MeetingController.getInstance().isLogin()) {
                // The address family follows the saved login server address, so an IPv6 server
                // gets the device's IPv6 address and anything else gets IPv4.
                if (UIUtil.isIPv6(loginServerAddress)) {
                    String ipv6 = DeviceManager.getLocalIpAddressIPV6();
                    TsdkLocalAddress tsdkLocalAddress = new TsdkLocalAddress(ipv6);
                    LogUtil.showTaggedJsonLog(TAG, "设置本地IPV6", new Object[]{LogUtil.commonDisplay(tsdkLocalAddress.getIpAddress())});
                    if (TsdkManager.getInstance() != null) {
                        TsdkManager.getInstance().setConfigParam(tsdkLocalAddress);
                    }
                } else {
                    boolean proxySwitchState = EncryptedSPTool.getBoolean("login_server_proxy_switch_state");
                    // The stored proxy switch state is passed on, so the IPv4 address picked can
                    // depend on whether the login proxy is enabled.
                    String ipAddress = DeviceManager.getLocalIpAddress(proxySwitchState);
                    TsdkLocalAddress tsdkLocalAddress = new TsdkLocalAddress(ipAddress);
                    LogUtil.showTaggedJsonLog(TAG, "设置本地IPV4", new Object[]{LogUtil.commonDisplay(tsdkLocalAddress.getIpAddress())});
                    if (TsdkManager.getInstance() != null) {
                        TsdkManager.getInstance().setConfigParam(tsdkLocalAddress);
                    }
                }
            }
        }
        // These last two steps run whether or not the SDK address was updated, so listeners hear
        // about every change, even before login.
        NetUtil.getInstance(HwInitUtil.getContext()).recordNetworkStateChanges();
        LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.networkstate.login", allNetworks.length != 0);
    }

}
