/*
 * Lazily creates one shared instance holding a configured Gson and a TsdkInterfaceService, which
 * callers reach through getIns() and the two getters.
 */
package com.huawei.ecterminalsdk.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.huawei.ecterminalsdk.TsdkInterfaceService;

public class AdaptJsonInterface {
    public static AdaptJsonInterface ins;
    public Gson ifGson;
    public TsdkInterfaceService ifService = new TsdkInterfaceService();
    
    public AdaptJsonInterface() {
        GsonBuilder gsonBuilder = new GsonBuilder() ;
        gsonBuilder.setPrettyPrinting();
        gsonBuilder.serializeNulls();
        // Longs are written as JSON strings, so 12345L serializes as "12345" rather than 12345.
        gsonBuilder.setLongSerializationPolicy(LongSerializationPolicy.STRING);
        gsonBuilder.disableHtmlEscaping(); //Do not escape HTML characters
        ifGson = gsonBuilder.create();
    }
    
    /**
     * Synchronized so concurrent first calls cannot each see null and build separate instances.
     */
    public static synchronized AdaptJsonInterface getIns() {
        if(null == ins) {
            ins = new AdaptJsonInterface();
        }
        return ins;
    }
    
    public Gson getIfGson() {return ifGson;}
    public TsdkInterfaceService getIfService() {return ifService;}
}
