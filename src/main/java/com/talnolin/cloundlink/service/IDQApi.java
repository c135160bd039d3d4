package com.talnolin.cloundlink.service;

import com.quaralia.core.rxjava.bean.BaseData;
import com.google.gson.JsonObject;

import unnamed.DataObservable;
import unnamed.Field;
import unnamed.FormUrlEncoded;
import unnamed.POST;

/**
 * Each call posts a single form field, "params", that holds a JSON string.
 */
public interface IDQApi {

    @FormUrlEncoded
    @POST("hwcloudlink/gethwidbyuserguid")
    DataObservable<BaseData<JsonObject>> gethwidbyuserguid(@Field("params") String params);

    @FormUrlEncoded
    @POST("hwcloudlink/updateConfid")
    DataObservable<BaseData<JsonObject>> updateConfid(@Field("params") String params);

}
