package com.huawei.ecterminalsdk.models.call;

import com.huawei.ecterminalsdk.base.TsdkCallInfo;
import com.huawei.ecterminalsdk.base.TsdkDtmfTone;
import com.huawei.ecterminalsdk.base.TsdkVideoWndType;
import com.huawei.ecterminalsdk.models.TsdkManager;

import java.io.File;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): one call. Each operation changes the call's state
 * and reports it through TsdkManager as the call events the SDK sends; there is no media.
 */
public class TsdkCall {
    private TsdkCallInfo callInfo;
    public boolean micMuted;
    public boolean speakerMuted;
    public boolean held;
    public boolean auxSending;
    public String cameraPicture;
    public int captureRotation;
    public int displayRotation;

    public TsdkCall(TsdkCallInfo callInfo) {
        this.callInfo = callInfo;
    }

    public TsdkCallInfo getCallInfo() {
        return callInfo;
    }

    /** Takes the state carried by an event. */
    public void setCallInfo(TsdkCallInfo callInfo) {
        this.callInfo = callInfo;
    }

    private TsdkManager manager() {
        return TsdkManager.getInstance();
    }

    /** Ends the call: a conference's call leaves its conference. */
    public int endCall() {
        if (callInfo.isFocus == 1) {
            manager().getConferenceManager().callLeft(callInfo.callId);
        }
        manager().report(2007, "callInfo", callInfo);
        manager().report(2008, "callInfo", callInfo);
        return 0;
    }

    /** Answers an incoming call, with or without video. */
    public int acceptCall(boolean isVideo) {
        if (callInfo.isCaller == 1) {
            return TsdkCallManager.CALL_ERR;
        }
        callInfo.isVideoCall = isVideo ? 1 : 0;
        manager().getCallManager().connected(callInfo);
        return 0;
    }

    /** Sends an incoming call on to another number; it ends here. */
    public int divertCall(String number) {
        return number == null || number.isEmpty() ? TsdkCallManager.CALL_ERR : endCall();
    }

    /** Hands the call over to another number; it ends here. */
    public int blindTransfer(String number) {
        return divertCall(number);
    }

    public int sendDtmf(TsdkDtmfTone tone) {
        return tone == null ? TsdkCallManager.CALL_ERR : 0;
    }

    public int setCaptureRotation(int cameraIndex, int rotation) {
        captureRotation = rotation;
        return 0;
    }

    public int setDisplayRotation(TsdkVideoWndType type, int rotation) {
        displayRotation = rotation;
        return 0;
    }

    public int muteMic(boolean isMute) {
        micMuted = isMute;
        if (callInfo.isFocus == 1) {
            manager().getConferenceManager().selfMuted(callInfo.callId, isMute);
        }
        return 0;
    }

    public int muteSpeaker(boolean isMute) {
        speakerMuted = isMute;
        return 0;
    }

    public int holdCall() {
        held = true;
        return 0;
    }

    public int unHoldCall() {
        held = false;
        return 0;
    }

    /** The peer's request to add video is accepted (video opens, 2012) or refused. */
    public int replyAddVideo(boolean isAccept) {
        if (isAccept) {
            callInfo.isVideoCall = 1;
            manager().report(2012, "callInfo", callInfo);
            manager().getCallManager().localView(callInfo, true);
        }
        return 0;
    }

    /** The peer accepts at once: the call becomes a video call (2012). */
    public int addVideo() {
        callInfo.isVideoCall = 1;
        manager().report(2012, "callInfo", callInfo);
        manager().getCallManager().localView(callInfo, true);
        return 0;
    }

    public int delVideo() {
        callInfo.isVideoCall = 0;
        manager().getCallManager().localView(callInfo, false);
        manager().report(2011, "callInfo", callInfo);
        return 0;
    }

    public int startAuxData() {
        auxSending = true;
        manager().report(2029, "callId", callInfo.callId);
        return 0;
    }

    public int stopAuxData() {
        if (!auxSending) {
            return TsdkCallManager.CALL_ERR;
        }
        auxSending = false;
        manager().report(2032, "callId", callInfo.callId);
        return 0;
    }

    /** The picture sent instead of the camera; the file must exist. */
    public int setCameraPicture(String bmpPath) {
        if (bmpPath == null || !new File(bmpPath).isFile()) {
            return TsdkCallManager.CALL_ERR;
        }
        cameraPicture = bmpPath;
        return 0;
    }
}
