package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the video orientation a session reports.
 */
public class TsdkVideoOrientation {
    public int index;

    public int getIndex() {
        return index;
    }
}
