package com.quaralia.ejs.jsbridge;

import org.json.JSONObject;

/**
 * Answers one JS-bridge call back to the page.
 */
public interface Callback {
    void applySuccess();

    void applySuccess(JSONObject result);

    void applyFail(String msg);
}
