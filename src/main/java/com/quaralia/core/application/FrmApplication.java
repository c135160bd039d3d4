package com.quaralia.core.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import com.quaralia.core.util.EpointAppManager;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityStack;
import unnamed.PluginDispatcher;

/**
 * The framework's application: loads and creates the plug-ins, keeps the activity stack and
 * tells subclasses when the app goes to the background and comes back.
 */
public abstract class FrmApplication extends Application {
    private static FrmApplication application;
    private int startedCount;

    public static FrmApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        initHotFix();
        loadPlugins();
        createPlugins();
    }

    /** Reads the plug-in list; PluginApplication fills it in. */
    public void loadPlugins() {
    }

    /** Creates the loaded plug-ins; PluginApplication fills it in. */
    public void createPlugins() {
    }

    public void initHotFix() {
    }

    /**
     * Registers with the push plug-in when one is loaded.
     */
    public void initPush() {
        if (PluginDispatcher.getInstance().isRegistered("push")) {
            Map<String, String> params = new HashMap<>();
            params.put("method", "registerXG");
            PluginDispatcher.getInstance().dispatch(this, "push.provider.operation", params, null);
        }
    }

    /**
     * Keeps ActivityStack in step with the activities and reports background and foreground.
     */
    public void initActivityStack() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (startedCount++ == 0) {
                    EpointAppManager.getInstance().setForeground(true);
                    onAppForeground(activity, false);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedCount == 0) {
                    EpointAppManager.getInstance().setForeground(false);
                    onAppBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.remove(activity);
            }
        });
    }

    public void onAppBackground() {
        EpointAppManager.getInstance().notifyBackground(true);
    }

    /**
     * @param show true when the app comes back to show a page that asks to be shown again
     */
    public void onAppForeground(Activity activity, boolean show) {
        EpointAppManager.getInstance().notifyBackground(false);
    }

    public Activity getCurrentActivity() {
        return ActivityStack.getTop();
    }

    /**
     * Whether this process is not the app's main process.
     */
    public boolean isSubProcess() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return !getPackageName().equals(info.processName);
                }
            }
        }
        return false;
    }
}
