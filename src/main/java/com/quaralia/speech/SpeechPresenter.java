/*
 * Drives an iFlytek recognizer dialog through a shared singleton and turns its JSON results into
 * one text string for a ResponseCallback. startSpeech stores the callback, then builds or reuses
 * the dialog for the given context and shows it. The dialog listener parses each result and stores
 * it by its sn field. On the last result it sends the joined text as voiceString. Init and
 * recognition errors go to the same callback's onFailure.
 */
package com.quaralia.speech;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import unnamed.ResponseCallback;

public class SpeechPresenter {
	public RecognizerDialog mIatDialog;

	/**
	 * Keyed by each result's sn value; the linked map keeps first-arrival order, and a repeated sn
	 * replaces its text in place, e.g. sn 1 "hello" then sn 2 "world" joins to "helloworld".
	 */
	public HashMap<String, String> mIatResults = new LinkedHashMap<>();

	public Context context;

	public ResponseCallback<JsonObject> callBack;
	public InitListener initListener = new InitListener() {
		@Override
		public void onInit(int code) {
			// A non-zero init code drops the dialog so the next startSpeech builds a new one.
			if (code != 0) {
				SpeechPresenter.this.mIatDialog = null;
				SpeechPresenter.this.callBack.onFailure(code, "语言初始化失败，错误码：" + code, null);
			}
		}
	};
	public RecognizerDialogListener recognizerDialogListener;
	public static SpeechPresenter speechPresenter;

	public static SpeechPresenter getInstance() {
		if (speechPresenter == null) {
			speechPresenter = new SpeechPresenter();
		}
		return speechPresenter;
	}

	public SpeechPresenter() {
		this.recognizerDialogListener = new RecognizerDialogListener() {
			@Override
			public void onResult(RecognizerResult recognizerResult, boolean isLast) {
				JsonObject jsonObject = new JsonObject();
				jsonObject.addProperty("voiceString", SpeechPresenter.this.printResult(recognizerResult).toString());
				// Partial results are still accumulated, but only the final one (isLast true) is
				// delivered, with the full joined text.
				if (SpeechPresenter.this.callBack != null && isLast) {
					SpeechPresenter.this.callBack.onResponse(jsonObject);
				}
			}

			@Override
			public void onError(SpeechError speechError) {
				SpeechPresenter.this.callBack.onFailure(speechError.getErrorCode(), speechError.getErrorDescription(), null);
			}
		};
	}

	private String parseIatResult(String json) {
		StringBuilder sb = new StringBuilder();
		try {
			JSONArray words = new JSONObject(new JSONTokener(json)).getJSONArray("ws");
			for (int i = 0; i < words.length(); i++) {
				// Each ws entry contributes only the first candidate word of its cw array; on a
				// parse error the text gathered so far is returned.
				sb.append(words.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}

	private StringBuilder printResult(RecognizerResult recognizerResult) {
		String text = parseIatResult(recognizerResult.getResultString());
		String sn = null;
		try {
			// optString yields an empty string when sn is absent; sn stays null only if the JSON
			// cannot be parsed, and both work as map keys.
			sn = new JSONObject(recognizerResult.getResultString()).optString("sn");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		this.mIatResults.put(sn, text);
		StringBuilder sb = new StringBuilder();
		for (String key : this.mIatResults.keySet()) {
			sb.append(this.mIatResults.get(key));
		}
		return sb;
	}

	public void startSpeech(Context context, ResponseCallback<JsonObject> responseCallback) {
		// The dialog belongs to the old context, so it is detached and dismissed before switching,
		// and a new one is built below.
		if (context != this.context) {
			this.callBack = null;
			RecognizerDialog recognizerDialog = this.mIatDialog;
			if (recognizerDialog != null) {
				recognizerDialog.setListener(null);
				if (this.mIatDialog.isShowing()) {
					this.mIatDialog.dismiss();
				}
				this.mIatDialog = null;
			}
			this.context = context;
		}
		// Set before the dialog is created so the init listener has a callback to report failures
		// to.
		this.callBack = responseCallback;
		if (this.mIatDialog == null) {
			this.mIatDialog = new RecognizerDialog(context, this.initListener);
			this.mIatDialog.setParameter("asr_ptt", "0");
			this.mIatDialog.setListener(this.recognizerDialogListener);
		}
		// Results are cleared only when a new session starts; a repeat call while the dialog is
		// showing just swaps the callback and keeps the collected text.
		if (!this.mIatDialog.isShowing()) {
			this.mIatResults.clear();
			this.mIatDialog.show();
		}
		((TextView) this.mIatDialog.getWindow().getDecorView().findViewWithTag("textlink")).setVisibility(View.GONE);
	}
}
