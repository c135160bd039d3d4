package com.huawei.ecterminalsdk.models.call;

import com.huawei.ecterminalsdk.base.TsdkCallInfo;
import com.huawei.ecterminalsdk.base.TsdkDecodeInfo;
import com.huawei.ecterminalsdk.base.TsdkVideoViewType;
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
    public boolean ended;
    /** The remote windows an SVC conference's call receives. */
    public int watched;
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

    /** Ends the call (refuses a ringing one): a conference's call leaves its conference. */
    public int endCall() {
        if (ended) {
            return TsdkCallManager.CALL_ERR;
        }
        ended = true;
        if (callInfo.isFocus == 1) {
            manager().getConferenceManager().callLeft(callInfo.callId);
        }
        manager().report(2007, "callInfo", callInfo);
        manager().report(2008, "callInfo", callInfo);
        return 0;
    }

    /** Answers an incoming call, with or without video; a conference's call joins its conference. */
    public int acceptCall(boolean isVideo) {
        if (callInfo.isCaller == 1 || ended) {
            return TsdkCallManager.CALL_ERR;
        }
        callInfo.isVideoCall = isVideo ? 1 : 0;
        callInfo.isCaller = 1;
        if (callInfo.isFocus == 1) {
            manager().getConferenceManager().accepted(callInfo);
        } else {
            manager().getCallManager().connected(callInfo);
        }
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

    /**
     * Shares the screen (2029); in a conference the shared stream comes back as the conference's aux stream
     * (2031) and is decoded in the aux view (2033).
     */
    public int startAuxData() {
        if (ended || auxSending) {
            return TsdkCallManager.CALL_ERR;
        }
        auxSending = true;
        manager().report(2029, "callId", callInfo.callId);
        if (callInfo.isFocus == 1) {
            manager().report(2031, "callId", callInfo.callId);
            TsdkDecodeInfo decode = new TsdkDecodeInfo();
            decode.callId = callInfo.callId;
            decode.mediatype = TsdkVideoViewType.TSDK_E_VIEW_AUX_DATA_VIEW.getIndex();
            manager().report(2033, "decodeInfo", decode);
        }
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
