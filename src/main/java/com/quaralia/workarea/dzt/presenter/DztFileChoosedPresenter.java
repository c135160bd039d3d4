/*
 * Asks the server for a file's download URL, downloads the file into a fixed temporary directory
 * with Authorization and User-Agent headers, and unpacks .zip files there before telling the view
 * where the result is. getDownLoadUrl drives the whole chain. The model's callback picks the local
 * file name, FileDownloader reports status changes, and on completion ZipExtractor runs for
 * archives. The fileName field is written by each call and copied into a final local before the
 * download starts. The constructor builds targetPath and creates the directory.
 */
package com.quaralia.workarea.dzt.presenter;

import android.text.TextUtils;

import com.quaralia.workarea.dzt.bean.FileChooseBean;
import com.quaralia.workarea.dzt.impl.IDztDownLoadChooseFile;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AuthTokenProvider;
import unnamed.DirectoryCreator;
import unnamed.DownloadListener;
import unnamed.DownloadStatus;
import unnamed.DztFileChoosedView;
import unnamed.DztFileDataSource;
import unnamed.DztFileModelImpl;
import unnamed.FileDownloader;
import unnamed.PageControl;
import unnamed.ResponseCallback;
import unnamed.StoragePathHelper;
import unnamed.ZipExtractCallback;
import unnamed.ZipExtractor;
import unnamed.DateConverter;

public class DztFileChoosedPresenter implements IDztDownLoadChooseFile.IPresenter {

    public String targetPath;
    public PageControl pageControl;
    public DztFileChoosedView view;
    public DztFileDataSource model;
    public String fileName;

    public DztFileChoosedPresenter(PageControl pageControl, DztFileChoosedView view) {
        this.pageControl = pageControl;
        this.view = view;
        model = new DztFileModelImpl();
        // The trailing slash is needed because later code builds paths as targetPath + name with
        // no separator.
        targetPath = StoragePathHelper.getExternalRoot() + File.separator + "wdzxdowntemp/";
        DirectoryCreator.create(targetPath);
    }


    @Override
    public void getDownLoadUrl(String url, final ArrayList<FileChooseBean> fileBeans) {
        model.getDownloadUrl(url, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                if (response != null && response.has("downloadurl")) {
                    String downLoadUrl = response.get("downloadurl").getAsString();
                    if (!TextUtils.isEmpty(downLoadUrl)) {
                        if (downLoadUrl.indexOf("attachguid") != -1) {
                            // The value of "attachguid=" starts 11 characters after the match. For
                            // example, "...?attachguid=AB12" gives "AB12". Any text after the
                            // value is cut at the next "&".
                            String attachGuid = downLoadUrl.substring(downLoadUrl.indexOf("attachguid=") + 11).split("&")[0];
                            // The loop does not stop at a match, so with duplicate guids the last
                            // matching bean wins.
                            for (int i = 0; i < fileBeans.size(); i++) {
                                if (attachGuid.equalsIgnoreCase(fileBeans.get(i).getAttachGuid())) {
                                    fileName = lastPathSegment(fileBeans.get(i).getFileName());
                                }
                            }
                        } else {
                            // Without an attachguid the name comes from the URL itself. For
                            // ".../files/a.pdf" the substring is "/a.pdf", and lastPathSegment
                            // strips the slash to give "a.pdf".
                            fileName = lastPathSegment(downLoadUrl.substring(downLoadUrl.lastIndexOf("/")));
                        }
                        // FileDownloader takes headers as a map from name to a list of values.
                        // Each header here has one value: the current authorization string or the
                        // fixed user agent.
                        Map<String, List<String>> headers = new HashMap<>();
                        List<String> authH = new ArrayList<>();
                        authH.add(AuthTokenProvider.getAuthorization());
                        List<String> userH = new ArrayList<>();
                        userH.add("ExampleMobile/Platform_ANDROID");
                        headers.put("Authorization", authH);
                        headers.put("User-Agent", userH);

                        // Copied to a final local so the listener can capture it and keep this
                        // download's name even if a later call overwrites fileName.
                        final String downloadName = fileName;
                        FileDownloader.download(downLoadUrl, downloadName, targetPath, false, headers,
                                new DownloadListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onWaiting() {

                                    }

                                    @Override
                                    public void onSizeKnown(long totalSize) {

                                    }

                                    @Override
                                    public void onProgress(long downSize) {

                                    }

                                    @Override
                                    public void onStatusChanged(DownloadStatus status) {
                                        // Only COMPLETED counts as success; any other status
                                        // delivered here is reported as onDownloadFailed. The
                                        // start, size, progress, retry, pause and cancel hooks do
                                        // nothing.
                                        if (DateConverter.isAlive(view, pageControl)) {
                                            if (status.equals(DownloadStatus.COMPLETED)) {
                                                if (downloadName != null && downloadName.endsWith(".zip")) {
                                                    //解压文件
                                                    final String zipPath = targetPath + downloadName;
                                                    ZipExtractor.getInstance().extract(zipPath, targetPath, new ZipExtractCallback() {
                                                        @Override
                                                        public void onSuccess() {
                                                            // Removes the four characters of ".zip" and adds a
                                                            // slash, so targetPath + "report.zip" becomes
                                                            // targetPath + "report/", the folder path given to
                                                            // the view.
                                                            String exZipPath = zipPath.substring(0, zipPath.length() - 4) + "/";
                                                            view.onDownloadSuccess(exZipPath);
                                                        }
                                                    });
                                                } else {
                                                    // Non-zip files report the download directory, not
                                                    // the file's own path.
                                                    view.onDownloadSuccess(targetPath);
                                                }
                                            } else {
                                                view.onDownloadFailed();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onRetry() {

                                    }

                                    @Override
                                    public void onPause() {

                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject response) {
                // A failed URL request reaches the view the same way as a failed download.
                if (DateConverter.isAlive(view, pageControl)) {
                    view.onDownloadFailed();
                }
            }
        });
    }


    @Override
    public void start() {

    }

    /**
     * Keeps only the part after the last "/" or "\", so "dir\sub/a.txt" gives "a.txt", and a name
     * with neither separator is returned whole. "." and ".." become "" so they cannot name the
     * current or parent directory, and null stays null.
     */
    private static String lastPathSegment(String name) {
        if (name == null) {
            return null;
        }
        int index = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        String segment = name.substring(index + 1);
        if (".".equals(segment) || "..".equals(segment)) {
            return "";
        }
        return segment;
    }
}
