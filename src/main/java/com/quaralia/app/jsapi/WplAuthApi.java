/*
 * Serves one bridge method and fails any other name. getAuthorization succeeds only when the
 * page's URL host exactly equals a non-empty configured domain, so a subdomain does not match.
 */
package com.quaralia.app.jsapi;

import android.net.Uri;

import com.quaralia.ejs.jsbridge.Callback;
import com.quaralia.ejs.jsbridge.IBridgeImpl;
import com.quaralia.ejs.view.webview.EJSWebView;
import com.quaralia.platform.service.providers.ICommonInfoProvider;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.AuthTokenProvider;
import unnamed.BridgeHost;
import unnamed.ServiceLocator;

/**
 * The auth JS API: getAuthorization gives the user's Authorization header value to pages whose
 * host is one of the configured ejs-authorize-domains.
 */
public class WplAuthApi implements IBridgeImpl {

    @Override
    public void callMethod(String method, BridgeHost host, EJSWebView webView, JSONObject params, Callback callback) {
        if (!"getAuthorization".equals(method)) {
            callback.applyFail("不支持的方法：" + method);
            return;
        }
        // This is null when there is no web view or URL, and null never equals a domain, so such
        // calls fail as unauthorized.
        String pageHost = webView == null || webView.getUrl() == null ? null : Uri.parse(webView.getUrl()).getHost();
        for (String domain : ServiceLocator.get(ICommonInfoProvider.class).getEjsAuthorizeDomains()) {
            if (domain.length() > 0 && domain.equals(pageHost)) {
                try {
                    // The value goes under the "authorization" key, and the loop returns after the
                    // first matching domain, so the callback is answered once.
                    callback.applySuccess(new JSONObject().put("authorization", AuthTokenProvider.getAuthorization()));
                } catch (JSONException e) {
                    callback.applyFail(e.getMessage());
                }
                return;
            }
        }
        callback.applyFail("页面未授权");
    }

    @Override
    public ArrayList<String> provideMethodNames() {
        ArrayList<String> names = new ArrayList<>();
        names.add("getAuthorization");
        return names;
    }
}
