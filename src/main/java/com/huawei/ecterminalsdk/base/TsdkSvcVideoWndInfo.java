package com.huawei.ecterminalsdk.base;

/**
 * One SVC video window: render target, video label, requested width and height, sharpness and
 * bandwidth cap. All values are ints with no range checks here.
 */
public class TsdkSvcVideoWndInfo {
    /**
     * Position of the rendering control on the UI window.
     * 0 indicates PreviewVideo,1 indicates StreamVideo
     */
    public int ulRender;

    /**
     * SVC videoId
     */
    public int ulLable;

    /**
     * Width of the video to be selected.
     */
    public int ulWidth;

    /**
     * Height of the video to be selected.
     */
    public int ulHeight;

    /**
     * Intelligent video sharpness.
     */
    public int bSharpness;

    /**
     * Maximum network bandwidth of the SVC video
     */
    public int ulMaxBandwidth;

    public int getUlHeight() {
        return ulHeight;
    }

    public int getUlLable() {
        return ulLable;
    }

    public int getUlMaxBandwidth() {
        return ulMaxBandwidth;
    }

    public int getUlRender() {
        return ulRender;
    }

    public int getUlWidth() {
        return ulWidth;
    }

    /**
     * The getter and setter names keep the field prefixes as they stand, such as getbSharpness for
     * bSharpness.
     */
    public int getbSharpness() {
        return bSharpness;
    }

    public void setUlHeight(final int height) {
        this.ulHeight = height;
    }

    public void setUlLable(final int lable) {
        this.ulLable = lable;
    }

    public void setUlMaxBandwidth(final int maxBandwidth) {
        this.ulMaxBandwidth = maxBandwidth;
    }

    /**
     * Setter parameter names differ from the fields, but each setter writes its own field
     * directly.
     */
    public void setUlRender(final int render) {
        this.ulRender = render;
    }

    public void setUlWidth(final int width) {
        this.ulWidth = width;
    }

    public void setbSharpness(final int sharpness) {
        this.bSharpness = sharpness;
    }

    @Override
    public String toString() {
        // All six fields are printed as plain numbers, none through a filter.
        return "TsdkSvcVideoWndInfo{" +
                "ulRender=" + ulRender +
                ", ulLable=" + ulLable +
                ", ulWidth=" + ulWidth +
                ", ulHeight=" + ulHeight +
                ", bSharpness=" + bSharpness +
                ", ulMaxBandwidth=" + ulMaxBandwidth +
                '}';
    }
}
