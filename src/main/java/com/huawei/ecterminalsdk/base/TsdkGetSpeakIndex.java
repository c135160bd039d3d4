/*
 * Request with no parameters for the current speaker device index; Response pairs the result code
 * with that integer index.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 获取喇叭设备索引
 */
public class TsdkGetSpeakIndex implements TsdkCmdBase {
    public int cmd = 0x107E2;
    /**
     * 命令描述
     */
    public String description = "tsdk_get_speak_index";

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public int index;
        }
    }
}
