/*
 * Extends the platform application and, once its setup has run, registers the JS-bridge APIs of
 * the work area, each under its name, with JSBridge. Most APIs come from their own classes. The
 * big card API is a small anonymous bridge that forwards calls to a static helper.
 */
package com.quaralia.workarea;

import com.quaralia.app.AppApplication;
import com.quaralia.app.dzt.ejsapi.ZJGEjsApi;
import com.quaralia.dzt.xinyang.ejsapi.XYCustomApi;
import com.quaralia.ejs.jsbridge.Callback;
import com.quaralia.ejs.jsbridge.IBridgeImpl;
import com.quaralia.ejs.jsbridge.JSBridge;
import com.quaralia.ejs.view.webview.EJSWebView;
import com.quaralia.workarea.dld.api.DLDEjsApi;
import com.quaralia.workarea.dzt.ejsapi.ChooseFileEjsApi;
import com.quaralia.workarea.dzt.ejsapi.OfflineFileEjsApi;
import com.quaralia.workarea.dzt.jsapi.DztBigCardEjsApi;
import com.quaralia.workplatform.jsapi.LanguageEjsApi;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.BridgeHost;

/**
 * The work area's application: the platform application that editions extend. It registers the
 * work area's JS-bridge APIs under their names.
 */
public class WorkAreaApplication extends AppApplication {

    @Override
    public void onCreate() {
        // super.onCreate runs first, so these registrations come after whatever the platform
        // application sets up.
        super.onCreate();
        JSBridge.registerApi(ZJGEjsApi.registerName, new ZJGEjsApi());
        JSBridge.registerApi(ChooseFileEjsApi.registerName, new ChooseFileEjsApi());
        JSBridge.registerApi(OfflineFileEjsApi.registerName, new OfflineFileEjsApi());
        JSBridge.registerApi(XYCustomApi.RegisterName, new XYCustomApi());
        JSBridge.registerApi(DLDEjsApi.RegisterName, new DLDEjsApi());
        // This API is registered under a literal name, while the others use their class's name
        // constant.
        JSBridge.registerApi("language", new LanguageEjsApi());
        // A web card's page shows the big card entrance in the card's footer.
        JSBridge.registerApi("DztBigCardEjsApi", new IBridgeImpl() {
            @Override
            public void callMethod(String method, BridgeHost host, EJSWebView webView, JSONObject params, Callback callback) {
                DztBigCardEjsApi.showBigCardEntrance(host, webView, params, callback);
            }

            @Override
            public ArrayList<String> provideMethodNames() {
                // A new list is built on each call, so a caller that changes it leaves this API's
                // one name unchanged.
                return new ArrayList<>(Collections.singletonList("showBigCardEntrance"));
            }
        });
    }
}
