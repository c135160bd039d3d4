/*
 * On creation, runs PluginBase's own setup first, then registers a new WpsPluginProvider with the
 * PluginDispatcher singleton under pluginName and "provider".
 */
package com.quaralia.workarea.dzt.widget.wps;

import unnamed.PluginBase;
import unnamed.PluginDispatcher;
import unnamed.WpsPluginProvider;

public class ApplicationLogic extends PluginBase {

	public String pluginName = "epointWpsPlugin";

	@Override
	public void onCreate() {
		super.onCreate();
		// 注册插件实体
		PluginDispatcher.getInstance().register(pluginName, "provider", new WpsPluginProvider());
	}
}
