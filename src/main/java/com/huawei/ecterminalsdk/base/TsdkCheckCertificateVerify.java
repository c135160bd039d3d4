/*
 * Command object for certificate verification: fixed cmd and description values, with the
 * TsdkCertificateInfo held in a nested Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkCheckCertificateVerify {
    public int cmd = 66541;
    public String description = "tsdk_certificate_verify";
    public Param param;

    public TsdkCheckCertificateVerify(TsdkCertificateInfo certInfo) {
        param = new Param();
        param.certInfo = certInfo;
    }

    public static class Param {
        public TsdkCertificateInfo certInfo;
    }
}
