/*
 * Packs a loop count and a file path into a Param; the nested Response describes the reply as a
 * result code and a playHandle.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkStartPlayMedia implements TsdkCmdBase{
    public int cmd = 67548;
    public String description = "tsdk_start_play_media";
    public Param param;

    public TsdkStartPlayMedia(int loops, String playFile){
        param = new Param();
        param.loops = loops;
        param.playFile = playFile;
    }

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam{
            /**
             * Has the same name and int type as the single argument that TsdkStopPlayMedia takes.
             */
            public int playHandle;
        }
    }

    public static class Param{
        public int loops;
        public String playFile;
    }
}
