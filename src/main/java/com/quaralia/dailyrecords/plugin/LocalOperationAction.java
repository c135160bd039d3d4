/*
 * Plugin action that maps the "method" parameter onto Records: write logs the "log" text with a
 * numeric "type" level and the "typeName" key, flush calls Records.f and upload calls Records.s.
 */
package com.quaralia.dailyrecords.plugin;

import android.content.Context;

import com.quaralia.dailyrecords.Records;
import com.google.gson.JsonObject;

import java.util.Map;

import unnamed.Action;
import unnamed.ResponseCallback;
import unnamed.StringUtils2;

public class LocalOperationAction extends Action {
	public static final String WRITE = "write";
	public static final String FLUSH = "flush";
	public static final String UPLOAD = "upload";

	@Override
	public void invoke(
			Context context,
			Map<String, String> params,
			ResponseCallback<JsonObject> callback
	) {
		// Nothing runs unless the inherited checkNotNull passes; method names match without regard
		// to case, and an unknown method returns without calling the callback.
		if (checkNotNull(params, callback)) {
			String methodName = params.get("method");

			String strType = params.get("type");
			String strLog = params.get("log");
			String strTypeName = params.get("typeName");

			if (WRITE.equalsIgnoreCase(methodName)) {
				// A missing or non-numeric type becomes -1 and is rejected, while "0" is accepted
				// as level 0.
				int type = StringUtils2.toIntOrDefault(strType, -1);
				if (type > -1) {
					Records.w(strLog, type, strTypeName);
					if (callback != null) {
						callback.onResponse(null);
					}
				} else if (callback != null) {
					callback.onFailure(-1, "type invalid", null);
				}
			} else if (FLUSH.equalsIgnoreCase(methodName)) {
				Records.f();
				if (callback != null) {
					callback.onResponse(null);
				}
			} else if (UPLOAD.equalsIgnoreCase(methodName)) {
				Records.s();
				if (callback != null) {
					callback.onResponse(null);
				}
			}
		}
	}
}
