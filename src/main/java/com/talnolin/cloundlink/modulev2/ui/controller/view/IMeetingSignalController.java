package com.talnolin.cloundlink.modulev2.ui.controller.view;

import android.content.Context;

/**
 * 会议控制视图
 */
public interface IMeetingSignalController extends IMeetingController {
    /**
     * 初始化视图
     * @param context 上下文
     */
    void initView(Context context);
    /**
     * 屏幕旋转
     * @param isLand 是否是横屏
     * @param isLockScreen 是否是锁屏
     */
    void onScreenRotation(boolean isLand, boolean isLockScreen);
    /**
     * 辅流刷新
     */
    void refreshAux();

    /**
     * 隐藏会议弹窗
     */
    void dismissDialog();

    /**
     * 显示会议信息
     */
    void showDialog(boolean isBar, boolean isLockScreen);

    /**
     * 辅流检测监听
     */
    void setAuxChangeListener(IAuxChangeListener listener);

    /**
     * Callbacks that report audio, aux and SVC state when asked. The answers therefore follow the
     * current meeting state, not a stored copy. isAux covers both active and passive aux.
     */
    interface IAuxChangeListener {
        /**
         * 是否是音频会议
         * @return
         */
        boolean isAudio();
        /**
         * 是否开启了辅流（主动，被动）
         * @return
         */
        boolean isAux();
        /**
         * 是否是SVC会议
         * @return
         */
        boolean isSvc();
    }
}
