/*
 * Configures, starts and tears down the terminal SDK through TsdkManager, held in one eagerly
 * created shared instance. startService must run first. It creates the SDK manager with
 * ServiceNotifyV2 as its notification callback, then applies log settings, contact folders and app
 * capabilities before calling init, and returns false at the first non-zero status. networkParam,
 * securityParam and tlsParam each push one more config block to the same SDK instance and do
 * nothing unless audio/video calls are enabled. stopService uninitialises the SDK and stops
 * CloudLinkService.
 */
package com.talnolin.cloundlink.service;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import com.huawei.ecterminalsdk.base.TsdkAppFilePathInfo;
import com.huawei.ecterminalsdk.base.TsdkAppInfoParam;
import com.huawei.ecterminalsdk.base.TsdkClientType;
import com.huawei.ecterminalsdk.base.TsdkLogLevel;
import com.huawei.ecterminalsdk.base.TsdkLogParam;
import com.huawei.ecterminalsdk.base.TsdkMediaSrtpMode;
import com.huawei.ecterminalsdk.base.TsdkNetworkInfoParam;
import com.huawei.ecterminalsdk.base.TsdkServiceSecurityParam;
import com.huawei.ecterminalsdk.base.TsdkTlsInParam;
import com.huawei.ecterminalsdk.base.TsdkTlsParam;
import com.huawei.ecterminalsdk.base.TsdkTlsSmParam;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.talnolin.cloundlink.modulev2.service.ServiceNotifyV2;
import com.talnolin.cloundlink.plugin.HwInitUtil;
import com.talnolin.cloundlink.utils.CrashUtil;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LocContext;
import com.talnolin.cloundlink.utils.LogUtil;

import java.io.File;

/**
 * 服务管理器
 */
public class ServiceManger {
    public static final String TAG = ServiceManger.class.getSimpleName();
    /**
     * Built when the class loads, so every caller of getServiceMgr shares this one instance and
     * the feature flags set on it.
     */
    public static final ServiceManger serviceMgr = new ServiceManger();
    /**
     * Resolved once at class load from external storage; startService creates the dept and icon
     * folders beneath this path.
     */
    public static final String CONTACT_FILE_PATH = Environment.getExternalStorageDirectory() + File.separator + "tupcontact";
    /**
     * 上下文对象
     */
    public Context context;
    /**
     * 应用类型
     */
    public int appType = 0;

    /**
     * Assigned only in startService, and stopService dereferences it, so startService must have
     * run on this instance before stopService.
     */
    public TsdkManager tsdkManager;

    /**
     * 是否支持音视频通话
     */
    public boolean isSupportAudioAndVideoCall = true;

    /**
     * 是否支持音视频会议
     */
    public boolean isSupportAudioAndVideoConf = true;

    /**
     * 是否支持数据会议标志位
     */
    public boolean isSupportDataConf = true;

    /**
     * 是否支持CTD
     */
    public boolean isSupportCTD = false;

    /**
     * 是否支持IM
     */
    public boolean isSupportIM = false;

    /**
     * 是否支持富媒体消息标志位
     */
    public boolean isSupportRichMediaMessage = false;

    /**
     * 是否支持通信录
     */
    public boolean isSupportAddressbook = true;

    /**
     * 应用目录
     */
    public String appPath;

    public static ServiceManger getServiceMgr() {
        return serviceMgr;
    }

    /**
     * 网络信息设置
     * @param strComingServerPort  SIP服务器端口
     * @param strServerAdd         服务器地址
     * @param serverPort           SIP传输模式
     */
    public void networkParam(String strComingServerPort,String strServerAdd, int serverPort){
        // This flag gates all three config methods: when audio/video calls are off, no network,
        // security or TLS block reaches the SDK. startService also reports the flag to the SDK as
        // 1 or 0.
        if (true == isSupportAudioAndVideoCall){
            TsdkNetworkInfoParam tsdkNetworkInfoParam = new TsdkNetworkInfoParam();
            // Nothing is configured when the port string is empty; a non-numeric port makes
            // Integer.parseInt throw NumberFormatException.
            if (!TextUtils.isEmpty(strComingServerPort)){
                tsdkNetworkInfoParam.setServerAddr(strServerAdd);
                tsdkNetworkInfoParam.setSipTransportMode(serverPort);
                tsdkNetworkInfoParam.setSipServerPort(Integer.parseInt(strComingServerPort));

                // The HTTPS port comes from encrypted preferences rather than the arguments, and
                // it is set only when a value was saved there.
                String sHttpsServerPort = EncryptedSPTool.getString("login_server_httpsport");
                if (!TextUtils.isEmpty(sHttpsServerPort)) {
                    tsdkNetworkInfoParam.setHttpsServerPort(Integer.valueOf(sHttpsServerPort));
                }
                // Splits on literal dots so the log shows only the last segment: "a.b.c.d" gives
                // four parts and logs "***.***.***.d". The length check matters because split
                // drops trailing empty parts, so "..." yields zero parts and addresses[length-1]
                // would be out of range.
                String[] addresses = strServerAdd.split("\\.");
                if (addresses.length != 0){
                    LogUtil.showTaggedJsonLog("登录","网络配置", new Object[]{" {\"httpPort\":0,\"serverAddr\":\"***.***.***."+addresses[addresses.length-1]+"\""
                            +",\"sipServerPort\":"+strComingServerPort+",\"sipTransportMode\":"+serverPort+"}"});
                }
                // If getInstance() returns null, the block is skipped without any error reaching
                // the caller.
                if (TsdkManager.getInstance() != null) {
                    TsdkManager.getInstance().setConfigParam(tsdkNetworkInfoParam);
                }
            }
        }
    }

    /**
     * 安全信息设置
     * @param mediaSrtpMode SRTP媒体安全加密模式
     * @param bfcpMode      会议BFCP协议模式
     */
    public void securityParam(int mediaSrtpMode,int bfcpMode){
        if (true == isSupportAudioAndVideoCall){
            TsdkServiceSecurityParam tsdkServiceSecurityParam = new TsdkServiceSecurityParam();
            tsdkServiceSecurityParam.setBfcpTransportMode(bfcpMode);//会议BFCP协议模式

            // enumOf maps the integer to an SRTP mode; when it yields null, the security block is
            // still sent, only without an SRTP mode set.
            TsdkMediaSrtpMode tsdkMediaSrtpMode = TsdkMediaSrtpMode.enumOf(mediaSrtpMode);

            if (tsdkMediaSrtpMode != null){
                tsdkServiceSecurityParam.setMediaSrtpMode(tsdkMediaSrtpMode);//SRTP媒体安全加密模式
            }
            LogUtil.showTaggedJsonLog("登录","登录模式", new Object[]{LogUtil.toJson(tsdkServiceSecurityParam)});
            if (TsdkManager.getInstance() != null) {
                TsdkManager.getInstance().setConfigParam(tsdkServiceSecurityParam);
            }
        }
    }

    /**
     * TLS配置
     * @param openSmVerify      是否开启国密TLS
     * @param inTlsParam        非国密TLS证书路径
     * @param smTlsParam        国密TLS证书路径
     */
    public void tlsParam(int openSmVerify,TsdkTlsInParam inTlsParam,TsdkTlsSmParam smTlsParam) {
        if (true == isSupportAudioAndVideoCall){
            TsdkTlsParam tsdkTlsParam = new TsdkTlsParam();
            tsdkTlsParam.setOpenSmVerfity(openSmVerify);
            tsdkTlsParam.setInTlsParam(inTlsParam);
            tsdkTlsParam.setSmTlsParam(smTlsParam);

            // The TLS compatibility flag is read from a stored switch in encrypted preferences,
            // not from the arguments, and is sent as 1 when on and 0 otherwise.
            boolean bTlsState = EncryptedSPTool.getBoolean("login_server_TLS_mode_switch_state");
            tsdkTlsParam.setTlsCompatible(bTlsState ? 1 : 0);
            if (TsdkManager.getInstance() != null) {
                // Unlike the other two setters, this one keeps the status and logs it, but a
                // failure is still not returned to the caller.
                int tsdkStatus = TsdkManager.getInstance().setConfigParam(tsdkTlsParam);
                LogUtil.showTaggedResultLog("登录","国密配置结果",tsdkStatus);
            }
        }
    }


    /**
     * 配置tsdk参数
     *
     * @return 初始化是否成功
     */
    public boolean startService(Context context, String appKey, int isCloseNstSetting) {
        LogUtil.showTaggedJsonLog(TAG, "startService()", new Object[]{"startService start"});
        CrashUtil.getInstance().init(context);
        LocContext.init(context);

        // Creates the SDK manager and registers ServiceNotifyV2 to receive its events; every later
        // step in this method goes through this field.
        this.tsdkManager = TsdkManager.getInstance(context, appKey, ServiceNotifyV2.getInstance());

        TsdkLogParam tsdkLogParam = new TsdkLogParam();
        // Log settings are 13 files, a 4096 KB maximum size and debug level, so together the files
        // reach at most 13 × 4096 = 53,248 KB if each stays within its limit.
        tsdkLogParam.setFileCount(13);
        tsdkLogParam.setLevel(TsdkLogLevel.TSDK_E_LOG_DEBUG);
        tsdkLogParam.setMaxSizeKb(4096);
        // The log path uses HwInitUtil's context, not the context argument, so HwInitUtil must
        // already hold a context when this runs.
        String strLogPath = HwInitUtil.getContext().getFilesDir() + File.separator + "HWCloudLink/";
        tsdkLogParam.setPath(strLogPath);

        // Each config step returns 0 on success; any other status is logged and ends startService
        // with false, leaving the later steps unapplied.
        int status = tsdkManager.setConfigParam(tsdkLogParam);
        if (status != 0) {
            LogUtil.e(TAG, "set log failed." + status);
            return false;
        }

        TsdkAppFilePathInfo tsdkAppFilePathInfo = new TsdkAppFilePathInfo();
        // The dept and icon folders are created if absent before their paths are handed to the SDK
        // in one file-path block.
        File file = new File(CONTACT_FILE_PATH + File.separator + "dept" +File.separator);
        if (!file.exists()) {
            file.mkdirs();
        }
        tsdkAppFilePathInfo.setDeptFilePath(CONTACT_FILE_PATH + File.separator + "dept" +File.separator);

        File icon = new File(CONTACT_FILE_PATH + File.separator + "icon" +File.separator);
        if (!icon.exists()) {
            icon.mkdirs();
        }

        tsdkAppFilePathInfo.setIconFilePath(CONTACT_FILE_PATH + File.separator + "icon" +File.separator);
        status = tsdkManager.setConfigParam(tsdkAppFilePathInfo);
        if (status != 0) {
            LogUtil.e(TAG, "config file path failed." + status);
            return false;
        }

        TsdkAppInfoParam tsdkAppInfoParam = new TsdkAppInfoParam();
        tsdkAppInfoParam.setClientType(TsdkClientType.TSDK_E_CLIENT_MOBILE);
        tsdkAppInfoParam.setProductName("Huawei TE Mobile");
        tsdkAppInfoParam.setDeviceSn("123");

        // Capability flags are read from this instance's fields as 1 or 0, so they must be set
        // before startService for the SDK to see them.
        tsdkAppInfoParam.setSupportAudioAndVideoCall(isSupportAudioAndVideoCall ? 1 : 0);
        tsdkAppInfoParam.setSupportAudioAndVideoConf(isSupportAudioAndVideoConf ? 1 : 0);
        tsdkAppInfoParam.setSupportDataConf(isSupportDataConf ? 1 : 0);

        tsdkAppInfoParam.setSupportLdapFrontstage(1);
        tsdkAppInfoParam.setUseUiPlugin(0);
        // isCloseNstSetting is forwarded unchanged as the close-security-channel setting.
        tsdkAppInfoParam.setIsCloseSecurityChannel(isCloseNstSetting);

        // init runs only after the log and file-path config succeeded; a non-zero status aborts
        // here just as it does for the config steps.
        status = tsdkManager.init(tsdkAppInfoParam);
        if (status != 0) {
            LogUtil.e(TAG, "Terminal SDK init failed." + status);
            return false;
        }

        status = configServiceParam();
        if (status != 0) {
            LogUtil.e(TAG, "config service param failed, return " + status);
            return false;
        }

        LogUtil.showTaggedLog("SDK初始化","成功");

        return true;
    }

    private int configServiceParam() {
        return 0;
    }

    /**
     * 反初始化服务
     */
    public void stopService() {
        // The SDK is uninitialised first, and then CloudLinkService is stopped through
        // HwInitUtil's context.
        tsdkManager.uninit();

        Intent service = new Intent(HwInitUtil.getContext(), CloudLinkService.class);
        HwInitUtil.getContext().stopService(service);
    }
}
