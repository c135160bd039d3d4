package com.quaralia.ejs.plugin;

import unnamed.EjsProvider;
import unnamed.PluginBase;
import unnamed.PluginDispatcher;

public class ApplicationLogic extends PluginBase {

    public String pluginName = "ejs";

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers the web container's pages under "ejs" with key "provider".
        PluginDispatcher.getInstance().register(pluginName, "provider", new EjsProvider());
    }
}
