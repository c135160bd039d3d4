/*
 * Exposes the app's current language to web pages through the JS bridge. provideMethodNames lists
 * one method name, and callMethod answers that name with a map holding the languagetype value from
 * LanguageUtil.
 */
package com.quaralia.workplatform.jsapi

import com.quaralia.ejs.jsbridge.Callback
import com.quaralia.ejs.jsbridge.IBridgeImpl
import com.quaralia.ejs.view.webview.EJSWebView
import org.json.JSONObject
import unnamed.BridgeHost
import unnamed.LanguageUtil

/**
 * 语言处理接入的JS API
 */
class LanguageEjsApi : IBridgeImpl {

    companion object {
        const val REGISTER_NAME = "language"
    }

    override fun callMethod(
        methodName: String?,
        args: BridgeHost?,
        webView: EJSWebView?,
        data: JSONObject?,
        callBack: Callback?
    ) {
        // Only getLanguageType is answered. The bridge refuses any other method name.
        if (methodName == "getLanguageType") {
            val map = HashMap<String, Any>()
            map["languagetype"] = LanguageUtil.getLanguageType()
            // With a null callback the value is dropped. args, webView and data are never read.
            callBack?.applySuccess(map)
        }
    }

    /**
     * Lists the one name that callMethod handles; the two must stay in step.
     */
    override fun provideMethodNames(): ArrayList<String> {
        val methods = ArrayList<String>()
        methods.add("getLanguageType")
        return methods
    }

}
