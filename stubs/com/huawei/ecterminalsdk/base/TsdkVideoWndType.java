package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the kind of a video window; the command carries its index.
 */
public enum TsdkVideoWndType {
    TSDK_E_VIDEO_WND_LOCAL(0),
    TSDK_E_VIDEO_WND_REMOTE(1),
    TSDK_E_VIDEO_WND_AUX_DATA(2);

    public int index;

    TsdkVideoWndType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
