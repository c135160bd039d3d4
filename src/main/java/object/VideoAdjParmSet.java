/*
 * Describes one entry of a video adjustment table: frame-rate and bit-rate bounds, a default bit
 * rate, a bandwidth target and a picture size. All are public ints with plain accessors.
 */
package object;

/**
 * VideoParamTable中一条表项，该结构需要兼容TupParamsAdjain结构。
 */
public class VideoAdjParmSet {

    /**
     * The min and max pairs are not checked against each other, so a min above its max is stored
     * as given.
     */
    public int minFrameRate;
    public int maxFrameRate;
    public int minBitRate;
    public int maxBitRate;
    /**
     * 当前参数集默认码率。可超过maxBitRate或低于minBitRate
     */
    public int adjustBitRate;
    /**
     * 码流的目标带宽 = bitrate * 1000 * (100 + overhead) / 100   单位 bit/s
     */
    public int bandWidth;
    public int width;
    public int height;

    /**
     * adjustBitRate may lie outside minBitRate and maxBitRate, and nothing clamps it.
     */
    public int getAdjustBitRate() {
        return adjustBitRate;
    }

    /**
     * Worked from the field formula: a bitrate of 512 with an overhead of 20 gives 512 * 1000 *
     * 120 / 100 = 614400 bit/s. This class only stores the value passed to setBandWidth.
     */
    public int getBandWidth() {
        return bandWidth;
    }

    public int getHeight() {
        return height;
    }

    public int getMaxBitRate() {
        return maxBitRate;
    }

    public int getMaxFrameRate() {
        return maxFrameRate;
    }

    public int getMinBitRate() {
        return minBitRate;
    }

    public int getMinFrameRate() {
        return minFrameRate;
    }

    public int getWidth() {
        return width;
    }

    public void setAdjustBitRate(int adjustBitRate) {
        this.adjustBitRate = adjustBitRate;
    }

    public void setBandWidth(int bandWidth) {
        this.bandWidth = bandWidth;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMaxBitRate(int maxBitRate) {
        this.maxBitRate = maxBitRate;
    }

    public void setMaxFrameRate(int maxFrameRate) {
        this.maxFrameRate = maxFrameRate;
    }

    public void setMinBitRate(int minBitRate) {
        this.minBitRate = minBitRate;
    }

    public void setMinFrameRate(int minFrameRate) {
        this.minFrameRate = minFrameRate;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
