package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Adjusts views laid out by shared layouts.
 */
public class LayoutHelper {
    /** Sets the view's left and right margins, in dp. */
    public static void adjustLayout(View view, int leftDp, int rightDp) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = DensityUtil.dp(leftDp);
        params.rightMargin = DensityUtil.dp(rightDp);
        view.setLayoutParams(params);
    }
}
