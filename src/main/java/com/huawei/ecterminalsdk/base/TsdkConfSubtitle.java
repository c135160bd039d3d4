/*
 * Packages a request to switch conference subtitles on or off: the constructor fills a Param with
 * the conference handle and the enable flag, alongside a fixed command code and its description
 * string.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkConfSubtitle implements TsdkCmdBase{
    public int cmd = 68632;

    public String description = "tsdk_set_conf_subtitle";

    public static class Param {
        public int confHandle;

        public int isConfSubtitleEnable;

    }

    public Param param;

    public TsdkConfSubtitle(int confHandle,int isConfSubtitleEnable){
        this.param = new Param();
        this.param.confHandle = confHandle;
        this.param.isConfSubtitleEnable = isConfSubtitleEnable;

    }

}
