/*
 * Declares the call-control contract the meeting screens rely on. It covers placing, answering and
 * ending calls, muting, hold, divert and blind transfer, adding, accepting, rejecting and removing
 * video, DTMF, ring tones, audio routing and camera control. Most operations take the SDK call id
 * and return a boolean success flag, so callers must keep each call's id. Session offers the same
 * per-call operations directly on one call.
 */
package com.talnolin.cloundlink.module.meeting.manger;

import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute;
import com.talnolin.cloundlink.module.meeting.notification.ICallNotification;
import com.talnolin.cloundlink.utils.contact.CallConstant;

/** Call operations by call id, over the SDK's call manager. */
public interface ICallMgr {
    void regCallServiceNotification(ICallNotification notication);
    void configCallServiceParam();
    /**
     * Returns an int, unlike the boolean per-call operations that follow.
     */
    int startCall(String numberOrUri, boolean isVideoCall, String bfcpConfTokenMpi);
    boolean endCall(int callId);
    boolean answerCall(int callId, boolean isVideoCall);
    boolean muteMic(int callId, boolean isMute);
    boolean muteSpeak(int callId, boolean isMute);
    boolean holdCall(int callId);
    boolean unHoldCall(int callId);
    boolean rejectAddVideo(int callId);
    boolean divertCall(int callId, String numberOfDiverted);
    boolean addVideo(int callId);
    boolean acceptAddVideo(int callId);
    boolean delVideo(int callId);
    boolean holdVideoCall(int callId);
    CallConstant.CallStatus getCallStatus(int callId);
    /**
     * Session.reDial, which takes the same kind of code, turns it into a DTMF tone with
     * TsdkDtmfTone.enumOf.
     */
    boolean reDial(int callId, int reDialNumber);
    boolean blindTransfer(int callId, String numberOfTransferred);
    void startPlayRingBackTone(String filePath);
    void stopPlayRingBackTone();
    void startPlayRingingTone(String filePath);
    void stopPlayRingingTone();
    /**
     * Returns the SDK route enum, while getCurrentAudioRoute reports the route as an int.
     */
    TsdkMobileAuidoRoute switchAudioRoute();
    int getCurrentAudioRoute();
    boolean switchCamera(int callId, int cameraIndex);
    /**
     * Camera and view methods take the call id too, so they act on one specific call.
     */
    void switchLocalView(int callId, boolean isSwitch);
}
