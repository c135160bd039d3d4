package com.quaralia.app.bean;

/**
 * The platform's newest app release.
 */
public class UpdateBean {
    public String version;
    /** 1: the update must be installed before the app is used. */
    public int isforce;
    public String updatedesc;
    public String downloadurl;
    /** The APK's MD5 (lowercase hex), "" when not checked. */
    public String md5;
}
