/*
 * Holds one snapshot of local audio quality statistics for a call: speech and noise levels,
 * jitter, loss, delay, MOS scores, byte counts and the codec name. It can be filled all at once
 * through the 17-argument constructor, or field by field through setters after the empty
 * constructor; both routes write the same public fields. toString prints every field, routing only
 * callId through TsdkLogHelper.sensitiveInfoFilter.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkLocalQosInfo {
    /**
     * The level fields and bytesSend use long, the two MOS fields float, audioCodec String and the
     * rest int, so callers must pass matching types.
     */
    public long    sendMeanSpeechLevel;
    public int    jitterValue;
    /**
     * Stored as int, so it goes up to 2,147,483,647, while bytesSend is a long.
     */
    public int     recvBytes;
    public int        callId;
    public int     rtpLossValue;
    public long    bytesSend;
    public long    recvMeanNoiseLevel;
    public int   sendJitterValue;
    public float  mosValue;
    public int       sendLostValue;
    public int       lostValue;
    public String  audioCodec;
    public int        delayValue;
    public long    sendMeanNoiseLevel;
    public long    recvMeanSpeechLevel;
    public float  sendMosValue;
    public int      netLostValue;


    /**
     * Parameters follow the field declaration order, not the alphabetical getter order. Neighbours
     * of the same type, such as sendLostValue then lostValue, both int, compile just as well when
     * swapped, so check the position of each argument.
     */
    public TsdkLocalQosInfo(long sendMeanSpeechLevel, int jitterValue, int recvBytes, int callId, int rtpLossValue, long bytesSend, long recvMeanNoiseLevel, int sendJitterValue, float mosValue, int sendLostValue, int lostValue, String audioCodec, int delayValue, long sendMeanNoiseLevel1, long recvMeanSpeechLevel, float sendMosValue, int netLostValue) {
        this.sendMeanSpeechLevel = sendMeanSpeechLevel;
        this.jitterValue = jitterValue;
        this.recvBytes = recvBytes;
        this.callId = callId;
        this.rtpLossValue = rtpLossValue;
        this.bytesSend = bytesSend;
        this.recvMeanNoiseLevel = recvMeanNoiseLevel;
        this.sendJitterValue = sendJitterValue;
        this.mosValue = mosValue;
        this.sendLostValue = sendLostValue;
        this.lostValue = lostValue;
        this.audioCodec = audioCodec;
        this.delayValue = delayValue;
        // The parameter is named sendMeanNoiseLevel1, so the bare name here resolves to the field,
        // and the assignment still stores the value.
        sendMeanNoiseLevel = sendMeanNoiseLevel1;
        this.recvMeanSpeechLevel = recvMeanSpeechLevel;
        this.sendMosValue = sendMosValue;
        this.netLostValue = netLostValue;
    }

    /**
     * Leaves every number at 0 or 0.0 and audioCodec null, ready to be filled through the setters.
     */
    public TsdkLocalQosInfo(){
    }

    public String getAudioCodec() {
        return audioCodec;
    }

    public long getBytesSend() {
        return bytesSend;
    }

    public int getCallId() {
        return callId;
    }

    public int getDelayValue() {
        return delayValue;
    }

    public int getJitterValue() {
        return jitterValue;
    }

    public int getLostValue() {
        return lostValue;
    }

    public float getMosValue() {
        return mosValue;
    }

    public int getNetLostValue() {
        return netLostValue;
    }

    public int getRecvBytes() {
        return recvBytes;
    }

    public long getRecvMeanNoiseLevel() {
        return recvMeanNoiseLevel;
    }

    public long getRecvMeanSpeechLevel() {
        return recvMeanSpeechLevel;
    }

    public int getRtpLossValue() {
        return rtpLossValue;
    }

    public int getSendJitterValue() {
        return sendJitterValue;
    }

    public int getSendLostValue() {
        return sendLostValue;
    }

    /**
     * Returns the value set by the constructor's sendMeanNoiseLevel1 argument or by
     * setSendMeanNoiseLevel.
     */
    public long getSendMeanNoiseLevel() {
        return sendMeanNoiseLevel;
    }

    public long getSendMeanSpeechLevel() {
        return sendMeanSpeechLevel;
    }

    public float getSendMosValue() {
        return sendMosValue;
    }

    /**
     * Setters store values unchecked; no range is enforced on levels, losses or MOS scores.
     */
    public void setAudioCodec(String audioCodec) {
        this.audioCodec = audioCodec;
    }

    public void setBytesSend(long bytesSend) {
        this.bytesSend = bytesSend;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setDelayValue(int delayValue) {
        this.delayValue = delayValue;
    }

    public void setJitterValue(int jitterValue) {
        this.jitterValue = jitterValue;
    }

    public void setLostValue(int lostValue) {
        this.lostValue = lostValue;
    }

    public void setMosValue(float mosValue) {
        this.mosValue = mosValue;
    }

    public void setNetLostValue(int netLostValue) {
        this.netLostValue = netLostValue;
    }

    public void setRecvBytes(int recvBytes) {
        this.recvBytes = recvBytes;
    }

    public void setRecvMeanNoiseLevel(long recvMeanNoiseLevel) {
        this.recvMeanNoiseLevel = recvMeanNoiseLevel;
    }

    public void setRecvMeanSpeechLevel(long recvMeanSpeechLevel) {
        this.recvMeanSpeechLevel = recvMeanSpeechLevel;
    }

    public void setRtpLossValue(int rtpLossValue) {
        this.rtpLossValue = rtpLossValue;
    }

    public void setSendJitterValue(int sendJitterValue) {
        this.sendJitterValue = sendJitterValue;
    }

    public void setSendLostValue(int sendLostValue) {
        this.sendLostValue = sendLostValue;
    }

    public void setSendMeanNoiseLevel(long sendMeanNoiseLevel) {
        this.sendMeanNoiseLevel = sendMeanNoiseLevel;
    }

    public void setSendMeanSpeechLevel(long sendMeanSpeechLevel) {
        this.sendMeanSpeechLevel = sendMeanSpeechLevel;
    }

    public void setSendMosValue(float sendMosValue) {
        this.sendMosValue = sendMosValue;
    }

    @Override
    public String toString() {
        // callId is the only filtered field; all others, including audioCodec, are concatenated
        // directly, so a null codec shows as audioCodec='null'.
        return "TsdkLocalQosInfo{" +
                "sendMeanSpeechLevel=" + sendMeanSpeechLevel +
                ", jitterValue=" + jitterValue +
                ", recvBytes=" + recvBytes +
                ", callId=" + TsdkLogHelper.sensitiveInfoFilter(callId).get() +
                ", rtpLossValue=" + rtpLossValue +
                ", bytesSend=" + bytesSend +
                ", recvMeanNoiseLevel=" + recvMeanNoiseLevel +
                ", sendJitterValue=" + sendJitterValue +
                ", mosValue=" + mosValue +
                ", sendLostValue=" + sendLostValue +
                ", lostValue=" + lostValue +
                ", audioCodec='" + audioCodec + '\'' +
                ", delayValue=" + delayValue +
                ", sendMeanNoiseLevel=" + sendMeanNoiseLevel +
                ", recvMeanSpeechLevel=" + recvMeanSpeechLevel +
                ", sendMosValue=" + sendMosValue +
                ", netLostValue=" + netLostValue +
                '}';
    }
}
