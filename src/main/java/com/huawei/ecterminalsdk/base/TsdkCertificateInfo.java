/*
 * Describes a certificate for verification: an int type, the issuing authority name, paths to the
 * key file and the certificate file, and the private key password.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkCertificateInfo {
    /**
     * 证书类型.
     */
    public int certType;
    /**
     * 颁发机构名称.
     */
    public String acName;
    /**
     * 证书密钥文件的全路径名.
     */
    public String certKeyFilePath;
    /**
     * 证书文件的全路径名.
     */
    public String certFilePath;
    /**
     * 证书私钥密码.
     */
    public String certPrivkeyPwd;

    public String getAcName() {
        return acName;
    }

    public String getCertFilePath() {
        return certFilePath;
    }

    public String getCertKeyFilePath() {
        return certKeyFilePath;
    }

    public String getCertPrivkeyPwd() {
        return certPrivkeyPwd;
    }

    public int getCertType() {
        return certType;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public void setCertFilePath(String certFilePath) {
        this.certFilePath = certFilePath;
    }

    public void setCertKeyFilePath(String certKeyFilePath) {
        this.certKeyFilePath = certKeyFilePath;
    }

    /**
     * Stores the password on a public field as given; toString leaves it out.
     */
    public void setCertPrivkeyPwd(String certPrivkeyPwd) {
        this.certPrivkeyPwd = certPrivkeyPwd;
    }

    public void setCertType(int certType) {
        this.certType = certType;
    }

    @Override
    public String toString() {
        // Prints only certType and acName, with acName passed through
        // TsdkLogHelper.sensitiveInfoFilter. The two file paths and the private key password are
        // omitted.
        return "TsdkCertificateInfo{" + "certType=" + certType + ", acName='" +
                TsdkLogHelper.sensitiveInfoFilter(acName).get() + '\'' + '}';
    }
}
