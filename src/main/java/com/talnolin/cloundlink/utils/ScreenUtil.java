/*
 * Converts dp and sp to whole pixels, rounding to the nearest one.
 */
package com.talnolin.cloundlink.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp and sp to pixels.
 */
public class ScreenUtil {

    public static int dp2ps(Context context, float dp) {
        // Adding 0.5 before the cast rounds the result: 10 dp at density 2.625 gives 26.25 + 0.5,
        // cast to 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
