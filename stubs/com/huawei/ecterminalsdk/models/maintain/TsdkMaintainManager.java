package com.huawei.ecterminalsdk.models.maintain;

import com.huawei.ecterminalsdk.base.TsdkCaInfo;
import com.huawei.ecterminalsdk.base.TsdkCertVersionInfo;
import com.huawei.ecterminalsdk.base.TsdkCertVersionResult;
import com.huawei.ecterminalsdk.base.TsdkHttpsTlsVerifyMode;
import com.huawei.ecterminalsdk.base.TsdkLoginErrId;
import com.huawei.ecterminalsdk.base.TsdkTlsParam;
import com.huawei.ecterminalsdk.models.TsdkManager;

import java.security.cert.X509Certificate;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the maintenance manager. Certificate answers are
 * read from the certificate files set with TsdkManager.setConfigParam(TsdkTlsParam).
 */
public class TsdkMaintainManager {
    private final TsdkManager manager;
    public TsdkHttpsTlsVerifyMode verifyMode = TsdkHttpsTlsVerifyMode.TSDK_E_VERIFY_MODE_NONE;

    public TsdkMaintainManager(TsdkManager manager) {
        this.manager = manager;
    }

    /**
     * Reports (4004) the serial number of each installed certificate asked for; a user name other than the
     * signed-in account is refused.
     */
    public int getCertificateVersion(TsdkCertVersionInfo info) {
        String account = manager.getLoginManager().account;
        if (info.userName != null && !info.userName.isEmpty() && !info.userName.equals(account)) {
            manager.report(4004, "result", TsdkLoginErrId.TSDK_E_LOGIN_ERR_AUTH_FAILED.getIndex());
            return 0;
        }
        TsdkTlsParam tls = manager.tlsParam;
        TsdkCertVersionResult result = new TsdkCertVersionResult();
        if (info.getCaCertVersion == 1 && tls != null && tls.inTlsParam != null) {
            result.caCertVersion = version(tls.inTlsParam.caCertPath);
        }
        if (info.getClientCertVersion == 1 && tls != null && tls.inTlsParam != null) {
            result.clientCertVersion = version(tls.inTlsParam.clientCertPath);
        }
        if (info.getGmCertVersion == 1 && tls != null && tls.smTlsParam != null) {
            result.gmCertVersion = version(tls.smTlsParam.smSignCertPath);
        }
        manager.report(4004, "result", 0, "certVersionResult", result);
        return 0;
    }

    private static String version(String path) {
        X509Certificate cert = TsdkManager.readCert(path);
        return cert == null ? "" : cert.getSerialNumber().toString(16);
    }

    /** The issuer of the CA certificate in use, or null without one. */
    public TsdkCaInfo getCaInfo() {
        TsdkTlsParam tls = manager.tlsParam;
        X509Certificate cert = tls == null || tls.inTlsParam == null ? null : TsdkManager.readCert(tls.inTlsParam.caCertPath);
        return cert == null ? null : new TsdkCaInfo(cert.getIssuerX500Principal().getName());
    }

    public int setHttpsTlsVerifyMode(TsdkHttpsTlsVerifyMode mode) {
        verifyMode = mode;
        return 0;
    }
}
