package com.talnolin.cloundlink.modulev2.ui.controller.view;

import android.view.ViewGroup;

/**
 * 会议状态栏控制
 */
public interface IMeetingTitleController extends IMeetingController {

    /**
     * Click and timer callbacks from the title bar. timerCall passes elapsed time already split
     * into separate hour, minute and second ints.
     */
    interface TitleClickListener {
        /**
         * 标题详情
         */
        void titleInfoClick();

        /**
         * 最小化
         */
        void minimizeClick();

        /**
         * 切换前后摄像头
         */
        void switchCameraClick();

        /**
         * 退出
         */
        void exit();

        /**
         * 计时（时，分，秒单位）
         *
         * @param hours
         * @param minute
         * @param second
         */
        void timerCall(int hours, int minute, int second);
    }

    /**
     * 添加到指定布局中
     * @param rootView
     */
    void inflaterRoot(ViewGroup rootView);
    /**
     * 销毁
     */
    void onDestroy();
    /**
     * 开始计时
     */
    void startTimer();

    /**
     * 更新本地时间
     */
    void updateTime();
    /**
     * 添加监听
     * @param listener
     */
    void setTitleClickListener(TitleClickListener listener);

    /**
     * 设置标题样式
     * @param index
     */
    void setTitleVisibility(int index);

    /**
     * 标题可见性
     * @param visibility
     */
    void setTitleInfoVisibility(int visibility);

    /**
     * 获取会议ID
     */
    String getMeetingId();

    /**
     * 获取会议名称
     */
    String getMeetingName();

    /**
     * 设置会议名称
     */
    void displayMeetingName(String meetingName);

    /**
     * 设置会议ID
     */
    void displayMeetingId(String meetingId);

    /**
     * 设置会议Count
     */
    void displayMeetingCount(String count);

    /**
     * 摄像头按钮样式
     */
    void setCameraBtnVisibility();

    /**
     * 显示最小化按钮
     */
    void showMinBtn();

    /**
     * 隐藏最小化按钮
     */
    void hideMinBtn();

    /**
     * 设置最小化按钮是否可用
     */
    void setEnabledMinBtn(boolean enabled);

    /**
     * 设置标题计时
     */
    void setTimer(String time);

    /**
     * 设置按钮文字
     */
    void setExitText(String text);

    /**
     * 标题可见性
     * @return
     */
    int getTitleVisibility();
    /**
     * 获取时
     * @return
     */
    String getHours();
    /**
     * 获取分
     * @return
     */
    String getMinutes();
    /**
     * 获取秒
     * @return
     */
    String getSeconds();
    /**
     * 获取旧的时间
     * @return
     */
    long getOldTime();
    /**
     * 设置旧的时间
     */
    void setOldTime(long oldTime);
    /**
     * 更新网络状态
     * @param level
     * @param isVideoConference
     */
    void updateNetworkQuality(int level, boolean isVideoConference);
    /**
     * 隐藏加密图片
     */
    void hideEncryptedImage();
}
