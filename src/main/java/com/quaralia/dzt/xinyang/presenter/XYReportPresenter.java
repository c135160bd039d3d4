package com.quaralia.dzt.xinyang.presenter;

import com.quaralia.workarea.dld.bean.GPS;
import com.google.gson.JsonObject;

import unnamed.ApiClient;
import unnamed.BaseReportPresenter;
import unnamed.JsonCallback;
import unnamed.ResponseCallback;
import unnamed.SchedulerUtil;

public class XYReportPresenter extends BaseReportPresenter {

    @Override
    public void reportLocation(GPS gps, ResponseCallback<JsonObject> callback) {

        // Only failures reach the callback; a successful upload never calls it.
        ApiClient.uploadLocation(gps.longitude, gps.latitude).i(SchedulerUtil.io()).a(new JsonCallback<JsonObject>(){
            @Override
            public void onSuccess(JsonObject jsonObject) {
            }

            @Override
            public void onError(int i, String s, JsonObject jsonObject) {
                // The callback is optional.
                if (callback != null) {
                    callback.onFailure(i, s, jsonObject);
                }
            }
        });
    }
}
