package com.huawei.ecterminalsdk.base;

/**
 * Data structure used to return the certificate passwords.
 */
public class TsdkUpdateCertResult {
    /**
     * Certificate cipher text
     */
    public String clientCertKeyPwd;

    /**
     * GM certificate cipher text
     */
    public String gmCertKeyPwd;

    /**
     * Getter of clientCertKeyPwd
     * @return client certificate cipher text
     */
    public String getClientCertKeyPwd() {
        // Returns the stored cipher text unchanged, so the result must stay out of logs.
        return clientCertKeyPwd;
    }

    /**
     * Getter of gmCertKeyPwd
     * @return GM certificate cipher text
     */
    public String getGmCertKeyPwd() {
        return gmCertKeyPwd;
    }

    /**
     * Setter of clientCertKeyPwd
     * @param clientCertKeyPwd client certificate cipher text
     */
    public void setClientCertKeyPwd(final String clientCertKeyPwd) {
        this.clientCertKeyPwd = clientCertKeyPwd;
    }

    /**
     * Setter of gmCertKeyPwd
     * @param gmCertKeyPwd GM certificate cipher text
     */
    public void setGmCertKeyPwd(final String gmCertKeyPwd) {
        this.gmCertKeyPwd = gmCertKeyPwd;
    }

    @Override
    public String toString() {
        // Both values print only as null, "length = 0" or "Non-empty"; their contents never
        // appear.
        return "TsdkUpdateCertResult{" +
                "clientCertKeyPwd=" + (clientCertKeyPwd == null ? "null" : (clientCertKeyPwd.length() == 0 ? "length = 0" : "Non-empty")) +
                ", gmCertKeyPwd=" + (gmCertKeyPwd == null ? "null" : (gmCertKeyPwd.length() == 0 ? "length = 0" : "Non-empty")) +
                '}';
    }
}
