/*
 * Request for soft-terminal download information; the constructor wraps the given TsdkServerCfg in
 * Param as the only input, keeping the same reference.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 获取软终端下载信息
 */
public class TsdkGetSoftTerminalDownloadInfo implements TsdkCmdBase {
    public int cmd = 0x10FA2;
    /**
     * 命令描述
     */
    public String description = "tsdk_get_softterminal_download_info";
    public Param param;

    public TsdkGetSoftTerminalDownloadInfo(TsdkServerCfg serverCfg) {
        this.param = new Param();
        this.param.serverCfg = serverCfg;
    }

    public static class Param {
        public TsdkServerCfg serverCfg;
    }
}
