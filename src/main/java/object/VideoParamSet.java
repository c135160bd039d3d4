/*
 * Holds one set of video stream settings: bit rate, frame rate, width, height and maximum bit
 * rate, as public ints with plain accessors.
 */
package object;

/**
 * 该类用于包含设置视频流参数信息
 */
public class VideoParamSet {
    /** 视频码率 */
    public int bps;
    /** 视频贞率 */
    public int fps;
    /** 视频高度 */
    public int height;
    /** 视频最大码率 */
    public int maxBitrate;
    /** 视频宽度 */
    public int width;
    /**
     * No check ties bps to maxBitrate, so a bps above maxBitrate is stored as given. All five
     * values start at 0.
     */
    public int getBps() {
        return bps;
    }
    public int getFps() {
        return fps;
    }
    public int getHeight() {
        return height;
    }
    public int getMaxBitrate() {
        return maxBitrate;
    }
    public int getWidth() {
        return width;
    }
    public void setBps(int bps) {
        this.bps = bps;
    }
    public void setFps(int fps) {
        this.fps = fps;
    }
    public void setHeight(int height) {
        this.height = height;
    }
    public void setMaxBitrate(int maxBitrate) {
        this.maxBitrate = maxBitrate;
    }
    public void setWidth(int width) {
        this.width = width;
    }


}
