/*
 * Reads each setting from the held intent on every call rather than copying it, so later changes
 * to its extras show through.
 */
package unnamed;

import android.content.Intent;

/**
 * The download read from the page's intent extras: "url", "fileName", "type", "saveFolder",
 * "autoOpen" and "autoStart" (true when absent) and "forceDownload".
 */
public class DownloadModelImpl implements DownloadModel {
    private final Intent intent;

    public DownloadModelImpl(Intent intent) {
        this.intent = intent;
    }

    /**
     * Absent string extras read as "" instead of null, so callers can compare or concatenate
     * without null checks.
     */
    private String text(String key) {
        String value = intent.getStringExtra(key);
        return value == null ? "" : value;
    }

    @Override
    public String getUrl() {
        return text("url");
    }

    @Override
    public String getFileName() {
        return text("fileName");
    }

    @Override
    public String getType() {
        return text("type");
    }

    @Override
    public String getSaveFolder() {
        return text("saveFolder");
    }

    @Override
    public boolean isAutoOpen() {
        return intent.getBooleanExtra("autoOpen", true);
    }

    @Override
    public boolean isAutoStart() {
        return intent.getBooleanExtra("autoStart", true);
    }

    /**
     * Defaults to false, unlike the two flags above, so an already downloaded file is kept unless
     * the extra asks otherwise.
     */
    @Override
    public boolean isForceDownload() {
        return intent.getBooleanExtra("forceDownload", false);
    }
}
