/*
 * Carries one set of audio quality figures for a call as public fields. Each field has a getter
 * and setter that read or write it directly, with no checks. Because the fields are public, code
 * can skip the accessors. Several accessor names also differ from the field they touch, so a
 * search by field name finds readers that a search by method name misses. Ranges in the Javadoc
 * below are not enforced in this class. A new object holds 0 or null in every field, not any
 * documented invalid marker.
 */
package object;

/**
 * 呼叫质量对象
 */
public class TupCallQos {
    /**
     * Left at 0 until setCallId or a direct write fills it, so a callId of 0 may mean the record
     * was never filled.
     */
    public int    callId;         // 呼叫ID
    public String AudioCodec;         // 音频Codec(使用HME_Version)
    public String RemoteIP;         // 对端IP
    public String LocalIP;          // 本端IP(0.0.0.0表示中继主机)
    public int    bytessend;      // 原始音频发送负载
    public int    bytesrecv;      // 原始音频接收负载
    /**
     * Stored as milliseconds in an int. The largest value, 2147483647, is about 2147483 seconds,
     * roughly 24.8 days of activity.
     */
    public int    activetime;     // 呼叫活动时长(ms)
    /**
     * Following the formula in the field comment, a second with 16000 payload bytes over 50 RTP
     * packets gives 320. This class only stores the figure; it does not compute it.
     */
    public int    avgbytessendperpkt; // 均的发送负载，秒内所有发送的Rtp包负载量/Rtp包数
    public int    avgbytesrecvperpkt; // 均的接收负载，秒内所有接收的Rtp包负载量/Rtp包数
    public int    noiselevel;        // 当前时刻的对端背景噪声电平
    public int    speechlevel;   // 当前时刻的对端信号电平
    public int    callendnotify;  // 呼叫释放通知原因值
    public String HMEVersion;
    public String confindex;
    public int    delayValue;             // 接收RTCP中携带的的时延、Jitter等作为质量统计数据提供给各接口。
    public int    jitterValue;
    public int    sendjittervalue;
    public int    lostValue;
    public int    sendlostvalue;
    public int    rtplostvalue;
    public int    netlostvalue;             // 根据RTCP、RTP中的序列号算出来的丢包情况
    public int    sendnoiselevel;    //《电信高清协议》新接口，本端背景噪声电平

    public int    sendspeechlevel;    //《电信高清协议》新接口，本端麦克风音量
    /** 5s连续最大丢包率（电信高清对接新增项） */
    public int maxcontinueLossIn5S = 0;

    /**
     * Separate from maxcontinueLossIn5S. getMaxContinueLoss reads this field and
     * get5sMaxContinueLoss reads the other, so setting one leaves the other unchanged.
     */
    public int maxcontinueLoss;
    public int abnormitytime;      /** 平台连续统计5s周期内连续一路丢包率超过阈值的累计时长**/
    public float fmosValue;    /** 政务外网增加mos值 **/
    public float fSendMosValue;    /** 政务外网本端发送mos值 **/

    public float getFmosValue() {
        return fmosValue;
    }
    public void setFmosValue(float fmosValue) {
        this.fmosValue = fmosValue;
    }

    public int getCallId() {
        return callId;
    }
    public void setCallId(int callId) {
        this.callId = callId;
    }
    public String getAudioCodec() {
        return AudioCodec;
    }
    public void setAudioCodec(String audioCodec) {
        // The parameter name differs from the field only in case, so the bare assignment reaches
        // the capitalized field. If the parameter had the field's exact name, this line would
        // assign the parameter to itself.
        AudioCodec = audioCodec;
    }
    /**
     * Reads callendnotify, the same field setCallEndNotify writes. The accessors use camel case
     * while the field is all lower case.
     */
    public int getCallEndNotify() {
        return callendnotify;
    }
    public void setCallEndNotify(int callendnotify) {
        this.callendnotify = callendnotify;
    }
    public String getHMEVersion() {
        return HMEVersion;
    }
    public void setHMEVersion(String hMEVersion) {
        // Same case difference as setAudioCodec: hMEVersion is the parameter and HMEVersion is the
        // field.
        HMEVersion = hMEVersion;
    }
    public String getConfIndex() {
        return confindex;
    }
    public void setConfIndex(String confindex) {
        this.confindex = confindex;
    }
    public int getMaxContinueLoss() {
        return maxcontinueLoss;
    }
    public void setMaxContinueLoss(int maxcontinueLoss) {
        this.maxcontinueLoss = maxcontinueLoss;
    }
    public int getAbnormitytime() {
        return abnormitytime;
    }
    public void setAbnormitytime(int abnormitytime) {
        this.abnormitytime = abnormitytime;
    }
    public String getRemoteIP() {
        return RemoteIP;
    }
    public void setRemoteIP(String remoteIP) {
        RemoteIP = remoteIP;
    }
    public String getLocalIP() {
        return LocalIP;
    }
    public void setLocalIP(String localIP) {
        LocalIP = localIP;
    }
    public int getNoiseLevel() {
        return noiselevel;
    }
    public void setNoiseLevel(int noiseLevel) {
        this.noiselevel = noiseLevel;
    }
    public int getSpeechLevel() {
        return speechlevel;
    }
    public void setSpeechLevel(int speechLevel) {
        this.speechlevel = speechLevel;
    }
    public int getActiveTime() {
        return activetime;
    }
    public void setActiveTime(int activeTime) {
        this.activetime = activeTime;
    }
    public int getBytesSend() {
        return bytessend;
    }
    public void setBytesSend(int bytesSend) {
        this.bytessend = bytesSend;
    }
    public int getBytesRecv() {
        return bytesrecv;
    }
    public void setBytesRecv(int bytesRecv) {
        this.bytesrecv = bytesRecv;
    }
    public int getAvgBytesRecvPerPkt() {
        return avgbytesrecvperpkt;
    }
    public void setAvgBytesRecvPerPkt(int avgBytesRecvPerPkt) {
        this.avgbytesrecvperpkt = avgBytesRecvPerPkt;
    }
    public int getAvgBytesSendPerPkt() {
        return avgbytessendperpkt;
    }
    public void setAvgBytesSendPerPkt(int avgBytesSendPerPkt) {
        this.avgbytessendperpkt = avgBytesSendPerPkt;
    }
    public int getDelayValue() {
        return delayValue;
    }
    public void setDelayValue(int delayValue) {
        this.delayValue = delayValue;
    }
    public int getJitterValue() {
        return jitterValue;
    }
    public void setJitterValue(int jitterValue) {
        this.jitterValue = jitterValue;
    }
    public int getLostValue() {
        return lostValue;
    }
    public void setLostValue(int lostValue) {
        this.lostValue = lostValue;
    }

    /**
     * 获取FEC丢包率
     * @return 区间：(0-1000)；无效值：1001
     */
    public int getFECLostValue() {
        // Returns rtplostvalue. The FEC name appears only on the accessors, so the field has to be
        // found under its rtp name.
        return rtplostvalue;
    }

    /**
     * 设置FEC丢包率
     * @param rtplostvalue 区间：(0-1000)；无效值：1001
     */
    public void setFECLostValue(int rtplostvalue) {
        // Writes the same rtplostvalue field that getFECLostValue returns.
        this.rtplostvalue = rtplostvalue;
    }

    /**
     * 获取连续一路丢包率（代表时延、抖动等和本路对端质量相关）
     * @return 区间：(0-1000)；无效值：1001
     */
    public int getNetLostValue() {
        // Reads netlostvalue, which is distinct from lostValue and sendlostvalue even though all
        // three describe loss.
        return netlostvalue;
    }
    
    /**
     * 设置连续一路丢包率（代表时延、抖动等和本路对端质量相关）
     * @param netlostvalue 区间：(0-1000)；无效值：1001
     */
    public void setNetLostValue(int netlostvalue) {
        this.netlostvalue = netlostvalue;
    }

    public int getSendJitterValue() {
        return sendjittervalue;
    }

    public void setSendJitterValue(int value) {
        this.sendjittervalue = value;
    }

    /**
     * 获取音频发送丢包率 
     * @return 区间：(0-1000)；    无效值：1001
     */
    public int getSendLostValue() {
        return sendlostvalue;
    }

    /**
     * 设置音频发送丢包率 
     * @param sendlostvalue 区间：(0-1000)；无效值：1001
     */
    public void setSendLostValue(int sendlostvalue) {
        this.sendlostvalue = sendlostvalue;
    }

    public float getSendMosValue() {
        return fSendMosValue;
    }
    public void setSendMosValue(float fSendMosValue) {
        this.fSendMosValue = fSendMosValue;
    }

    /**
     * 设置平台连续统计5s周期内，连续一路丢包率，超过阈值的累计时长
     * @param maxcontinueLosslIN5S 区间：(0-5000)；无效值：1001
     */
    public void set5sMaxContinueLoss(int maxcontinueLosslIN5S) {
        // Stores into maxcontinueLossIn5S, not maxcontinueLoss; the two names differ only by the
        // In5S suffix.
        this.maxcontinueLossIn5S = maxcontinueLosslIN5S;
    }

    /**
     * 获取平台连续统计5s周期内，连续一路丢包率(代表时延、抖动等和本路对端质量相关)，超过阈值的累计时长
     * @return 区间：(0-5000)；    无效值：1001
     */
    public int get5sMaxContinueLoss() {
        return maxcontinueLossIn5S;
    }

    /**
     * 获取本端背景噪声电平
     * @return 区间：(0-255)；无效值：1
     */
    public int getSendNoiseLevel() {
        return sendnoiselevel;
    }

    /**
     * 设置本端背景噪声电平
     * @param sendnoiselevel 区间：(0-255)；无效值：1
     */
    public void setSendNoiseLevel(int sendnoiselevel) {
        // No range check is made, so a value outside 0-255 is stored as given.
        this.sendnoiselevel = sendnoiselevel;
    }

    /**
     * 获取本端麦克风音量
     * @return 区间：(0-14)；无效值：15
     */
    public int getSendSpeechLevelValue() {
        // Reads sendspeechlevel. Per the Javadoc, 15 marks an invalid reading, one step past the
        // top valid level of 14.
        return sendspeechlevel;
    }

    /**
     * 设置本端麦克风音量
     * @param sendspeechlevel 区间：(0-14)；无效值：15
     */
    public void setSendSpeechLevelValue(int sendspeechlevel) {
        this.sendspeechlevel = sendspeechlevel;
    }
}
