/*
 * Carries the settings for audio network assessment: a trigger threshold, bit-rate and frame-rate
 * bounds, a cap on send bandwidth and redundancy depths. Every field is a public int that starts
 * at 0 until a setter or a direct assignment changes it, and each accessor reads or writes only
 * its own field. toString renders the object through the imported TupParser.parseToString instead
 * of Object's default.
 */
package object;

import cmpt.sdk.TupParser;

/**
 * 网络检测相关参数配置.<p>
 */
public class AudioNetATEParams extends BaseObject {
    public int iEnableThreshold = 0; //触发网络评估的阈值百分比。eg.30
    public int iLongSolvePercent = 0; //前后网络质量评估的时间间隔比例。eg.0
    public int iMaxCodecBitrate = 0; //最大码率。eg.40000
    public int iMaxFramerate = 0; //最大帧率。eg.30
    public int iMaxIPBitrate = 0; //最大发送带宽，单位为字节。eg.100000
    public int iMaxRedDepth = 0; //最大抗丢包番数。eg.3
    /**
     * This is the lower bound paired with iMaxCodecBitrate. Nothing here keeps it at or below the
     * maximum, so a caller setting both must order them itself, for example 15000 and 40000.
     */
    public int iMinCodecBitrate = 0; //最小码率值。eg.15000
    public int iMinFramerate = 0; //最小帧率。eg.10
    /**
     * This is the starting depth only, and nothing here clamps it to iMaxRedDepth.
     */
    public int iRedDepth = 0; //初始抗丢包番数。eg.0

    public int getiEnableThreshold() {
        return iEnableThreshold;
    }

    public int getiLongSolvePercent() {
        return iLongSolvePercent;
    }

    public int getiMaxCodecBitrate() {
        return iMaxCodecBitrate;
    }

    public int getiMaxFramerate() {
        return iMaxFramerate;
    }

    public int getiMaxIPBitrate() {
        return iMaxIPBitrate;
    }

    public int getiMaxRedDepth() {
        return iMaxRedDepth;
    }

    public int getiMinCodecBitrate() {
        return iMinCodecBitrate;
    }

    public int getiMinFramerate() {
        return iMinFramerate;
    }

    public int getiRedDepth() {
        return iRedDepth;
    }

    public void setiEnableThreshold(int iEnableThreshold) {
        this.iEnableThreshold = iEnableThreshold;
    }

    public void setiLongSolvePercent(int iLongSolvePercent) {
        this.iLongSolvePercent = iLongSolvePercent;
    }

    public void setiMaxCodecBitrate(int iMaxCodecBitrate) {
        this.iMaxCodecBitrate = iMaxCodecBitrate;
    }

    public void setiMaxFramerate(int iMaxFramerate) {
        this.iMaxFramerate = iMaxFramerate;
    }

    public void setiMaxIPBitrate(int iMaxIPBitrate) {
        this.iMaxIPBitrate = iMaxIPBitrate;
    }

    public void setiMaxRedDepth(int iMaxRedDepth) {
        this.iMaxRedDepth = iMaxRedDepth;
    }

    public void setiMinCodecBitrate(int iMinCodecBitrate) {
        this.iMinCodecBitrate = iMinCodecBitrate;
    }

    public void setiMinFramerate(int iMinFramerate) {
        this.iMinFramerate = iMinFramerate;
    }

    public void setiRedDepth(int iRedDepth) {
        this.iRedDepth = iRedDepth;
    }

    @Override
    public String toString() {
        // Any output format comes from the imported parser, so changing a field name here also
        // changes the text it produces.
        return TupParser.parseToString(this);
    }
}
