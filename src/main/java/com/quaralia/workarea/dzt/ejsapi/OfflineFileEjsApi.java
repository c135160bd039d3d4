/*
 * Lets web pages delete, copy and rename offline files, with each call naming a file by its
 * filePath. Each operation first requires that the file exists and that isOfflineFile places it
 * under the external root from StoragePathHelper. Otherwise, or when filePath is absent, the call
 * fails with the file_noexit message. Success is reported through the callback with code 1 and a
 * localized message, and rename also returns the new file's details. getCopyName picks a free name
 * for copies.
 */
package com.quaralia.workarea.dzt.ejsapi;

import com.quaralia.ejs.jsbridge.Callback;
import com.quaralia.ejs.jsbridge.IBridgeImpl;
import com.quaralia.ejs.view.webview.EJSWebView;
import com.quaralia.workarea.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DateUtil2;
import unnamed.DirectoryCreator;
import unnamed.StoragePathHelper;
import unnamed.BridgeHost;

/**
 * 到账通离线文件操作EJS调用
 */
public class OfflineFileEjsApi implements IBridgeImpl {

    public static final String registerName = "OfflineFileEjsApi";

    public static void fileDelete(BridgeHost ejsActivity, EJSWebView webView, JSONObject params,
                                 Callback jsCallback) {
        if(params.has("filePath")){
            String filePath = params.optString("filePath");

            File file = new File(filePath);
            //判断文件是否存在
            if(file.exists() && isOfflineFile(file)){
                DirectoryCreator.deleteFile(file);
                jsCallback.apply(1,ejsActivity.getPage().getContext().getString(R.string.delete_success),new JSONObject());
            }else{
                jsCallback.applyFail(ejsActivity.getPage().getContext().getString(R.string.file_noexit));
            }
        }else{
            jsCallback.applyFail(ejsActivity.getPage().getContext().getString(R.string.file_noexit));
        }
    }

    public static void fileCopy(BridgeHost ejsActivity, EJSWebView webView, JSONObject params,
                                   Callback jsCallback) {
        if(params.has("filePath")){
            String filePath = params.optString("filePath");

            File file = new File(filePath);
            if(file.exists() && isOfflineFile(file)){
                //重命名
                String copypath = getCopyName(file,file.getName());
                try {
                    DirectoryCreator.copyFile(file.getAbsolutePath(),copypath);
                    jsCallback.apply(1,ejsActivity.getPage().getContext().getString(R.string.copy_success),new JSONObject());
                } catch (IOException e) {
                    e.printStackTrace();
                    // On an IOException the raw exception message is sent as the failure text.
                    jsCallback.applyFail(e.getMessage());
                }
            }else {
                jsCallback.applyFail(ejsActivity.getPage().getContext().getString(R.string.file_noexit));
            }
        }else{
            jsCallback.applyFail(ejsActivity.getPage().getContext().getString(R.string.file_noexit));
        }
    }

    public static void fileRename(BridgeHost ejsActivity, EJSWebView webView, JSONObject params,
                                 Callback jsCallback) {
        if(params.has("filePath") && params.has("fileNewName")){
            try {
                String filePath = params.optString("filePath");
                String fileNewName = params.optString("fileNewName");

                File file = new File(filePath);
                if(file.exists() && isOfflineFile(file)){
                    String parentPath = file.getParent();
                    String filename = file.getName();
                    int dotIndex = filename.lastIndexOf(".");
                    // The new name inherits the old extension: renaming a.txt with fileNewName b
                    // gives b.txt, and fileNewName b.txt gives b.txt.txt; a file without a dot
                    // gets no suffix.
                    String suffix = dotIndex >= 0 ? "." + filename.substring(dotIndex+1) : "";

                    String newPath = parentPath + "/" + fileNewName + suffix;
                    File newFile = new File(newPath);
                    // An existing target is refused, so rename never overwrites a file.
                    if(newFile.exists()){
                        jsCallback.applyFail(ejsActivity.getPage().getContext().getString(R.string.file_exited));
                    }else{
                        // The target is also checked against the storage root, because fileNewName
                        // may contain path parts such as ../ that move it outside; a false
                        // renameTo result is reported as a rename failure.
                        if(!isOfflineFile(newFile) || !file.renameTo(newFile)){
                            jsCallback.applyFail(ejsActivity.getPage().getContext().getString(R.string.myfile_rename_fail));
                            return;
                        }

                        // Size and time are read from the renamed file, so they describe the file
                        // at its new path.
                        String filesize = DirectoryCreator.formatSize(newFile.length());
                        String filetime = DateUtil2.format(new Date(newFile.lastModified()),DateUtil2.DEFAULT_PATTERN);

                        JSONObject jsonObject = new JSONObject();
                        jsonObject.putOpt("filepath",newPath);
                        jsonObject.putOpt("filename",fileNewName+suffix);
                        jsonObject.putOpt("filetime",filetime);
                        jsonObject.putOpt("filesize",filesize);

                        jsCallback.apply(1,ejsActivity.getPage().getContext().getString(R.string.rename_success),jsonObject);
                    }
                }else {
                    jsCallback.applyFail(ejsActivity.getPage().getContext().getString(R.string.file_noexit));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            jsCallback.applyFail(ejsActivity.getPage().getContext().getString(R.string.file_noexit));
        }
    }


    @Override
    public void callMethod(String methodName, BridgeHost context, EJSWebView webView, JSONObject params, Callback jsCallback) {
        switch (methodName) {
            case "fileDelete":
                fileDelete(context,webView,params,jsCallback);
                break;
            case "fileCopy":
                fileCopy(context,webView,params,jsCallback);
                break;
            case "fileRename":
                fileRename(context,webView,params,jsCallback);
                break;
            default:
                break;
        }
    }

    @Override
    public ArrayList<String> provideMethodNames() {
        ArrayList<String> list = new ArrayList<>();
        list.add("fileDelete");
        list.add("fileCopy");
        list.add("fileRename");
        return list;
    }

    /**
     * Whether the file lies inside the app's own files folder, where the offline files are kept.
     */
    private static boolean isOfflineFile(File file) {
        try {
            // Both sides are made canonical, which resolves .. and symbolic links. The root gets a
            // trailing separator so that a sibling folder whose name merely starts with the root's
            // name does not match; the root folder itself therefore also fails the test.
            String root = new File(StoragePathHelper.getExternalRoot()).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(root);
        } catch (IOException e) {
            // If a canonical path cannot be computed, the file is treated as outside the root.
            return false;
        }
    }

    /**
     * 获取拷贝文件名称
     * @param file	文件
     * @param filename	原文件名称
     */
    public static String getCopyName(File file,String filename){
        // Splits at the last dot: report.pdf gives mainName report and suffix .pdf, notes gives
        // notes with no suffix, and .profile gives an empty mainName.
        String path = file.getParent();
        int dotIndex = filename.lastIndexOf(".");
        String suffix = dotIndex >= 0 ? filename.substring(dotIndex) : "";
        String mainName = dotIndex >= 0 ? filename.substring(0,dotIndex) : filename;
        String copy = path+"/"+mainName+"_副本"+suffix;
        if(!new File(copy).exists()){
            return copy;
        }
        // When the plain copy name is taken, numbers count up from 1, so with report_副本.pdf and
        // report_副本(1).pdf present the result is report_副本(2).pdf; the loop only ends on a free
        // name.
        int i = 1;
        while(true){
            copy = path+"/"+mainName+"_副本("+i+")"+suffix;
            if(!new File(copy).exists()){
                return path+"/"+mainName+"_副本("+i+")"+suffix;
            }else{
                i++;
            }
        }
    }


}
