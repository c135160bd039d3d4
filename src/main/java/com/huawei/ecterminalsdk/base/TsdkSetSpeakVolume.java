/*
 * Builds the command that sets the speaker volume, copying the given int into Param.volume with no
 * range check here.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetSpeakVolume implements TsdkCmdBase {
    public int cmd = 67557;
    public String description = "tsdk_set_speak_volume";
    public TsdkSetSpeakVolume.Param param;

    public TsdkSetSpeakVolume(int volume) {
        this.param = new TsdkSetSpeakVolume.Param();
        this.param.volume = volume;
    }

    public static class Param {
        public int volume;

        public Param() {
        }
    }
}
