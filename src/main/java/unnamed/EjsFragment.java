package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.ejs.jsbridge.Callback;
import com.quaralia.ejs.jsbridge.IBridgeImpl;
import com.quaralia.ejs.jsbridge.JSBridge;
import com.quaralia.ejs.view.webview.EJSWebView;
import com.quaralia.ui.baseactivity.FrmBaseActivity;
import com.quaralia.workarea.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows the web page of its EJSBean (pageUrl, which may be a file of the app). A page of its own
 * activity (pageStyle other than -1) shows the nav bar with the page's title. The page calls
 * JS-bridge APIs through the JS interface "ejs_bridge": call(api, method, paramsJson, callbackId);
 * each answer goes to the page's ejs_bridge_callback(callbackId, {code: 1 success / 0 failure, msg, result})
 * on the main thread, whatever thread the API answers from. A method the API does not list in
 * provideMethodNames is refused. The result of a page an API opened for the web page (a chosen file)
 * is answered on the port the API registered for its event ("OnChooseFile").
 */
public class EjsFragment extends Fragment implements BridgeHost {
    private View rootLayout;
    private EJSWebView webView;
    private final Map<String, String> eventPorts = new HashMap<>();

    public static EjsFragment newInstance(EJSBean bean) {
        EjsFragment fragment = new EjsFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = inflater.inflate(R.layout.ejs_fragment, container, false);
        webView = rootLayout.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.addJavascriptInterface(new JsInterface(), "ejs_bridge");
        webView.setWebViewClient(new WebViewClient());
        EJSBean bean = (EJSBean) getArguments().getSerializable("bean");
        if (bean.pageStyle != -1 && getParentFragment() == null && getActivity() instanceof FrmBaseActivity) {
            PageControl pageControl = ((FrmBaseActivity) getActivity()).pageControl;
            pageControl.getNavBar().show();
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    pageControl.setTitle(title);
                }
            });
        }
        webView.loadUrl(bean.pageUrl);
        return rootLayout;
    }

    public View getRootLayout() {
        return rootLayout;
    }

    public EJSWebView getEjsWebView() {
        return webView;
    }

    @Override
    public Page getPage() {
        return new Page() {
            @Override
            public Context getContext() {
                return EjsFragment.this.getContext();
            }

            @Override
            public Activity getActivity() {
                return EjsFragment.this.getActivity();
            }

            @Override
            public Fragment getFragment() {
                return EjsFragment.this;
            }
        };
    }

    @Override
    public EventRegistry getEventRegistry() {
        return eventPorts::put;
    }

    /** The card whose body shows this page, null for a page of its own. */
    @Override
    public CardBase getCard() {
        for (ViewParent parent = rootLayout == null ? null : rootLayout.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof CardBase) {
                return (CardBase) parent;
            }
        }
        return null;
    }

    /** The result of a page opened for this web page (FrmBaseActivity hands it on). */
    public void onPageResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RequestCodes.REQUEST_CHOOSE_FILE || !eventPorts.containsKey("OnChooseFile")) {
            return;
        }
        Callback callback = new PageCallback(eventPorts.remove("OnChooseFile"));
        if (resultCode == Activity.RESULT_OK && data != null) {
            callback.applySuccess(Collections.singletonMap("resultData", data.getStringExtra("resultData")));
        } else {
            callback.applyFail(getString(R.string.ejs_choose_file_cancel));
        }
    }

    /** What the page reaches as window.ejs_bridge; calls run on the main thread. */
    public class JsInterface {
        @JavascriptInterface
        public void call(String api, String method, String params, String callbackId) {
            webView.post(() -> {
                Callback callback = new PageCallback(callbackId);
                IBridgeImpl impl = JSBridge.getApi(api);
                if (impl == null) {
                    callback.applyFail("接口不存在：" + api);
                    return;
                }
                if (!impl.provideMethodNames().contains(method)) {
                    callback.applyFail("方法不存在：" + api + "." + method);
                    return;
                }
                try {
                    impl.callMethod(method, EjsFragment.this, webView, new JSONObject(TextUtils.isEmpty(params) ? "{}" : params), callback);
                } catch (JSONException e) {
                    callback.applyFail(e.getMessage());
                }
            });
        }
    }

    private class PageCallback implements Callback {
        private final String port;

        PageCallback(String port) {
            this.port = port;
        }

        @Override
        public void applySuccess() {
            applySuccess(new JSONObject());
        }

        @Override
        public void applySuccess(JSONObject result) {
            answer(1, "", result);
        }

        @Override
        public void applyFail(String msg) {
            answer(0, msg, new JSONObject());
        }

        @Override
        public String getPort() {
            return port;
        }

        private void answer(int code, String msg, JSONObject result) {
            String js = "ejs_bridge_callback(" + JSONObject.quote(port) + ",{\"code\":" + code
                    + ",\"msg\":" + JSONObject.quote(msg) + ",\"result\":" + result + "})";
            // A WebView runs script only on the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                webView.evaluateJavascript(js, null);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> webView.evaluateJavascript(js, null));
            }
        }
    }
}
