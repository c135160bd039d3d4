/*
 * Registers an SmProvider with the plugin dispatcher under the name "sm" when the plugin is
 * created.
 */
package com.quaralia.sm.plugin;

import unnamed.PluginBase;
import unnamed.PluginDispatcher;
import unnamed.SmProvider;

public class ApplicationLogic extends PluginBase {
	public String pluginName = "sm";

	@Override
	public void onCreate() {
		super.onCreate();
		PluginDispatcher.getInstance().register(this.pluginName, "provider", new SmProvider());
	}
}
