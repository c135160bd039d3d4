/*
 * Stores the keywords as one JSON array string under "keywords" in the private "search_history"
 * preferences; save overwrites the whole list and load parses it back in stored order.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the search history in the app's preferences.
 */
public class HistoryStore {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    public static void save(Context context, List<String> data) {
        // apply() writes to disk in the background, but a load right after already sees the new
        // value.
        prefs(context).edit().putString("keywords", new JSONArray(data).toString()).apply();
    }

    /** The stored keywords, latest first; empty when none. */
    public static List<String> load(Context context) {
        List<String> data = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs(context).getString("keywords", "[]"));
            for (int i = 0; i < array.length(); i++) {
                data.add(array.getString(i));
            }
        } catch (JSONException e) {
            // A stored value that fails to parse yields only the keywords read before the failure
            // instead of throwing.
            Logger.log("HistoryStore", () -> "bad history: " + e);
        }
        return data;
    }
}
