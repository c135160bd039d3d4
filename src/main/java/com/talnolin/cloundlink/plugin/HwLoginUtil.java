/*
 * Logs an account into the conference SDK and turns the SDK's result broadcasts into listener
 * callbacks. One shared instance, made by getInstance, registers itself for the actions in
 * mActions. doLogin writes fixed server settings, reads them back, validates them, configures the
 * security, network and local address, calls the SDK login and arms a timeout that sends a
 * login-failed action. onReceive later cancels that timeout and reports to the listener stored by
 * the latest doLogin. The logining flag and the stored user name and password are shared by both
 * paths.
 */
package com.talnolin.cloundlink.plugin;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.huawei.ecterminalsdk.base.TsdkAppInfoParam;
import com.huawei.ecterminalsdk.base.TsdkAuthType;
import com.huawei.ecterminalsdk.base.TsdkLocalAddress;
import com.huawei.ecterminalsdk.base.TsdkLoginParam;
import com.huawei.ecterminalsdk.base.TsdkServerType;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.modulev2.bean.ServiceSettingBeanV2;
import com.talnolin.cloundlink.modulev2.common.enums.CertsTriggerScenarioEnum;
import com.talnolin.cloundlink.modulev2.utils.ImportFileUtil;
import com.talnolin.cloundlink.modulev2.utils.SdkHelpUtil;
import com.talnolin.cloundlink.modulev2.utils.ThreadHelper;
import com.talnolin.cloundlink.plugin.listener.LoginAccountListener;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.receiver.LocalBroadcastReceiver;
import com.talnolin.cloundlink.service.ServiceManger;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.DeviceIdUtil;
import com.talnolin.cloundlink.utils.DeviceManager;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.UIUtil;

import unnamed.AppContextHolder2;

public class HwLoginUtil implements LocalBroadcastReceiver {

    /**
     * Created on first getInstance call; this same object is the receiver registered for mActions.
     */
    public static HwLoginUtil instance;
    public LoginAccountListener listener;
    /**
     * These values are written to encrypted preferences by saveSetting on every doLogin call,
     * before doLogin reads the preferences back.
     */
    public static final String portServer = "5061";
    public static final String httpsPortServer = "443";
    public static final String sipUrlServer = "";
    public static final boolean isProxyCheck = false; //是否开启代理
    public static final boolean isSecretCheck = false;//是否开启安全
    public static final boolean isTlsModeCheck = false; //是否为TLS方式
    public static final int transportStatus = 1;
    /**
     * Actions registered once for this receiver; onReceive acts on success, failed and authfailed,
     * treats logout as a no-op, and lets every other action fall to the default branch.
     */
    public static String[] mActions = {
            "com.talnolin.cloundlink.conf.gettempuserresult",
            "com.talnolin.cloundlink.call.end",
            "com.talnolin.cloundlink.login.success",
            "com.talnolin.cloundlink.login.failed",
            "com.talnolin.cloundlink.login.authfailed", "com.talnolin.cloundlink.login.firstchangepwd",
            "com.talnolin.cloundlink.conf.conf_call_failed", "com.talnolin.cloundlink.closeactivity",
            "com.talnolin.cloundlink.login.logout",
            "com.talnolin.cloundlink.networkstate.login",
            "com.talnolin.cloundlink.certs_updated_trigger_auto_login", // 证书更新后自动登录广播
            "com.talnolin.cloundlink.certs_updated_trigger_auto_meeting",
            "com.talnolin.cloundlink.login.switch.server_address"};

    /**
     * Synchronized so that concurrent first calls create one instance and register it only once.
     */
    public static synchronized HwLoginUtil getInstance() {
        if (instance == null) {
            instance = new HwLoginUtil();
            // Registration sits inside the null check, so later calls never add a second
            // registration.
            LocalBroadcast.getInstance().registerBroadcast(instance, mActions);
        }
        return instance;
    }


    /**
     * Set by doLogin and read by onReceive on success to persist the credentials.
     */
    public String userName, passWord;
    /**
     * Becomes true only after the SDK accepts a login call (return code 0), and any success,
     * failed or authfailed broadcast clears it; while it is true, a repeated doLogin shows a
     * loading dialog but still goes on.
     */
    public boolean logining = false;

    /**
     * The listener is stored before any check, so both early validation errors and later
     * broadcasts reach the listener passed by the most recent call.
     */
    @SuppressLint("CheckResult")
    public void doLogin(String userName, String passWord, LoginAccountListener listener) {
        if (logining) {
            HwUtil.getInstance().showLoading("正在登录中...");
        }
        this.listener = listener;
        this.userName = userName;
        this.passWord = passWord;

        // Runs first so that the reads below see the port 5061 and the upd_tls value 1 written
        // there.
        saveSetting();

        //获取登录地址、端口号等信息
        String serverAddress = EncryptedSPTool.getString(AppContextHolder2.getContext(), "login_server_address");
        int port;
        int TLSmode;

        // -1 marks an unset port, and the default 5061 is used; a stored 8443, for example, is
        // used as is.
        if (EncryptedSPTool.getInt(HwInitUtil.getContext(), "login_server_port") == -1) {
            //端口号未设置时，使用默认端口
            port = 5061;
        } else {
            port = EncryptedSPTool.getInt(HwInitUtil.getContext(), "login_server_port");
        }

        // -1 marks an unset transport mode, and 1 is used in that case.
        if (EncryptedSPTool.getInt(HwInitUtil.getContext(), "upd_tls") != -1) {
            //非-1，即为有值
            TLSmode = EncryptedSPTool.getInt(HwInitUtil.getContext(), "upd_tls");
        } else {
            //默认值为1
            TLSmode = 1;
        }


        // Both checks return before any SDK call, so a missing address or credentials only produce
        // loginError.
        if (TextUtils.isEmpty(serverAddress) || port == -1) {
            listener.loginError(AppContextHolder2.getContext().getResources().getString(R.string.cloudLink_inputAddressInfoNull));
            return;
        }
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(passWord)) {
            listener.loginError(AppContextHolder2.getContext().getResources().getString(R.string.cloudLink_login_inputPersonInfoNull));
            return;
        }

        //设置安全通道
        ServiceManger.getServiceMgr().securityParam(ServiceSettingBeanV2
                .getInstance().getRtpMode(), ServiceSettingBeanV2
                .getInstance().getBfpTransportMode());

        //1、配置登录地址
        String ip = EncryptedSPTool.getString(AppContextHolder2.getContext(), "login_server_address");
        // The port is passed as text, e.g. 5061 becomes "5061".
        ServiceManger.getServiceMgr().networkParam(port + "", ip, TLSmode);


        //2、设置sipUrl
        String uriStr = EncryptedSPTool.getString("login_server_sip_url");
        // This local variable hides the static isProxyCheck constant and holds the value
        // saveSetting stored; it picks the local IPv4 address below.
        boolean isProxyCheck = EncryptedSPTool.getBoolean("login_server_proxy_switch_state");

        //3、本地地址设置
        if (TsdkManager.getInstance() != null) {
            // The server address family decides the local address family: an IPv6 server gets the
            // device's IPv6 address, anything else an IPv4 one.
            if (ip != null && UIUtil.isIPv6(ip)) {
                //ipv6
                String localIpAddress = DeviceManager.getLocalIpAddressIPV6();
                TsdkLocalAddress localAddress = new TsdkLocalAddress(localIpAddress);
                TsdkManager.getInstance().setConfigParam(localAddress);
            } else {
                //ipv4
                String localIpAddress = DeviceManager.getLocalIpAddress(isProxyCheck);
                TsdkLocalAddress localAddress = new TsdkLocalAddress(localIpAddress);
                TsdkManager.getInstance().setConfigParam(localAddress);
            }
        }

        //4、设置TSDK登录参数
        TsdkLoginParam param = new TsdkLoginParam();
        // Normal authentication with user name and password against an SMC-type server, using an
        // empty user ticket.
        param.setUserId(1);
        param.setAuthType(TsdkAuthType.TSDK_E_AUTH_NORMAL.getIndex());
        param.setUserName(userName);
        param.setPassword(passWord);
        param.setSipUri(uriStr);
        param.setServerType(TsdkServerType.TSDK_E_SERVER_TYEP_SMC.getIndex());
        param.setUserTicket("");

        //导入证书
        ThreadHelper.INST.execute(ImportFileUtil::importFile);

        //超时登录失败
        HwUtil.getInstance().setOverTime("com.talnolin.cloundlink.login.failed", -1);

        //调用云视通SDK平台账号登录接口
        if (TsdkManager.getInstance() != null) {
            // A return code of 0 means the request was accepted; the outcome arrives later as a
            // broadcast handled by onReceive, or as the timeout's failed action. If the SDK
            // manager is null, doLogin returns here without calling the listener.
            int retCode = TsdkManager.getInstance().getLoginManager().login(param);  //登录接口调用

            // Sent whatever the return code is.
            LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.certs_trigger_scene_event_notify", CertsTriggerScenarioEnum.SCENES_NOT_ANONYMOUS_USER_CLICKS_LOGIN);

            EncryptedSPTool.putBoolean(Constant.CERT_LINK_JOIN_MEETING_TAG, false);

            // The timeout is cancelled so that no later failed broadcast gives the listener a
            // second error for this attempt.
            if (retCode != 0) {
                //登录失败
                HwUtil.getInstance().cancelDisposable();
                listener.loginError(AppContextHolder2.getContext().getString(R.string.cloudLink_login_loginFail));
                return;
            }
            logining = true;
        }

    }


    /**
     * 处理登录结果广播
     */
    @Override
    public void onReceive(String action, Object extras) {
        // Only a login result cancels the timeout; other actions leave it running.
        if ("com.talnolin.cloundlink.login.success".equals(action)
                || "com.talnolin.cloundlink.login.failed".equals(action)
                || "com.talnolin.cloundlink.login.authfailed".equals(action)) {
            // Cancelled before the switch, so the timeout cannot fire after a result has already
            // been delivered.
            HwUtil.getInstance().cancelDisposable();
        }
        switch (action) {
            case "com.talnolin.cloundlink.login.success":
                //登录成功
                listener.loginSuccess();

                // The password is stored under a key equal to the user name, and the device ID
                // under the user name plus Constant.DEVICE_ID.
                EncryptedSPTool.putString(userName, passWord);
                EncryptedSPTool.putString(userName + Constant.DEVICE_ID, DeviceIdUtil.getDeviceId(AppContextHolder2.getContext()));
                EncryptedSPTool.putBoolean("join_meeting_nologin", false);
                EncryptedSPTool.putBoolean(Constant.IS_LOGOUT, false);
                EncryptedSPTool.putString(Constant.LOGIN_ACCOUNT, userName);//有值表示登陆成功
                // A stored "1" selects definition policy 1; any other value selects policy 2 and
                // writes "2", so the next login also takes policy 2.
                if (EncryptedSPTool.getString(Constant.LOGIN_ACCOUNT + "_" + Constant.DEFINITION_SETTING).equals("1")) {
                    SdkHelpUtil.setVideoDefinitionPolicy(1);
                } else {
                    SdkHelpUtil.setVideoDefinitionPolicy(2);
                    EncryptedSPTool.putString(Constant.LOGIN_ACCOUNT + "_" + Constant.DEFINITION_SETTING, "2");
                }
                logining = false;
                HwUtil.getInstance().hideLoading();
                break;
            // Logout needs no handling here.
            case "com.talnolin.cloundlink.login.logout":
                //通知注销
                break;
            // Falls through to authfailed: both cases pass the action string itself to loginError,
            // not a localized message.
            case "com.talnolin.cloundlink.login.failed":
                //登录失败
            case "com.talnolin.cloundlink.login.authfailed":
                //认证失败
                listener.loginError(action);
                logining = false;
                HwUtil.getInstance().hideLoading();
                break;
            default:
                break;
        }
    }

    /**
     * Writes the fixed constants into preferences and into the ServiceSettingBeanV2 singleton;
     * doLogin depends on this running before it reads the port, TLS mode, SIP URL and proxy state.
     */
    public void saveSetting() {
        EncryptedSPTool.putInt("login_server_port", Integer.parseInt(portServer));
        EncryptedSPTool.putBoolean("login_server_proxy_switch_state", isProxyCheck);
        EncryptedSPTool.putBoolean("login_server_secret_switch_state", isSecretCheck);
        EncryptedSPTool.putBoolean("login_server_TLS_mode_switch_state", isTlsModeCheck);
        EncryptedSPTool.putString("login_server_sip_url", sipUrlServer);
        EncryptedSPTool.putInt("upd_tls", transportStatus);
        EncryptedSPTool.putBoolean("login_server_change", true);
        EncryptedSPTool.putString("login_server_httpsport", httpsPortServer);

        TsdkAppInfoParam configParam = new TsdkAppInfoParam();
        configParam.setIsCloseSecurityChannel(1);

        //设置ServiceSettingBean中配置信息
        ServiceSettingBeanV2.getInstance().setRtpMode(1);
        // With isSecretCheck false, GM mode is always set off, and RTP mode is set to 1.
        ServiceSettingBeanV2.getInstance().setIsOpenGm(isSecretCheck);
    }
}
