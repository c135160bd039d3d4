/*
 * Plain WebView subclass for the web container; both constructors only pass their arguments on to
 * WebView.
 */
package com.quaralia.ejs.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web container's WebView.
 */
public class EJSWebView extends WebView {
    public EJSWebView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from a layout file.
     */
    public EJSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
