/*
 * Holds a fixed command code and its description string, plus a Param carrying a conference handle
 * and a dir value that the constructor fills in.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkEvvovexSwitchAuditSitesDir {
    public int cmd = 68626;

    public String description = "tsdk_evvovex_switch_audit_sites_dir";

    public static class Param {
        public int confHandle;

        public int dir;

    }

    public Param param;

    public TsdkEvvovexSwitchAuditSitesDir(int confHandle, int dir) {
        this.param = new Param();
        this.param.confHandle = confHandle;
        this.param.dir = dir;
    }
}
