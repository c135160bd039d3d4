/*
 * Wraps one SDK TsdkCall together with the app's own status for it and a video-hold flag. Each
 * operation forwards to the matching TsdkCall method. Those that bring video up (answering as
 * video, adding video, accepting a request to add video) first call initVideoWindow. That makes
 * this call current in VideoMgr and creates its views before the SDK starts video.
 */
package com.talnolin.cloundlink.bean.meeting;

import com.huawei.ecterminalsdk.base.TsdkDtmfTone;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.talnolin.cloundlink.module.meeting.manger.VideoMgr;
import com.talnolin.cloundlink.utils.contact.CallConstant;

/** One SDK call with its status; each operation returns true when the SDK answers 0. */
public class Session {
    private final TsdkCall tsdkCall;
    /**
     * Starts as UNKNOWN and changes only through setCallStatus; the wrapped TsdkCall is never
     * queried for it.
     */
    private CallConstant.CallStatus callStatus = CallConstant.CallStatus.UNKNOWN;
    private boolean videoHold;

    public Session(TsdkCall tsdkCall) {
        this.tsdkCall = tsdkCall;
    }

    public TsdkCall getTsdkCall() {
        return tsdkCall;
    }

    public int getCallID() {
        // Read from the SDK call on every call rather than cached, so it reflects whatever id the
        // TsdkCall reports now.
        return tsdkCall.getCallInfo().getCallId();
    }

    public CallConstant.CallStatus getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(CallConstant.CallStatus callStatus) {
        this.callStatus = callStatus;
    }

    public boolean isVideoHold() {
        return videoHold;
    }

    public void setVideoHold(boolean videoHold) {
        this.videoHold = videoHold;
    }

    public boolean answerCall(boolean isVideo) {
        if (isVideo) {
            // Views are prepared before acceptCall, so video has a target as soon as the SDK
            // accepts; an audio answer skips this step.
            initVideoWindow();
        }
        return tsdkCall.acceptCall(isVideo) == 0;
    }

    public boolean muteMic(boolean isMute) {
        return tsdkCall.muteMic(isMute) == 0;
    }

    public boolean muteSpeak(boolean isMute) {
        return tsdkCall.muteSpeaker(isMute) == 0;
    }

    public boolean holdCall() {
        return tsdkCall.holdCall() == 0;
    }

    public boolean unHoldCall() {
        return tsdkCall.unHoldCall() == 0;
    }

    public boolean divertCall(String number) {
        return tsdkCall.divertCall(number) == 0;
    }

    public boolean blindTransfer(String number) {
        return tsdkCall.blindTransfer(number) == 0;
    }

    public boolean addVideo() {
        initVideoWindow();
        return tsdkCall.addVideo() == 0;
    }

    public boolean delVideo() {
        // Removing video does not release the views; VideoMgr keeps them until they are cleared
        // there.
        return tsdkCall.delVideo() == 0;
    }

    public boolean acceptAddVideo() {
        initVideoWindow();
        return tsdkCall.replyAddVideo(true) == 0;
    }

    public boolean rejectAddVideo() {
        return tsdkCall.replyAddVideo(false) == 0;
    }

    /** Sends the digit (0-9, then * and #) as a DTMF tone. */
    public boolean reDial(int code) {
        // The int is turned into the SDK tone with TsdkDtmfTone.enumOf before sending, so the code
        // must match that enum's numbering.
        return tsdkCall.sendDtmf(TsdkDtmfTone.enumOf(code)) == 0;
    }

    public void initVideoWindow() {
        // Sets VideoMgr's current call id to this call's id and creates any views not yet created;
        // existing views are reused.
        VideoMgr.getInstance().initVideoWindow(getCallID());
    }
}
