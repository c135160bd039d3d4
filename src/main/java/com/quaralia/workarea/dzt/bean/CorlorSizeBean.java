/*
 * Keeps title sizes and a title color in static, app-wide fields.
 */
package com.quaralia.workarea.dzt.bean;

/**
 * 大政通 字号颜色大小
 */

public class CorlorSizeBean {
    public static int leftTitleSize;
    public static int rightTitleSize;
    public static String leftTitleColor = "#2e3033";

}
