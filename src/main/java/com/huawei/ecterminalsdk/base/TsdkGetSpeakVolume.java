/*
 * Request with no parameters for the speaker volume; the reply nests a result code and the volume
 * as an int inside RspParam.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 获取喇叭音量
 */
public class TsdkGetSpeakVolume implements TsdkCmdBase {
    public int cmd = 0x107E6;
    /**
     * 命令描述
     */
    public String description = "tsdk_get_speak_volume";

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            /**
             * 音量
             */
            public int volume;
        }
    }
}
