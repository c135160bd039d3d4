package com.huawei.ecterminalsdk.base;

/**
 *Audio device switch parameters.
 */
public class TsdkAudioDeviceSwitchParam {
    /**
     * howlAutoMute.
     */
    public boolean howlAutoMute = true;
    /**
     * denoise flag.
     */
    public boolean denoise = true;

    /**
     * Only howlAutoMute has a setter; denoise is changed through its public field.
     */
    public void setHowlAutoMute(boolean howlAutoMute) {
        this.howlAutoMute = howlAutoMute;
    }
}
