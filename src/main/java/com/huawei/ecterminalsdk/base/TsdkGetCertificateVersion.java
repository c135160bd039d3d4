/*
 * Request for certificate version information; the constructor stores the given
 * TsdkCertVersionInfo reference in Param as is, so a null argument is stored as null.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkGetCertificateVersion implements TsdkCmdBase {
    public int cmd = 0x10FA4;
    /**
     * 命令描述
     */
    public String description = "tsdk_get_certificate_version";
    public Param param;

    public TsdkGetCertificateVersion(TsdkCertVersionInfo certVersionInfo) {
        this.param = new Param();
        this.param.certVersionInfo = certVersionInfo;
    }

    public static class Param {
        public TsdkCertVersionInfo certVersionInfo;
    }
}
