/*
 * Plugin entry point: when the plugin is created, it registers a new HwMeetingProvider with
 * PluginDispatcher under pluginName and the key "provider".
 */
package com.talnolin.cloundlink.plugin;

import unnamed.PluginBase;
import unnamed.PluginDispatcher;

/**
 * @effect 应用入口逻辑处理
 */
public class ApplicationLogic   extends PluginBase {

    public String pluginName = "hwmeeting";

    @Override
    public void onCreate() {
        super.onCreate();
        //注册插件
        PluginDispatcher.getInstance().register(pluginName, "provider", new HwMeetingProvider());
    }
}
