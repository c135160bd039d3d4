/*
 * Fetches update information from a server, compares its dotted version against the installed one,
 * and offers an update dialog. The dialog's buttons lead to onClick, which either records a cancel
 * for today, opens the download URL in a browser, or downloads the APK with OkDownload into
 * downloadDir under the version's name. Once the download finishes, onDownloadFinished checks the
 * MD5 before installing. Installs that come up while the app is in the background are deferred
 * until a foreground callback arrives. The shared checking flag works as a busy lock across the
 * check, the dialog and the download. release must be called to drop the activity and unregister
 * the foreground listener.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.quaralia.app.R;
import com.quaralia.app.bean.UpdateBean;
import com.quaralia.core.rxjava.bean.BaseData;
import com.quaralia.core.util.EpointAppManager;
import com.quaralia.platform.service.providers.ICommonInfoProvider;
import com.google.gson.JsonObject;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 更新管理器
 */
public class UpdateManager implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    public Activity activity;

    /**
     * 升级包下载路径
     */
    public String downloadDir;

    /**
     * 当前版本号
     */
    public String currentVersion;

    public UpdateBean updateBean;

    public DownloadProgressDialog progressDialog;

    /**
     * 是否显示进度
     */
    public boolean showProgress = false;

    /**
     * 是否显示无更新
     */
    public boolean showNoUpdateTip = true;

    /**
     * 当前是否正在检查更新
     */
    public boolean checking = false;

    /**
     * 更新安装包在等待安装,
     * 常发生在进入后台后再回到应用都会触发该状态
     */
    public boolean isWaitInstallApk = false;

    /**
     * 是否强制更新时从浏览器返回
     */
    public boolean isForceUpdateBrowserOpen = false;

    /**
     * 是否正在下载
     */
    public boolean isDownloading = false;

    /**
     * 是否忽略当天已取消更新的记录
     */
    public boolean skipRemind;

    /**
     * 应用前后台状态监听
     */
    public EpointAppManager.BackgroundListener appStateChangeListener;

    public UpdateManager(PageControl pageControl) {
        if (pageControl != null) {
            this.activity = pageControl.getActivity();
        }
        // Runs before any check, so currentVersion, downloadDir and the foreground listener are
        // always set by the time a result arrives.
        initialize();
    }

    public final void initialize() {
        currentVersion = ClipboardHelper.getVersionName(activity);
        downloadDir = StoragePathHelper.getDirPath("");

        appStateChangeListener = new EpointAppManager.BackgroundListener() {
            @Override
            public void onForeground(Activity activity, boolean isBackground) {
                // Finishes an install that installApk deferred while the app was in the
                // background.
                if (isWaitInstallApk) {
                    isWaitInstallApk = false;
                    String path = downloadDir + updateBean.version + ".apk";
                    File file = new File(path);
                    installApk(file);
                }
                // After the browser was opened for a forced update, returning to the app shows the
                // dialog again.
                if (isForceUpdateBrowserOpen && updateBean.isforce == 1) {
                    isForceUpdateBrowserOpen = false;
                    showUpdateDialog();
                }
            }

            @Override
            public void onBackground() {

            }
        };
        // 注册前后台监听
        EpointAppManager.getInstance().registerBackgroundListener(appStateChangeListener);
    }

    /**
     * 是否正在检查升级
     */
    public boolean isChecking() {
        return checking;
    }

    /**
     * 释放Activity资源
     */
    public void release() {
        // Once activity is null, checkUpdateWithCallback returns early without doing anything.
        if (activity != null) {
            activity = null;
        }
        if (appStateChangeListener != null) {
            // 注销前后台监听
            EpointAppManager.getInstance().unregisterBackgroundListener(appStateChangeListener);
        }
    }

    /**
     * 安装Apk
     *
     * @param file
     */
    public void installApk(File file) {
        // The install intent only starts while the app is in the foreground; otherwise the flag
        // makes onForeground retry it with the same path.
        if (EpointAppManager.getInstance().isForeground()) { //如果已经在前台就直接安装
            Intent intent = DirectoryCreator.createInstallIntent(DirectoryCreator.getUriForFile(file));
            AppContextHolder2.getContext().startActivity(intent);
        } else {//否则后台等待
            isWaitInstallApk = true;
        }
    }

    /**
     * 验证文件的md5是否与更新信息中的一致
     *
     * @param file 当前文件
     */
    public final Boolean verifyFileMd5(File file) {
        // A missing expected hash counts as a mismatch, so an existing file is never reused
        // without a hash to check against.
        if (TextUtils.isEmpty(updateBean.md5) || !file.exists()) {
            return false;
        }
        String fileMd5 = "";
        try {
            // If hashing throws, fileMd5 keeps its initial value and the match below fails,
            // because the expected md5 is known to be non-empty.
            fileMd5 = Md5Utils.computeMd5(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.equals(fileMd5, updateBean.md5)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 检查升级
     */
    public void checkUpdate() {
        checkUpdateWithCallback(null);
    }

    /**
     * 检查升级
     */
    public void checkUpdateWithCallback(final ResponseCallback<UpdateBean> callback) {
        // A call made while another check, dialog or download holds checking is dropped, and the
        // given callback is never invoked.
        if (activity == null || checking) {
            return;
        }

        checking = true;
        // The V2 endpoint is used only when the provider supports it and the edition check passes.
        if (ServiceLocator.get(ICommonInfoProvider.class).supportsUpdateV2() && ProductEdition.isSecurityEdition()) {
            requestUpdate(HttpRequest.getUpdateV2(), callback);
        } else {
            requestUpdate(HttpRequest.getUpdate(), callback);
        }
    }

    public void requestUpdate(Observable<UpdateBean> dataObservable, final ResponseCallback<UpdateBean> callback) {
        if (dataObservable != null) {
            // Results are delivered on the main thread, so the dialogs and toasts below can touch
            // the UI.
            dataObservable.observeOn(SchedulerUtil.mainThread())
                    .subscribe(new JsonCallback<UpdateBean>() {
                        @Override
                        public void onSuccess(UpdateBean updateBean) {
                            // Stored before the callback runs, so a caller that gets the callback
                            // can then use hasNewVersion or showUpdateDialog against this bean.
                            setUpdateBean(updateBean);
                            checking = false;
                            if (callback != null) {
                                callback.onResponse(updateBean);
                            } else if (activity != null && !activity.isFinishing()) {
                                // With no callback the result is handled here, but only while the
                                // activity is still alive.
                                handleUpdateResult();
                            }
                        }

                        @Override
                        public void onError(int errorCode, String msg, JsonObject error) {
                            checking = false;
                            if (callback != null) {
                                callback.onFailure(errorCode, msg, error);
                            } else {
                                ToastHelper.show(msg);
                            }
                        }
                    });
        } else {
            // Reset here too, or a null observable would leave checking set and block every later
            // check.
            checking = false;
            if (callback != null) {
                callback.onFailure(0, "service is null", new JsonObject());
            }
        }
    }

    /**
     * 是否有新的版本
     */
    public boolean hasNewVersion() {
        // Compares numeric segments from left to right, padding the shorter version with zeros.
        // Examples: "1.10" against "1.9" gives true (10 > 9); "2.0" against "2" gives false (0
        // equals the padded 0). Any segment that yields -1 from toIntOrDefault ends the comparison
        // with false.
        if (updateBean == null || TextUtils.isEmpty(updateBean.version) || TextUtils.isEmpty(currentVersion)) {
            return false;
        }
        String[] version = updateBean.version.split("\\.");
        String[] currentVersions = currentVersion.split("\\.");
        int l1 = version.length;
        int l2 = currentVersions.length;

        for (int i = 0; i < Math.max(l1, l2); i++) {
            int num = i < l1 ? StringUtils2.toIntOrDefault(version[i], -1) : 0;
            int num2 = i < l2 ? StringUtils2.toIntOrDefault(currentVersions[i], -1) : 0;
            if (num == -1 || num2 == -1) {
                return false;
            }
            if (num != num2) {
                return num > num2 ? true : false;
            }
        }

        return false;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The neutral button saves today's date under the same loginid + version + "UpdateCancel"
        // key that handleUpdateResult reads, which hides the prompt for this version for the rest
        // of the day.
        if (which == DialogInterface.BUTTON_NEUTRAL) {
            String keyStr = ServiceLocator.get(ICommonInfoProvider.class).getUserInfo().optString(
                    "loginid") + updateBean.version + "UpdateCancel";
            ConfigStore.INSTANCE.putString(keyStr, DateUtil2.format(new Date(), "yyyyMMdd"));
            checking = false;
            return;
        }
        if (TextUtils.isEmpty(updateBean.downloadurl)) {
            ToastHelper.show(AppContextHolder2.getContext().getString(R.string.download_error));
            return;
        }
        // 如果是浏览器下载
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(updateBean.downloadurl));
            ComponentName componentName = intent.resolveActivity(AppContextHolder2.getContext().getPackageManager());
            if (componentName != null) {
                try {
                    Intent startIntent = Intent.createChooser(intent, AppContextHolder2.getContext().getString(R.string.about_select_browser));
                    startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppContextHolder2.getContext().startActivity(startIntent);
                    isForceUpdateBrowserOpen = true;
                } catch (Exception e) {
                    ToastHelper.show(AppContextHolder2.getContext().getString(R.string.about_start_browser_error));
                }
            } else {
                ToastHelper.show(AppContextHolder2.getContext().getString(R.string.about_no_browser));
            }
            return;

        }

        // When the configured standby version compares at or above the current one, the URL is
        // opened directly in the activity instead of being downloaded.
        String standByVersion = ConfigStore.INSTANCE.getConfigValue("standby-update-version");
        if (activity != null && !TextUtils.isEmpty(standByVersion) && ProductEdition.compareVersion(standByVersion, currentVersion) >= 0) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(updateBean.downloadurl));
            activity.startActivity(intent);
            return;
        }
        // The file is named after the server version; for example, version "3.2.1" is saved as
        // downloadDir + "3.2.1.apk".
        String path = downloadDir + updateBean.version + ".apk";
        File file = new File(path);

        // An earlier, complete download with a matching hash is installed without downloading
        // again.
        if (verifyFileMd5(file)) {
            installApk(file);
            return;
        }

        // The progress dialog is created once and reused by later downloads; it exists only when
        // showProgress was on when the first download started.
        if (activity != null && progressDialog == null && showProgress) {
            progressDialog = new DownloadProgressDialog(activity);
            progressDialog.setIcon(R.mipmap.img_refresh_pic);
            progressDialog.setMessage(AppContextHolder2.getContext().getString(R.string.update_downloading));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);

        }
        // Deleting the old file, removing the stored breakpoint and cancelling any task with the
        // same id, together with setPassIfAlreadyCompleted(false), make every download start again
        // from byte zero.
        if (file.exists()) {
            file.delete();
        }

        DownloadTask.Builder builder = new DownloadTask.Builder(updateBean.downloadurl, file);
        // Progress callbacks come at most every 150 ms and, with the flag below, on the UI thread
        // where the dialog is updated.
        builder.setMinIntervalMillisCallbackProcess(150);
        builder.setPassIfAlreadyCompleted(false);
        //开启自动在主线程进行回调
        builder.setAutoCallbackToUIThread(true);
        builder.setPriority(1);

        DownloadTask downloadTask = builder.build();
        OkDownload.with().breakpointStore().remove(downloadTask.getId());
        OkDownload.with().downloadDispatcher().cancel(downloadTask.getId());
        downloadTask.enqueue(new DownloadListener4WithSpeed() {
            long mInfoTotalLength = 0;

            @Override
            public void taskStart(DownloadTask task) {
                // Sets checking again for the length of the download, so no new check or dialog
                // can start until onDownloadFinished clears it.
                isDownloading = true;
                checking = true;
                if (showProgress && progressDialog != null) {
                    progressDialog.show();
                    progressDialog.resetProgress();
                    progressDialog.setProgress(0, 0);
                }
            }

            @Override
            public void taskEnd(DownloadTask task,
                                  EndCause cause,
                                  Exception realCause,
                                  SpeedCalculator listenerCause) {
                onDownloadFinished(task, cause);
            }

            @Override
            public void progress(DownloadTask task,
                                   long currentOffset,
                                   SpeedCalculator speedCause) {
                if (showProgress && progressDialog != null) {
                    // infoReady sets mInfoTotalLength to -1 when the total size is unknown, and
                    // the dialog then switches to indeterminate mode.
                    if (mInfoTotalLength == -1) { //不定长
                        progressDialog.setIndeterminate(true);
                    } else {
                        String totalSize = DirectoryCreator.formatSize(mInfoTotalLength);
                        // Example: 5,000,000 of 20,000,000 bytes gives 0.25, which with a max of
                        // 100 gives progress 25.
                        float percent = ((float) currentOffset / mInfoTotalLength);

                        // The second argument is formatSize's text with its last character
                        // removed, parsed as a number.
                        progressDialog.setProgress((int) (percent * progressDialog.getMax()), Double.parseDouble(totalSize.substring(0, totalSize.length() - 1)));
                    }
                }
            }

            @Override
            public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                // Gives progress the total it divides by; until this runs the total stays 0.
                this.mInfoTotalLength = info.getTotalLength();
            }

            @Override
            public void progressBlock(DownloadTask task, int block, long currentBlockOffset, SpeedCalculator cause) {
            }

            @Override
            public void blockEnd(DownloadTask task, int block, BlockInfo info, SpeedCalculator cause) {
            }

            @Override
            public void connectEnd(DownloadTask task, int block, int fetchTotalOffset, Map<String, List<String>> headerFields) {
            }

            @Override
            public void connectStart(DownloadTask task, int block, Map<String, List<String>> headerFields) {
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dismissing the update dialog releases the busy flag, so a later check or
        // showUpdateDialog can run.
        checking = false;
    }

    /**
     * 是否显示进度条
     */
    public void setShowProgress(boolean show) {
        this.showProgress = show;
    }

    /**
     * 是否显示"无更新"提示
     */
    public void setShowNoUpdateTip(boolean show) {
        this.showNoUpdateTip = show;
    }

    /**
     * 是否忽略当天已取消更新的记录
     */
    public void setSkipRemind(boolean skip) {
        this.skipRemind = skip;
    }

    /**
     * 设置服务器返回的更新Bean
     */
    public void setUpdateBean(UpdateBean updateBean) {
        this.updateBean = updateBean;
    }

    public void showUpdateDialog() {
        // checking keeps a second dialog from stacking on one already shown; onDismiss, the
        // neutral button or a finished download clear it.
        if (!checking) {
            checking = true;
            boolean canCancel = true;
            if (updateBean.isforce == 1) {
                // A forced update cannot be cancelled, and it moves onto the top activity after
                // finishing every other activity and clearing the view cache.
                canCancel = false;
                activity = ActivityStack.getTop();

                if (!ActivityStack.isEmpty()) {
                    ActivityStack.finishOtherActivities();
                    ActivityStack.clearStack();
                }
                ViewCache.clear();

            }
            String hasnew = AppContextHolder2.getContext().getString(R.string.about_hasnew) + ":" + "V"
                    + updateBean.version;
            DialogUtils.showOptionDialog(activity, R.mipmap.img_update_pic, 0, updateBean.isforce == 1 ? 0 : 1, hasnew, updateBean.updatedesc, canCancel, AppContextHolder2.getContext().getString(R.string.update_now), AppContextHolder2.getContext().getString(R.string.about_skip_browser), this, this, this);
        }
    }


    /**
     * Together with the isDownloading guard, synchronized makes each download's end handled only
     * once. checking is cleared before any retry, because showUpdateDialog does nothing while
     * checking is true.
     */
    public final synchronized void onDownloadFinished(DownloadTask task, EndCause status) {
        if (!isDownloading) {
            return;
        }
        isDownloading = false;
        task.setTag(null);
        checking = false;
        if (status == EndCause.COMPLETED) {
            if (progressDialog != null && progressDialog.isShowing() && activity != null && !activity.isFinishing()) {
                progressDialog.dismiss();
            }
            final File file = task.getFile();
            // Without an expected hash the file is installed unchecked; with one, a mismatch asks
            // the user, where confirm installs anyway and cancel shows the update dialog again.
            if (TextUtils.isEmpty(updateBean.md5)) {
                installApk(file);
            } else {
                String fileMd5 = "";
                try {
                    fileMd5 = Md5Utils.computeMd5(file);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                if (TextUtils.equals(fileMd5, updateBean.md5)) {
                    installApk(file);
                } else {
                    if (activity != null) {
                        DialogUtils.showConfirmDialog(activity, activity.getString(R.string.prompt), activity.getString(R.string.download_md5_error), true, AppContextHolder2.getApplication().getBaseContext().getString(R.string.confirm), AppContextHolder2.getApplication().getBaseContext().getString(R.string.cancel), (dialog, which) -> installApk(file),
                                (dialog, which) -> showUpdateDialog());
                    }
                }
            }
        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            ToastHelper.show(task.getFilename() + AppContextHolder2.getContext().getString(R.string.download_error));
            // Any end other than COMPLETED (failed, cancelled and so on) shows an error and offers
            // the update again.
            showUpdateDialog();
        }

    }

    /**
     * 处理更新结果
     */
    public void handleUpdateResult() {
        if (hasNewVersion()) {
            boolean isUnShowToday = false;//之前是否已经提示过了
            // skipRemind ignores an earlier cancel for today. Otherwise a stored date equal to
            // today's yyyyMMdd date, such as a cancel saved earlier the same day, hides the
            // dialog.
            if (!skipRemind) {
                String loginId = ServiceLocator.get(ICommonInfoProvider.class).getUserInfo().optString("loginid");
                String key = loginId + updateBean.version + "UpdateCancel";
                String localKeyDate = ConfigStore.INSTANCE.getConfigValue(key);
                String serverKeyDate = DateUtil2.format(new Date(), "yyyyMMdd");
                isUnShowToday = TextUtils.equals(localKeyDate, serverKeyDate);
            }
            // When the dialog is hidden because of today's cancel, checking stays set, so later
            // checks return early in checkUpdateWithCallback.
            if (!isUnShowToday) {
                showUpdateDialog();
            }

        } else {
            // The no-update branch releases the busy flag itself, because no dialog will be shown
            // to clear it.
            checking = false;
            if (showNoUpdateTip) {
                ToastHelper.show(AppContextHolder2.getContext().getString(R.string.about_noupdate));
            }
        }
    }
}
