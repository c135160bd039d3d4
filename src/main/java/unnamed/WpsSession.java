package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;

import java.io.File;

/**
 * The document open in WPS Office and the callback waiting for WPS to close it.
 */
public class WpsSession {
    private static final WpsSession INSTANCE = new WpsSession();

    public ResponseCallback<JsonObject> callback;
    public String filePath;

    public static WpsSession getInstance() {
        return INSTANCE;
    }

    /**
     * Opens filePath in WPS Office, read-only unless readType is "2" (edit); WPS broadcasts when it
     * saves and closes the file.
     */
    public Intent createIntent(Context context, String readType) {
        Bundle extras = new Bundle();
        extras.putString("OpenMode", "2".equals(readType) ? "Normal" : "ReadOnly");
        extras.putBoolean("SendSaveBroad", true);
        extras.putBoolean("SendCloseBroad", true);
        extras.putString("ThirdPackage", context.getPackageName());
        return new Intent(Intent.ACTION_VIEW)
                .setClassName("cn.wps.moffice_eng", "cn.wps.moffice.documentmanager.PreStartActivity2")
                .setData(DirectoryCreator.getUriForFile(new File(filePath)))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                .putExtras(extras);
    }
}
