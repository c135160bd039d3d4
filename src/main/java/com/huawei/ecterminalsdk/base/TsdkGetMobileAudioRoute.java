/*
 * Request with no parameters for the current mobile audio route; the reply holds a result code and
 * the route as a plain integer, not an enum.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 获取当前音频路由
 */
public class TsdkGetMobileAudioRoute implements TsdkCmdBase {
    /**
     * 命令
     */
    public int cmd = 0x107EA;
    /**
     * 命令描述
     */
    public String description = "tsdk_get_mobile_audio_route";

    public class Response {
        /**
         * 响应结果
         */
        public int result;
        /**
         * 响应参数
         */
        public RspParam param;

        public class RspParam {
            /**
             * 路由
             */
            public int route;
        }

    }
}
