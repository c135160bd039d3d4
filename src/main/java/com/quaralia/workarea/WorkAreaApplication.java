package com.quaralia.workarea;

import com.quaralia.app.AppApplication;
import com.quaralia.app.dzt.ejsapi.ZJGEjsApi;
import com.quaralia.dzt.xinyang.ejsapi.XYCustomApi;
import com.quaralia.ejs.jsbridge.JSBridge;
import com.quaralia.workarea.dld.api.DLDEjsApi;
import com.quaralia.workarea.dzt.ejsapi.ChooseFileEjsApi;
import com.quaralia.workarea.dzt.ejsapi.OfflineFileEjsApi;
import com.quaralia.workplatform.jsapi.LanguageEjsApi;

/**
 * The work area's application: the platform application that editions extend. It registers the
 * work area's JS-bridge APIs under their names.
 */
public class WorkAreaApplication extends AppApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        JSBridge.registerApi(ZJGEjsApi.registerName, new ZJGEjsApi());
        JSBridge.registerApi(ChooseFileEjsApi.registerName, new ChooseFileEjsApi());
        JSBridge.registerApi(OfflineFileEjsApi.registerName, new OfflineFileEjsApi());
        JSBridge.registerApi(XYCustomApi.RegisterName, new XYCustomApi());
        JSBridge.registerApi(DLDEjsApi.RegisterName, new DLDEjsApi());
        JSBridge.registerApi("language", new LanguageEjsApi());
    }
}
