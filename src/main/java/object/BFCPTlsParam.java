/*
 * Carries the TLS settings for BFCP: a control mode, a TLS version, a verify mode, and the paths
 * and passwords for the root, server and client certificates and keys. The ints start at 0 and the
 * strings start as empty strings rather than null. Accessor names are camel-case forms of the
 * snake-case fields, for example getCltPrivateFile reads clt_private_kfile. toString defers to
 * TupParser.parseToString.
 */
package object;

import cmpt.sdk.TupParser;

/**
 * BFCP TLS 参数.
 */
public class BFCPTlsParam extends BaseObject {
    /**
     * By its own comment, 1 makes the other settings take effect, but the setter accepts any int,
     * not only 0 or 1.
     */
    public int bfcp_tls_ctrl_mode = 0; //控制新增参数是否生效、取值范围(0-1) 0-默认值、1-新增配置生效。eg.0default
    public int tls_version = 0; //tls版本号。eg.0default
    /**
     * Values outside 0 to 2 pass through setTlsVerifyMode unchecked.
     */
    public int tls_verify_mode = 0; //单向认证或双向认证，0-单向，1-双向，2-不校验。eg.0default
    public String root_cert_path = ""; //根证书路径和名称。eg.default
    public String srv_cert_file = ""; //服务器端 证书路径和名称。eg.default
    public String srv_private_kfile = ""; //服务器端密钥路径及名称(含密钥密码)。eg.default
    public String srv_private_kfile_pw = ""; //服务器端密钥密码。eg.default
    public String clt_cert_file = ""; // 客户端证书路径和名称。eg.default
    public String clt_private_kfile = ""; //客户端密钥路径及名称(含密钥密码)。eg.default
    public String clt_private_kfile_pw = ""; //客户端密钥密码。eg.default

    public int getBfcpTlsCtrlMode() {
        return bfcp_tls_ctrl_mode;
    }

    public String getCltCertFile() {
        return clt_cert_file;
    }

    public String getCltPrivateFile() {
        return clt_private_kfile;
    }

    public String getCltPrivateFilePw() {
        return clt_private_kfile_pw;
    }

    public String getRootCertPath() {
        return root_cert_path;
    }

    public String getSrvCertFile() {
        return srv_cert_file;
    }

    public String getSrvPrivateFile() {
        return srv_private_kfile;
    }

    public String getSrvPrivateFilePw() {
        return srv_private_kfile_pw;
    }

    public int getTlsVerifyMode() {
        return tls_verify_mode;
    }

    public int getTlsVersion() {
        return tls_version;
    }

    public void setBfcpTlsCtrlMode(int bfcp_tls_ctrl_mode) {
        this.bfcp_tls_ctrl_mode = bfcp_tls_ctrl_mode;
    }

    public void setCltCertFile(String clt_cert_file) {
        this.clt_cert_file = clt_cert_file;
    }

    public void setCltPrivateFile(String clt_private_kfile) {
        this.clt_private_kfile = clt_private_kfile;
    }

    public void setCltPrivateFilePw(String clt_private_kfile_pw) {
        this.clt_private_kfile_pw = clt_private_kfile_pw;
    }

    public void setRootCertPath(String root_cert_path) {
        this.root_cert_path = root_cert_path;
    }

    public void setSrvCertFile(String srv_cert_file) {
        this.srv_cert_file = srv_cert_file;
    }

    public void setSrvPrivateFile(String srv_private_kfile) {
        this.srv_private_kfile = srv_private_kfile;
    }

    public void setSrvPrivateFilePw(String srv_private_kfile_pw) {
        this.srv_private_kfile_pw = srv_private_kfile_pw;
    }

    public void setTlsVerifyMode(int tls_verify_mode) {
        this.tls_verify_mode = tls_verify_mode;
    }

    public void setTlsVersion(int tls_version) {
        this.tls_version = tls_version;
    }

    @Override
    public String toString() {
        return TupParser.parseToString(this);
    }
}
