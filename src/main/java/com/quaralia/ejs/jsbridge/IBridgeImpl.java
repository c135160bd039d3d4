package com.quaralia.ejs.jsbridge;

import com.quaralia.ejs.view.webview.EJSWebView;

import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.BridgeHost;

/**
 * A JS-bridge API: the methods a web page may call under the API's registered name.
 */
public interface IBridgeImpl {
    void callMethod(String method, BridgeHost host, EJSWebView webView, JSONObject params, Callback callback);

    ArrayList<String> provideMethodNames();
}
