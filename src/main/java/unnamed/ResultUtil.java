package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Hands a page's result back to the page that opened it.
 */
public class ResultUtil {
    /** Sets RESULT_OK with data as the "resultData" extra (null when the page gives none). */
    public static void setResultData(Activity activity, String data) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("resultData", data));
    }
}
