/*
 * Base activity that runs permission checks through one CloudLinkPermission instance and offers
 * dialogs that lead to channel, notification, overlay, background-start or app-details settings.
 * The agree callback runs at once when CloudLinkPermission.checkPermission returns true, and
 * system permission results are passed on to the same instance. When isForce is set, the reconfirm
 * and overlay dialogs cannot be cancelled and their cancel button ends the process. The reconfirm
 * dialog is kept in a field, so a second call replaces the one on screen.
 */
package com.talnolin.cloundlink.base;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.permission.CloudLinkPermission;
import com.talnolin.cloundlink.permission.api.IAgree;
import com.talnolin.cloundlink.permission.api.IRefuse;
import com.talnolin.cloundlink.utils.NotifyUtil;
import com.talnolin.cloundlink.widget.CloudLinkDialog;

import java.util.List;

import androidx.core.content.ContextCompat;

public abstract class BasePermissionActivityV2 extends AppCompatActivity {
    /**
     * Read only by permissionReconfirm and showOpenPermissionDialog; the channel, notify and
     * background-start dialogs ignore it.
     */
    public boolean isForce = false;
    public CloudLinkPermission cloudLinkPermission = new CloudLinkPermission();
    public CloudLinkDialog reqPermissionDialog;

    public void checkPermission(IAgree iAgree, Class<?>... permissionClasses) {
        checkPermission(iAgree, null /* nothing to do if refuse */, permissionClasses);
    }

    public void checkPermission(IAgree iAgree, IRefuse iRefuse, Class<?>... permissionClasses) {
        // When this returns false, agree is not called here; the callbacks were handed to
        // CloudLinkPermission.
        if (cloudLinkPermission.checkPermission(this, iAgree, iRefuse, permissionClasses)) {
            iAgree.agree();
        }
    }

    public void goChannelSetting() {
        CloudLinkDialog dialog = new CloudLinkDialog(this);
        dialog.setStr_message(getString(R.string.cloudLink_openChannel), 1);
        dialog.setYes(getString(R.string.cloudLink_sure), ContextCompat.getColorStateList(this, R.color.dialog_button_yes), () -> {
            //打开通道页面
            dialog.dismiss();
            NotifyUtil.requestChannel(this);
        });
        dialog.setNo(getString(R.string.cloudLink_cancel), null, dialog::dismiss);
        dialog.show();
    }

    public void goNotifySetting() {
        CloudLinkDialog dialog = new CloudLinkDialog(this);
        dialog.setStr_message(getString(R.string.cloudLink_openNotification), 1);
        dialog.setYes(getString(R.string.cloudLink_sure), ContextCompat.getColorStateList(this, R.color.dialog_button_yes), () -> {
            //打开通知设置页面
            dialog.dismiss();
            NotifyUtil.requestNotify(this);
        });
        dialog.setNo(getString(R.string.cloudLink_cancel), null, dialog::dismiss);
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passed on after the framework call so CloudLinkPermission can finish requests it
        // started.
        if (cloudLinkPermission != null)
            cloudLinkPermission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 拒绝权限后，
     * 再次申请权限
     */
    public void permissionReconfirm(List<String> permissions, boolean gosetting) {
        // A null or empty list shows no dialog.
        if (null == permissions || permissions.size() == 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (String permission : permissions) {
            // Joins the names with "、" and drops the trailing one; for example, ["Camera",
            // "Microphone"] gives "Camera、Microphone".
            sb.append(permission).append("、");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        String permissionStr = sb.toString();
        String app_name = getString(R.string.app_name);
        if (gosetting) {
            // In settings mode a hint, formatted with the app name, is appended after the
            // permission names.
            permissionStr = permissionStr + this.getString(R.string.cloudLink_permission_settingHint, app_name);
        }
        // Any reconfirm dialog still showing is closed first, so only one is on screen.
        if (reqPermissionDialog != null && reqPermissionDialog.isShowing()) {
            reqPermissionDialog.dismiss();
        }
        reqPermissionDialog = new CloudLinkDialog(this);
        reqPermissionDialog.setStr_message(getString(R.string.cloudLink_permission_need) + permissionStr, Gravity.CENTER_VERTICAL);
        // In settings mode, Yes opens this package's app-details settings in a new task; otherwise
        // it asks CloudLinkPermission to check again.
        reqPermissionDialog.setYes(getString(gosetting ? R.string.cloudLink_go_setting : R.string.cloudLink_apply), null, () -> {
            if (gosetting) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(uri);
                startActivity(intent);
            } else {
                cloudLinkPermission.reCheck();
            }
            reqPermissionDialog.dismiss();
        });
        reqPermissionDialog.setNo(getString(isForce ? R.string.cloudLink_mine_cancelAndExit : R.string.cloudLink_cancel), null, () -> {
            reqPermissionDialog.dismiss();
            if (isForce) {
                // In force mode, refusing ends the app's own process instead of going on without
                // the permission.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        // Not cancelable in force mode, so back or an outside tap cannot skip the choice.
        reqPermissionDialog.setCancelable(!isForce);
        reqPermissionDialog.show();
    }

    public void showOpenPermissionDialog() {
        CloudLinkDialog permissionsDialog = new CloudLinkDialog(this);
        permissionsDialog.setStr_message(getResources().getString(R.string.cloudLink_meeting_getFloatPer), null);
        permissionsDialog.setYes(getString(R.string.cloudLink_toopen), ContextCompat.getColorStateList(this, R.color.dialog_button_yes), () -> {
            permissionsDialog.dismiss();
            // The overlay settings screen is started with request code 101, so its result reaches
            // onActivityResult with that code.
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())), 101);
        });
        permissionsDialog.setNo(getString(isForce ? R.string.cloudLink_mine_cancelAndExit : R.string.cloudLink_cancel), null, () -> {
            permissionsDialog.dismiss();
            if (isForce) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        permissionsDialog.setCancelable(!isForce);
        permissionsDialog.show();
    }

    /**
     * Always cancelable, and cancel only closes the dialog whatever isForce is.
     */
    public void showBgStartActivityPermissionDialog() {
        CloudLinkDialog customDialog = new CloudLinkDialog(this);
        customDialog.setStr_message(getString(R.string.cloudLink_openPermission), 1);
        customDialog.setYes(getString(R.string.cloudLink_sure), ContextCompat.getColorStateList(this, R.color.dialog_button_yes), () -> {
            customDialog.dismiss();
            NotifyUtil.requestSetting(this);
        });
        customDialog.setNo(getString(R.string.cloudLink_cancel), null, customDialog::dismiss);
        customDialog.show();
    }
}
