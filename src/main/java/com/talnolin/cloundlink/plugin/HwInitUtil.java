/*
 * Runs app-start setup for the calling SDK and its services. initSdkAction queues certificate
 * copying on a worker thread, stores launch defaults, and starts CloudLinkService one second
 * later. In any process whose name is not FRONT_PKG it then only sets up crash handling and
 * LocContext. In the FRONT_PKG process it goes on to register network and outgoing-call receivers,
 * load skins, set up the notification channel and screen-state tracking, and finally call initSDK.
 * initSDK starts the service manager, registers SDK event handlers and pushes network, address and
 * security settings. The singleton also carries screen and service flags that other code reads and
 * writes through its getters and setters.
 */
package com.talnolin.cloundlink.plugin;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;

import com.huawei.ecterminalsdk.base.TsdkLocalAddress;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.AppLifecycleObserver;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.listener.ScreenListener;
import com.talnolin.cloundlink.module.contact.manger.EnterpriseAddressBookMgr;
import com.talnolin.cloundlink.module.contact.notification.EnterpriseAddrBookFunc;
import com.talnolin.cloundlink.module.meeting.notification.CallFunc;
import com.talnolin.cloundlink.module.meeting.notification.ConfFunc;
import com.talnolin.cloundlink.modulev2.bean.ServiceSettingBeanV2;
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2;
import com.talnolin.cloundlink.modulev2.manager.LoginMangerV2;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.utils.BackgroundTasks;
import com.talnolin.cloundlink.modulev2.utils.SdkHelpUtil;
import com.talnolin.cloundlink.modulev2.utils.ThreadHelper;
import com.talnolin.cloundlink.plugin.listener.InitListener;
import com.talnolin.cloundlink.plugin.util.CertificateUpdateUtil;
import com.talnolin.cloundlink.plugin.util.GMUtil;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.receiver.LoginReceiver;
import com.talnolin.cloundlink.receiver.NetWorkStateReceiver;
import com.talnolin.cloundlink.receiver.PhoneReceiver;
import com.talnolin.cloundlink.service.CloudLinkService;
import com.talnolin.cloundlink.service.ServiceManger;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.CrashUtil;
import com.talnolin.cloundlink.utils.DeviceManager;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LocContext;
import com.talnolin.cloundlink.utils.NotifyUtil;
import com.talnolin.cloundlink.utils.UIUtil;

import java.util.List;

import androidx.lifecycle.ProcessLifecycleOwner;
import unnamed.AppContextHolder2;
import unnamed.SkinLoader;
import unnamed.SkinManager;

public class HwInitUtil {
    /**
     * Compared against the running process's name to decide whether full initialization happens
     * here.
     */
    public final static String FRONT_PKG = "com.quaralia.base.syzl.ywtg.xinyang";

    public static HwInitUtil instance;
    public Member member;
    /**
     * Read from a string resource when the class is first loaded, so AppContextHolder2 must
     * already hold a context by then.
     */
    public final static String ipAddr = getContext().getString(R.string.hw_server_address);
    /**
     * Seeded from PowerManager during init, then kept current by the ScreenListener callbacks.
     */
    public boolean isScreenOn;
    public boolean isBeforeServiceRunning = false;
    public boolean isBeforeServiceCanRun = true;

    public ScreenListener screenListener;

    public PhoneReceiver phoneReceiver;

    public NetWorkStateReceiver netWorkStateReceiver;

    public static String root = "root";
    public static String smRoot = "smRoot";
    public static String smDir = "smCertificate";
    public static String inDir = "inCertificate";

    /**
     * Set to true as soon as initSdkAction runs.
     */
    public static boolean isOnCreateForApp = false;

    public static boolean supportHdAcc = false;

    public static synchronized HwInitUtil getInstance() {
        if (instance == null) {
            instance = new HwInitUtil();
        }
        return instance;
    }

    public static Context getContext() {
        return AppContextHolder2.getContext();
    }

    /**
     * 初始化
     */
    public void initSdkAction(InitListener initListener) {
        // Both branches queue the same copy task, so an exception from the first execute leads to
        // one more attempt with the same work.
        try {
            ThreadHelper.INST.execute(() -> {    //MARK 应用启动，异步初始化
                SdkHelpUtil.copyAssetCerts(); //拷贝证书
            });
        } catch (Exception ex) {
            ThreadHelper.INST.execute(() -> {    //MARK 应用启动，异步初始化
                SdkHelpUtil.copyAssetCerts(); //拷贝证书
            });
        }
        BackgroundTasks.initInstance();

        isOnCreateForApp = true;
        // On every launch the chairman value is reset to empty and the server address from
        // resources is stored.
        EncryptedSPTool.putString("meeting_chairman", "");
        EncryptedSPTool.putString("login_server_address", ipAddr);
        //启动服务
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(AppContextHolder2.getContext(), CloudLinkService.class);
            if (Build.VERSION.SDK_INT >= 26) {
                AppContextHolder2.getContext().startForegroundService(intent);
            } else {
                AppContextHolder2.getContext().startService(intent);
            }
        }, 1000);

        // Any other process, including one where the process list is unavailable, gets only crash
        // handling and LocContext. The return skips receivers, skins and SDK init.
        if (!isFrontProcess(AppContextHolder2.getContext(), FRONT_PKG)) {
            CrashUtil.getInstance().init(AppContextHolder2.getContext());
            LocContext.init(AppContextHolder2.getContext());
            return;
        }

        netWorkStateReceiver = new NetWorkStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Both receivers are registered on the application context and kept in fields.
        AppContextHolder2.getContext().registerReceiver(netWorkStateReceiver, intentFilter);
        phoneReceiver = new PhoneReceiver();
        IntentFilter intentFilter2 = new IntentFilter(
                Intent.ACTION_NEW_OUTGOING_CALL);
        AppContextHolder2.getContext().registerReceiver(phoneReceiver, intentFilter2);

        initSkin();
        NotifyUtil.initChannel(getContext());
        PowerManager pm = (PowerManager) AppContextHolder2.getContext().getSystemService(Context.POWER_SERVICE);
        // API 20 and above use isInteractive. Older versions fall back to isScreenOn.
        if (Build.VERSION.SDK_INT >= 20) {
            //息屏
            isScreenOn = pm.isInteractive();
        } else {
            isScreenOn = pm.isScreenOn();
        }
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver());
        //息屏封闭视频
        screenTurningOff();

        // initSDK runs last, after the receivers, skins and screen listener are in place.
        initSDK(initListener);
    }

    private void initSDK(InitListener initListener) {
        // The app's data directory plus "/lib" is passed to the service manager's startService.
        String s = AppContextHolder2.getContext().getApplicationInfo().dataDir + "/lib";

        // initSuccess is called only when startService returns true. The registrations and
        // settings below run either way.
        if (ServiceManger.getServiceMgr().startService(HwInitUtil.getContext(), s, 0)) {
            initListener.initSuccess();
        }

        LoginMangerV2.getInstance().regLoginEventNotification(LoginReceiver.getInstance());
        CallMgrV2.getInstance().regCallServiceNotification(CallFunc.getInstance());
        MeetingMgrV2.getInstance().regConfServiceNotification(ConfFunc.getInstance());
        EnterpriseAddressBookMgr.getInstance().registerNotification(EnterpriseAddrBookFunc.getInstance());
        LocalBroadcast.getInstance().registerBroadcast(CertificateUpdateUtil.INSTANCE, CertificateUpdateUtil.CERT_ACTIONS);


        String udm_port;
        // A stored value of -1 means unset, which gives the default port "5061". Otherwise the
        // stored number is turned into a string, so 5060 becomes "5060".
        if (EncryptedSPTool.getInt(HwInitUtil.getContext(), "login_server_port") == -1) {
            udm_port = "5061";
        } else {
            udm_port = "" + EncryptedSPTool.getInt(HwInitUtil.getContext(), "login_server_port");
        }
        int upd_tls;
        // As with the port, -1 means unset, and the TLS value then defaults to 1.
        if (EncryptedSPTool.getInt(HwInitUtil.getContext(), "upd_tls") == -1) {
            upd_tls = 1;
        } else {
            upd_tls = EncryptedSPTool.getInt(HwInitUtil.getContext(), "upd_tls");
        }
        ServiceManger.getServiceMgr().networkParam(udm_port, ipAddr, upd_tls);

        // The proxy switch state decides which local IP DeviceManager returns. That address is
        // then given to the SDK as its local address.
        boolean state = EncryptedSPTool.getBoolean("login_server_proxy_switch_state");
        String localIpAddress = DeviceManager.getLocalIpAddress(state);
        TsdkLocalAddress tsdkLocalAddress = new TsdkLocalAddress(localIpAddress);
        TsdkManager.getInstance().setConfigParam(tsdkLocalAddress);

        // RTP mode and transport mode come from the current service settings.
        ServiceManger.getServiceMgr().securityParam(
                ServiceSettingBeanV2.getInstance().getRtpMode(),
                ServiceSettingBeanV2.getInstance().getBfpTransportMode());

        // The GM certificate setup follows the stored GM setting.
        GMUtil.setSecretCertificate(AppContextHolder2.getContext(),
                ServiceSettingBeanV2.getInstance().getIsOpenGm());

    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public boolean isScreenOn() {
        return isScreenOn;
    }

    public boolean isBeforeServiceRunning() {
        return isBeforeServiceRunning;
    }

    public void setBeforeServiceRunning(boolean beforeServiceRunning) {
        isBeforeServiceRunning = beforeServiceRunning;
    }

    public boolean isBeforeServiceCanRun() {
        return isBeforeServiceCanRun;
    }

    public void setBeforeServiceCanRun(boolean beforeServiceCanRun) {
        isBeforeServiceCanRun = beforeServiceCanRun;
    }

    //init skin
    private void initSkin() {
        // Skins are applied automatically, and activities are recreated when a skin changes.
        SkinManager skinManager = SkinManager.getInstance(AppContextHolder2.getContext());
        SkinLoader loader = new SkinLoader();
        skinManager.setLoader(loader);
        skinManager.setAutoApply(true);
        skinManager.setRecreateActivity(true);
        skinManager.init();
    }

    public static boolean isFrontProcess(Context context, String pkgName) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> appProcessInfoList = am.getRunningAppProcesses();
        // A null or empty process list counts as not being in the named process.
        if (appProcessInfoList == null || appProcessInfoList.isEmpty()) {
            return false;
        }
        // The entry with this process's pid decides the result. For example, the default process,
        // named after its package, matches FRONT_PKG when that package is the app's, while a
        // process named with a ":service" suffix does not. No matching pid gives false.
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : appProcessInfoList) {
            if (process.pid == pid) {
                return pkgName.equals(process.processName);
            }
        }
        return false;
    }

    /**
     * 注册广播
     */
    private void screenTurningOff() {
        // Tracks screen state for the lifetime of the app through the isScreenOn field.
        screenListener = new ScreenListener(AppContextHolder2.getContext());
        screenListener.begin(new ScreenListener.ScreenStateListener() {
            @Override
            public void onScreenOn() {
                isScreenOn = true;
            }

            @Override
            public void onScreenOff() {
                isScreenOn = false;
                // A screen-off event is always broadcast to in-app listeners first.
                LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.evt_lock_screen_notification", null);
                //是否关闭视频
                boolean is_close_video = EncryptedSPTool.getBoolean("is_close_video");
                // Video is turned off only when the stored "is_close_video" option is true and the
                // participant list is not showing.
                if (is_close_video && !Constant.IS_SHOW_PARTICIPANTS) {
                    UIUtil.isScreenOff();
                }
            }

            @Override
            public void onUserPresent() {
                // Unlocking also sets isScreenOn to true, matching the screen-on case.
                isScreenOn = true;
            }
        });
    }


}
