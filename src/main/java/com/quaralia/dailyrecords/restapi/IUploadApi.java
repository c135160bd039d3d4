package com.quaralia.dailyrecords.restapi;

import com.quaralia.core.rxjava.bean.BaseData;
import com.google.gson.JsonObject;

import unnamed.Endpoint;
import unnamed.DataObservable;
import unnamed.Multipart;
import unnamed.PartList;
import unnamed.Multipart2;

public interface IUploadApi {

    /**
     * The path is relative to the base URL; the request sends a JSON "params" part and the file
     * part.
     */
    @Multipart
    @Endpoint("point/uploadpoint")
    DataObservable<BaseData<JsonObject>> uploadLog(
            @PartList Multipart2.Part params,
            @PartList Multipart2.Part file
    );
}
