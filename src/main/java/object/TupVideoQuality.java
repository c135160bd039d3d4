/*
 * Carries a call ID together with a video network level code and a video network error code for
 * that call, extending BaseObject.
 */
package object;

/**
 * 视频质量
 */
public class TupVideoQuality extends BaseObject {
    /** 呼叫ID */
    public int callId ;
    /** 视频网络质量 DISABLED_TYPE,GOOD_TYPE,GENERAL_TYPE,POOR_TYPE */
    public int videoNetLevel;
    /** 视频网络错误 VIDEO_PEER_DELAY_SHORT_TYPE,VIDEO_PEER_DELAY_LONG_TYPE,BANDWIDTH_LOW_TYPE,NO_PACKET_TYPE */
    public int videoNetError ;
    public int getCallId() {
        return callId;
    }
    /**
     * Both codes are raw ints. The type names in the field comments are not referenced here, so
     * nothing maps or checks the values.
     */
    public int getVideoNetError() {
        return videoNetError;
    }
    public int getVideoNetLevel() {
        return videoNetLevel;
    }
    public void setCallId(int callId) {
        this.callId = callId;
    }
    public void setVideoNetError(int videoNetError) {
        this.videoNetError = videoNetError;
    }
    public void setVideoNetLevel(int videoNetLevel) {
        this.videoNetLevel = videoNetLevel;
    }

}
