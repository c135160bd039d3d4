package com.huawei.videoengine;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): one capture capability of a camera.
 */
public class DeviceLayerCapabilityInfo {
    public int width;
    public int height;
    public int format;
    public int fps;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }
}
