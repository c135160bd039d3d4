package unnamed;

import android.content.Context;

import java.text.ParseException;

/**
 * Checks a presenter makes before it answers its view, and dp to pixel conversion.
 */
public class DateConverter {

    /** Whether the view and its page are still there: the page's activity neither finishing nor destroyed. */
    public static boolean isAlive(Object view, PageControl pageControl) {
        return view != null && pageControl != null && !pageControl.getActivity().isFinishing()
                && !pageControl.getActivity().isDestroyed();
    }

    /** The time of "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" text in milliseconds. */
    public static long toMillis(String text) {
        try {
            return DateUtil2.parse(text, text.length() > 10 ? DateUtil2.DEFAULT_PATTERN : "yyyy-MM-dd").getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
