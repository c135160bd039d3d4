package com.huawei.ecterminalsdk.base;

/**
 * Certificate information
 */
public class TsdkUpdateCertInfo {
    /**
     * The character string of the account. The value is SC login account name
     */
    public String userName;
    /**
     * Account password
     */
    public String password;
    /**
     * Indicates whether a temporary certificate is requested. 1 indicates yes, 0 indicates no.
     */
    public int tempUser;
    /**
     * Whether to update the root certificate, 1 indicates yes,0 indicates no.
     */
    public int getCaCert;
    /**
     * Whether to update the client certificate, 1 indicates yes, 0 indicates no.
     */
    public int getClientCert;
    /**
     * Whether to update the GM certificate, 1 indicates yes, 0 indicates no
     */
    public int getGmCert;
    /**
     * The path for storing the obtained certificate.
     */
    public String path;
    /**
     * Platform types of the three-party mobile device management system. 0 indicates None;
     * 1 indicates Other; 2 indicates AirWatch; 3 indicates MaaS360
     */
    public String platform;


    /**
     * Getter of userName
     * @return the name of the user
     */
    public String getUserName() {
        // All getters return the stored values unchanged, including the plain-text password, so
        // their results must stay out of logs.
        return userName;
    }

    /**
     * Getter of password
     * @return the password of the user
     */
    public String getPassword() {
        return password;
    }

    /**
     * Getter of getCaCert
     * @return 1 yes, 0 no
     */
    public int isGetCaCert() {
        // The is-prefixed getters return the int flag itself, 1 for yes and 0 for no, not a
        // boolean.
        return getCaCert;
    }

    /**
     * Getter of getClientCert
     * @return 1 yes, 0 no
     */
    public int isGetClientCert() {
        return getClientCert;
    }

    /**
     * Getter of getGmCert
     * @return 1 yes, 0 no
     */
    public int isGetGmCert() {
        return getGmCert;
    }

    /**
     * Getter of tempUser
     * @return temporary certificate
     */
    public int getTempUser() {
        return tempUser;
    }

    /**
     * Getter of path
     * @return the path for storing the obtained certificate
     */
    public String getPath() {
        return path;
    }

    /**
     * Getter of platform
     * @return platform types of the three-party
     */
    public String getPlatform() {
        // platform is a String, although the field comment lists numeric codes 0 to 3.
        return platform;
    }

    /**
     * Setter of userName
     * @param userName the name of the user
     */
    public void setUserName(final String userName) {
        this.userName = userName;
    }

    /**
     * Setter of password
     * @param password the password of the user
     */
    public void setPassword(final String password) {
        // The password is held as a plain String by reference.
        this.password = password;
    }

    /**
     * Setter of getCaCert
     * @param getCaCert whether to update the root certificate
     */
    public void setGetCaCert(final int getCaCert) {
        this.getCaCert = getCaCert;
    }

    /**
     * Setter of getClientCert
     * @param getClientCert whether to update the client certificate
     */
    public void setGetClientCert(final int getClientCert) {
        this.getClientCert = getClientCert;
    }

    /**
     * Setter of getGmCert
     * @param getGmCert whether to update the GM certificate
     */
    public void setGetGmCert(final int getGmCert) {
        this.getGmCert = getGmCert;
    }

    /**
     * Setter of tempUser
     * @param tempUser Indicates whether a temporary certificate is requested.
     */
    public void setTempUser(final int tempUser) {
        this.tempUser = tempUser;
    }

    /**
     * Setter of path
     * @param path the path for storing the obtained certificate
     */
    public void setPath(final String path) {
        this.path = path;
    }

    /**
     * Setter of platform
     * @param platform platform types of the three-party mobile device management system
     */
    public void setPlatform(final String platform) {
        this.platform = platform;
    }

    @Override
    public String toString() {
        // userName and password are reduced to null, "length = 0" or "Non-empty", so their
        // contents never reach the log. path goes through sensitiveInfoFilter, and platform is not
        // printed at all.
        return "TsdkUpdateCertInfo{" +
                "userName=" + (userName == null ? "null" : (userName.length() == 0 ? "length = 0" : "Non-empty")) +
                ", password=" + (password == null ? "null" : (password.length() == 0 ? "length = 0" : "Non-empty")) +
                ", tempUser=" + tempUser +
                ", getCaCert=" + getCaCert +
                ", getClientCert=" + getClientCert +
                ", getGmCert=" + getGmCert +
                ", path='" + (path != null ? TsdkLogHelper.sensitiveInfoFilter(path).get() : "null") + '\'' +
                '}';
    }
}
