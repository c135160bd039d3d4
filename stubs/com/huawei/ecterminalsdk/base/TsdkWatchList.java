package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): one entry of an SVC watch list.
 */
public class TsdkWatchList {
    public int userId;
    public int lableId;

    public int getUserId() { return userId; }
    public int getLableId() { return lableId; }
}
