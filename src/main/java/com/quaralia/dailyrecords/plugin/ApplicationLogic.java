/*
 * When the plugin is created, it registers a DailyRecordProvider under the plugin name
 * "dailyrecords" and the key "provider", so dispatches addressed to that pair reach it.
 */
package com.quaralia.dailyrecords.plugin;

import unnamed.PluginBase;
import unnamed.PluginDispatcher;

public class ApplicationLogic extends PluginBase {
    public String pluginName = "dailyrecords";

    @Override
    public void onCreate() {
        super.onCreate();
        PluginDispatcher.getInstance().register(
                pluginName,
                "provider",
                new DailyRecordProvider()
        );
    }
}
