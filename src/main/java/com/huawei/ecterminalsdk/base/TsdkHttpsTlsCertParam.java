/*
 * Holds the CA certificate file path for HTTPS TLS, with a getter, a setter and a toString.
 */
package com.huawei.ecterminalsdk.base;

/**
 * Https 安全传输证书信息
 */
public class TsdkHttpsTlsCertParam {
    /** CA证书文件路径 */
    public String caCertPath;

    public String getCaCertPath() {
        return caCertPath;
    }

    public void setCaCertPath(String caCertPath) {
        this.caCertPath = caCertPath;
    }

    @Override
    public String toString() {
        // A null path prints as the text null without calling TsdkLogHelper.sensitiveInfoFilter;
        // otherwise the filter's get() result is printed.
        return "TsdkHttpsTlsCertParam{" +
                "caCertPath='" + ((caCertPath == null) ? ("null") : (TsdkLogHelper.sensitiveInfoFilter(caCertPath).get())) + '\'' +
                '}';
    }
}
