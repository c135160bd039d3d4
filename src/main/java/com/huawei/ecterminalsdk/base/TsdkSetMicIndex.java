/*
 * Builds the command that selects a microphone by index. The int is copied into Param.index with
 * no range check here.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetMicIndex implements TsdkCmdBase {
    public int cmd = 67551;
    public String description = "tsdk_set_mic_index";
    public TsdkSetMicIndex.Param param;

    public TsdkSetMicIndex(int index) {
        this.param = new TsdkSetMicIndex.Param();
        this.param.index = index;
    }

    public static class Param {
        public int index;

        public Param() {
        }
    }
}
