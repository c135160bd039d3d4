/*
 * Groups video delay, jitter and loss for one call, in both the receive and send directions, as
 * public ints with plain accessors.
 */
package object;

/**
 * 该类用于包含视频流质量信息
 */
public class TupVideoStatistic extends BaseObject {
    public int    callId;             /** 呼叫ID */
    public int    videoDelay;         /** 公网下表示视频流包从对端到本端传输的时延，专网下表示双向时延*/
    public int    videoJitter;        /** 视频抖动 */
    public int    videoLost;          /** 公网下表示视频流包从对端到本端传输的丢包率，专网下表示双向丢包率，都缩小了10倍*/
    public int    videoSendDelay;     /** 公网下表示视频流包从本端到对端传输的时延，专网下为无效值*/
    public int    videoSendJitter;    /** 发端视频抖动 */
    public int    videoSendLost;      /** 公网下表示视频流包从本端到对端传输的丢包率，专网下为无效值*/

    public int getCallId() {
        return callId;
    }

    public int getVideoDelay() {
        return videoDelay;
    }

    public int getVideoJitter() {
        return videoJitter;
    }

    /**
     * Returns videoLost unchanged. This class applies no scaling of its own, so any reduction
     * noted on the field must already be in the stored number.
     */
    public int getVideoLost() {
        return videoLost;
    }

    /**
     * The field comments say the send-side values carry an invalid marker on a private network.
     * The getters return that marker unchanged.
     */
    public int getVideoSendDelay() {
        return videoSendDelay;
    }

    public int getVideoSendJitter() {
        return videoSendJitter;
    }

    public int getVideoSendLost() {
        return videoSendLost;
    }

    /**
     * Each setter stores its argument directly, and no send value is tied to its receive
     * counterpart.
     */
    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setVideoDelay(int videoDelay) {
        this.videoDelay = videoDelay;
    }

    public void setVideoJitter(int videoJitter) {
        this.videoJitter = videoJitter;
    }

    public void setVideoLost(int videoLost) {
        this.videoLost = videoLost;
    }

    public void setVideoSendDelay(int videoSendDelay) {
        this.videoSendDelay = videoSendDelay;
    }

    public void setVideoSendJitter(int videoSendJitter) {
        this.videoSendJitter = videoSendJitter;
    }

    public void setVideoSendLost(int videoSendLost) {
        this.videoSendLost = videoSendLost;
    }

}
