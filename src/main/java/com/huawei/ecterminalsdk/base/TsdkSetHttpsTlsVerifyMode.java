/*
 * Builds the command that sets the HTTPS TLS verify mode, storing the chosen mode as an int.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetHttpsTlsVerifyMode implements TsdkCmdBase {
    public int cmd = 69539;
    public String description = "tsdk_set_https_tls_verify_mode";
    public TsdkSetHttpsTlsVerifyMode.Param param;

    public TsdkSetHttpsTlsVerifyMode(TsdkHttpsTlsVerifyMode httpsTlsVerifyMode) {
        this.param = new TsdkSetHttpsTlsVerifyMode.Param();
        // Uses ordinal(), so the stored value depends on the declaration order of
        // TsdkHttpsTlsVerifyMode. A null mode throws NullPointerException.
        this.param.httpsTlsVerifyMode = httpsTlsVerifyMode.ordinal();
    }

    public static class Param {
        public int httpsTlsVerifyMode;

        public Param() {
        }
    }
}
