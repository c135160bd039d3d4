/*
 * Application entry point that sets up logging, networking, routing, theming and plugin services
 * at startup, and reacts app-wide to login-state, network and foreground/background events.
 * onCreate runs the setup in a fixed order, and work that needs the privacy terms accepted is
 * grouped in startAgreedServices. onReceiveMsg receives EventBus messages on the main thread,
 * using the top activity to choose between a toast and a blocking dialog. The shared
 * commonInfoProvider holds login state, and logout unwinds plugins, session and activities before
 * routing to the login page.
 */
package com.quaralia.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.quaralia.app.jsapi.WplAuthApi;
import com.quaralia.app.receiver.AppReceiver;
import com.quaralia.app.view.ChangePwdActivity;
import com.quaralia.app.view.InitActivity;
import com.quaralia.app.view.LoginPasswordActivity;
import com.quaralia.appboot.AppBootHelper;
import com.quaralia.core.net.SimpleRequest;
import com.quaralia.core.receiver.PeripheralBroadcastReceiver;
import com.quaralia.core.util.EpointAppManager;
import com.quaralia.core.util.reflect.ResManager;
import com.quaralia.dailyrecords.Records;
import com.quaralia.dailyrecords.RecordsConfig;
import com.quaralia.ejs.api.AuthApi;
import com.quaralia.ejs.jsbridge.JSBridge;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.platform.service.providers.ICommonInfoProvider;
import com.quaralia.plugin.application.PluginApplication;
import com.quaralia.ui.baseactivity.FrmBaseActivity;
import com.quaralia.ui.baseactivity.control.ThemeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AgreementHelper;
import unnamed.AuthTokenProvider;
import unnamed.HttpSettings;
import unnamed.ClipboardHelper;
import unnamed.AppStatusHelper;
import unnamed.ComponentHelper;
import unnamed.ToastHelper;
import unnamed.RxHandler;
import unnamed.ServiceManager;
import unnamed.Logger;
import unnamed.RouterConfig;
import unnamed.DefaultAuthTokenProvider;
import unnamed.HttpManager;
import unnamed.DensityUtil;
import unnamed.PeripheralSettings;
import unnamed.ServiceLocator;
import unnamed.EventMessage;
import unnamed.SmsSender;
import unnamed.NotificationBuilder;
import unnamed.ActivityTracker;
import unnamed.ServiceController;
import unnamed.NavMargin;
import unnamed.AppContextHolder2;
import unnamed.ActivityStack;
import unnamed.ConfigStore;
import unnamed.DialogUtils;
import unnamed.PluginDispatcher;
import unnamed.ThemeManager;
import okhttp3.OkHttpClient;
import unnamed.NetConstants;
import unnamed.AppInitializer;
import unnamed.BaseContextHelper;
import unnamed.SessionHelper;
import unnamed.StartupHelper;
import unnamed.HttpClientFactory;
import unnamed.UserSessionManager;
import unnamed.CacheHelper;
import unnamed.HeaderInterceptor;
import unnamed.RetrofitClient;

public class AppApplication extends PluginApplication {

    /**
     * Resolved once per instance and shared by the event handler, startAgreedServices and logout
     * to read and change login state and plugin flags.
     */
    public final ICommonInfoProvider commonInfoProvider;

    {
        // An instance initializer runs while the Application object is being constructed, before
        // attachBaseContext and onCreate, so the locator must already answer at that point.
        commonInfoProvider = ServiceLocator.get(ICommonInfoProvider.class);
    }

    @Override
    public void attachBaseContext(Context base) {
        // The wrapped context is handed to super, so getBaseContext and every later call through
        // this Application use the wrapper, not the raw base.
        Context wrapped = BaseContextHelper.instance.wrap(base);
        super.attachBaseContext(wrapped);
    }

    @Override
    public void onAppBackground() {
        super.onAppBackground();
        // Records is flushed only when its static control center is set; in this class
        // Records.init is reached only through startAgreedServices, so without accepted terms this
        // step is skipped.
        if (Records.sRecordsControlCenter != null) {
            Records.f();
        }
        ActivityTracker.getInstance().onAppStop();
        // The login and password-change checks below apply only on API levels before Lollipop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Activity topActivity = getCurrentActivity();
            if (topActivity instanceof LoginPasswordActivity || topActivity instanceof ChangePwdActivity) {
                // 登录页面、修改密码页面切到后台时发出通知
                NotificationBuilder builder = new NotificationBuilder(this);
                builder.setTitle(getString(R.string.warn_background));
                builder.setContent(getString(R.string.warn_background));
                builder.setIcon(ClipboardHelper.getDefaultIcon(this));
                builder.setExtra(0, "2");
            }
        }
    }

    @Override
    public void onAppForeground(Activity activity, boolean show) {
        super.onAppForeground(activity, show);
        // show selects the event: false sets status "1" and posts a plain event, true posts a
        // sticky one, which EventBus keeps so subscribers registering later still receive it.
        if (!show) {
            AppStatusHelper.setStatus("1");
            EventBus.getDefault().post(new EventMessage(3270));
        } else {
            EventBus.getDefault().postSticky(new EventMessage(3280));
        }
        ActivityTracker.getInstance().onAppStart();
        // Runs after the tracker is told the app started, for whichever activity came to the
        // foreground.
        ClipboardHelper.dismissAll(activity);
    }


    @Override
    public void initHotFix() {
        super.initHotFix();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must come first because isDebug and getContext, used below and by the logout callback,
        // read from this holder.
        AppContextHolder2.instance.init(this, false);
        initAppBoot();

        Logger.config.setDebugEnabled(AppContextHolder2.isDebug());

        StartupHelper.initLog();
        StartupHelper.initMonitor();
        StartupHelper.initCrash();
        AppInitializer.init();

        // The handler is set before RxHandler.init so errors raised during init already reach it;
        // they are only printed.
        RxHandler.setErrorHandler(throwable -> {
            throwable.printStackTrace();
        });
        RxHandler.init();

        //业务层全局认证数据解耦
        AuthTokenProvider.instance = new DefaultAuthTokenProvider();

        // 注册监听
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if a subscriber registers twice, hence the isRegistered check.
            EventBus.getDefault().register(this);
        }

        initNetwork();
        // Records, ServiceManager and push start only once the privacy terms are accepted: here when
        // an earlier start accepted them, else from the privacy dialog (startAgreedServices). They
        // come after initNetwork, as the upload of earlier days' records needs HttpManager.
        if (AgreementHelper.check(this)) {
            startAgreedServices();
        }
        BaseContextHelper.instance.onInit();
        initPageRouter();
        CacheHelper.init();
        // 初始化ejs-auth api
        JSBridge.registerApi(AuthApi.RegisterName, new WplAuthApi());

        //开启服务全局控制
        ServiceController.getInstance().start();

        SimpleRequest.NEED_LOG = AppContextHolder2.isDebug();

        // Theme list is installed before any activity is shown, since onCreate finishes before the
        // first activity is created.
        initTheme();

        //注册登出监听，在登出时将部分任务清除
        EpointAppManager.getInstance().setLogoutCallback(() -> logout(AppContextHolder2.getContext()));

        //监听页面生命周期变化
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Of all the lifecycle callbacks, only resume is forwarded; the others are left
                // empty.
                ActivityTracker.getInstance().onActivityResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * @param eventMessage 事件通信 防止被混淆 不可删除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage eventMessage) {
        int code = eventMessage.type;
        // For this code the top activity is the target: an InitActivity only gets a toast, and an
        // intent flag stops a second dialog while one is open.
        if (257 == code) {
            Activity currentActivity = ActivityStack.getTop();
            if (currentActivity == null) {
                return;
            }
            if (currentActivity instanceof InitActivity) {
                ToastHelper.show(getString(R.string.login_expired));
                return;
            }
            if (currentActivity.getIntent().getBooleanExtra("Token401-showRelogin", false)) {
                return;
            }
            if (currentActivity instanceof FrmBaseActivity) {
                ((FrmBaseActivity) currentActivity).hideLoading();
            }
            // When logged out, only the loading view was hidden; when logged in, the flag is set
            // before showing the dialog and cleared in its button handler, which also turns off
            // auto-login and finishes every activity.
            if (commonInfoProvider.isLoggedIn()) {
                currentActivity.getIntent().putExtra("Token401-showRelogin", true);
                Activity finalTopActivity = currentActivity;
                DialogUtils.showDialog(currentActivity, getString(R.string.prompt),
                        getString(R.string.login_expired), false, (dialog, which) -> {
                            commonInfoProvider.setAutoLogin(false);
                            finalTopActivity.getIntent().putExtra("Token401-showRelogin",
                                    false);
                            EpointAppManager.getInstance().finishAll();
                        });
            }
        }
        //APP其他设备登陆
        else if (258 == code) {
            if (!commonInfoProvider.isLoggedIn()) {
                return;
            }
            // Texts come from resource names looked up at runtime; an id of 0 is treated as absent
            // and leaves that text empty.
            int easTitleLanId = ResManager.getStringInt("ui_417_title");
            int easMessageLanId = ResManager.getStringInt("ui_417_message");
            String dialogTitle = "";
            String dialogMsg = "";
            if (easTitleLanId != 0) {
                dialogTitle = getString(easTitleLanId);
            }
            if (easMessageLanId != 0) {
                dialogMsg = getString(easMessageLanId);
            }
            Activity currentActivity = ActivityStack.getTop();
            if (currentActivity == null) {
                return;
            }
            if (currentActivity instanceof InitActivity) {
                ToastHelper.show(dialogMsg);
                return;
            }
            // A missing intent is replaced and set back on the activity so the guard flag below
            // persists on it.
            Intent intent = currentActivity.getIntent();
            if (intent == null) {
                intent = new Intent();
            }
            currentActivity.setIntent(intent);
            if (intent.getBooleanExtra("kickedTokendDialog", false)) {
                return;
            }
            // Set before the dialog so further events of this code return early; the button
            // handler resets it, marks the user logged out and finishes all activities.
            intent.putExtra("kickedTokendDialog", true);

            if (currentActivity instanceof FrmBaseActivity) {
                ((FrmBaseActivity) currentActivity).hideLoading();
            }
            Intent finalIntent = intent;
            DialogUtils.showDialog(currentActivity, dialogTitle, dialogMsg, false, (dialog, which) -> {
                commonInfoProvider.setLogin(false);
                finalIntent.putExtra("kickedTokendDialog", false);
                EpointAppManager.getInstance().finishAll();
            });
        } else if (8199 == code) {
            // token过期
            if (!commonInfoProvider.isLoggedIn()) {
                return;
            }
            // The login flag is cleared before any UI work, so it stays cleared even if the steps
            // inside the try throw.
            commonInfoProvider.setLogin(false);
            try {
                Activity activity = ActivityStack.getTop();
                ClipboardHelper.dismissAll(activity);
                if (activity == null) {
                    return;
                }
                String msg = getString(R.string.login_expired);
                // A String under "msg" replaces the default text; for example data {"msg":
                // "Session ended"} shows that text, while a missing map, missing key or non-String
                // value keeps the expired-login string.
                Map<String, Object> data = eventMessage.data;
                if (data != null) {
                    Object msgObject = data.get("msg");
                    if (msgObject instanceof String) {
                        msg = (String) msgObject;
                    }
                }

                // If the name ClipboardHelper reports for the top activity equals this activity's
                // class name, only a toast is shown; otherwise a dialog whose button finishes all
                // activities appears.
                if (TextUtils.equals(ClipboardHelper.getTopActivityName(activity), activity.getClass().getName())) {
                    // 判断当前页面是否处于最顶层，处于最顶层情况吐司提示
                    ToastHelper.show(msg);
                    return;
                }

                DialogUtils.showDialog(activity, activity.getString(R.string.prompt), msg, false,
                        (dialog, which) -> EpointAppManager.getInstance().finishAll());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (8449 == code) {
            //网络变化时判断当前network 判断网络情况
            int newtworkType = SmsSender.getNetworkType(this);
            // Only a result of -1 triggers the no-network toast; other values are ignored.
            if (newtworkType == -1) {
                ToastHelper.show(getString(R.string.init_non_net));
            }
        }

    }

    @Override
    public void onTerminate() {
        // Mirrors initNetwork: the peripheral receiver is unregistered under the same count check
        // it was registered with. Android calls onTerminate only in emulated processes, not on
        // production devices.
        if (PeripheralSettings.receiverCount > 0) {
            PeripheralBroadcastReceiver.unregister(this);
        }
        AppReceiver.getInstance().unregister(this);

        // 注销事件
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        //中止服务
        ServiceController.getInstance().stop();

        super.onTerminate();
    }

    /** Starts what runs only with the privacy terms accepted: daily records, services and push. */
    public void startAgreedServices() {
        //初始化埋点服务 最大上传文件数15个
        Records.init(
                new RecordsConfig.Builder().setUploadUrl(commonInfoProvider.getUploadUrl()).setMaxFile(15L).build());
        // Record upload is capped at 15 files using the provider's upload URL; services and push
        // start after that.
        ServiceManager.getInstance().start(this);
        initPush();
    }

    public void initAppBoot() {
        AppBootHelper.init(this);

        // Default boot URLs are set only when the resource flag equals "1"; otherwise
        // AppBootHelper keeps whatever init configured.
        if (TextUtils.equals(getString(R.string.enable_default_appboot_path), "1")) {
            // Every "/rest/mobile" occurrence is removed and a trailing slash ensured; for example
            // "X/rest/mobile" gives "X/", so the check URL is "X/pluginjson/appboot" and the
            // update URL "X/pluginjson".
            String endPoint = getString(R.string.platform_url).replace("/rest/mobile", "");
            if (!endPoint.endsWith("/")) {
                endPoint += "/";
            }
            String checkJsonUrl = endPoint + "pluginjson/appboot";
            String updateJsonUrl = endPoint + "pluginjson";
            AppBootHelper.INSTANCE.setCheckJsonUrl(checkJsonUrl);
            AppBootHelper.INSTANCE.setUpdateJsonUrl(updateJsonUrl);
        }
    }

    public void initNetwork() {
        ComponentHelper.init(this);
        initActivityStack();

        // 注册外设广播
        if (PeripheralSettings.receiverCount > 0) {
            PeripheralBroadcastReceiver.receivers.add(PeripheralSettings.receiver);
            PeripheralBroadcastReceiver.register(this);
        }
        // 注册推送消息广播
        AppReceiver.getInstance().register(this);

        // 使用工厂创建
        HttpClientFactory.Creator clientFactory = baseURL -> {
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            // time out config
            builder.connectTimeout(NetConstants.CONNECT_TIMEOUT, TimeUnit.SECONDS);
            builder.readTimeout(NetConstants.READ_TIMEOUT, TimeUnit.SECONDS);
            // https config
            builder.sslSocketFactory(HttpSettings.getSslSocketFactory(), HttpSettings.getTrustManager());
            builder.hostnameVerifier(HttpSettings.getHostnameVerifier());
            OkHttpClient client = builder.build();
            return new RetrofitClient(client, baseURL);
        };

        HttpManager.Builder builder = new HttpManager.Builder(this);

        builder.setClientFactory(clientFactory);
        // Every client HttpManager builds gets this header interceptor, and HttpManager is usable
        // only after init below.
        builder.addInterceptor(new HeaderInterceptor());
        HttpManager.init(builder.build());
    }

    public void initTheme() {
        List<ThemeBean> themeList = new ArrayList<>();

        // A single theme, "theme_default_black", is registered: white top bar with black button
        // and title text and the back arrow from mipmap.
        ThemeBean themeBean = new ThemeBean();
        themeBean.themeId = "theme_default_black";
        themeBean.topbarBackground = R.color.white;
        themeBean.topbarBackImage = R.mipmap.nav_btn_back;
        themeBean.topbarButtonTextColor = R.color.black;
        themeBean.topbarTitleTextColor = R.color.black;

        NavMargin margin = new NavMargin();
        // Margins, heights and both text sizes are converted from dp to pixels with the same
        // helper, so text sizes also scale with screen density.
        margin.leftButtonMarginRight = DensityUtil.dp(8.0F);
        margin.leftButtonMarginLeft = DensityUtil.dp(2.0F);
        margin.titleMarginRight = DensityUtil.dp(24.0F);
        margin.titleMarginLeft = DensityUtil.dp(24.0F);
        margin.rightButtonMarginLeft = DensityUtil.dp(9.0F);
        margin.rightButtonMarginRight = DensityUtil.dp(14.0F);
        margin.buttonHeight = DensityUtil.dp(30.0F);
        margin.titleTextSize = DensityUtil.dp(16.0F);
        margin.buttonTextSize = DensityUtil.dp(15.0F);
        themeBean.nbMarginBean = margin;

        themeList.add(themeBean);

        ThemeManager.getInstance().setThemes(themeList);
    }

    public void initPageRouter() {
        PageRouter.init(this, new RouterConfig());
    }

    public static void startLoginPassword(Context context) {
        // A null context falls back to the application context held by AppContextHolder2 before
        // routing to the login page.
        if (context == null) {
            context = AppContextHolder2.getContext();
        }
        PageRouter.getsInstance().build("/activity/loginpassword").navigation(context);
    }

    public final void logout(Context context) {
        ActivityTracker.getInstance().onLogout();
        // Logout first cancels the SSO token on the server, then unregisters push; push and
        // epointpush are exclusive here, so only one unregister is sent, push taking precedence.
        if (commonInfoProvider.isPluginEnabled("sso")) {
            Map<String, String> sendparams = new HashMap<>();
            sendparams.put("method", "cancelToken");
            PluginDispatcher.getInstance().dispatch(context, "sso.provider.serverOperation", sendparams, null);
        }
        if (commonInfoProvider.isPluginEnabled("push")) {
            Map<String, String> sendparams = new HashMap<>();
            sendparams.put("method", "unRegisterXG");
            sendparams.put("issqueezed", "1");
            PluginDispatcher.getInstance().dispatch(getApplicationContext(), "push.provider.operation",
                    sendparams, null);
        } else if (commonInfoProvider.isPluginEnabled("epointpush")) {
            Map<String, String> sendparams2 = new HashMap<>();
            sendparams2.put("method", "unRegisterPush");
            sendparams2.put("issqueezed", "1");
            PluginDispatcher.getInstance().dispatch(getApplicationContext(), "epointpush.provider.operation",
                    sendparams2, null);
        }
        // Local teardown follows: clear the activity stack and session, dismiss what
        // ClipboardHelper shows, route to login, then clear SessionHelper.
        ActivityStack.clearAll();
        commonInfoProvider.clearSession();
        ClipboardHelper.dismissAll(context);
        startLoginPassword(context);
        SessionHelper.getInstance().clear();
        // The value is a plugin name; when non-empty, the "IM_" key for the current login id (for
        // example "IM_u1" for id "u1") is removed and that plugin is sent a logout call.
        String token = UserSessionManager.getInstance().getPluginName();
        if (!TextUtils.isEmpty(token)) {
            ConfigStore.INSTANCE.remove("IM_"
                    + ServiceLocator.get(ICommonInfoProvider.class).getUserInfo().optString("loginid"));
            Map<String, String> sendparams = new HashMap<>(1);
            sendparams.put("method", "logout");
            PluginDispatcher.getInstance().dispatch(context, token, "provider",
                    "serverOperation", sendparams, null);
        }
        if (commonInfoProvider.isPluginEnabled("message")) {
            Map<String, String> sendparams = new HashMap<>(1);
            sendparams.put("method", "unRegisterMqttPush");
            PluginDispatcher.getInstance().dispatch(context, "message.provider.serverOperation", sendparams,
                    null);
        }
        // The SSO model is destroyed locally last, after the server-side cancel near the start of
        // this method.
        if (commonInfoProvider.isPluginEnabled("sso")) {
            Map<String, String> sendparams = new HashMap<>(1);
            sendparams.put("method", "destroySsoModel");
            PluginDispatcher.getInstance().dispatch(context, "sso.provider.localOperation", sendparams, null);
        }
    }
}
