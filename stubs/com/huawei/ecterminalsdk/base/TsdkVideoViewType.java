package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the kind of video view a refresh is about.
 */
public enum TsdkVideoViewType {
    TSDK_E_VIEW_LOCAL_PREVIEW(0),
    TSDK_E_VIEW_VIDEO_VIEW(1),
    TSDK_E_VIEW_AUX_DATA_VIEW(2);

    public int index;

    TsdkVideoViewType(int index) {
        this.index = index;
    }

    public static TsdkVideoViewType enumOf(int index) {
        for (TsdkVideoViewType value : values()) {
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
