/*
 * Holds two request values, an app key and a type, as strings with plain getters and setters.
 */
package com.quaralia.workarea.dzt.bean;

/**
 * 大政通 Tips Bean
 */

public class TipsParamBean {

    public String appkey;//appguid
    public String type;


    public String getAppkey() {
        return appkey;
    }

    public String getType() {
        return type;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setType(String type) {
        this.type = type;
    }
}
