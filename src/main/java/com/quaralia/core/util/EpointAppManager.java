package com.quaralia.core.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityStack;

/**
 * App-wide state: the task, foreground state and the hooks that signing out runs.
 */
public class EpointAppManager {
    private static final EpointAppManager INSTANCE = new EpointAppManager();

    private final List<BackgroundListener> backgroundListeners = new ArrayList<>();
    private boolean foreground;
    private Runnable logoutCallback;
    private QuitLoginListener quitLoginListener;

    public interface QuitLoginListener {
        void quitLogin();
    }

    public interface BackgroundListener {
        /** show: the app comes back to show a page that asks to be shown again. */
        void onForeground(Activity activity, boolean show);

        void onBackground();
    }

    public static EpointAppManager getInstance() {
        return INSTANCE;
    }

    public boolean isTaskEmpty() {
        return ActivityStack.isEmpty();
    }

    public void finishAll() {
        ActivityStack.clearAll();
    }

    public Activity getCurrentActivity() {
        return ActivityStack.getTop();
    }

    public boolean isForeground() {
        return foreground;
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    public void registerBackgroundListener(BackgroundListener listener) {
        backgroundListeners.add(listener);
    }

    public void unregisterBackgroundListener(BackgroundListener listener) {
        backgroundListeners.remove(listener);
    }

    public void notifyBackground(boolean background) {
        for (BackgroundListener listener : new ArrayList<>(backgroundListeners)) {
            if (background) {
                listener.onBackground();
            } else {
                listener.onForeground(getCurrentActivity(), false);
            }
        }
    }

    public void setLogoutCallback(Runnable logoutCallback) {
        this.logoutCallback = logoutCallback;
    }

    public void setQuitLoginListener(QuitLoginListener quitLoginListener) {
        this.quitLoginListener = quitLoginListener;
    }

    /** Runs the logout callback the application set. */
    public void logout() {
        if (logoutCallback != null) {
            logoutCallback.run();
        }
    }

    /** Runs the quit-login listener the edition set: the user signs out. */
    public void quitLogin() {
        if (quitLoginListener != null) {
            quitLoginListener.quitLogin();
        }
    }
}
