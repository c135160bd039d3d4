package com.talnolin.cloundlink.modulev2.utils;

import android.content.Context;

/** Screen unit conversions. */
public class ScreenUtils {
    /** dp to pixels, rounded. */
    public static int dp2ps(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
