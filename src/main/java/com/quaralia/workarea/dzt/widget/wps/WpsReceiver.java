/*
 * Moves a document saved by an external editor from the path its broadcast reports to the static
 * filePath, which is assigned elsewhere. On the close broadcast it reports action, path, name and
 * size as JSON to WpsSession's callback, then unregisters itself. renameEnabled carries into the
 * close handler whether the save-time move failed. The close handler retries the move while the
 * flag is true, which includes a session where no save broadcast came.
 */
package com.quaralia.workarea.dzt.widget.wps;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quaralia.app.receiver.AppReceiver;
import com.google.gson.JsonObject;

import java.io.File;

import unnamed.WpsSession;

public class WpsReceiver extends AppReceiver {


    public boolean renameEnabled = true;
    public static String filePath;
    public static String fileName;

    public static WpsReceiver instance;

    /**
     * Gives the length in bytes as decimal text; File.length gives 0 for a missing file, and any
     * exception, such as from a null path, also yields "0".
     */
    public static String getFileSize(String filePath) {

        long size = 0;
        try {
            File file = new File(filePath);
            size = file.length();
        } catch (Exception e) {
            size=0;
        }
        return String.valueOf(size);
    }

    /**
     * Lazily creates the shared receiver; synchronized so concurrent first calls get the same
     * object.
     */
    public static synchronized WpsReceiver getInstance(){
            if(null == instance){
                instance = new WpsReceiver();
            }
        return instance;
    }



    @Override
    public void onReceive(Context context, Intent intent) {
        String action=intent.getAction();

        JsonObject response=new JsonObject();

        response.addProperty("action",action);
        response.addProperty("filePath",filePath);
        response.addProperty("fileName",fileName);

        if (!TextUtils.isEmpty(intent.getAction()) && "cn.wps.moffice.broadcast.AfterSaved".equals(action)) {
            //监听到保存完毕的广播
            String CurrentPath = intent.getExtras().getString("CurrentPath"); // 当前路径
            // Rewrites the first path segment, e.g. "/external_x/Docs/a.docx" becomes
            // "/storage/emulated/0/Docs/a.docx"; with no second slash the path is kept.
            if (CurrentPath.startsWith("/external")) {
                int end = CurrentPath.indexOf("/", 1);
                if (end != -1) {
                    CurrentPath = "/storage/emulated/0" + CurrentPath.substring(end, CurrentPath.length());
                }
            }
            File file = new File(CurrentPath);
            // A successful move clears the flag, so the close handler does not move the file
            // again.
            renameEnabled = !file.renameTo(new File(filePath));
        } else if (!TextUtils.isEmpty(intent.getAction()) && intent.getAction().endsWith("cn.wps.moffice.broadcast.AfterClosed")) {
            //监听到关闭广播
            if (renameEnabled) {
                String CurrentPath = intent.getExtras().getString("CurrentPath"); // 当前路径


                if (CurrentPath.startsWith("/external")) {
                    int end = CurrentPath.indexOf("/", 1);
                    if (end != -1) {
                        CurrentPath = "/storage/emulated/0" + CurrentPath.substring(end, CurrentPath.length());
                    }
                }
                File file = new File(CurrentPath);
                file.renameTo(new File(filePath));

                renameEnabled = false;
            }

            //关闭WPS文件时回调返回文件信息
            response.addProperty("fileSize",getFileSize(filePath));
            if(null != WpsSession.getInstance().callback){
                WpsSession.getInstance().callback.onResponse(response);
            }

            // unregisterReceiver must get the object that was registered, so registration has to
            // use getInstance as well.
            context.unregisterReceiver(WpsReceiver.getInstance());
            renameEnabled = true;
        }

    }
}
