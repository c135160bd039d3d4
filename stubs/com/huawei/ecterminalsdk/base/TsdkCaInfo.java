package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the CA certificate's issuer, read by the maintain manager.
 */
public class TsdkCaInfo {
    public String issuerInfo;

    public TsdkCaInfo(String issuerInfo) { this.issuerInfo = issuerInfo; }

    public String getIssuerInfo() { return issuerInfo; }
}
