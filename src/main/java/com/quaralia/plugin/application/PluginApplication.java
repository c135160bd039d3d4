/*
 * Application base that finds plugin classes named in a string-array resource, keeps them in a
 * list of holders, creates their instances and forwards configuration, memory and termination
 * callbacks to the created plugins. loadPlugins fills the list through addPlugin, which normally
 * only queues a class. createPlugins must run afterwards to instantiate each queued plugin, hand
 * it this application and call its onCreate. Lifecycle forwarding walks the same list in
 * registration order and skips holders that have no instance.
 */
package com.quaralia.plugin.application;

import android.content.res.Configuration;
import android.text.TextUtils;

import com.quaralia.core.application.FrmApplication;
import com.quaralia.core.util.reflect.ResManager;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.PluginBase;
import unnamed.PluginHolder;

public abstract class PluginApplication extends FrmApplication {
	/**
	 * Registered holders in insertion order; the list stays null until the first addPlugin call,
	 * so every reader checks for null.
	 */
	public ArrayList<PluginHolder> plugins;

	public void loadPlugins() {
		loadPluginsFromResources();
	}

	/* Reads plugin class names from the "plugin_provider" array resource and registers each plugin class. */
	public void loadPluginsFromResources() {
		int arrayId = ResManager.getResourseIdByName("array", "plugin_provider");
		// An id of zero or below skips loading entirely.
		if (arrayId > 0) {
			for (String className : getResources().getStringArray(arrayId)) {
				if (!TextUtils.isEmpty(className)) {
					try {
						Class cls = Class.forName(className);
						// Only classes whose direct superclass is PluginBase are added; a class
						// that extends a subclass of PluginBase is skipped without notice.
						if (cls.getSuperclass() == PluginBase.class) {
							addPlugin(cls);
						}
					} catch (ClassNotFoundException e) {
						// A name that does not resolve to a class is logged, and the loop moves on
						// to the next name.
						e.printStackTrace();
					}
				}
			}
		}
	}

	public void createPlugins() {
		ArrayList<PluginHolder> arrayList = this.plugins;
		if (arrayList != null && arrayList.size() > 0) {
			for (PluginHolder pluginHolder : this.plugins) {
				// Holders that already have an instance, such as the one built eagerly in
				// addPlugin, are skipped, so repeated calls do not create a plugin twice.
				if (pluginHolder != null && pluginHolder.plugin == null) {
					try {
						pluginHolder.plugin = pluginHolder.pluginClass.newInstance();
					} catch (InstantiationException | IllegalAccessException e) {
						e.printStackTrace();
					}
					// If instantiation failed, the holder keeps a null plugin and is tried again
					// on the next createPlugins call.
					if (pluginHolder.plugin != null) {
						// The application is attached before onCreate so the plugin can use it
						// during its own setup.
						pluginHolder.plugin.setApplication(this);
						pluginHolder.plugin.onCreate();
					}
				}
			}
		}
	}

	public void addPlugin(Class<? extends PluginBase> cls) {
		if (this.plugins == null) {
			this.plugins = new ArrayList<>();
		}
		// Duplicates are detected by class name: the first registration wins, and later ones
		// return without adding anything.
		boolean isNew = true;
		if (this.plugins.size() > 0) {
			Iterator<PluginHolder> it = this.plugins.iterator();
			while (true) {
				if (it.hasNext()) {
					if (cls.getName().equals(it.next().pluginClass.getName())) {
						isNew = false;
						break;
					}
				} else {
					break;
				}
			}
			if (!isNew) {
				return;
			}
		}
		PluginHolder pluginHolder = new PluginHolder(cls);
		// This plugin is created immediately instead of being queued
		if (pluginHolder.pluginClass.getName().equals("com.quaralia.ejs.plugin.ApplicationLogic")) {
			try {
				pluginHolder.plugin = pluginHolder.pluginClass.newInstance();
			} catch (InstantiationException | IllegalAccessException e) {
				e.printStackTrace();
			}
			if (pluginHolder.plugin != null) {
				pluginHolder.plugin.setApplication(this);
				pluginHolder.plugin.onCreate();
			}
		}
		this.plugins.add(pluginHolder);
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		ArrayList<PluginHolder> arrayList = this.plugins;
		if (arrayList != null && arrayList.size() > 0) {
			for (PluginHolder pluginHolder : this.plugins) {
				// Callbacks reach only plugins that were actually instantiated, in registration
				// order.
				if (pluginHolder != null && pluginHolder.plugin != null) {
					pluginHolder.plugin.onConfigurationChanged(configuration);
				}
			}
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		if (!isSubProcess()) {
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		ArrayList<PluginHolder> arrayList = this.plugins;
		if (arrayList != null && arrayList.size() > 0) {
			for (PluginHolder pluginHolder : this.plugins) {
				if (pluginHolder != null && pluginHolder.plugin != null) {
					pluginHolder.plugin.onLowMemory();
				}
			}
		}
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		ArrayList<PluginHolder> arrayList = this.plugins;
		if (arrayList != null && arrayList.size() > 0) {
			for (PluginHolder pluginHolder : this.plugins) {
				if (pluginHolder != null && pluginHolder.plugin != null) {
					pluginHolder.plugin.onTerminate();
				}
			}
		}
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		ArrayList<PluginHolder> arrayList = this.plugins;
		if (arrayList != null && arrayList.size() > 0) {
			Iterator<PluginHolder> it = this.plugins.iterator();
			while (it.hasNext()) {
				PluginHolder pluginHolder = it.next();
				if (pluginHolder != null && pluginHolder.plugin != null) {
					pluginHolder.plugin.onTrimMemory(level);
				}
			}
		}
	}
}
