/*
 * Uploads a GPS fix through ApiClient.uploadLocation, passing longitude before latitude. A
 * successful upload is silent, and only failures are forwarded to the caller's ResponseCallback.
 */
package com.quaralia.dzt.xinyang.presenter;

import com.quaralia.workarea.dld.bean.GPS;
import com.google.gson.JsonObject;

import unnamed.ApiClient;
import unnamed.JsonCallback;
import unnamed.ReportPresenter;
import unnamed.ResponseCallback;
import unnamed.SchedulerUtil;

public class XYReportPresenter extends ReportPresenter {

    @Override
    public void reportLocation(GPS gps, ResponseCallback<JsonObject> callback) {

        ApiClient.uploadLocation(gps.longitude, gps.latitude).compose(SchedulerUtil.io()).subscribe(new JsonCallback<JsonObject>(){
            @Override
            public void onSuccess(JsonObject jsonObject) {
            }

            @Override
            public void onError(int i, String s, JsonObject jsonObject) {
                // The callback may be null, in which case the failure is dropped.
                if (callback != null) {
                    callback.onFailure(i, s, jsonObject);
                }
            }
        });
    }
}
