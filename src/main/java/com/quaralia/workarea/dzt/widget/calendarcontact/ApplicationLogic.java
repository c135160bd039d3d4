/*
 * Registers a provider action registrar under the plugin name "calendarcontact" with the shared
 * dispatcher when the plugin is created.
 */
package com.quaralia.workarea.dzt.widget.calendarcontact;

import unnamed.ActionRegistrar;
import unnamed.PluginBase;
import unnamed.PluginDispatcher;

public class ApplicationLogic extends PluginBase {
    public String pluginName = "calendarcontact";

    @Override
    public void onCreate() {
        super.onCreate();
        PluginDispatcher.getInstance().register(pluginName,"provider",new ActionRegistrar());
    }
}
