/*
 * Retrofit interface for two form-encoded POST endpoints. Each sends one "params" field holding a
 * JSON string and returns an Observable of BaseData wrapping a JsonObject.
 */
package com.talnolin.cloundlink.service;

import com.quaralia.core.rxjava.bean.BaseData;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IDQApi {

    @FormUrlEncoded
    @POST("hwcloudlink/gethwidbyuserguid")
    Observable<BaseData<JsonObject>> gethwidbyuserguid(@Field("params") String params);

    @FormUrlEncoded
    @POST("hwcloudlink/updateConfid")
    Observable<BaseData<JsonObject>> updateConfid(@Field("params") String params);

}
