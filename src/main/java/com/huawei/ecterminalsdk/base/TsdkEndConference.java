/*
 * Command object for ending a conference: the constructor wraps the conference handle in a Param
 * beside a fixed command code and description.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkEndConference implements TsdkCmdBase {
    public int cmd = 68544;

    public String description = "tsdk_end_conference";

    public static class Param {
        public int confHandle;
    }

    public Param param;

    public TsdkEndConference(int confHandle){
        this.param = new Param();
        this.param.confHandle = confHandle;
    }
}
