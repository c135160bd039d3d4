/*
 * Singleton audio router built on SwitchAudioRouteManager. Builder gathers the headset, video and
 * existing-setting flags, all false by default. build() applies them through setRoute on the
 * single instance, logs the result and returns that instance, so each build() reapplies a route on
 * the same object.
 */
package com.talnolin.cloundlink.manager;

import com.talnolin.cloundlink.utils.LogUtil;

public class AudioRouteManager extends SwitchAudioRouteManager {
    public static final String TAG = AudioRouteManager.class.getName();

    public static volatile AudioRouteManager instance;

    public static class Builder {
        public boolean headsetPlug = false;
        public boolean hasSetting = false;
        public boolean isVideo = false;

        /**
         * 设置是否插入耳机
         *
         * @param buildHeadsetPlug 是否插入耳机
         * @return 链式调用，返回Builder
         */
        public Builder setHeadsetPlug(boolean buildHeadsetPlug) {
            headsetPlug = buildHeadsetPlug;
            return this;
        }

        /**
         * 设置是否已有设置
         *
         * @param buildHasSetting 是否已有设置
         * @return 链式调用，返回Builder
         */
        public Builder setHasSetting(boolean buildHasSetting) {
            hasSetting = buildHasSetting;
            return this;
        }

        /**
         * 设置是否为视频
         *
         * @param buildIsVideo 是否为视频
         * @return 链式调用，返回Builder
         */
        public Builder setIsVideo(boolean buildIsVideo) {
            isVideo = buildIsVideo;
            return this;
        }

        /**
         * 构建实例
         *
         * @return 构建实例，并设置音频路由
         */
        public AudioRouteManager build() {
            // setRoute takes the flags in the order headsetPlug, isVideo, hasSetting.
            AudioRouteManager audioRouteManager = AudioRouteManager.getInstance();
            boolean result = audioRouteManager.setRoute(headsetPlug, isVideo, hasSetting);
            LogUtil.d(TAG, "setAudioRoute succeed" + result);
            return audioRouteManager;
        }
    }

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock make
     * concurrent first calls create only one instance.
     */
    public static AudioRouteManager getInstance() {
        if (instance == null) {
            synchronized (AudioRouteManager.class) {
                if (instance == null) {
                    instance = new AudioRouteManager();
                }
            }
        }
        return instance;
    }

}
