/*
 * Request with no parameters for the video capture device index; Response holds the result code
 * and the index in RspParam.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 获取视频采集设备索引
 */
public class TsdkGetVideoIndex implements TsdkCmdBase {
    public int cmd = 0x107E4;
    /**
     * 命令描述
     */
    public String description = "tsdk_get_video_index";

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public int index;
        }
    }
}
