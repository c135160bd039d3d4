/*
 * Action that starts speech recognition through the shared SpeechPresenter, which later delivers
 * the recognized text to the given callback.
 */
package com.quaralia.speech.plugin;

import android.content.Context;

import com.quaralia.speech.SpeechPresenter;
import com.google.gson.JsonObject;

import java.util.Map;

import unnamed.Action;
import unnamed.ResponseCallback;

public class RecognizeAction extends Action {
    @Override
    public void invoke(Context context, Map<String, String> map, ResponseCallback<JsonObject> responseCallback) {
        // Recognition starts only when checkNotNull accepts the map and callback; the map's
        // entries are otherwise unused.
        if (checkNotNull(map, responseCallback)) {
            SpeechPresenter.getInstance().startSpeech(context, responseCallback);
        }
    }
}
