/*
 * Registers an SsoProvider with the plugin dispatcher under the name "sso" when the plugin is
 * created.
 */
package com.quaralia.sso.plugin;

import unnamed.PluginBase;
import unnamed.PluginDispatcher;
import unnamed.SsoProvider;

public class ApplicationLogic extends PluginBase {

    public String pluginName = "sso";

    @Override
    public void onCreate() {
        super.onCreate();
        PluginDispatcher.getInstance().register(pluginName, "provider", new SsoProvider());
    }
}
