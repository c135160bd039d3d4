package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Styles of nav bar texts.
 */
public class TextDrawableUtil {
    /** Moves a nav bar title (in its RelativeLayout) to the start, marginDp from the edge, its text aligned by gravity. */
    public static void applyTitleStyle(TextView title, int marginDp, int gravity) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) title.getLayoutParams();
        params.removeRule(RelativeLayout.CENTER_IN_PARENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_START);
        params.setMarginStart(DensityUtil.dp(marginDp));
        title.setLayoutParams(params);
        title.setGravity(gravity);
    }
}
