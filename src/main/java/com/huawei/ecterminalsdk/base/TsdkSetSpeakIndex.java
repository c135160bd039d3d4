/*
 * Builds the command that selects a speaker device by index, copying the int into Param.index with
 * no range check here.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetSpeakIndex implements TsdkCmdBase {
    public int cmd = 67553;
    public String description = "tsdk_set_speak_index";
    public TsdkSetSpeakIndex.Param param;

    public TsdkSetSpeakIndex(int index) {
        this.param = new TsdkSetSpeakIndex.Param();
        this.param.index = index;
    }

    public static class Param {
        public int index;

        public Param() {
        }
    }
}
