package com.quaralia.workplatform.plugin;

import unnamed.PluginBase;
import unnamed.PluginDispatcher;
import unnamed.WorkplatformProvider;

public class ApplicationLogic extends PluginBase {

    public String pluginName = "workplatform";

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers the work platform's pages for other plug-ins under "workplatform" with key "provider".
        PluginDispatcher.getInstance().register(pluginName, "provider", new WorkplatformProvider());
    }
}
