package unnamed;

import android.view.View;

/**
 * Fits a page's content to the window when its nav bar is hidden.
 */
public class ViewAdjuster {
    /** The view takes the system bars' insets as padding. */
    public static void adjust(View view) {
        view.setFitsSystemWindows(true);
        view.requestApplyInsets();
    }
}
