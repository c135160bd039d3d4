/*
 * Builds the command that sets a user-defined bandwidth level.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetUserDefBandwidth implements TsdkCmdBase {
    public int cmd = 67588;
    public String description = "tsdk_set_user_def_bandwidth";
    public TsdkSetUserDefBandwidth.Param param;

    public TsdkSetUserDefBandwidth(TsdkUserDefBandwidthLevel bandwidthLevel) {
        this.param = new TsdkSetUserDefBandwidth.Param();
        // Stores ordinal(), not a declared code, so reordering the constants of
        // TsdkUserDefBandwidthLevel changes the stored value. A null level throws
        // NullPointerException.
        this.param.bandwidthLevel = bandwidthLevel.ordinal();
    }

    public static class Param {
        public int bandwidthLevel;

        public Param() {
        }
    }
}
