/*
 * Stores and reads values in the private "cloudlink_sp" preferences of the plug-in context,
 * picking the typed setter from the value's runtime type and the typed getter from the default's
 * type.
 */
package com.talnolin.cloundlink.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talnolin.cloundlink.plugin.HwInitUtil;

/**
 * Plain preferences of the plug-in; a value is read back by the type of its default.
 */
public class MYSPUtils {

    private static SharedPreferences sp() {
        return HwInitUtil.getContext().getSharedPreferences("cloudlink_sp", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk in the background, but get sees the new value at once.
        editor.apply();
    }

    public static Object get(String key, Object def) {
        // The default's type must match how the key was stored, or SharedPreferences throws
        // ClassCastException.
        if (def instanceof Boolean) {
            return sp().getBoolean(key, (Boolean) def);
        } else if (def instanceof Integer) {
            return sp().getInt(key, (Integer) def);
        } else if (def instanceof Long) {
            return sp().getLong(key, (Long) def);
        }
        // A null default returns the stored string, or null when the key is absent.
        return sp().getString(key, def == null ? null : String.valueOf(def));
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
