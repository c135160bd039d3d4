package unnamed;

import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text sizes of a bar's views.
 */
public class TextStyleUtils {
    /** The first view (e.g. a search box) takes firstSp, the others otherSp. */
    public static void setTextSize(TextView[] views, float firstSp, float otherSp) {
        for (int i = 0; i < views.length; i++) {
            views[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 0 ? firstSp : otherSp);
        }
    }
}
