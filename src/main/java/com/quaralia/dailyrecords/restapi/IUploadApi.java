/*
 * Retrofit service for a multipart POST to point/uploadpoint, relative to the base URL, that sends
 * a JSON "params" part and the file part and emits the server's BaseData-wrapped JSON.
 */
package com.quaralia.dailyrecords.restapi;

import com.quaralia.core.rxjava.bean.BaseData;
import com.google.gson.JsonObject;

import retrofit2.http.POST;
import io.reactivex.Observable;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import okhttp3.MultipartBody;

public interface IUploadApi {

    @Multipart
    @POST("point/uploadpoint")
    Observable<BaseData<JsonObject>> uploadLog(
            @Part MultipartBody.Part params,
            @Part MultipartBody.Part file
    );
}
