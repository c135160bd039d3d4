package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the TLS certificate and key paths of the SDK's inner links.
 */
public class TsdkTlsInParam {
    public String caCertPath;
    public String clientCertPath;
    public String clientKeyPath;
    public String clientPrivkeyPwd;

    public void setCaCertPath(String caCertPath) { this.caCertPath = caCertPath; }
    public void setClientCertPath(String clientCertPath) { this.clientCertPath = clientCertPath; }
    public void setClientKeyPath(String clientKeyPath) { this.clientKeyPath = clientKeyPath; }
    public void setClientPrivkeyPwd(String clientPrivkeyPwd) { this.clientPrivkeyPwd = clientPrivkeyPwd; }
}
