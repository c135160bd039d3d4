/*
 * Builds the command that toggles automatic bandwidth adjustment; its Param carries a single int.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetAutoAdjustBandwidth implements TsdkCmdBase {
    public int cmd = 67586;
    public String description = "tsdk_set_auto_adjust_bandwidth";
    public TsdkSetAutoAdjustBandwidth.Param param;

    public TsdkSetAutoAdjustBandwidth(int isAutoRecover) {
        this.param = new TsdkSetAutoAdjustBandwidth.Param();
        // The constructor argument isAutoRecover is stored under the field name enable.
        this.param.enable = isAutoRecover;
    }

    public static class Param {
        public int enable;

        public Param() {
        }
    }
}
