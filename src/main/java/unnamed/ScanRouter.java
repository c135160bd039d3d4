package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Opens a scanned text: a web address in a web page, any other text in a dialog.
 */
public class ScanRouter {
    private static final ScanRouter INSTANCE = new ScanRouter();

    public static ScanRouter getInstance() {
        return INSTANCE;
    }

    public void open(Context context, String result, boolean showNavBar) {
        if (result.startsWith("http://") || result.startsWith("https://")) {
            RouteUtil.openUrl(context, result, showNavBar);
        } else {
            new AlertDialog.Builder(context).setTitle("扫描结果").setMessage(result).setPositiveButton("确定", null).show();
        }
    }
}
