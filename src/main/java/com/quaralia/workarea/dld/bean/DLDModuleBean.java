/*
 * Plain holder of three string fields, each starting as an empty string.
 */
package com.quaralia.workarea.dld.bean;

/**
 * 模块实体类
 */
public class DLDModuleBean {
    public String num = "";
    public String text = "";
    public String url = "";

}
