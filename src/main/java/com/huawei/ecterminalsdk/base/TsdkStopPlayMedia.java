/*
 * Wraps one playHandle in a Param beside a fixed command code and description.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkStopPlayMedia implements TsdkCmdBase{

    public int cmd = 67549;
    public String description ="tsdk_stop_play_media";
    public Param param;

    public TsdkStopPlayMedia(int playHandle){
        param = new Param();
        param.playHandle = playHandle;
    }

    public static class Param{
        public int playHandle;
    }

}
