/*
 * Sets up the terminal SDK's TLS material in a single call. Stored key passwords and fixed
 * certificate file paths fill one standard parameter set and one SM parameter set, and both go to
 * ServiceManger together with the on/off flag.
 */
package com.talnolin.cloundlink.plugin.util;

import android.content.Context;

import com.huawei.ecterminalsdk.base.TsdkTlsInParam;
import com.huawei.ecterminalsdk.base.TsdkTlsSmParam;
import com.talnolin.cloundlink.plugin.HwInitUtil;
import com.talnolin.cloundlink.service.ServiceManger;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LogUtil;

import java.io.File;

public class GMUtil {

    public static final String TAG = GMUtil.class.getSimpleName();

    /**
     * Reads both private-key passwords from EncryptedSPTool, falling back to the same default
     * string when a key is absent.
     */
    public static void setSecretCertificate(Context context, boolean isOpen) {
        String privateInPwd = EncryptedSPTool.getString("in_cert_private_key", "Change_Me");
        String privateGmPwd = EncryptedSPTool.getString("gm_cert_private_key", "Change_Me");
        LogUtil.zzzOnlyShowLogcat(TAG, "privateInPwd: " + LogUtil.commonDisplay(privateInPwd) + " && privateGmPwd: " + LogUtil.commonDisplay(privateGmPwd));

        // The SM certificate pairs sit under HwInitUtil.smDir in the app files dir, while their CA
        // directory is a separate smRoot folder.
        String cusSoKeyPath = context.getFilesDir() + "/" + HwInitUtil.smDir;
        // The CA folder is the one certificate updates install into.
        String cusRootDir = CertificateUpdateUtil.getRootCertDir();
        String cusSmRootDir = context.getFilesDir() + "/smRoot";

        TsdkTlsInParam inParam = new TsdkTlsInParam();
        inParam.setCaCertPath(cusRootDir + "/");

        // The standard client certificate and key come from the directory CertificateUpdateUtil
        // reports.
        inParam.setClientCertPath(CertificateUpdateUtil.getInCertDir() + File.separator + "equip.pem");
        inParam.setClientKeyPath(CertificateUpdateUtil.getInCertDir() + File.separator + "equip_key.pem");
        inParam.setClientPrivkeyPwd(privateInPwd);

        TsdkTlsSmParam smInParam = new TsdkTlsSmParam();
        smInParam.setSmGmcaDirPath(cusSmRootDir + "/");

        // The signing pair and the encryption pair share one key password.
        smInParam.setSmSignCertPath(cusSoKeyPath + "/equip_cloudlink.pem");
        smInParam.setSmSignKeyCertPath(cusSoKeyPath + "/equip_key_cloudlink.pem");
        smInParam.setSmSignKeyFilePsw(privateGmPwd);

        smInParam.setSmEncCertPath(cusSoKeyPath + "/equip_cloudlink_enc.pem");
        smInParam.setSmEncKeyCertPath(cusSoKeyPath + "/equip_key_cloudlink_enc.pem");
        smInParam.setSmEncKeyFilePsw(privateGmPwd);

        // The boolean is passed as 1 or 0, and both parameter sets are sent even when it is false.
        ServiceManger.getServiceMgr().tlsParam(isOpen ? 1 : 0, inParam, smInParam);
    }
}
