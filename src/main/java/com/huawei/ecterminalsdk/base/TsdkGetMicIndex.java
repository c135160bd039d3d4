/*
 * Request with no parameters that reads the current microphone index; the Response nests the
 * result code and an integer index.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 获取麦克风设备索引
 */
public class TsdkGetMicIndex implements TsdkCmdBase {
    public int cmd = 0x107E0;
    /**
     * 命令描述
     */
    public String description = "tsdk_get_mic_index";

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public int index;
        }
    }
}
