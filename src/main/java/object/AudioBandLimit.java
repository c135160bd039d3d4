/*
 * Holds two tiers of audio settings, lower and lowest, each pairing a codec name with a bandwidth.
 * Each accessor reads or writes one public field with no check, so nothing ties a codec to its
 * bandwidth or keeps the two tiers in order. The codec strings stay null and the bandwidths stay 0
 * until they are set, and the class keeps Object's toString.
 */
package object;

/**
 * 带宽限制参数类.<p>
 */
public class AudioBandLimit extends BaseObject {

    public String lowerAudioCodec; //low bandwidth 音频编码
    public int lowerBandWidth; //low bandwidth 带宽
    public String lowestAudioCodec; //lowest bandwidth 音频编码
    public int lowestBandWidth; //lowest bandwidth 带宽

    public String getLowerAudioCodec() {
        return lowerAudioCodec;
    }

    public int getLowerBandWidth() {
        return lowerBandWidth;
    }

    public String getLowestAudioCodec() {
        return lowestAudioCodec;
    }

    public int getLowestBandWidth() {
        return lowestBandWidth;
    }

    public void setLowerAudioCodec(String lowerAudioCodec) {
        this.lowerAudioCodec = lowerAudioCodec;
    }

    public void setLowerBandWidth(int lowerBandWidth) {
        this.lowerBandWidth = lowerBandWidth;
    }

    public void setLowestAudioCodec(String lowestAudioCodec) {
        this.lowestAudioCodec = lowestAudioCodec;
    }

    public void setLowestBandWidth(int lowestBandWidth) {
        this.lowestBandWidth = lowestBandWidth;
    }
}
