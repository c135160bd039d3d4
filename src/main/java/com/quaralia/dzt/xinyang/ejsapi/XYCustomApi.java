/*
 * Exposes a JavaScript bridge module, registered under the name in RegisterName, with two calls:
 * startLocation and stopLocation. Each call posts an EventMessage on the default EventBus (1233 to
 * start, 1234 to stop) and then reports success to the page straight away. callMethod routes a
 * method name to the matching static handler, and provideMethodNames lists the same two names.
 * Success means only that the event was posted, not that any subscriber acted on it.
 */
package com.quaralia.dzt.xinyang.ejsapi;

import com.quaralia.ejs.jsbridge.Callback;
import com.quaralia.ejs.jsbridge.IBridgeImpl;
import com.quaralia.ejs.view.webview.EJSWebView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import unnamed.BridgeHost;
import unnamed.EventMessage;

public class XYCustomApi implements IBridgeImpl {
    public static String RegisterName = "xyCustomApi";

    // Codes 1233 and 1234 are handled in XYDztMainActivity.onReceiveMsg
    public static void startLocation(BridgeHost mContext, EJSWebView mWebView, JSONObject mObj, Callback mCallback) {
        // The web view and argument object are not used; the only effect is the posted event,
        // which reaches every subscriber registered for EventMessage.
        EventBus.getDefault().post(new EventMessage(1233));
        mCallback.applySuccess();
    }

    public static void stopLocation(BridgeHost mContext, EJSWebView mWebView, JSONObject mObj, Callback mCallback) {
        EventBus.getDefault().post(new EventMessage(1234));
        mCallback.applySuccess();
    }

    @Override
    public void callMethod(String method, BridgeHost mContext, EJSWebView mWebView, JSONObject mObj, Callback mCallback) {
        // The bridge refuses method names other than the two below (provideMethodNames).
        switch (method) {
            // A name matching neither case falls through without touching the callback, so the
            // page would get no reply.
            case "startLocation":
                startLocation(mContext, mWebView, mObj, mCallback);
                break;
            case "stopLocation":
                stopLocation(mContext, mWebView, mObj, mCallback);
                break;

        }
    }

    @Override
    public ArrayList<String> provideMethodNames() {
        // A new list is built on each call, and its spellings must match the case labels in
        // callMethod exactly.
        ArrayList<String> methods = new ArrayList();
        methods.add("startLocation");
        methods.add("stopLocation");
        return methods;
    }
}
