package com.huawei.ecterminalsdk.base;

/**
 * Command with no param field. Only cmd 67560 and the description are carried.
 */
public class TsdkCloseVideoPreview implements TsdkCmdBase {
    public int cmd = 67560;
    public String description = "tsdk_close_video_preview";
}
