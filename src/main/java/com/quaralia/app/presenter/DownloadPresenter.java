/*
 * Runs one file download for a page. The constructor loads the intent into the model and, when a
 * preview URL is given, wires a preview button. start builds the task, restores the shown state
 * from any stored breakpoint, and may enqueue it. Progress, pause, completion and errors are
 * posted as event-bus messages through sendBroadcast and, for failures, toasted. The listener in
 * startDownload has two fallbacks: a failed resume precondition switches to a separate download
 * API, and a response without a usable Content-Range tags and cancels the task, which is then
 * rebuilt with one connection. The rebuild replaces the task field that the other methods use.
 */
package com.quaralia.app.presenter;

import android.text.TextUtils;
import android.view.View;

import com.quaralia.app.R;
import com.quaralia.app.impl.IDownload;
import com.quaralia.app.widget.previewfile.PreviewFileActivity;
import com.quaralia.app.widget.sendto.SendToActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AuthTokenProvider;
import unnamed.DirectoryCreator;
import unnamed.DownloadApi;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.exception.ResumeFailedException;
import unnamed.DownloadModel;
import unnamed.DownloadModelImpl;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.DownloadListenerBunch;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.cause.EndCause;
import unnamed.DownloadView;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import unnamed.EventMessage;
import org.greenrobot.eventbus.EventBus;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import unnamed.PageControl;
import unnamed.PluginDispatcher;
import unnamed.ResponseCallback;
import unnamed.SchedulerUtil;
import unnamed.ShareManager;
import unnamed.StoragePathHelper;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.StatusUtil;
import unnamed.ToastHelper;
import unnamed.UserSessionManager;

public class DownloadPresenter implements IDownload.IPresenter {

    /**
     * Values sent under the "state" key of each broadcast; only PROGRESS also carries sofar, total
     * and speed.
     */
    public static final int STATE_DOWNLOAD_ERROR = 0;
    public static final int STATE_DOWNLOAD_PROGRESS = 1;
    public static final int STATE_DOWNLOAD_PAUSE = 2;
    public static final int STATE_DOWNLOAD_COMPLETE = 3;

    public DownloadModel model;

    public PageControl control;

    public DownloadView iView;

    /**
     * Set by initTask during start and replaced on a rebuild. openFile, transpondFile and
     * startDownload dereference it without a null check, so start must run first.
     */
    public DownloadTask task;

    /**
     * Overwritten from the intent, so it becomes null when the "previewUrl" extra is absent.
     */
    public String previewUrl = "";

    public DownloadPresenter(PageControl control, DownloadView iView) {
        this.iView = iView;
        this.control = control;
        model = new DownloadModelImpl(control.getActivity()
                                              .getIntent());
        previewUrl = control.getActivity()
                .getIntent()
                .getStringExtra("previewUrl");
        // The preview button is shown only for a non-empty preview URL.
        if (!TextUtils.isEmpty(previewUrl)) {
            control.getNavBar()
                    .getViewHolder().rightTexts[0].setText(control.getContext()
                                              .getString(R.string.download_preview));
            control.getNavBar()
                    .getViewHolder().rightTexts[0].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    previewFile();
                }
            });
            control.getNavBar()
                    .getViewHolder().rightTexts[0].setVisibility(View.VISIBLE);
        }
    }

    /**
     * errorTip is shown when the task has no file; errorTip2 is passed on for a failed open. A
     * file object that is not on disk has DirectoryCreator.create called on its path before the
     * open is tried.
     */
    private void onDownloadComplete(DownloadTask doTask, int errorTip, int errorTip2) {
        if (doTask.getFile() == null) {
            sendBroadcast(STATE_DOWNLOAD_ERROR, 0, 0, null);
            if (control != null) {
                control.toast(control.getContext()
                                      .getString(errorTip));
            }
        } else {
            if(!doTask.getFile().exists()){
                DirectoryCreator.create(doTask.getFile().getAbsolutePath());
            }
            tryOpenFile(errorTip2);
        }
    }

    private void tryOpenFile(int errorTip) {
        // The COMPLETE state is posted first, whether or not the file opens afterwards.
        sendBroadcast(STATE_DOWNLOAD_COMPLETE, 0, 0, null);
        // The file is opened only when the model asks for auto-open, and it is the presenter's
        // current task file.
        if (model != null && model.isAutoOpen() && control != null) {
            if(!DirectoryCreator.openFile(control.getActivity(), task.getFile())) {
                if (control != null) {
                    control.toast(control.getContext()
                                    .getString(errorTip));
                }
            }
        }
    }

    public PageControl getControl() {
        return control;
    }

    public DownloadModel getModel() {
        return model;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public DownloadTask getTask() {
        return task;
    }

    public DownloadView getiView() {
        return iView;
    }

    public void initStatus() {
        // A finished download shows the complete state and file size; the early return happens
        // only when a view exists.
        if (StatusUtil.getStatus(task) == StatusUtil.Status.COMPLETED) {
            if (iView != null) {
                iView.showComplete();
                if(task.getFile() != null) {
                    iView.showFileInfo(model.getFileName(), DirectoryCreator.formatSize(task.getFile()
                                    .length()));
                }
                return;
            }
        }
        // A partial download on record shows its stored offset and total as paused, ready for
        // reStart.
        BreakpointInfo curInfo = StatusUtil.getCurrentInfo(task);
        if (curInfo != null) {
            if (iView != null) {
                iView.showProgress(curInfo.getTotalOffset(), curInfo.getTotalLength(), null);
                iView.showPaused();
            }
        }
    }

    public void initTask(String currentUrl) {
        // Headers go in as lists of values per name, the shape the task builder takes.
        Map<String, List<String>> map = new HashMap<>();
        List<String> authValueList = new ArrayList<>();
        authValueList.add(AuthTokenProvider.getAuthorization());
        List<String> userAgentList = new ArrayList<>();
        userAgentList.add("EpointMobile/Platform_ANDROID");
        map.put("Authorization", authValueList);
        map.put("User-Agent", userAgentList);
        // Arguments are the source URL, the parent directory and the file name.
        DownloadTask.Builder builder = new DownloadTask.Builder(model.getUrl(), currentUrl, model.getFileName());
        // Progress callbacks come at most every 150 ms.
        builder.setMinIntervalMillisCallbackProcess(150);
        // An already finished file is skipped unless the model forces a new download.
        builder.setPassIfAlreadyCompleted(!model.isForceDownload());
        builder.setConnectionCount(1);
        builder.setHeaderMapFields(map);
        this.task = builder.build();
    }

    @Override
    public void onDestroy() {
        // The empty listener bunch is set before cancelling so taskEnd posts no pause broadcast
        // after the page is gone.
        if (StatusUtil.isSameTaskPendingOrRunning(task)) {
            task.replaceListener(new DownloadListenerBunch.Builder().build());
            task.cancel();
        }
        if (iView != null) {
            iView = null;
        }
        if (control != null) {
            control = null;
        }
    }

    @Override
    public void openFile() {
        if (control != null) {
            if (task.getFile() != null && task.getFile()
                    .exists()) {
                if(!DirectoryCreator.openFile(control.getActivity(), task.getFile())){
                    control.toast(control.getContext()
                            .getString(R.string.file_open_fail));
                }
            } else {
                control.toast(control.getContext()
                                      .getString(R.string.file_not_found));
            }
        }
    }

    @Override
    public void pause() {
        if (iView != null) {
            iView.showPaused();
        }
        if (task != null) {
            task.cancel();
            // For a single-connection task the breakpoint record and the partial file are dropped,
            // so a later reStart downloads from zero.
            if (task.getSetConnectionCount() != null && task.getSetConnectionCount() == 1) {
                OkDownload.with().breakpointStore()
                        .remove(task.getId());
                OkDownload.with().breakpointStore()
                        .remove(task.getId());
                File tempFile = task.getFile();
                if (tempFile != null && tempFile.exists()) {
                    tempFile.delete();
                }
            }
        }

    }

    public void previewFile() {

        String fileType = "";
        String fileName = model.getFileName();
        // Example: "report.PDF" gives ".pdf"; "notes." and "README" give an empty type and are
        // refused.
        if (fileName.contains(".") && !fileName.endsWith(".")) {
            fileType = fileName.substring(fileName.lastIndexOf("."));
            fileType = fileType.toLowerCase();
        }
        // Appending "." matches whole extensions only: ".pdf." is in the list, while ".do." is
        // not, so a ".do" file is refused.
        if (TextUtils.isEmpty(fileType) || !".doc.docx.rtf.xls.xlsx.ppt.pptx.pdf.zip.rar.7z.wps.txt.png.jpg.jpeg.gif.".contains(fileType + ".")) {
            if (control != null) {
                control.toast(control.getContext()
                                      .getString(R.string.download_preview_unable));
                // With no control the launch below is skipped as well, since it also needs
                // control.
                return;
            }
        }

        if (control != null) {
            PreviewFileActivity.go(control.getContext(), previewUrl, fileName, model.getUrl(), "2", false);
        }
    }

    @Override
    public void reStart() {
        if (iView != null) {
            iView.showDownloading();
        }
        startDownload();
    }

    /**
     * 发送下载状态事件
     */
    public void sendBroadcast(int state, long sofar, long total, String speed) {
        // Listeners pick download events out by this message id and the "url" key.
        EventMessage msg = new EventMessage(4101);
        Map<String, Object> stateMap = new HashMap<>();
        stateMap.put("state", state);
        stateMap.put("url", model.getUrl());
        if (state == STATE_DOWNLOAD_PROGRESS) {
            stateMap.put("sofar", sofar);
            stateMap.put("total", total);
            stateMap.put("speed", speed);
        }
        msg.data = stateMap;
        EventBus.getDefault()
                .post(msg);
    }

    @Override
    public void start() {
        if (iView != null) {
            iView.showFileInfo(model.getFileName(), null);
        }
        // The save folder is joined to the storage directory for the model's type by plain string
        // concatenation.
        String currentUrl = StoragePathHelper.getDirPath(model.getType()) + model.getSaveFolder();
        initTask(currentUrl);
        initStatus();
        // Auto-start enqueues at once; otherwise the page waits for reStart.
        if (model.isAutoStart()) {
            if (iView != null) {
                iView.showDownloading();
            }
            startDownload();
        }
        // 本地已有文件但没有任务信息时直接尝试打开
        if (task != null) {
            // This check also runs after auto-start has enqueued the task.
            BreakpointInfo info = StatusUtil.getCurrentInfo(task);
            File file = new File(currentUrl,model.getFileName());
            if (info == null && !model.isForceDownload() && file.exists()) {
                tryOpenFile(R.string.file_open_fail);
            }
        }
    }

    public void startDownload() {
        // A new listener per enqueue; its total is set in infoReady and reused by progress, so it
        // is 0 until infoReady runs.
        task.enqueue(new DownloadListener4WithSpeed() {
            public long total;

            @Override
            public void taskStart(DownloadTask task) {
            }

            @Override
            public void taskEnd(DownloadTask task, EndCause status, Exception e, SpeedCalculator response) {
                //断点续传前置条件失败时改为重新下载
                if (status == EndCause.ERROR && (e instanceof ResumeFailedException) && ((ResumeFailedException) e).getResumeFailedCause() == ResumeFailedCause.RESPONSE_PRECONDITION_FAILED) {
                    // The fallback runs the download on the IO scheduler and delivers on the main
                    // thread. Each emission posts progress with an empty speed, and completion
                    // goes through onDownloadComplete with the failed task.
                    final String currentUrl = StoragePathHelper.getDirPath(model.getType()) + model.getSaveFolder();
                    DownloadApi.INSTANCE.download(model.getUrl(), currentUrl, model.getFileName()).subscribeOn(SchedulerUtil.getIoScheduler()).observeOn(SchedulerUtil.mainThread()).subscribe(
                            downloadResult -> {
                                sendBroadcast(STATE_DOWNLOAD_PROGRESS, downloadResult.getSoFar(), downloadResult.getTotal(), "");
                                downloadResult.getProgress();
                            },
                            throwable -> {
                                sendBroadcast(STATE_DOWNLOAD_ERROR, 0, 0, null);
                                if (control != null) {
                                    control.toast(control.getContext()
                                            .getString(R.string.download_error));
                                }
                            },
                            () -> onDownloadComplete(task, R.string.download_error, R.string.file_open_fail));
                    return;
                }
                // The "redownload" tag comes from connectTrialEnd: stored breakpoints are dropped
                // and the task is rebuilt with one connection and restarted.
                if (task.getTag() != null && TextUtils.equals("redownload",task.getTag().toString())) {
                    OkDownload.with().breakpointStore()
                            .remove(task.getId());
                    OkDownload.with().breakpointStore()
                            .remove(task.getId());
                    DownloadTask.Builder taskBuilder = task.toBuilder();
                    taskBuilder.setConnectionCount(1);
                    DownloadPresenter.this.task = taskBuilder.build();
                    DownloadPresenter.this.task.replaceListener(new DownloadListenerBunch.Builder().build());
                    startDownload();
                    return;
                }
                // Clearing the tag keeps a later end of this task from being taken as a restart.
                task.setTag(null);
                if (status == EndCause.COMPLETED)// 如果完成了
                {
                    onDownloadComplete(task, R.string.download_error, R.string.file_open_fail);
                } else if (status == EndCause.CANCELED)// 取消下载
                {
                    // Every cancel lands here, the user's pause included.
                    sendBroadcast(STATE_DOWNLOAD_PAUSE, 0, 0, null);
                } else {
                    sendBroadcast(STATE_DOWNLOAD_ERROR, 0, 0, null);
                    if (control != null) {
                        control.toast(control.getContext()
                                .getString(R.string.download_error));
                    }
                }

            }

            @Override
            public void blockEnd(DownloadTask task, int blockIndex, BlockInfo block, SpeedCalculator response) {
            }

            @Override
            public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskResponse) {
                String speed = taskResponse.speed();
                // total is the length saved by infoReady.
                sendBroadcast(STATE_DOWNLOAD_PROGRESS, currentOffset, total, speed);
            }

            @Override
            public void infoReady(DownloadTask task, BreakpointInfo info, boolean forceRedownload, Listener4SpeedAssistExtend.Listener4SpeedModel listenerOptions) {
                // Sends the resumed offset at once so the progress bar starts from stored data
                // rather than zero.
                total = info.getTotalLength();
                sendBroadcast(STATE_DOWNLOAD_PROGRESS, info.getTotalOffset(), total, null);
            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int retryCount, Map<String, List<String>> requestHeaders) {
            }

            @Override
            public void connectTrialEnd(DownloadTask task, int code, Map<String, List<String>> responseHeaders) {
                super.connectTrialEnd(task, code, responseHeaders);
                // Only tasks with no set connection count, or a count other than 1, are checked.
                if (task.getSetConnectionCount() == null || task.getSetConnectionCount() != 1) {
                    boolean hasContentRange = false;
                    // The text of the whole map is checked first; keys are then compared
                    // case-insensitively, and a value must contain "/", as in "bytes 0-99/1000",
                    // to count.
                    if(responseHeaders.toString().toLowerCase().contains("content-range")) {
                        for(String key : responseHeaders.keySet()) {
                            if("content-range".equalsIgnoreCase(key)) {
                                for (String value : responseHeaders.get(key)) {
                                    if(value.contains("/")) {
                                        hasContentRange = true;
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                    }
                    //标明断点续传时返回的Header为不支持的情况
                    if (!hasContentRange) {
                        // taskEnd then sees this tag and restarts the download instead of posting
                        // a pause.
                        task.setTag("redownload");
                        task.cancel();
                    }
                }
            }

            @Override
            public void progressBlock(DownloadTask task, int blockIndex, long currentOffset, SpeedCalculator response) {

            }

            @Override
            public void connectStart(DownloadTask task, int code, Map<String, List<String>> responseHeaders) {
            }

        });
    }

    @Override
    public void transpondFile() {
        if (control != null) {
            if (task.getFile() != null && task.getFile()
                    .exists()) {
                // Asks the plug-in named by the session manager for the login state before
                // sharing.
                Map<String, String> param = new HashMap<>(1);
                param.put("method", "getLoginState");
                PluginDispatcher.getInstance().dispatch(control.getContext(), UserSessionManager.getInstance().getPluginName(), "provider", "serverOperation", param, new ResponseCallback<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject response) {
                        // Sharing needs a login state of "1".
                        if (response != null && response.has("state") && TextUtils.equals(response.get("state").getAsString(), "1")) {
                            // The share manager is cleared and given only this file path before
                            // the send-to page opens.
                            ShareManager.getInstance().clear();
                            ShareManager.getInstance().filePath = task.getFile().getAbsolutePath();
                            SendToActivity.go(control.getActivity());
                        } else {
                            // Any state other than "1", or a null response, ends here.
                            ToastHelper.show(control.getContext().getString(R.string.main_no_create_group));
                        }

                    }

                    @Override
                    public void onFailure(int errorCode, String errorDesc, JsonObject diffData) {
                        // No IM plug-in answered: the message service is not signed in either.
                        ToastHelper.show(control.getContext().getString(R.string.main_no_create_group));
                    }
                });

            } else {
                control.toast(control.getContext()
                        .getString(R.string.file_not_found));
            }
        }
    }

}
