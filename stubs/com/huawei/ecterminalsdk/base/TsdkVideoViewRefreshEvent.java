package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): whether a video view was added or removed.
 */
public enum TsdkVideoViewRefreshEvent {
    TSDK_E_VIDEO_LOCAL_VIEW_ADD(0),
    TSDK_E_VIDEO_LOCAL_VIEW_REMOVE(1);

    public int index;

    TsdkVideoViewRefreshEvent(int index) {
        this.index = index;
    }

    public static TsdkVideoViewRefreshEvent enumOf(int index) {
        for (TsdkVideoViewRefreshEvent value : values()) {
            if (value.index == index) {
                return value;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }
}
