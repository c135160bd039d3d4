/*
 * Shared UI helpers for the meeting flow, kept in one lazily created instance. It holds one
 * timeout subscription, which setOverTime arms and cancelDisposable clears. It requests
 * permissions and, on refusal, lists the missing ones in a dialog that leads to the app settings.
 * It also shows and hides a single loading dialog on the top activity's UI thread.
 */
package com.talnolin.cloundlink.plugin;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.widget.CloudLinkDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityStack;
import unnamed.AppContextHolder2;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.LoadingDialog;
import unnamed.ResponseCallback;
import unnamed.PermissionRequester;
import unnamed.SchedulerUtil;

public class HwUtil {
    public static HwUtil instance;
    public CloudLinkDialog reqPermissionDialog;
    public Disposable disposable;
    public LoadingDialog dialog;

    public static synchronized HwUtil getInstance() {
        if (instance == null) {
            instance = new HwUtil();
        }
        return instance;
    }

    /**
     * Stops a pending timeout so its broadcast is never sent; the field is cleared only when it
     * was still active.
     */
    public void cancelDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * After 40 seconds, sends the named broadcast with obj on the main thread, unless
     * cancelDisposable runs first. Each call overwrites the stored subscription.
     */
    public void setOverTime(String broadcastName, Object obj) {
        disposable = Observable.timer(40L, TimeUnit.SECONDS)
                .subscribeOn(SchedulerUtil.getIoScheduler())
                .observeOn(SchedulerUtil.mainThread())
                .subscribe(aLong -> {
                    LocalBroadcast.getInstance().sendBroadcast(broadcastName, obj);
                });
    }

    /**
     * Reused across calls and cleared on each refusal, so it holds only the last check's result.
     */
    public ArrayList<String> refusePermissions = new ArrayList<>();

    /**
     * Always requests the same three permissions; the array passed in is only used to find which
     * of them are still missing. When the top activity is not a FragmentActivity, no request is
     * made and no callback runs.
     */
    public void checkPermissionRequest(String[] reqPermissionStr, ResponseCallback<JsonObject> callBack) {
        if (ActivityStack.getTop() instanceof FragmentActivity) {
            FragmentActivity topActivity = (FragmentActivity) ActivityStack.getTop();
            PermissionRequester rxPermissions = new PermissionRequester(topActivity);
            rxPermissions
                    .request(
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_PHONE_STATE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            if (aBoolean) {
                                callBack.onResponse(null);
                            } else {
                                refusePermissions.clear();
                                for (int i = 0; i < reqPermissionStr.length; i++) {
                                    if (ContextCompat.checkSelfPermission(ActivityStack.getTop(), reqPermissionStr[i]) != PackageManager.PERMISSION_GRANTED) {
                                        refusePermissions.add(reqPermissionStr[i]);
                                    }
                                }
                                permissionReconfirm(refusePermissions);
                            }
                        }
                    });
        }
    }

    /**
     * Asks the user to grant the refused permissions in the app settings
     */
    public void permissionReconfirm(List<String> permission) {
        // A null or empty list shows no dialog.
        if (permission == null || permission.size() == 0) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Joins the names with "、" and drops the trailing one, e.g. ["A", "B"] gives "A、B".
        for (String aPermission : permission) {
            builder.append(aPermission);
            builder.append("、");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        String strPermission = builder.toString();
        String app = AppContextHolder2.getContext().getString(R.string.app_name);
        String settingHint = AppContextHolder2.getContext().getString(R.string.cloudLink_permission_settingHint, app);
        String hintStr = AppContextHolder2.getContext().getString(R.string.cloudLink_permission_need) + strPermission + settingHint;
        // Closes any earlier permission dialog so only one is on screen.
        Dialog oldDialog = reqPermissionDialog;
        if (oldDialog != null) {
            oldDialog.dismiss();
            reqPermissionDialog = null;
        }
        reqPermissionDialog = new CloudLinkDialog(ActivityStack.getTop());
        reqPermissionDialog.setStr_message(hintStr, 16);
        // Opens this package's app details page in system settings. FLAG_ACTIVITY_NEW_TASK lets
        // the start work from a non-Activity context.
        reqPermissionDialog.setYes(AppContextHolder2.getContext().getString(R.string.cloudLink_go_setting), null, () -> { //open permission settings
            Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", AppContextHolder2.getContext().getApplicationContext().getPackageName(), null);
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.setData(uri);
            AppContextHolder2.getContext().startActivity(localIntent);
            reqPermissionDialog.dismiss();
        });
        reqPermissionDialog.setNo(AppContextHolder2.getContext().getString(R.string.cloudLink_cancel), null, () -> {
            reqPermissionDialog.dismiss();
        });
        // Not cancelable, so the user must pick one of the two buttons.
        reqPermissionDialog.setCancelable(false);
        reqPermissionDialog.show();
    }

    /**
     * Runs on the top activity's UI thread and does nothing when no loading dialog is showing.
     */
    public void hideLoading() {
        ActivityStack.getTop().runOnUiThread(() -> {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        });
    }

    /**
     * Replaces any loading dialog already showing rather than stacking a second one; back cannot
     * dismiss it, so hideLoading must be called.
     */
    public void showLoading(String message) {
        ActivityStack.getTop().runOnUiThread(() -> {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            dialog = new LoadingDialog(ActivityStack.getTop());
            dialog.setMessage(message);
            dialog.setCancelable(false);
            dialog.show();
        });
    }
}
