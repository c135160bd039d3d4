/*
 * Exposes one action, "recognize", backed by RecognizeAction.
 */
package com.quaralia.speech.plugin;

import unnamed.ActionProvider;

public class SpeechProvider extends ActionProvider {
	@Override
	public void registerActions() {
		registerAction("recognize", new RecognizeAction());
	}
}
