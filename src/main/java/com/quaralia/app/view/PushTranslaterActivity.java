package com.quaralia.app.view;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import unnamed.ConfigStore;
import unnamed.PluginDispatcher;
import unnamed.PushCacheKeys;

/**
 * Where a tapped push message leads (extras "url", "title", "content"): the push is kept under
 * PushCacheKeys, its page opens and this page closes.
 */
public class PushTranslaterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        ConfigStore.INSTANCE.putString(PushCacheKeys.FIRST_KEY, url);
        ConfigStore.INSTANCE.putString(PushCacheKeys.SECOND_KEY, title);
        ConfigStore.INSTANCE.putString(PushCacheKeys.THIRD_KEY, content);
        openPushPage(url, title, content);
        finish();
    }

    /** Opens the web page of url (an empty page for "") in the web container. */
    public void openPushPage(String url, String title, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("pageurl", "".equals(url) ? "about:blank" : url);
        params.put("title", title);
        PluginDispatcher.getInstance().dispatch(this, "ejs.provider.openNewPage", params, null);
    }
}
