/*
 * Opens a push notification's page based on its canhandle query value, which is first saved to
 * ConfigStore. The values "0" and "3" replace the target with empty strings, and "3" clears three
 * cached push keys; with push tips enabled, "0" also shows a toast, while with tips disabled both
 * values clear the keys.
 */
package com.quaralia.dzt.push;

import android.net.Uri;

import com.quaralia.app.view.PushTranslaterActivity;
import com.quaralia.platform.service.providers.ICommonInfoProvider;

import unnamed.ToastHelper;
import unnamed.ServiceLocator;
import unnamed.ConfigStore;
import unnamed.PushKeys;
import unnamed.PushCacheKeys;

public class DztPushTranslaterActivity extends PushTranslaterActivity {

    public static String pcHandleValue = "0";
    public static String clientHandleValue = "3";

    @Override
    public void openPushPage(
            String url,
            String title,
            String content
    ) {
        Uri uri = Uri.parse(url);
        String canHandle = uri.getQueryParameter("canhandle");
        // A URL without canhandle stores and compares the empty string, which takes the default
        // branch and opens the original url.
        if (canHandle == null) {
            canHandle = "";
        }
        ConfigStore.INSTANCE.putString(PushKeys.CAN_HANDLE_KEY, canHandle);
        if (ServiceLocator.get(ICommonInfoProvider.class).isPushTipEnabled()) {
            switch (canHandle) {
                case "0":
                    ToastHelper.show("请到PC端处理！");
                    super.openPushPage("", "", "");
                    break;
                case "3":
                    ConfigStore.INSTANCE.remove(PushCacheKeys.FIRST_KEY);
                    ConfigStore.INSTANCE.remove(PushCacheKeys.SECOND_KEY);
                    ConfigStore.INSTANCE.remove(PushCacheKeys.THIRD_KEY);
                    super.openPushPage("", "", "");
                    break;
                default:
                    super.openPushPage(url, title, content);
                    break;
            }
        } else {
            // These static fields hold "3" and "0". The switch above uses literals, so changing
            // the fields affects only this branch, where matching also ignores case.
            if (clientHandleValue.equalsIgnoreCase(canHandle) || pcHandleValue.equalsIgnoreCase(canHandle)) {
                ConfigStore.INSTANCE.remove(PushCacheKeys.FIRST_KEY);
                ConfigStore.INSTANCE.remove(PushCacheKeys.SECOND_KEY);
                ConfigStore.INSTANCE.remove(PushCacheKeys.THIRD_KEY);
                super.openPushPage("", "", "");
            } else {
                super.openPushPage(url, title, content);
            }
        }
    }
}
