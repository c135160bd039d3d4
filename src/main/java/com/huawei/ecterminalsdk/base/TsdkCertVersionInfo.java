/*
 * Carries the user name, password and platform for a certificate version request, plus three int
 * fields for the CA, client and GM certificate versions. The field names start with get, so their
 * accessors read getGet and setGet.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 证书获取版本参数.
 */
public class TsdkCertVersionInfo {
    /**
     * 服务器认证用户名.
     */
    public String userName;
    /**
     * 服务器认证密码.
     */
    public String password;
    /**
     * 服务器认证域信息.
     */
    public String platform;
    /**
     * 根证书版本号.
     */
    public int getCaCertVersion;
    /**
     * 客户端证书版本号.
     */
    public int getClientCertVersion;
    /**
     * 国密客户端证书版本.
     */
    public int getGmCertVersion;

    /**
     * The doubled prefix comes from the field name getCaCertVersion; renaming the field means
     * renaming both accessors.
     */
    public int getGetCaCertVersion() {
        return getCaCertVersion;
    }

    public int getGetClientCertVersion() {
        return getClientCertVersion;
    }

    public int getGetGmCertVersion() {
        return getGmCertVersion;
    }

    public String getPassword() {
        return password;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUserName() {
        return userName;
    }

    public void setGetCaCertVersion(int getCaCertVersion) {
        this.getCaCertVersion = getCaCertVersion;
    }

    public void setGetClientCertVersion(int getClientCertVersion) {
        this.getClientCertVersion = getClientCertVersion;
    }

    public void setGetGmCertVersion(int getGmCertVersion) {
        this.getGmCertVersion = getGmCertVersion;
    }

    /**
     * Stores the password as given; only toString hides it.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // userName and password print only as null, length = 0 or Non-empty, so their contents
        // never appear in the text. platform is not printed, and the three version ints print raw.
        return "TsdkHttpsTlsParam{" + "userName=" +
                (userName == null ? "null" : ((userName.length() == 0) ? "length = 0" : "Non-empty")) + ", password="
                + (password == null ? "null" : ((password.length() == 0) ? "length = 0" : "Non-empty"))
                + ", getCaCertVersion=" + getCaCertVersion + ", getClientCertVersion=" + getClientCertVersion
                + ", getGmCertVersion=" + getGmCertVersion + '}';
    }
}
