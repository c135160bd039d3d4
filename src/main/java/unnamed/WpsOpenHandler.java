/*
 * Handles an action that opens a document in an external editor. For "open" it moves the given
 * file into a Wps folder on external storage, stores the callback and moved path on the WpsSession
 * singleton, launches the session's intent and registers WpsReceiver for the editor's lifecycle,
 * save and close broadcasts. For "creat" it picks a template by fileType, has WpsManager prepare a
 * timestamp-named copy, and on success runs the same open steps with read type "2".
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;

import com.quaralia.workarea.dzt.widget.wps.WpsReceiver;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.Date;
import java.util.Map;

public class WpsOpenHandler extends Action {

    /**
     * Set by "creat" and read later inside onSuccess, so another "creat" on the same handler
     * before that callback runs changes the file it opens.
     */
    public String tempDir;
    public String fileName;

    public void createWpsDir() {
        // Wps folder directly under the external storage root, the same folder moveToWpsDir
        // targets.
        String wp = Environment.getExternalStorageDirectory() + "/Wps/";
        File wpsDir = new File(wp);
        if (!wpsDir.exists()) {
            DirectoryCreator.create(wp);
        }
    }

    public String moveToWpsDir(String filePath) {

        String fileName = DirectoryCreator.getFileName(filePath);
        //移动文件到wps目录
        File file = new File(filePath);
        String newFilePath = Environment.getExternalStorageDirectory() + "/Wps/" + fileName;
        // renameTo can fail, for example across file systems or when the folder is absent; the
        // file then stays in place and its original path is returned.
        if (!file.renameTo(new File(newFilePath))) {
            return filePath;
        }

        return newFilePath;

    }

    @Override
    public void invoke(Context context, Map<String, String> data, ResponseCallback<JsonObject> callback) {
        // Invalid data or a missing method are both reported through dataError without further
        // work.
        if (!checkNotNull(data, callback)) {
            dataError(callback);
            return;
        }

        String method = data.get("method");
        if (method == null) {
            dataError(callback);
            return;
        }
        // Runs for every non-null method, including values that match neither case.
        createWpsDir();
        switch (method) {
            case "open": {
                try {
                    WpsSession session = WpsSession.getInstance();

                    session.callback = callback;
                    String filePath = data.get("zwFilePath");
                    String newFilePath = moveToWpsDir(filePath);
                    session.filePath = newFilePath;
                    // The receiver gets the pre-move path while the session gets the path after
                    // moving; they differ only when the move succeeded.
                    WpsReceiver.filePath = filePath;
                    String readType = data.get("readType");
                    Intent intent = session.createIntent(context, readType);

                    // Needed because the application context used below is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.getApplicationContext().startActivity(intent);
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("cn.wps.moffice.activity.onPause");
                    intentFilter.addAction("cn.wps.moffice.activity.onResume");
                    intentFilter.addAction("cn.wps.moffice.broadcast.AfterSaved");
                    intentFilter.addAction("cn.wps.moffice.broadcast.AfterClosed");
                    intentFilter.addAction("com.kingsoft.writer.back.key.down");
                    intentFilter.addAction("com.kingsoft.writer.home.key.down");

                    context.registerReceiver(WpsReceiver.getInstance(), intentFilter);
                } catch (Exception e) {
                    // Reached on any exception in the open steps, such as
                    // ActivityNotFoundException when no app handles the intent; the user is asked
                    // to install the editor.
                    ToastHelper.show("请安装WPS");
                    e.printStackTrace();
                }
                break;
            }
            case "creat": {
                WpsManager manager = WpsManager.getInstance();
                String fileType = data.get("fileType");
                // Relative folder under the external storage root that onSuccess uses to rebuild
                // the full path.
                tempDir = context.getPackageName() + "/Temp/Wps/";
                if ("0".equals(fileType)) {// word文档
                    // Names have one-second resolution, a 14-digit stamp plus the extension; "0",
                    // "1" and "2" pick the doc, xls and ppt templates.
                    fileName = DateUtil2.format(new Date(), "yyyyMMddHHmmss")
                            + ".doc";
                    manager.prepare("epointdoc.doc", tempDir,
                            fileName);
                } else if ("1".equals(fileType)) {// excel文档
                    fileName = DateUtil2.format(new Date(), "yyyyMMddHHmmss")
                            + ".xls";
                    manager.prepare("epointxls.xls", tempDir,
                            fileName);
                } else if ("2".equals(fileType)) {// ppt文档
                    fileName = DateUtil2.format(new Date(), "yyyyMMddHHmmss")
                            + ".ppt";
                    manager.prepare("epointppt.ppt", tempDir,
                            fileName);
                } else {
                    // Any other fileType, including null, is rejected before anything is prepared.
                    dataError(callback);
                    return;
                }
                manager.execute(new WpsManager.Listener() {
                    @Override
                    public void onSuccess() {
                        try {
                            WpsSession session = WpsSession.getInstance();
                            session.callback = callback;

                            // With external storage at /sdcard and package a.b this is
                            // /sdcard/a.b/Temp/Wps/ followed by the timestamped name.
                            String filePath = Environment
                                    .getExternalStorageDirectory()
                                    + "/" + tempDir + fileName;

                            String newFilePath = moveToWpsDir(filePath);
                            session.filePath = newFilePath;
                            WpsReceiver.filePath = filePath;
                            // Unlike "open", the generated file name is also handed to the
                            // receiver.
                            WpsReceiver.fileName = fileName;
                            Intent intent = session.createIntent(context, "2");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            context.getApplicationContext().startActivity(intent);
                            IntentFilter intentFilter = new IntentFilter();
                            intentFilter.addAction("cn.wps.moffice.activity.onPause");
                            intentFilter.addAction("cn.wps.moffice.activity.onResume");
                            intentFilter.addAction("cn.wps.moffice.broadcast.AfterSaved");
                            intentFilter.addAction("cn.wps.moffice.broadcast.AfterClosed");
                            intentFilter.addAction("com.kingsoft.writer.back.key.down");
                            intentFilter.addAction("com.kingsoft.writer.home.key.down");

                            context.registerReceiver(WpsReceiver.getInstance(), intentFilter);

                        } catch (Exception e) {
                            ToastHelper.show("请安装WPS");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
            }
        }

    }


}
