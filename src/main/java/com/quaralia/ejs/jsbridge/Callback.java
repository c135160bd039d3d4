package com.quaralia.ejs.jsbridge;

import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Answers one JS-bridge call back to the page.
 */
public interface Callback {
    void applySuccess();

    void applySuccess(JSONObject result);

    void applyFail(String msg);

    /** The id the page listens on for later events of this call. */
    String getPort();

    /** Answers a code (1 success, else failure with msg) and the result. */
    default void apply(int code, String msg, JSONObject result) {
        if (code == 1) {
            applySuccess(result);
        } else {
            applyFail(msg);
        }
    }

    /** The gson object as the page's result ({} for null). */
    default void applySuccess(JsonObject result) {
        try {
            applySuccess(new JSONObject(result == null ? "{}" : result.toString()));
        } catch (JSONException e) {
            applyFail(e.getMessage());
        }
    }

    default void applySuccess(Map<String, ?> result) {
        applySuccess(new JSONObject(result));
    }
}
