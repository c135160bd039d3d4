/*
 * Bundles a window render type with display-mode and mirror-mode ints for one video window. The
 * constructor seeds the render type. Two accessor pairs, Reder and Render, share that one field.
 */
package object;

import common.VideoWndType;

/**
 * 该对象用于包含视频窗口渲染信息
 *
 */
public class VideoRenderInfo extends BaseObject {
    /** 显示窗口的渲染模式 */
    public VideoWndType rederType;
    /**
     * 窗口的显示模式
     *  0: 客户管理窗口模式，由客户负责显示窗口的显示、隐藏、创建和销毁
     *  1:SDK内部窗口， SDK负责显示窗口的 显示、隐藏、创建、销毁
     */
    public int ulDisplaytype;
    /**
     * 视频的镜像模式
     * 0：SDK内部镜像
     * 1：不镜像
     */
    public int ulMirrortype;

    /**
     * Starts rederType at VideoWndType.but, so the getters return a value rather than null until a
     * setter runs.
     */
    public VideoRenderInfo() {
        rederType=VideoWndType.but;
    }

    public VideoWndType getRederType() {
        return rederType;
    }
    /**
     * Reads the same field as getRederType; both spellings read and write rederType.
     */
    public VideoWndType getRenderType() {
        return rederType;
    }
    /**
     * Both ints start at 0. Per the field comments, that means a client-managed window and
     * SDK-side mirroring.
     */
    public int getUlDisplaytype() {
        return ulDisplaytype;
    }
    public int getUlMirrortype() {
        return ulMirrortype;
    }
    public void setRederType(VideoWndType rederType) {
        this.rederType = rederType;
    }
    public void setRenderType(VideoWndType rederType) {
        this.rederType = rederType;
    }
    public void setUlDisplaytype(int ulDisplaytype) {
        this.ulDisplaytype = ulDisplaytype;
    }
    public void setUlMirrortype(int ulMirrortype) {
        this.ulMirrortype = ulMirrortype;
    }
}
