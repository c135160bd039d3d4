/*
 * Holds one SVC window's render id, label id, size, sharpness flag and bandwidth cap as public
 * ints, with matching getters and setters.
 */
package com.huawei.ecterminalsdk.base;

/**
 *SVC video window information.
 */
public class TsdkAllSvcWndInfoBean {
    /**
     *render id.
     */
    public int render;
    /**
     * label id.
     */
    public int lable;
    /**
     *window width.
     */
    public int width;
    /**
     * window height.
     */
    public int height;
    /**
     * isSharpness or not.
     */
    public int isSharpness;
    /**
     * max bandwidth value.
     */
    public int maxBandwidth;

    /**
     * The getters return the public fields, which callers can also read directly.
     */
    public int getHeight() {
        return height;
    }

    public int getIsSharpness() {
        return isSharpness;
    }

    public int getLable() {
        return lable;
    }

    public int getMaxBandwidth() {
        return maxBandwidth;
    }

    public int getRender() {
        return render;
    }

    public int getWidth() {
        return width;
    }

    /**
     * The setters accept any int, zero and negatives included, and check no range.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * isSharpness is an int flag, not a boolean, so callers pass a number.
     */
    public void setIsSharpness(int isSharpness) {
        this.isSharpness = isSharpness;
    }

    public void setLable(int lable) {
        this.lable = lable;
    }

    public void setMaxBandwidth(int maxBandwidth) {
        this.maxBandwidth = maxBandwidth;
    }

    public void setRender(int render) {
        this.render = render;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // Prints all six fields in declaration order with no filtering. For example: render=1,
        // lable=2, width=640, height=360, isSharpness=1, maxBandwidth=512.
        return "TsdkAllSvcWndInfoBean{" + "render=" + render + ", lable=" + lable + ", width=" + width + ", height=" + height
                + ", isSharpness=" + isSharpness + ", maxBandwidth=" + maxBandwidth + '}';
    }
}
