/*
 * Builds the JSON bodies for IDQApi and runs its calls against a base URL read from configuration.
 * A new API instance is made for every request.
 */
package com.talnolin.cloundlink.service;

import com.quaralia.core.rxjava.bean.BaseData;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import unnamed.ConfigStore;
import unnamed.ServiceFactory;

public class IDQApiCall {

    /**
     * Retrofit needs a base URL that ends in a slash, so one is appended when it is missing. A
     * null config value is returned unchanged.
     */
    public static String getCustomUrl() {
        String url = ConfigStore.INSTANCE.getConfigValue("oa_checkwork-rest-url");
        if (url != null && !url.endsWith("/")) {
            url = url + "/";
        }
        return url;
    }

    /**
     * Sends {"userGuid": guid} as the params field.
     */
    public static Observable<com.quaralia.core.rxjava.bean.BaseData<JsonObject>> gethwidbyuserguid(String guid) {
        IDQApi api = ServiceFactory.create(getCustomUrl(), IDQApi.class);
        JsonObject j = new JsonObject();
        j.addProperty("userGuid", guid);
        return api.gethwidbyuserguid(j.toString());
    }
    /**
     * Sends the old and new conference ids together in one JSON object.
     */
    public static Observable<com.quaralia.core.rxjava.bean.BaseData<JsonObject>> updateConfid(String oldId,String newId) {
        IDQApi api = ServiceFactory.create(getCustomUrl(), IDQApi.class);
        JsonObject j = new JsonObject();
        j.addProperty("oldConfId", oldId);
        j.addProperty("newConfId", newId);
        return api.updateConfid(j.toString());
    }
}
