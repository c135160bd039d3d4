/*
 * Plain data holder: its fields are public with getters only, so code outside assigns them
 * directly.
 */
package com.quaralia.workarea.dzt.bean;

/**
 * 首页快捷方式：名称、图标地址、小程序标识
 */
public class HomeSheetItemBean {
    public String title;
    public String imgSrc;
    public String appKey;

    public String getTitle() {
        return title;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public String getAppKey() {
        return appKey;
    }
}
