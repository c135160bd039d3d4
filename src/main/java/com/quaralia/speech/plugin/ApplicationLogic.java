/*
 * Registers a SpeechProvider under the name "speech" and initializes the iFlytek SpeechUtility
 * with the app id from a string resource.
 */
package com.quaralia.speech.plugin;

import com.quaralia.speech.R;
import com.iflytek.cloud.SpeechUtility;

import unnamed.PluginBase;
import unnamed.PluginDispatcher;

public class ApplicationLogic extends PluginBase {
	public String pluginName = "speech";

	@Override
	public void onCreate() {
		super.onCreate();
		PluginDispatcher.getInstance().register(this.pluginName, "provider", new SpeechProvider());
		// mApplication is available here because PluginApplication attaches the application before
		// calling onCreate.
		SpeechUtility.createUtility(this.mApplication, "appid=" + this.mApplication.getString(R.string.speech_appid));
	}
}
