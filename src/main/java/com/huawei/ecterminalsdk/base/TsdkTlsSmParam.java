package com.huawei.ecterminalsdk.base;

/*
* Parameters for SM
* */
public class TsdkTlsSmParam {
    /*
    * PathString pointing to the gm_ca dir
    * */
    public String smGmcaDirPath;
    /*
    * PathString pointing to the client signing certificate
    * */
    public String smSignCertPath;
    /*
    * Client signing certificate keystore path
    * */
    public String smSignKeyCertPath;
    /*
    * Password of the client signing certificate keystore
    * */
    public String smSignKeyFilePsw;
    /*
    * PathString pointing to the client encryption certificate
    * */
    public String smEncCertPath;
    /*
    * Client encryption certificate keystore path
    * */
    public String smEncKeyCertPath;
    /*
    * Password of the client encryption certificate keystore
    * */
    public String smEncKeyFilePsw;

    /**
     * SM certificate and keystore paths, plus the two keystore passwords, all kept as plain
     * Strings.
     */
    public String getSmEncCertPath() {
        return smEncCertPath;
    }

    public String getSmEncKeyCertPath() {
        return smEncKeyCertPath;
    }

    /**
     * Returns the stored encryption keystore password unchanged, so the result must stay out of
     * logs.
     */
    public String getSmEncKeyFilePsw() {
        return smEncKeyFilePsw;
    }

    public String getSmGmcaDirPath() {
        return smGmcaDirPath;
    }

    public String getSmSignCertPath() {
        return smSignCertPath;
    }

    public String getSmSignKeyCertPath() {
        return smSignKeyCertPath;
    }

    /**
     * Returns the stored signing keystore password unchanged, so the result must stay out of logs.
     */
    public String getSmSignKeyFilePsw() {
        return smSignKeyFilePsw;
    }

    public void setSmEncCertPath(final String smEncCertPath) {
        this.smEncCertPath = smEncCertPath;
    }

    public void setSmEncKeyCertPath(final String smEncKeyCertPath) {
        this.smEncKeyCertPath = smEncKeyCertPath;
    }

    public void setSmEncKeyFilePsw(final String smEncKeyFilePsw) {
        this.smEncKeyFilePsw = smEncKeyFilePsw;
    }

    public void setSmGmcaDirPath(final String smGmcaDirPath) {
        this.smGmcaDirPath = smGmcaDirPath;
    }

    public void setSmSignCertPath(final String smSignCertPath) {
        this.smSignCertPath = smSignCertPath;
    }

    public void setSmSignKeyCertPath(final String smSignKeyCertPath) {
        this.smSignKeyCertPath = smSignKeyCertPath;
    }

    /**
     * There is no toString override, so the default Object form prints only the class name and
     * hash, never these fields.
     */
    public void setSmSignKeyFilePsw(final String smSignKeyFilePsw) {
        this.smSignKeyFilePsw = smSignKeyFilePsw;
    }
}
