/*
 * Static accessors over the shared SecurePreferences store from EncryptedPreferencesUtils. Each
 * getter supplies a fixed default (false, -1 or an empty string) unless the caller passes one, and
 * each setter opens an editor, writes one key and applies it. List values take a different route:
 * putListData turns a LinkedList into a JSON array string and getListData parses it back, both
 * through the plain SharedPreferences file prefs_account rather than the encrypted store. The
 * nested Uri adapter lets Uri fields inside list items make that round trip as their string form.
 */
package com.talnolin.cloundlink.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.LinkedList;

import unnamed.SecurePreferences;

/**
 * 这个是一个加密的SP存储的类
 * 传值的时候需要用getInstance()拿到全局变量
 */
public class EncryptedSPTool {
    /**
     * 在doLogout或者doExit时可以调用该方法清除个人数据
     *
     * @param context 上下文
     * @param key     键,如果为NULL则清除下面所有数据
     */
    public static void clearPreference(Context context, String uid, String key) {
        // A null key wipes every entry of the encrypted store; a non-null key removes only that
        // entry.
        SecurePreferences.Editor editor = EncryptedPreferencesUtils.getInstance().edit();
        if (key != null) {
            editor.remove(key); // 清除一个键值对
        } else {
            editor.clear();// 清除所有数据
        }
        editor.apply();
    }

    /**
     * 读取boolean值
     *
     * @param key 键
     * @return boolean
     */
    public static boolean getBoolean(String key) {
        // A missing key reads as false, so an absent flag and a stored false look the same.
        return EncryptedPreferencesUtils.getInstance().getBoolean(key, false);
    }

    public static float getFloat(Context context, String key) {
        // A missing key returns -1, which cannot be told apart from a stored -1.
        return EncryptedPreferencesUtils.getInstance().getFloat(key, -1);
    }

    /**
     * 读取int值
     *
     * @param context 上下文
     * @param key     键
     * @return int
     */
    public static int getInt(Context context, String key) {
        // As with the float getter, -1 means either "absent" or a stored -1.
        return EncryptedPreferencesUtils.getInstance().getInt(key, -1);
    }

    /**
     * @param context   上下文
     * @param listKey   键
     * @param typeClass 数据类型
     * @param <T>       泛型
     * @return LinkedList
     */
    public static <T> LinkedList<T> getListData(Context context, String listKey, Class<T> typeClass) {
        // The result is never null; a missing or empty entry gives an empty list.
        LinkedList<T> dataLists = new LinkedList<>();
        // Lists live in the plain prefs_account file, the same one putListData writes to.
        SharedPreferences sp = context.getSharedPreferences("prefs_account", Context.MODE_PRIVATE);
        String key = sp.getString(listKey, "");
        // An empty string covers both "never written" and "nothing to parse".
        if (!key.equals("") && key.length() > 0) {
            JsonParser parser = new JsonParser();
            // The stored text must be a JSON array, which is what putListData always writes; any
            // other text fails here.
            JsonArray Jarray = parser.parse(key).getAsJsonArray();
            // The Uri adapter has to match the one putListData uses, or Uri fields written as
            // strings would not read back.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Uri.class, new UriSerializer())
                    .create();
            for (JsonElement element : Jarray) {
                // Each element is converted to typeClass; for a list of Strings written by
                // putListData, passing String.class turns each JSON string primitive back into a
                // String.
                T bean = gson.fromJson(element, typeClass);
                dataLists.add(bean);
            }
        }
        return dataLists;
    }

    /**
     * 读取long值
     *
     * @param context 上下文
     * @param key     键
     * @return long
     */
    public static long getLong(Context context, String key) {
        return EncryptedPreferencesUtils.getInstance().getLong(key, -1);
    }

    /**
     * 读取String值
     *
     * @param context 上下文
     * @param key     键
     * @return String
     */
    public static String getString(Context context, String key) {
        // A missing key returns "", never null.
        return EncryptedPreferencesUtils.getInstance().getString(key, "");

    }

    /**
     * 传值boolean
     *
     * @param key   键
     * @param value boolean值
     */
    public static void putBoolean(String key, boolean value) {

        // Writes go through a fresh editor on the shared instance and only take effect at apply().
        SecurePreferences.Editor editor = EncryptedPreferencesUtils.getInstance().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putFloat(Context context, String key, float value) {
        SecurePreferences.Editor editor = EncryptedPreferencesUtils.getInstance().edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    /**
     * 传值int值
     *
     * @param key   键
     * @param value int值
     */
    public static void putInt(String key, int value) {

        SecurePreferences.Editor editor = EncryptedPreferencesUtils.getInstance().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * 传值LIST集合
     *
     * @param context  上下文
     * @param listKey  键
     * @param dataList 数据集合
     * @return boolean
     */
    public static <T> boolean putListData(Context context, String listKey, LinkedList<T> dataList) {
        boolean isSuccess = false;
        // Writes the plain prefs_account file, where getListData expects to find it.
        SharedPreferences sp = context.getSharedPreferences("prefs_account", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        JsonArray jsons = new JsonArray();
        // An empty list still overwrites the key with "[]", so a later getListData returns an
        // empty list, but this method reports false.
        if (dataList.size() <= 0) {
            editor.putString(listKey, jsons.toString());
            editor.apply();
            return false;
        }
        // The encoding is chosen from the first element's simple class name. For ["a", 1],
        // "String" is chosen, and casting 1 to String throws ClassCastException. The catch then
        // leaves isSuccess false and the key unchanged.
        String itemClazz = dataList.get(0).getClass().getSimpleName();
        try {
            switch (itemClazz) {
                case "String":
                    for (int i = 0; i < dataList.size(); i++) {
                        T item = dataList.get(i);
                        jsons.add((String) item);
                    }
                    break;
                case "Float":
                    for (int i = 0; i < dataList.size(); i++) {
                        T item = dataList.get(i);
                        jsons.add((Float) item);
                    }
                    break;
                case "Integer":
                    for (int i = 0; i < dataList.size(); i++) {
                        T item = dataList.get(i);
                        jsons.add((Integer) item);
                    }
                    break;
                case "Boolean":
                    for (int i = 0; i < dataList.size(); i++) {
                        T item = dataList.get(i);
                        jsons.add((Boolean) item);
                    }
                    break;
                case "Long":
                    for (int i = 0; i < dataList.size(); i++) {
                        T item = dataList.get(i);
                        jsons.add((Long) item);
                    }
                    break;
                default:
                    // Any other type is turned into a JSON tree by Gson, with Uri fields written
                    // as strings.
                    Gson gson = new GsonBuilder()
                            .registerTypeAdapter(Uri.class, new UriSerializer())
                            .create();
                    for (int i = 0; i < dataList.size(); i++) {
                        T bean = dataList.get(i);
                        JsonElement element = gson.toJsonTree(bean);
                        jsons.add(element);
                    }
                    break;
            }
            // The value is only put after every element has converted, so a failed list never
            // replaces the stored one.
            editor.putString(listKey, jsons.toString());
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // apply() still runs after a failure; it then commits nothing new for this key.
        editor.apply();
        return isSuccess;
    }

    /**
     * 传值Long值
     *
     * @param context 上下文
     * @param key     键
     * @param value   long值
     */
    public static void putLong(Context context, String key, long value) {

        SecurePreferences.Editor editor = EncryptedPreferencesUtils.getInstance().edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * 传值String
     *
     * @param context 上下文
     * @param key     键
     * @param value   string值
     */
    public static void putString(Context context, String key, String value) {

        SecurePreferences.Editor editor = EncryptedPreferencesUtils.getInstance().edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * 删除键值对
     *
     * @param key 键
     */
    public static void remove(String key) {
        SecurePreferences.Editor editor = EncryptedPreferencesUtils.getInstance().edit();
        editor.remove(key);
        editor.apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return EncryptedPreferencesUtils.getInstance().getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return EncryptedPreferencesUtils.getInstance().getInt(key, defaultValue);
    }

    public static String getString(String key) {
        // Same as the Context overload: a missing key returns "".
        return EncryptedPreferencesUtils.getInstance().getString(key, "");
    }

    public static void putString(String key, String value) {

        SecurePreferences.Editor editor = EncryptedPreferencesUtils.getInstance().edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getString(String key, String s) {
        // Here the caller chooses the default returned for a missing key, which may be null.
        return EncryptedPreferencesUtils.getInstance().getString(key, s);
    }

    /**
     * Stores a Uri as the JSON string from toString() and rebuilds it with Uri.parse, so the text
     * round-trips exactly.
     */
    public static class UriSerializer implements JsonSerializer<Uri>, JsonDeserializer<Uri> {
        @Override
        public Uri deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return Uri.parse(json.getAsString());
        }

        @Override
        public JsonElement serialize(Uri src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.toString());
        }
    }
}
