/*
 * Starts DLDMainService on any broadcast it receives, but only when PermissionUtil.hasPermissions
 * reports the PermissionUtil.PERMISSIONS set as held; otherwise the broadcast is ignored.
 */
package com.quaralia.workarea.dld.service;

import android.content.Context;
import android.content.Intent;

import com.quaralia.core.receiver.FrmBroadcastReceiver;

import unnamed.PermissionUtil;

//广播接收器，已授权时启动服务
public class DLDReceiver extends FrmBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // 如果未授权，则退出
        if (!PermissionUtil.hasPermissions(context, PermissionUtil.PERMISSIONS)) {
            return;
        }
        DLDMainService.start(context);
    }
}
