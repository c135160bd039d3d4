/*
 * Process-wide holder of a single floating meeting window, a FloatNormalView that is created on
 * demand and removed from the WindowManager when done. The other calls forward to that view and
 * need createNormalView to have run first.
 */
package com.talnolin.cloundlink.widget;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.talnolin.cloundlink.utils.LogUtil;

/**
 * 会议小窗口管理类
 *
 */
public class MyWindowManager {

    public static MyWindowManager instance = null;
    public FloatNormalView normalView;

    public static MyWindowManager getInstance() {
        if (instance == null) {
            instance = new MyWindowManager();
        }
        return instance;
    }

    /**
     * Repeated calls keep the first view, so it uses the context from the first call.
     */
    public void createNormalView(Context context) {
        if (normalView == null) {
            normalView = new FloatNormalView(context);
        }
    }

    public FrameLayout getFloatView() {
        return normalView.getChiidView();
    }

    public FrameLayout getRootView() {
        return normalView.getRootView();
    }

    /**
     * A NullPointerException, including one raised inside the view's own method, is logged instead
     * of thrown, so calls before creation or after removal only log.
     */
    public void postPoneRefreshFloatWindow(boolean isFinish, boolean needHide, int delayTime) {
        try {
            normalView.postPoneRefreshFloatWindow(isFinish, needHide, delayTime);
        } catch (NullPointerException exception) {
            LogUtil.e("HWCloudLink", "normalView is null" + exception.getMessage());
        }
    }

    public void reflushFloatWindow(boolean exitMeeting, boolean needHide, int delayTime) {
        try {
            normalView.refreshFloatPos(exitMeeting, needHide, delayTime);
        } catch (NullPointerException exception) {
            LogUtil.e("HWCloudLink", "normalView is null" + exception.getMessage());
        }
    }

    /**
     * Clearing the reference lets the next createNormalView build a fresh view.
     */
    public void removeNormalView(Context context) {
        if (normalView != null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
            windowManager.removeView(normalView);
            normalView = null;
        }
    }
}
