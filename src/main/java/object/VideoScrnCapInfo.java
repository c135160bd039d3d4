/*
 * Holds the screen-capture frame rate, width and height, with accessor names that drop the i
 * prefix.
 */
package object;

/**
 * 该类用于包含视频流参数信息
 * 用于设置视频流
 *
 */
public class VideoScrnCapInfo extends BaseObject {
    /** 区间：(1-20，1fps~20fps) */
    public int iScrnCapFrameRate;
    /** 区间：(50-2048，50~2048) */
    public int iScrnHeight;
    /** 区间：(50-2048，50~2048) */
    public int iScrnWidth;
    /**
     * A new object holds 0 in all three fields, below the documented minimums of 1 and 50. The
     * setters store values outside those ranges as given.
     */
    public int getScrnCapFrameRate() {
        return iScrnCapFrameRate;
    }
    public int getScrnHeight() {
        return iScrnHeight;
    }
    public int getScrnWidth() {
        return iScrnWidth;
    }
    public void setScrnCapFrameRate(int iScrnCapFrameRate) {
        this.iScrnCapFrameRate = iScrnCapFrameRate;
    }
    public void setScrnHeight(int iScrnHeight) {
        this.iScrnHeight = iScrnHeight;
    }
    public void setScrnWidth(int iScrnWidth) {
        this.iScrnWidth = iScrnWidth;
    }

}
