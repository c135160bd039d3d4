package com.quaralia.app.widget.previewfile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaralia.ui.baseactivity.FrmBaseActivity;

/**
 * Shows a file's online preview (the page at "previewUrl") under the file's name.
 */
public class PreviewFileActivity extends FrmBaseActivity {

    /** url, type and canDownload describe the file's download, which this page does not offer. */
    public static void go(Context context, String previewUrl, String fileName, String url, String type, boolean canDownload) {
        context.startActivity(new Intent(context, PreviewFileActivity.class).putExtra("previewUrl", previewUrl)
                .putExtra("fileName", fileName));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("fileName"));
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setLayout(webView);
        webView.loadUrl(getIntent().getStringExtra("previewUrl"));
    }
}
