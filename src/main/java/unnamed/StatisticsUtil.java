package unnamed;

import android.content.Context;

/** Records usage statistics as key/value pairs in the "statistics" preferences. */
public class StatisticsUtil {
    public static void put(String key, String value) {
        AppContextHolder2.getContext().getSharedPreferences("statistics", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
