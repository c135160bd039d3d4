/*
 * Wraps terminal SDK calls that prepare, check and refresh device certificates and set a few
 * connection options. copyAssetCerts copies the bundled certificate asset folders into app files.
 * certsValidation then checks the root, "in" and "sm" certificate sets through startVerifyCerts
 * against one shared timestamp, reading key passwords from encrypted preferences.
 * getCertVersionInfo and updateCertificate build SDK request objects from the stored login account
 * and pass the SDK's int result straight back. The remaining methods set the TLS verify mode (and
 * persist the choice) and the video definition policy, which also picks a bandwidth cap.
 */
package com.talnolin.cloundlink.modulev2.utils;

import android.text.TextUtils;

import com.huawei.ecterminalsdk.base.TsdkCaInfo;
import com.huawei.ecterminalsdk.base.TsdkCertDateResult;
import com.huawei.ecterminalsdk.base.TsdkCertVersionInfo;
import com.huawei.ecterminalsdk.base.TsdkCertificateInfo;
import com.huawei.ecterminalsdk.base.TsdkHttpsTlsVerifyMode;
import com.huawei.ecterminalsdk.base.TsdkUpdateCertInfo;
import com.huawei.ecterminalsdk.base.TsdkUserDefBandwidthLevel;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.plugin.HwInitUtil;
import com.talnolin.cloundlink.plugin.util.CertificateUpdateUtil;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.FileUtil;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.MYSPUtils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import unnamed.AppContextHolder2;

public class SdkHelpUtil {
    public static final String TAG = SdkHelpUtil.class.getSimpleName();

    /**
     * 证书校验
     */
    public static boolean certsValidation(boolean isTempIP) {
        // Seconds since the epoch, compared with each certificate's getCertSec(); all three checks
        // share this one value, so they are judged against the same instant.
        long curLocalSeconds = (System.currentTimeMillis() / 1000);
        boolean flag;
        boolean isRooValid;
        boolean isIncertValid;
        boolean isGmcertValid;
        String ac_name = "";
        String privateInPwd = "";
        String privateGmPwd = "";
        // isTempIP selects the "temp_" preference keys instead of the normal ones; either branch
        // falls back to "Change_Me" when the key is absent.
        if (isTempIP) {
            privateInPwd = EncryptedSPTool.getString("temp_in_cert_private_key", "Change_Me");
            privateGmPwd = EncryptedSPTool.getString("temp_gm_cert_private_key", "Change_Me");
        } else {
            privateInPwd = EncryptedSPTool.getString("in_cert_private_key", "Change_Me");
            privateGmPwd = EncryptedSPTool.getString("gm_cert_private_key", "Change_Me");
        }
        LogUtil.showLogcatOnly(TAG, "privateInPwd: " + LogUtil.commonDisplay(privateInPwd) + " && privateGmPwd: " + LogUtil.commonDisplay(privateGmPwd));

        //校验国外根证书
        isRooValid = startVerifyCerts(curLocalSeconds, 0, ac_name, "",
                CertificateUpdateUtil.getRootCertDir() + File.separator + "root_thundersoft.pem",
                CertificateUpdateUtil.getRootCertDir() + File.separator + "root_thundersoft.pem");
        //校验国外国内证书
        isIncertValid = startVerifyCerts(curLocalSeconds, 1, ac_name, privateInPwd,
                CertificateUpdateUtil.getInCertDir() + File.separator + "equip.pem",
                CertificateUpdateUtil.getInCertDir() + File.separator + "equip_key.pem");
        //校验国密证书
        isGmcertValid = startVerifyCerts(curLocalSeconds, 2, ac_name, privateGmPwd,
                CertificateUpdateUtil.getSmCertDir() + File.separator + "equip_cloudlink.pem",
                CertificateUpdateUtil.getSmCertDir() + File.separator + "equip_key_cloudlink.pem");
        // All three startVerifyCerts calls above run before this test, each with an empty acName.
        // The root check passes an empty password and uses root_thundersoft.pem as both
        // certificate and key path, with type 0; the "in" and "sm" sets use types 1 and 2. The
        // result is true only when every set verifies and expires after curLocalSeconds.
        if (isRooValid && isIncertValid && isGmcertValid) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * 拷贝证书到安全目录
     */
    public static void copyAssetCerts() {
        // Each of the four asset folders (inDir, smDir, root, smRoot) is listed in turn, and every
        // entry is copied through FileUtil.copyAssetToFiles; a null or empty listing just skips
        // that folder. An IOException from any step stops the remaining folders, logs the failure
        // and returns before the success log; this method does not undo folders already processed.
        try {
            String[] inAssetCerts = AppContextHolder2.getContext().getAssets().list(HwInitUtil.inDir);
            if (null != inAssetCerts && inAssetCerts.length > 0) {
                for (String assetCertPath : inAssetCerts) {
                    FileUtil.copyAssetToFiles(HwInitUtil.inDir, assetCertPath);
                }
            }
            String[] gmAssetCerts = AppContextHolder2.getContext().getAssets().list(HwInitUtil.smDir);
            if (null != gmAssetCerts && gmAssetCerts.length > 0) {
                for (String assetCertPath : gmAssetCerts) {
                    FileUtil.copyAssetToFiles(HwInitUtil.smDir, assetCertPath);
                }
            }

            String[] rootAssetCerts = AppContextHolder2.getContext().getAssets().list(HwInitUtil.root);
            if (null != rootAssetCerts && rootAssetCerts.length > 0) {
                for (String assetCertPath : rootAssetCerts) {
                    FileUtil.copyAssetToFiles(HwInitUtil.root, assetCertPath);
                }
            }

            String[] smRootAssetCerts = AppContextHolder2.getContext().getAssets().list(HwInitUtil.smRoot);
            if (null != smRootAssetCerts && smRootAssetCerts.length > 0) {
                for (String assetCertPath : smRootAssetCerts) {
                    FileUtil.copyAssetToFiles(HwInitUtil.smRoot, assetCertPath);
                }
            }
        } catch (IOException e) {
            LogUtil.showLog("Failed to copy certificate from Asserts");
            e.printStackTrace();
            return;
        }
        LogUtil.showTaggedLog(TAG, "Copy the certificate from Asserts successfully");
    }

    /**
     * 获取证书版本信息的方法
     */
    public static int getCertVersionInfo(boolean isDolby) {
        TsdkCertVersionInfo tsdkGetCertVersionInfoParam = new TsdkCertVersionInfo();
        // When CERT_LINK_JOIN_MEETING_TAG is true, the client and GM version flags become 0, so
        // only the CA version (always 1) is requested.
        boolean isWithMeetingServer = EncryptedSPTool.getBoolean(Constant.CERT_LINK_JOIN_MEETING_TAG, false);
        tsdkGetCertVersionInfoParam.setPlatform("Android");
        // Only the non-Dolby path sets credentials: the account name comes from LOGIN_ACCOUNT, and
        // the password is read using that account name itself as the preference key. With isDolby
        // true, the request carries no user name or password.
        if (!isDolby) {
            String username = EncryptedSPTool.getString(Constant.LOGIN_ACCOUNT, "");
            String pwd = EncryptedSPTool.getString(username, "");
            tsdkGetCertVersionInfoParam.setUserName(username);
            tsdkGetCertVersionInfoParam.setPassword(pwd);
            LogUtil.showLogcatOnly(TAG, "uname: " + username);
            LogUtil.showLogcatOnly(TAG, "pwd:" + LogUtil.commonDisplay(pwd));
        }
        tsdkGetCertVersionInfoParam.setGetCaCertVersion(1);
        tsdkGetCertVersionInfoParam.setGetClientCertVersion(isWithMeetingServer ? 0 : 1);
        tsdkGetCertVersionInfoParam.setGetGmCertVersion(isWithMeetingServer ? 0 : 1);
        LogUtil.showLogcatOnly(TAG, "getCertVersionInfo()", tsdkGetCertVersionInfoParam.toString());
        return TsdkManager.getInstance().getMaintainManager().getCertificateVersion(tsdkGetCertVersionInfoParam);
    }

    /**
     * 下载证书包到指定目录，结果经 download_certs_result_info 广播返回
     */
    public static int updateCertificate(String path) {
        // Unlike getCertVersionInfo, this always sends the stored credentials and requests all
        // three kinds (CA, client, GM) with flag 1, whatever the meeting-server preference. The
        // int returned is the SDK call's immediate result; the downloaded package goes to path.
        TsdkUpdateCertInfo tsdkUpdateCertInfo = new TsdkUpdateCertInfo();
        String username = EncryptedSPTool.getString(Constant.LOGIN_ACCOUNT, "");
        tsdkUpdateCertInfo.setUserName(username);
        tsdkUpdateCertInfo.setPassword(EncryptedSPTool.getString(username, ""));
        tsdkUpdateCertInfo.setPlatform("Android");
        tsdkUpdateCertInfo.setGetCaCert(1);
        tsdkUpdateCertInfo.setGetClientCert(1);
        tsdkUpdateCertInfo.setGetGmCert(1);
        tsdkUpdateCertInfo.setPath(path);
        LogUtil.showLogcatOnly(TAG, "updateCertificate()", tsdkUpdateCertInfo.toString());
        return TsdkManager.getInstance().getMaintainManager().updateCertificate(tsdkUpdateCertInfo);
    }

    /**
     * 判断当前VERT是否为指定的VERT
     */
    public static boolean isMatchVert() {
        // Returns false when the SDK gives no CA info or an empty issuer string.
        TsdkCaInfo tsdkCaInfo = TsdkManager.getInstance().getMaintainManager().getCaInfo();
        if (tsdkCaInfo == null) {
            LogUtil.showTaggedJsonLog(TAG, "isMatchVert()", "tsdkCaInfo is null");
            return false;
        }
        if (tsdkCaInfo != null) {
            String certInfo = tsdkCaInfo.getIssuerInfo();
            if (TextUtils.isEmpty(certInfo)) {
                return false;
            }
            LogUtil.showTaggedJsonLog(TAG, "isMatchVert()", "certInfo = " + certInfo);
            // Case-insensitive substring match: true when the issuer contains any entry of
            // R.array.vert_info; for example, issuer "CN=Abc Root CA" matches an entry "abc root".
            // An empty array gives false.
            List<String> allowVerts = Arrays.asList(HwInitUtil.getContext().getResources().getStringArray(R.array.vert_info));
            return allowVerts.stream().anyMatch(str1 -> certInfo.toLowerCase().contains(str1.toLowerCase()));
        }
        return false;
    }

    /**
     * 设置服务端校验模式
     * 返回值返回接口调用结果
     */
    public static int setVerifyServerMode(boolean isAuthenticationServerMode) {
        TsdkHttpsTlsVerifyMode httpsTlsVerifyMode = null;
        // true selects TSDK_E_VERIFY_MODE_SERVER, false selects TSDK_E_VERIFY_MODE_NONE.
        if (isAuthenticationServerMode) {
            httpsTlsVerifyMode = TsdkHttpsTlsVerifyMode.TSDK_E_VERIFY_MODE_SERVER;
        } else {
            httpsTlsVerifyMode = TsdkHttpsTlsVerifyMode.TSDK_E_VERIFY_MODE_NONE;
        }
        LogUtil.showTaggedJsonLog(TAG, "setVerifyServerMode()", "verify server mode =" + httpsTlsVerifyMode.ordinal());
        int ret = TsdkManager.getInstance().getMaintainManager().setHttpsTlsVerifyMode(httpsTlsVerifyMode);
        if (ret != 0) {
            LogUtil.showTaggedLog(TAG, "Failed to close the authentication server interface call：fail code = " + ret);
        }
        // The requested mode is stored under "serverAuthModeStatus" even when ret is non-zero, so
        // the preference records what was asked for, not what the SDK accepted.
        MYSPUtils.put("serverAuthModeStatus", isAuthenticationServerMode);
        return ret;
    }

    /**
     * 分辨率策略
     */
    public static int setVideoDefinitionPolicy(int policy) {
        // Returns 0 without touching the SDK when getInstance() yields null.
        if (TsdkManager.getInstance() != null) {
            int value = TsdkManager.getInstance().setVideoDefinitionPolicy(policy);
            // Policy 2 sets the user-defined bandwidth to 2M; every other value, including
            // out-of-range ones, sets 4M. The returned value is the result of
            // setVideoDefinitionPolicy only, not of setUserDefBandwidth.
            if (policy == 2) {
                TsdkManager.getInstance().getCallManager().setUserDefBandwidth(TsdkUserDefBandwidthLevel.TSDK_E_USER_DEF_BANDWIDTH_2M);
            } else {
                TsdkManager.getInstance().getCallManager().setUserDefBandwidth(TsdkUserDefBandwidthLevel.TSDK_E_USER_DEF_BANDWIDTH_4M);
            }
            return value;
        }
        return 0;
    }

    /**
     * 开始验证证书
     *
     * @param curLocalSeconds 当前时间
     * @param certType        证书类型
     * @param privateInPwd    证书密码
     */
    public static boolean startVerifyCerts(long curLocalSeconds, int certType, String acName, String privateInPwd,
                                           String certFilePath, String keyFilePath) {
        // Copies every argument into the SDK request unchanged; certType is passed through as
        // given by the caller.
        TsdkCertificateInfo tsdkCertificateInfo = new TsdkCertificateInfo();
        tsdkCertificateInfo.setCertType(certType);
        tsdkCertificateInfo.setAcName(acName);
        tsdkCertificateInfo.setCertPrivkeyPwd(privateInPwd);
        tsdkCertificateInfo.setCertFilePath(certFilePath);
        tsdkCertificateInfo.setCertKeyFilePath(keyFilePath);
        boolean isValid = false;
        if (TsdkManager.getInstance() != null) {
            TsdkCertDateResult tsdkCertDateResult = TsdkManager.getInstance().certificateVerify(tsdkCertificateInfo);
            // Valid only when the SDK returns a non-null result whose getCertSec() is strictly
            // greater than curLocalSeconds; for example, certSec 1000 against curLocalSeconds 1000
            // gives false. A null manager also gives false.
            if (tsdkCertDateResult != null && tsdkCertDateResult.getCertSec() > curLocalSeconds) {
                isValid = true;
            }
        }
        return isValid;
    }

}
