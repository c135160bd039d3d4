/*
 * Command object whose constructor fills a fresh Param with a preview index and a handle; cmd and
 * description are set per instance but stay public and writable.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOpenVideoPreview implements TsdkCmdBase {
    public int cmd = 67559;

    public String description = "tsdk_open_video_preview";

    public Param param;

    public TsdkOpenVideoPreview(int index, int handle) {
        param = new TsdkOpenVideoPreview.Param();
        param.index = index;
        param.handle = handle;
    }

    public static class Param {
        public int index;

        public int handle;
    }
}
