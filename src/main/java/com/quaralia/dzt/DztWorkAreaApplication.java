/*
 * Application subclass for the work area: onCreate turns off Logger debug output, hooks activity
 * creation, installs a quit-login listener and starts crash reporting, while initPageRouter
 * registers the route root and the module names. On quit login, the listener asks the meeting
 * plugin to log out and then runs performCleanup, which reaches the private clearUserSession
 * through the application instance. Cleanup talks to plugins only through PluginDispatcher, and it
 * checks commonInfoProvider before contacting the sso, push, epointpush and message plugins.
 */
package com.quaralia.dzt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.quaralia.app.AppApplication;
import com.quaralia.core.util.EpointAppManager;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.pagerouter.core.template.IRouteRoot;
import com.quaralia.platform.service.providers.ICommonInfoProvider;
import com.quaralia.workarea.WorkAreaApplication;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

import unnamed.ClipboardHelper;
import unnamed.Logger;
import unnamed.WorkAreaRouteRoot;
import unnamed.ServiceLocator;
import unnamed.SmsSender;
import unnamed.SessionHelper;
import unnamed.ConfigStore;
import unnamed.PluginDispatcher;
import unnamed.CacheCleaner;
import unnamed.PushManager;
import unnamed.UserSessionManager;

public class DztWorkAreaApplication extends WorkAreaApplication {

    /**
     * The provider is looked up once, when the application object is constructed and before
     * onCreate runs, and the cleanup steps reuse it.
     */
    public final ICommonInfoProvider commonInfoProvider = ServiceLocator.get(ICommonInfoProvider.class);

    @Override
    public void onCreate() {
        super.onCreate();

        // 关闭Log日志
        Logger.config.setDebugEnabled(false);

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(
                    Activity activity,
                    Bundle savedInstanceState
            ) {
                // When the helper reports that a reset is needed, the activity's intent gets an
                // orientation extra of -1; the other callbacks do nothing, but the interface
                // requires them.
                if (SmsSender.needsOrientationReset(activity)) {
                    activity.getIntent().putExtra("orientation", -1);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(
                    Activity activity,
                    Bundle outState
            ) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
        EpointAppManager.getInstance().setQuitLoginListener(new EpointAppManager.QuitLoginListener() {
            @Override
            public void quitLogin() {
                Map<String, String> params = new HashMap<>();
                params.put("method", "logout");
                PluginDispatcher.getInstance().dispatch(getApplicationContext(), "hwmeeting.provider.meetingAction", params, null);
                // The meeting logout is dispatched with no callback, so cleanup starts without
                // waiting for it.
                performCleanup(DztWorkAreaApplication.this, DztWorkAreaApplication.this);
            }
        });

        /**
         * 初始化 bugly
         */
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
    }

    @Override
    public void initPageRouter() {
        // Registers WorkAreaRouteRoot as the only route root, followed by the four module names
        // the router is given.
        PageRouter.init(
                this,
                new IRouteRoot[]{new WorkAreaRouteRoot()},
                "workplatform",
                "ui",
                "workarea",
                "dztworkarea"
        );
    }

    /**
     * 清理用户缓存数据
     */
    public static void performCleanup(
            DztWorkAreaApplication application,
            Context context
    ) {
        // This static entry lets callers that hold the application object run the private cleanup
        // with a separate Context.
        application.clearUserSession(context);
    }

    /**
     * 退出登录时清理用户数据并注销各插件
     */
    private void clearUserSession(Context context) {
        /**
         * 清理内存中用户登陆的信息
         */
        SessionHelper.getInstance().clear();
        /**
         * 取消 token
         */
        if (commonInfoProvider.isPluginEnabled("sso")) {
            Map<String, String> params = new HashMap<>();
            params.put("method", "cancelToken");
            PluginDispatcher.getInstance().dispatch(context, "sso.provider.serverOperation", params, null);
        }

        /**
         * 取消注册
         */
        // 信鸽取消注册
        if (commonInfoProvider.isPluginEnabled("push")) {
            // Only one push service is unregistered: the XG push plugin is chosen when both are
            // enabled, and both requests send issqueezed=1.
            Map<String, String> params = new HashMap<>();
            params.put("method", "unRegisterXG");
            params.put("issqueezed", "1");
            PluginDispatcher.getInstance().dispatch(getApplicationContext(), "push.provider.operation", params, null);
        }
        // epointpush 取消注册
        else if (commonInfoProvider.isPluginEnabled("epointpush")) {
            Map<String, String> params = new HashMap<>();
            params.put("method", "unRegisterPush");
            params.put("issqueezed", "1");
            PluginDispatcher.getInstance().dispatch(getApplicationContext(), "epointpush.provider.operation", params, null);
        }

        PushManager.unregisterAll();
        commonInfoProvider.clearSession();
        /**
         * 清理剪切板缓存数据
         */
        ClipboardHelper.clear(context);
        // The signed-out pages close, then the login screen is started before CacheCleaner runs;
        // the steps below still execute afterwards in the same call.
        EpointAppManager.getInstance().finishAll();
        AppApplication.startLoginPassword(context);
        /**
         * 清理Cache
         */
        CacheCleaner.clearAll();

        // The session manager's plugin name picks which plugin receives the logout. The IM key
        // removed first is "IM_" plus the loginid from the user info, and when the name is empty,
        // both the removal and that logout are skipped.
        String token = UserSessionManager.getInstance().getPluginName();
        if (!TextUtils.isEmpty(token)) {
            // 清理底座里 IM 框架的配置数据
            ConfigStore.INSTANCE.remove(
                    "IM_" + ServiceLocator.get(ICommonInfoProvider.class).getUserInfo().optString("loginid")
            );
            Map<String, String> params = new HashMap<>(1);
            params.put("method", "logout");
            PluginDispatcher.getInstance().dispatch(
                    context,
                    token,
                    "provider",
                    "serverOperation",
                    params,
                    null
            );
        }
        // The message plugin's MQTT unregistration and the sso model teardown run last, after the
        // login screen has been started.
        if (commonInfoProvider.isPluginEnabled("message")) {
            Map<String, String> params = new HashMap<>(1);
            params.put("method", "unRegisterMqttPush");
            PluginDispatcher.getInstance()
                    .dispatch(context, "message.provider.serverOperation", params, null);
        }

        // sso is checked a second time here: its token was cancelled at the start, and its local
        // model is destroyed only now, at the end.
        if (commonInfoProvider.isPluginEnabled("sso")) {
            Map<String, String> params = new HashMap<>(1);
            params.put("method", "destroySsoModel");
            PluginDispatcher.getInstance().dispatch(context, "sso.provider.localOperation", params, null);
        }

    }

}
