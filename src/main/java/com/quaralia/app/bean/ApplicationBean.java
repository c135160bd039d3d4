package com.quaralia.app.bean;

/**
 * An app of an application card: its mini-program key, title and icon url.
 */
public class ApplicationBean {
    public String appkey;
    public String title;
    public String iconurl;

    public String getAppkey() {
        return appkey;
    }

    public String getTitle() {
        return title;
    }
}
