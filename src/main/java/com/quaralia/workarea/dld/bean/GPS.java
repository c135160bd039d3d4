/*
 * Plain holder for a location fix: boxed coordinates that may be null, an int type and a time
 * string.
 */
package com.quaralia.workarea.dld.bean;

/**
 * gps实体类
 */
public class GPS {
    public Double longitude;
    public Double latitude;
    public int infoType;
    public String gpsTime;
}
