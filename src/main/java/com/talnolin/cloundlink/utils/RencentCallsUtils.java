/*
 * Holds one recent-call helper, which ignores its arguments and always returns 0.
 */
package com.talnolin.cloundlink.utils;

import android.content.Context;

public class RencentCallsUtils {


    /**
     * 不删除任何记录，始终返回 0
     */
    public static int deleteRecentCall(Context ctx, String name) {

        int result = 0;
        return result;
    }


}
