package com.quaralia.ejs.view.cardview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.ejs.jsbridge.Callback;
import com.quaralia.ejs.jsbridge.IBridgeImpl;
import com.quaralia.ejs.jsbridge.JSBridge;
import com.quaralia.ejs.view.webview.EJSWebView;
import com.quaralia.ui.widget.card.CardView;
import com.quaralia.workarea.dzt.jsapi.DztBigCardEjsApi;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.BridgeHost;
import unnamed.EjsFragment;

/**
 * A card showing a web page in its body. Its page may call DztBigCardEjsApi.showBigCardEntrance.
 */
public class WebCardView extends CardView {
    static {
        JSBridge.registerApi("DztBigCardEjsApi", new IBridgeImpl() {
            @Override
            public void callMethod(String method, BridgeHost host, EJSWebView webView, JSONObject params, Callback callback) {
                if ("showBigCardEntrance".equals(method)) {
                    DztBigCardEjsApi.showBigCardEntrance(host, webView, params, callback);
                } else {
                    callback.applyFail("方法不存在：" + method);
                }
            }

            @Override
            public ArrayList<String> provideMethodNames() {
                return new ArrayList<>(Collections.singletonList("showBigCardEntrance"));
            }
        });
    }

    private EjsFragment ejsFragment;

    public WebCardView(Context context) {
        super(context);
    }

    public EjsFragment getEjsFragment() {
        return ejsFragment;
    }

    /** Shows the page in the body, height px tall (as tall as the page when 0 or less). */
    public void loadPage(FragmentManager fragmentManager, EJSBean bean, int height) {
        ejsFragment = EjsFragment.newInstance(bean);
        RelativeLayout body = getRlCardBody();
        body.getLayoutParams().height = height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
        fragmentManager.beginTransaction().add(body.getId(), ejsFragment).commit();
    }

    /** A mini page (pageStyle -1) loads as any page of the card. */
    public void loadMiniH5Page(FragmentManager fragmentManager, EJSBean bean, int height) {
        loadPage(fragmentManager, bean, height);
    }
}
