/*
 * Holds the CA, client and GM certificate version strings, each with plain accessors.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 证书获取版本结果.
 */
public class TsdkCertVersionResult {
    /**
     * 根证书版本号.
     */
    public String caCertVersion;
    /**
     * 客户端证书版本号.
     */
    public String clientCertVersion;
    /**
     * 国密客户端证书版本号.
     */
    public String gmCertVersion;

    public String getCaCertVersion() {
        return caCertVersion;
    }

    public String getClientCertVersion() {
        return clientCertVersion;
    }

    public String getGmCertVersion() {
        return gmCertVersion;
    }

    public void setCaCertVersion(String caCertVersion) {
        this.caCertVersion = caCertVersion;
    }

    public void setClientCertVersion(String clientCertVersion) {
        this.clientCertVersion = clientCertVersion;
    }

    public void setGmCertVersion(String gmCertVersion) {
        this.gmCertVersion = gmCertVersion;
    }

    @Override
    public String toString() {
        // Each null field is spelled out as null. Non-null versions print unmasked, unlike the
        // credentials in TsdkCertVersionInfo.
        return "TsdkCertVersionResult{" + "caCertVersion=" + (caCertVersion == null ? "null" : caCertVersion)
                + ", clientCertVersion=" + (clientCertVersion == null ? "null" : clientCertVersion) + ", gmCertVersion="
                + (gmCertVersion == null ? "null" : gmCertVersion) + '}';
    }
}
