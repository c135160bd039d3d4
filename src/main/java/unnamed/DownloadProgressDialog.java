package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import java.util.Locale;

/**
 * A download's progress: a horizontal bar and the size downloaded out of the total.
 */
public class DownloadProgressDialog extends ProgressDialog {
    public DownloadProgressDialog(Context context) {
        super(context);
        setProgressStyle(STYLE_HORIZONTAL);
    }

    /** Back to an empty bar that shows progress. */
    public void resetProgress() {
        setIndeterminate(false);
        setProgress(0);
    }

    /** progress out of getMax(); total is the download's size, shown as "downloaded/total". */
    public void setProgress(int progress, double total) {
        setProgress(progress);
        setProgressNumberFormat(String.format(Locale.US, "%.2f/%.2f", total * progress / getMax(), total));
    }
}
