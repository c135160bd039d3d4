/*
 * Builds the command that selects a video device by index, copying the int into Param.index with
 * no range check here.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetVideoIndex implements TsdkCmdBase {
    public int cmd = 67555;
    public String description = "tsdk_set_video_index";
    public TsdkSetVideoIndex.Param param;

    public TsdkSetVideoIndex(int index) {
        this.param = new TsdkSetVideoIndex.Param();
        this.param.index = index;
    }

    public static class Param {
        public int index;

        public Param() {
        }
    }
}
