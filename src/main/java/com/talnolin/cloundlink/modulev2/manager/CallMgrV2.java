/*
 * Bridges the app's call layer and the terminal SDK's call manager through a single shared
 * instance. Outgoing requests such as start, answer, hold and video upgrade are looked up by call
 * id in callSessionMap and handed to the matching Session. Incoming SDK events enter through the
 * handleXxx methods, which update Session status and shared fields. They then report to the
 * registered ICallNotification or send a LocalBroadcast. regCallServiceNotification must run
 * before any event arrives, because most handlers call mCallNotification without a null check.
 * mCallId is set when a call connects and cleared when it ends or is destroyed, and getCallId and
 * getTSdkCallByCallMgr read it.
 */
package com.talnolin.cloundlink.modulev2.manager;

import android.text.TextUtils;

import com.huawei.ecterminalsdk.base.TsdkCallInfo;
import com.huawei.ecterminalsdk.base.TsdkCallStreamInfo;
import com.huawei.ecterminalsdk.base.TsdkLableSsrcData;
import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute;
import com.huawei.ecterminalsdk.base.TsdkVideoOrientation;
import com.huawei.ecterminalsdk.base.TsdkVideoViewRefresh;
import com.huawei.ecterminalsdk.base.TsdkVideoViewRefreshEvent;
import com.huawei.ecterminalsdk.base.TsdkVideoViewType;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.huawei.ecterminalsdk.models.call.TsdkCallManager;
import com.talnolin.cloundlink.bean.meeting.CallInfo;
import com.talnolin.cloundlink.bean.meeting.Session;
import com.talnolin.cloundlink.manager.AudioRouteManager;
import com.talnolin.cloundlink.manager.SwitchAudioRouteManager;
import com.talnolin.cloundlink.module.meeting.manger.ICallMgr;
import com.talnolin.cloundlink.module.meeting.manger.VideoMgr;
import com.talnolin.cloundlink.module.meeting.notification.ICallNotification;
import com.talnolin.cloundlink.modulev2.common.constant.ConstantsV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.ui.controller.SvcWatchStatus;
import com.talnolin.cloundlink.plugin.HwInitUtil;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.MediaUtil;
import com.talnolin.cloundlink.utils.UIUtil;
import com.talnolin.cloundlink.utils.contact.CallConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Each call has one Session, keyed by its SDK call id. A session is added when a call is started,
 * comes in, or connects with no session yet, and it is removed only in handleCallDestroy.
 */
public class CallMgrV2 implements ICallMgr {
    public static final String TAG = "CallMgrV2";

    /**
     * Volatile, so the double-checked locking in getInstance never lets another thread see a
     * half-built instance.
     */
    public static volatile CallMgrV2 mInstance = null;
    /**
     * Key is Session.getCallID(). A second session with the same id replaces the first, and a
     * lookup of an unknown id gives null.
     */
    public Map<Integer, Session> callSessionMap = new HashMap<>();
    /**
     * Handle returned by startPlayMedia for the ring-back tone. The value -1 means nothing is
     * playing, or the last start failed.
     */
    public int ringBackToneHandle = -1;
    public boolean isReferCall;
    /**
     * Set and read only through setOriginalCallId and getOriginalCallId, and defaults to 0.
     */
    public int originalCallId = 0;
    public ICallNotification mCallNotification;
    public TsdkCallManager mTsdkCallManager;
    /**
     * Id of the connected call, written in handleCallConnected and reset to 0 on end or destroy. A
     * value of 0 means no connected call.
     */
    public int mCallId = 0;
    /**
     * Only stored and returned here, through setResumeHold and isResumeHold.
     */
    public boolean  resumeHold = false;

    public CallMgrV2() {
        mTsdkCallManager = TsdkManager.getInstance().getCallManager();
    }

    /**
     * Lazy double-checked singleton. The unlocked check skips the lock once the instance exists,
     * and the locked check stops two threads from both building one.
     */
    public static CallMgrV2 getInstance() {
        if (mInstance == null) {
            synchronized (CallMgrV2.class) {
                if (mInstance == null) {
                    mInstance = new CallMgrV2();
                }
            }
        }
        return mInstance;
    }

    /**
     * Wraps a TsdkCallInfo with call id 0 in a new TsdkCall only to call setCameraPicture with
     * ConstantsV2.BMP_FILE_PATH. No session or map entry is touched, and the wrapper is dropped
     * afterwards.
     */
    public static void setDefPicture() {
        TsdkCallInfo tsdkCallInfo = new TsdkCallInfo();
        tsdkCallInfo.setCallId(0);
        TsdkCall tsdkCall = new TsdkCall(tsdkCallInfo);
        tsdkCall.setCameraPicture(ConstantsV2.BMP_FILE_PATH);
        LogUtil.showTaggedLog(TAG, "setDefPicture");
    }

    /**
     * Passes the current route-setting flag, the headset-plug state and the video flag into
     * AudioRouteManager.Builder, then calls build(). The built object is not kept.
     */
    private void setDefaultAudioRoute(boolean isVideo) {
        new AudioRouteManager.Builder()
                .setHasSetting(SwitchAudioRouteManager.Companion.getInstance().isSettingAudioRoute())
                .setHeadsetPlug(SwitchAudioRouteManager.Companion.getInstance().getHeadsetPlug())
                .setIsVideo(isVideo)
                .build();
    }

    /**
     * Packs the call's SSRC table start and end into a two-element list, start first, and hands it
     * to MeetingController. The order is fixed: index 0 is getSsrcTableStart and index 1 is
     * getSsrcTableEnd.
     */
    private void setSvcLableSsrc(TsdkCallInfo callInfo) {
        LogUtil.showTaggedLog(TAG, "setSvcLableSsrc");
        ArrayList<TsdkLableSsrcData> SvcLableSsrc = new ArrayList<>();
        TsdkLableSsrcData labelSsrcData = new TsdkLableSsrcData();
        labelSsrcData.setLableSsrcData(callInfo.getSsrcTableStart());
        SvcLableSsrc.add(labelSsrcData);
        TsdkLableSsrcData labelSsrcData1 = new TsdkLableSsrcData();
        labelSsrcData1.setLableSsrcData(callInfo.getSsrcTableEnd());
        SvcLableSsrc.add(labelSsrcData1);
        MeetingController.getInstance().setSvcLableSsrc(SvcLableSsrc);
    }

    @Override
    public void regCallServiceNotification(ICallNotification notication) {
        LogUtil.showTaggedLog(TAG,"regCallServiceNotification");
        mCallNotification = notication;
    }

    @Override
    public void configCallServiceParam() {
        LogUtil.showTaggedLog(TAG,"configCallServiceParam");
    }

    /**
     * Returns the new SDK call id, or 0 when the number is empty or the SDK returns no call, so
     * callers must treat 0 as failure. The session is stored before the audio route and video
     * window are set up.
     */
    @Override
    public synchronized int startCall(String numberOrUri, boolean isVideoCall, String bfcpConfTokenMpi) {
        LogUtil.showTaggedLog(TAG,"startCall");
        if(TextUtils.isEmpty(numberOrUri)) {
            LogUtil.showTaggedLog(TAG,"startCall number is null!");
            return 0;
        }
        //设置默认图片
        setDefPicture();
        TsdkCall tsdkCall = mTsdkCallManager.startCall(numberOrUri, isVideoCall, bfcpConfTokenMpi);
        // Only a non-null call gets a Session. On failure nothing is added to callSessionMap.
        if(tsdkCall != null) {
            Session callSession = new Session(tsdkCall);
            putCallSessionToMap(callSession);
            setDefaultAudioRoute(isVideoCall);
            // 建立视频窗
            if (isVideoCall) {
                callSession.initVideoWindow();
            }
            LogUtil.showTaggedLog(TAG,"startCall is success.");
            // The id comes from the SDK call's own info, and this is the key under which the
            // session was just stored.
            return tsdkCall.getCallInfo().getCallId();
        }
        LogUtil.showTaggedLog(TAG,"startCall is failed.");
        return 0;
    }

    /**
     * Looks the call up in the SDK rather than in callSessionMap, so a call with no session can
     * still be ended. An unknown id sends CALL_ENDED_FAILED before returning false.
     */
    @Override
    public boolean endCall(int callId) {
        LogUtil.showTaggedLog(TAG,"endCall");
        TsdkCall tsdkCall = mTsdkCallManager.getCallByCallId(callId);
        if(tsdkCall == null) {
            LogUtil.showTaggedLog(TAG,"endCall tsdkCall is null");
            mCallNotification.onCallEventNotify(CallConstant.CallEvent.CALL_ENDED_FAILED, null);
            return false;
        }
        int ret  = tsdkCall.endCall();
        // The member held by HwInitUtil is cleared whether or not endCall succeeded.
        HwInitUtil.getInstance().setMember(null);
        LogUtil.showTaggedResultLog(TAG, "endCall result ",ret);
        // The SDK reports success as 0, and any other code maps to false. The session stays in the
        // map until handleCallDestroy removes it.
        return  (ret == 0);
    }

    /**
     * Like the session wrappers after it, returns false when no session is stored for callId.
     * Otherwise it returns the Session's own result.
     */
    @Override
    public boolean answerCall(int callId, boolean isVideoCall) {
        LogUtil.showTaggedLog(TAG,"answerCall");
        Session callSession = getCallSessionByCallID(callId);
        if(callSession == null) {
            LogUtil.showTaggedLog(TAG,"answerCall callSession is null");
            return false;
        }
        return callSession.answerCall(isVideoCall);
    }

    @Override
    public boolean muteMic(int callId, boolean isMute) {
        LogUtil.showTaggedLog(TAG,"muteMic");
        Session callSession = getCallSessionByCallID(callId);
        if(callSession == null) {
            LogUtil.showTaggedLog(TAG,"muteMic callSession is null");
            return false;
        }
        return callSession.muteMic(isMute);
    }

    @Override
    public boolean muteSpeak(int callId, boolean isMute) {
        LogUtil.showTaggedLog(TAG,"muteSpeak");
        Session callSession = getCallSessionByCallID(callId);
        if(callSession == null) {
            LogUtil.showTaggedLog(TAG,"muteSpeak callSession is null");
            return false;
        }
        return callSession.muteSpeak(isMute);
    }

    @Override
    public boolean holdCall(int callId) {
        LogUtil.showTaggedLog(TAG,"holdCall");
        Session callSession = getCallSessionByCallID(callId);
        if(callSession == null) {
            LogUtil.showTaggedLog(TAG,"holdCall callSession is null");
            return false;
        }
        return callSession.holdCall();
    }

    @Override
    public boolean unHoldCall(int callId) {
        LogUtil.showTaggedLog(TAG,"unHoldCall");
        Session callSession = getCallSessionByCallID(callId);
        if(callSession == null) {
            LogUtil.showTaggedLog(TAG,"unHoldCall callSession is null");
            return false;
        }
        return callSession.unHoldCall();
    }

    @Override
    public boolean rejectAddVideo(int callId) {
        LogUtil.showTaggedLog(TAG,"rejectAddVideo");
        Session callSession = getCallSessionByCallID(callId);
        if(callSession == null) {
            LogUtil.showTaggedLog(TAG,"rejectAddVideo callSession is null");
            return false;
        }
        return callSession.rejectAddVideo();
    }

    @Override
    public boolean divertCall(int callId, String numberOfDiverted) {
        LogUtil.showTaggedLog(TAG, "divertCall");
        Session callSession = getCallSessionByCallID(callId);
        if(callSession == null) {
            LogUtil.showTaggedLog(TAG,"divertCall callSession is null");
            return false;
        }
        return callSession.divertCall(numberOfDiverted);
    }

    @Override
    public boolean addVideo(int callId) {
        LogUtil.showTaggedLog(TAG,"addVideo");
        Session callSession = getCallSessionByCallID(callId);
        if(callSession == null) {
            LogUtil.showTaggedLog(TAG,"addVideo callSession is null");
            return false;
        }
        return callSession.addVideo();
    }

    /**
     * Follow-up work runs only if the session accepted the upgrade. It then sets the video audio
     * route, marks the session VIDEO_CALLING and notifies OPEN_VIDEO with fresh CallInfo. A
     * refusal leaves status and route unchanged.
     */
    @Override
    public boolean acceptAddVideo(int callId) {
        LogUtil.showTaggedLog(TAG, "acceptAddVideo");
        Session callSession = getCallSessionByCallID(callId);
        if(callSession == null) {
            LogUtil.showTaggedLog(TAG,"acceptAddVideo callSession is null");
            return false;
        }
        boolean ret = callSession.acceptAddVideo();
        if(ret) {
            setDefaultAudioRoute(true);
            callSession.setCallStatus(CallConstant.CallStatus.VIDEO_CALLING);
            CallInfo callInfo = getCallInfo(callSession.getTsdkCall());
            mCallNotification.onCallEventNotify(CallConstant.CallEvent.OPEN_VIDEO, callInfo);
        }
        return ret;
    }

    @Override
    public boolean delVideo(int callId) {
        LogUtil.showTaggedLog(TAG,"delVideo");
        Session callSession = getCallSessionByCallID(callId);
        if(callSession == null) {
            LogUtil.showTaggedLog(TAG,"delVideo callSession is null");
            return false;
        }
        return callSession.delVideo();
    }

    /**
     * Holds a video call in two stages. This removes the video first and sets the session's
     * videoHold flag only if delVideo succeeds. The audio hold itself is placed later by
     * handleCloseVideoInd, and handleHoldFailed clears the flag if that hold fails.
     */
    @Override
    public boolean holdVideoCall(int callId) {
        LogUtil.showTaggedLog(TAG,"holdVideoCall");
        Session callSession = getCallSessionByCallID(callId);
        if(callSession == null) {
            LogUtil.showTaggedLog(TAG,"holdVideoCall callSession is null");
            return false;
        }
        boolean ret = callSession.delVideo();
        if(ret) {
            callSession.setVideoHold(true);
        }
        return ret;
    }

    /**
     * An unknown id gives CallStatus.UNKNOWN rather than null.
     */
    @Override
    public CallConstant.CallStatus getCallStatus(int callId) {
        LogUtil.showTaggedLog(TAG, "getCallStatus");
        Session session = getCallSessionByCallID(callId);
        if (session == null) {
            LogUtil.showTaggedLog(TAG, "getCallStatus callSession is null");
            return CallConstant.CallStatus.UNKNOWN;
        }
        return session.getCallStatus();
    }

    /**
     * reDialNumber is only logged here and passed unchanged to the session.
     */
    @Override
    public boolean reDial(int callId, int reDialNumber) {
        LogUtil.showTaggedLog(TAG, "reDial code " + reDialNumber);
        Session session = getCallSessionByCallID(callId);
        if (session == null) {
            LogUtil.showTaggedLog(TAG, "reDial callSession is null");
            return false;
        }
        return session.reDial(reDialNumber);
    }

    @Override
    public boolean blindTransfer(int callId, String numberOfTransferred) {
        LogUtil.showTaggedLog(TAG, "blindTransfer");
        Session callSession = getCallSessionByCallID(callId);
        if (callSession == null) {
            LogUtil.showTaggedLog(TAG, "blindTransfer callSession is null");
            return false;
        }
        return callSession.blindTransfer(numberOfTransferred);
    }

    /**
     * Falls back to MeetingController's current call when the SDK has no call for callId. For
     * example, an id of 0 after a call has ended still opens the camera on the meeting's call if
     * one exists. Returns false only when both lookups come back null.
     */
    public boolean openCamera(int callId, int cameraIndex) {
        LogUtil.showTaggedLog(TAG, "openCamera");
        TsdkCall call = mTsdkCallManager.getCallByCallId(callId);
        if (call == null) {
            LogUtil.showTaggedLog(TAG, "closeCamera call is null ");
            TsdkCall call1 = MeetingController.getInstance().getCall();
            if (call1 == null) {
                LogUtil.showTaggedLog(TAG, "closeCamera call1 is null ");
                return false;
            }
            VideoMgr.getInstance().openCamera(call1, cameraIndex);
            return true;
        }
        VideoMgr.getInstance().openCamera(call, cameraIndex);
        return true;
    }

    /**
     * Uses the same fallback as openCamera: the SDK call for callId first, then
     * MeetingController's call. Returns true once VideoMgr has been asked to close.
     */
    public boolean closeCamera(int callId) {
        LogUtil.showTaggedLog(TAG, "closeCamera");
        TsdkCall call = mTsdkCallManager.getCallByCallId(callId);
        if (call == null) {
            LogUtil.showTaggedLog(TAG, "closeCamera call is null ");
            TsdkCall call1 = MeetingController.getInstance().getCall();
            if (call1 == null) {
                LogUtil.showTaggedLog(TAG, "closeCamera call1 is null ");
                return false;
            }
            VideoMgr.getInstance().closeCamera(call1);
            return true;
        }
        VideoMgr.getInstance().closeCamera(call);
        return true;
    }

    /**
     * Stops any tone still playing before starting a new one, so only one ring-back handle is
     * live. The mobile route is reset to DEFAULT before playback starts.
     */
    @Override
    public void startPlayRingBackTone(String filePath) {
        LogUtil.showTaggedLog(TAG, "startPlayRingBackTone");
        if (ringBackToneHandle != -1) {
            int ret = mTsdkCallManager.stopPlayMedia(ringBackToneHandle);
            LogUtil.showTaggedLog(TAG, "startPlayRingBackTone stopPlayMedia result "+ret);
        }
        mTsdkCallManager.setMobileAudioRoute(TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_DEFAULT);
        // Media slot 0 is used. A return of -1 is stored as-is, which keeps the "nothing playing"
        // meaning for stopPlayRingBackTone.
        ringBackToneHandle = mTsdkCallManager.startPlayMedia(0, filePath);
        if (ringBackToneHandle == -1) {
            LogUtil.showTaggedResultLog(TAG, "startPlayRingBackTone  startPlayMedia ringBackToneHandle", ringBackToneHandle);
        }
    }

    /**
     * Does nothing when no handle is held. Otherwise it stops playback and resets the handle to -1
     * even if the stop returns a nonzero code, so a failed stop is not retried.
     */
    @Override
    public void stopPlayRingBackTone() {
        LogUtil.showTaggedLog(TAG, "stopPlayRingBackTone");
        if (ringBackToneHandle != -1) {
            int ret = mTsdkCallManager.stopPlayMedia(ringBackToneHandle);
            if (ret != 0) {
                LogUtil.showTaggedLog(TAG, "stopPlayRingBackTone stopPlayMedia result = " + ret);
            }
            ringBackToneHandle = -1;
        }
    }

    /**
     * The ringing tone goes through MediaUtil, not the SDK media player that the ring-back tone
     * uses.
     */
    @Override
    public void startPlayRingingTone(String filePath) {
        LogUtil.showTaggedLog(TAG, "startPlayRingingTone");
        MediaUtil.getInstance().showSystemDefaultRing();
        MediaUtil.getInstance().play(filePath);
    }

    @Override
    public void stopPlayRingingTone() {
        LogUtil.showTaggedLog(TAG, "stopPlayRingingTone");
        MediaUtil.getInstance().stop();
    }

    /**
     * Works out the opposite route from the current one without setting it here. LOUDSPEAKER gives
     * DEFAULT, and anything else, including -1 when the SDK reports no route, gives LOUDSPEAKER.
     */
    @Override
    public TsdkMobileAuidoRoute switchAudioRoute() {
        LogUtil.showTaggedLog(TAG, "switchAudioRoute");
        int audioRoute = getCurrentAudioRoute();
        LogUtil.showTaggedLog(TAG, "switchAudioRoute audioRoute is" + audioRoute);
        if (audioRoute == TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER.getIndex()) {
            LogUtil.showTaggedLog(TAG, "switchAudioRoute DEFAULT");
            return TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_DEFAULT;
        } else {
            // Before returning LOUDSPEAKER, re-applies the SDK's current speak volume; the result
            // code is only logged.
            int setSpeakVolume = mTsdkCallManager.setSpeakVolume(getMediaSpeakVolume());
            LogUtil.showTaggedLog(TAG, "switchAudioRoute setSpeakVolume result" + setSpeakVolume);
            LogUtil.showTaggedLog(TAG, "switchAudioRoute LOUDSPEAKER");
            return TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER;
        }
    }

    /**
     * Returns the SDK route's index, or -1 when the SDK returns no route.
     */
    @Override
    public int getCurrentAudioRoute() {
        LogUtil.showTaggedLog(TAG, "getCurrentAudioRoute");
        if (mTsdkCallManager.getMobileAudioRoute() == null) {
            LogUtil.showTaggedLog(TAG, "getCurrentAudioRoute audioRoute is null");
            return -1;
        }
        return mTsdkCallManager.getMobileAudioRoute().getIndex();
    }

    /**
     * Unlike openCamera there is no fallback call: an unknown callId returns false.
     */
    @Override
    public boolean switchCamera(int callId, int cameraIndex) {
        LogUtil.showTaggedLog(TAG, "switchCamera");
        TsdkCall tsdkCall = mTsdkCallManager.getCallByCallId(callId);
        if(tsdkCall == null) {
            LogUtil.showTaggedLog(TAG,"switchCamera callSession is null");
            return false;
        }
        VideoMgr.getInstance().switchCamera(tsdkCall, cameraIndex);
        return true;
    }

    /**
     * Only logs; callId and isSwitch are not used.
     */
    @Override
    public void switchLocalView(int callId, boolean isSwitch) {
        LogUtil.showTaggedLog(TAG, "switchLocalView");
    }

    /**
     * Resolves the SDK call for mCallId, walking TsdkManager and its call manager with a null
     * check at each step. It gives null when either is missing or no call is connected.
     */
    public TsdkCall getTSdkCallByCallMgr() {
        LogUtil.showTaggedLog(TAG, "getTSdkCallByCallMgr");
        TsdkManager tsdkManager = TsdkManager.getInstance();
        if (tsdkManager == null) {
            LogUtil.showTaggedLog(TAG, "TsdkManager is null");
            return null;
        }
        TsdkCallManager callManager = tsdkManager.getCallManager();
        if (callManager == null) {
            LogUtil.showTaggedLog(TAG, "TsdkCallManager is null");
            return null;
        }
        return callManager.getCallByCallId(getInstance().getCallId());
    }

    /**
     * Reads the current speak volume from the SDK call manager.
     */
    public int getMediaSpeakVolume() {
        return mTsdkCallManager.getSpeakVolume();
    }

    public VideoMgr getVideoDevice() {
        return VideoMgr.getInstance();
    }

    public TsdkCallStreamInfo getCallQuality(int callId) {
        return mTsdkCallManager.getCallStreamInfo(callId);
    }

    public void setOriginalCallId(int callId) {
        originalCallId = callId;
    }

    public int getOriginalCallId() {
        return originalCallId;
    }

    public int getCallId() {
        return mCallId;
    }

    public void setReferCall(boolean isRefer) {
        LogUtil.showTaggedLog(TAG, "setReferCall");
        this.isReferCall = isRefer;
    }

    public boolean getReferCall() {
        LogUtil.showTaggedLog(TAG, "getReferCall");
        return isReferCall;
    }

    /**
     * Builds an app-level CallInfo snapshot from the SDK call. The SDK's int flags become booleans
     * only when they equal 1, so a value such as 2 reads as false. call must be non-null.
     */
    public CallInfo getCallInfo(TsdkCall call) {
        LogUtil.showTaggedLog(TAG, "getCallInfo");
        String peerNumber = call.getCallInfo().getPeerNumber();
        String peerDisplayName = call.getCallInfo().getPeerDisplayName();
        boolean isCaller = (call.getCallInfo().getIsCaller() == 1);
        boolean isFocus = (call.getCallInfo().getIsFocus() == 1);
        boolean isVideoCall = (call.getCallInfo().getIsVideoCall() == 1);
        return new CallInfo.Builder()
                .setCallID(call.getCallInfo().getCallId())
                .setConfID(call.getCallInfo().getConfId())
                .setPeerNumber(peerNumber)
                .setPeerDisplayName(peerDisplayName)
                .setVideoCall(isVideoCall)
                .setFocus(isFocus)
                .setCaller(isCaller)
                .setReasonCode(call.getCallInfo().getReasonCode())
                .build();
    }

    /**
     * Overwrites any session already stored under the same call id.
     */
    public void putCallSessionToMap(Session session) {
        callSessionMap.put(session.getCallID(), session);
    }

    public void removeCallSessionFromMap(Session session) {
        callSessionMap.remove(session.getCallID());
    }

    /**
     * Returns null for ids never stored or already removed by handleCallDestroy.
     */
    public Session getCallSessionByCallID(int callID) {
        return callSessionMap.get(callID);
    }

    public void videoDestroy() {
        VideoMgr.getInstance().clearCallVideo();
    }

    public void setResumeHold(boolean resume ) {
        resumeHold  = resume;
    }

    public boolean isResumeHold(){
        return  resumeHold ;
    }

    /**
     * Any event other than LOCAL_VIEW_ADD is reported as DEL_LOCAL_VIEW. Only the add path marks
     * MeetingController as having run a view refresh.
     */
    private void callEventNotify(TsdkVideoViewRefreshEvent refreshEvent, int callId) {
        if (refreshEvent == TsdkVideoViewRefreshEvent.TSDK_E_VIDEO_LOCAL_VIEW_ADD) {
            LogUtil.showTaggedLog(TAG, "handleRefreshViewInd LocalHideView LOCAL_VIEW_ADD");
            MeetingController.getInstance().setHasExecutedRefreshView(true);
            mCallNotification.onCallEventNotify(CallConstant.CallEvent.ADD_LOCAL_VIEW, callId);
        } else {
            LogUtil.showTaggedLog(TAG, "handleRefreshViewInd LocalHideView LOCAL_VIEW_REMOVE");
            mCallNotification.onCallEventNotify(CallConstant.CallEvent.DEL_LOCAL_VIEW, callId);
        }
    }

    /**
     * Forwards the SDK route index unchanged as REFRESH_ROUTE.
     */
    public void onEvtCallRouteChange(int audioRoute) {
        LogUtil.showTaggedLog(TAG, "onEvtCallRouteChange");
        mCallNotification.onCallEventNotify(CallConstant.CallEvent.REFRESH_ROUTE, audioRoute);
    }

    /**
     * Forwards the route as DEVICE_CHANGED without touching SDK state.
     */
    public void handleAudioDeviceChanged(int route) {
        LogUtil.showTaggedLog(TAG, "handleAudioDeviceChanged");
        mCallNotification.onCallEventNotify(CallConstant.CallEvent.DEVICE_CHANGED, route);
    }

    /**
     * Stores a session for every non-null incoming call, then splits into two paths. A call whose
     * peer number equals MeetingMgrV2's meeting id, while the login account or stored SIP number
     * matches the scheduling account, is a conference call. It is answered as video without any
     * CALL_COMING. Every other call is reported as CALL_COMING.
     */
    public void handleCallComing(TsdkCall call, Boolean isLocalCall) {
        LogUtil.showTaggedLog(TAG, "handleCallComing");
        if (call == null) {
            LogUtil.showTaggedLog(TAG, "handleCallComing call is null");
            return;
        }
        //如果是视频来电，先关闭本地摄像头
        if (call.getCallInfo().getIsVideoCall() == 1) {
            // The camera is closed before the session is created.
            closeCamera(call.getCallInfo().getCallId());
        }
        Session callSession = new Session(call);
        putCallSessionToMap(callSession);
        //根据当前登录的账号和被叫号码判断是call还是conf来电
        boolean isConfCall = false;
        // Example: meeting id "123" with peer number "123" and the login account equal to the
        // scheduling account takes the conference path. The same peer number with neither account
        // matching is reported as an ordinary incoming call.
        if (call.getCallInfo().getPeerNumber().equals(MeetingMgrV2.getInstance().getMeetingId()) &&
                (EncryptedSPTool.getString(Constant.LOGIN_ACCOUNT)
                        .equals(MeetingMgrV2.getInstance().getMeetingScheduserAccount()) ||
                        EncryptedSPTool.getString("sipnumber").equals(MeetingMgrV2.getInstance().getMeetingScheduserAccount()))) {
            isConfCall = true;
        }
        if (isConfCall) {
            // Answered with video on, through the singleton's session lookup. The session was
            // stored just above, so the lookup finds it.
            getInstance().answerCall(call.getCallInfo().getCallId(), true);
            // Clearing the meeting id and scheduling account means only the first matching call is
            // auto-answered.
            MeetingMgrV2.getInstance().setMeetingId("");
            MeetingMgrV2.getInstance().setMeetingScheduserAccount("");
            LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.conf.createselfconf", 0);
            return;
        }
        CallInfo callInfo = getCallInfo(call);
        // isLocalCall is carried only on the app-side CallInfo as the maybe-video hint.
        callInfo.setMaybeVideoCall(isLocalCall);
        // The stored temporary conference number is cleared once a call arrives from that number.
        if (EncryptedSPTool.getString("conf_temporary").equals(call.getCallInfo().getPeerNumber())) {
            EncryptedSPTool.putString("conf_temporary", "");
        }
        // Only the non-conference path sets the call-coming flag; handleCallConnected clears it.
        SwitchAudioRouteManager.Companion.getInstance().setCallComing(true);
        mCallNotification.onCallEventNotify(CallConstant.CallEvent.CALL_COMING, callInfo);
    }

    /**
     * connectType 0 is a normal connect: the current conference is reset first and CALL_CONNECTED
     * is sent with the raw TsdkCall, not a CallInfo. Any other value makes VideoMgr track this
     * call and broadcasts a conference rejoin instead.
     */
    public void handleCallConnected(TsdkCall call, int connectType) {
        LogUtil.showTaggedLog(TAG, "handleCallConnected");
        if (call == null) {
            LogUtil.showTaggedLog(TAG, "handleCallConnected call is null");
            return;
        }
        if (connectType == 0) {
            MeetingMgrV2.getInstance().resetCurrentConference();
        }
        Session session = getCallSessionByCallID(call.getCallInfo().getCallId());
        // A call can connect without a session created earlier here, so one is made and stored on
        // demand.
        if (session == null) {
            LogUtil.showTaggedLog(TAG, "handleCallConnected callSession is null");
            session = new Session(call);
            getInstance().putCallSessionToMap(session);
        }
        // Status follows the SDK's video flag at connect time: 1 gives VIDEO_CALLING and anything
        // else gives AUDIO_CALLING.
        if (call.getCallInfo().getIsVideoCall() == 1) {
            session.setCallStatus(CallConstant.CallStatus.VIDEO_CALLING);
        } else {
            session.setCallStatus(CallConstant.CallStatus.AUDIO_CALLING);
        }
        SwitchAudioRouteManager.Companion.getInstance().setCallComing(false);
        LogUtil.showTaggedJsonLog(TAG, "handleCallConnected isVideoCall",
                new Object[]{call.getCallInfo().getIsVideoCall() == 1});
        // From here on getCallId and getTSdkCallByCallMgr resolve to this call.
        mCallId = call.getCallInfo().getCallId();
        if (call.getCallInfo().getIsVideoCall() == 1) {
            // SSRC labels are sent only for video calls whose SVC flag is nonzero.
            if (call.getCallInfo().getIsSvcCall() != 0) {
                setSvcLableSsrc(call.getCallInfo());
            }
        }
        if (connectType == 0) {
            mCallNotification.onCallEventNotify(CallConstant.CallEvent.CALL_CONNECTED, call);
        } else {
            VideoMgr.getInstance().setCurrentCallId(mCallId);
            LocalBroadcast.getInstance().sendBroadcast("action_conf_rejoin", call.getCallInfo().getCallId());
        }
    }

    /**
     * The camera is closed before CALL_GOING is sent for outgoing video calls.
     */
    public void handleCallGoing(TsdkCall call) {
        LogUtil.showTaggedLog(TAG, "handleCallGoing");
        if (call == null) {
            LogUtil.showTaggedLog(TAG, "handleCallGoing call is null");
            return;
        }
        if (call.getCallInfo().getIsVideoCall() == 1) {
            //先关闭摄像头
            closeCamera(call.getCallInfo().getCallId());
        }
        CallInfo callInfo = getCallInfo(call);
        mCallNotification.onCallEventNotify(CallConstant.CallEvent.CALL_GOING, callInfo);
    }

    /**
     * Only raises PLAY_RING_BACK_TONE; the tone itself is started elsewhere through
     * startPlayRingBackTone. The null check here lets a ring-back before registration pass
     * quietly.
     */
    public void handleCallRingback(TsdkCall call) {
        LogUtil.showTaggedLog(TAG, "handleCallRingback");
        if (call == null) {
            LogUtil.showTaggedLog(TAG, "handleCallRingback call is null");
            return;
        }
        //播放回铃音
        if (mCallNotification != null) {
            mCallNotification.onCallEventNotify(CallConstant.CallEvent.PLAY_RING_BACK_TONE, null);
        }
    }

    /**
     * Removes one of two stored preference keys, chosen by UIUtil.isService3(). It then clears
     * mCallId and the sponsor flag and reports CALL_ENDED. The session stays in the map until
     * handleCallDestroy.
     */
    public void handleCallEnded(TsdkCall call) {
        LogUtil.showTaggedLog(TAG, "handleCallEnded");
        if (call == null) {
            LogUtil.showTaggedLog(TAG, "handleCallEnded call is null");
            return;
        }
        if (UIUtil.isService3()) {
            EncryptedSPTool.remove("is_vmr_3.0_id");
        } else {
            EncryptedSPTool.remove("is_vmr_2.0_id");
        }
        // The CallInfo is taken before mCallId is reset, although it reads only from call.
        CallInfo callInfo = getCallInfo(call);
        mCallId = 0;
        MeetingController.getInstance().setSponsorConf(false);
        LogUtil.showTaggedLog(TAG, "onEvtCallEnded");
        mCallNotification.onCallEventNotify(CallConstant.CallEvent.CALL_ENDED, callInfo);
    }

    /**
     * Meeting-wide state is reset before the null check, so a destroy with a null call still
     * clears mCallId, the watch list, the current conference and the SVC watch status.
     */
    public void handleCallDestroy(TsdkCall call) {
        LogUtil.showTaggedLog(TAG, "handleCallDestroy");
        mCallId = 0;
        MeetingMgrV2.getInstance().getWatchMember().clear();
        MeetingMgrV2.getInstance().resetCurrentConference();
        MeetingController.getInstance().setSvcWatchStatus(SvcWatchStatus.None);
        if (call == null) {
            LogUtil.showTaggedLog(TAG, "handleCallDestroy call is null");
            return;
        }
        Session session = getCallSessionByCallID(call.getCallInfo().getCallId());
        // Sent for any non-null call, even one with no stored session.
        LocalBroadcast.getInstance().sendBroadcast("meeting_destory", null);
        if (session == null) {
            LogUtil.showTaggedLog(TAG, "handleCallDestroy callSession obj is null");
            return;
        }
        // This is the only place a session leaves callSessionMap.
        removeCallSessionFromMap(session);
    }

    /**
     * Only local-preview and remote video-view refreshes are forwarded; other view types are
     * ignored. call and videoViewRefresh are read with no null check, so both must be present.
     */
    public void handleRefreshViewInd(TsdkCall call, TsdkVideoViewRefresh videoViewRefresh) {
        LogUtil.showTaggedLog(TAG, "handleRefreshViewInd");
        int viewType = videoViewRefresh.getViewType();
        TsdkVideoViewType type = TsdkVideoViewType.enumOf(viewType);
        TsdkVideoViewRefreshEvent refreshEvent = TsdkVideoViewRefreshEvent.enumOf(videoViewRefresh.getEvent());

        int callId = call.getCallInfo().getCallId();
        switch (type) {
            case TSDK_E_VIEW_LOCAL_PREVIEW:
            case TSDK_E_VIEW_VIDEO_VIEW:
                callEventNotify(refreshEvent, callId);
                break;
            default:
                break;
        }
    }

    /**
     * videoOrientation is not used. The remote upgrade request is only reported, and the answer
     * comes later through acceptAddVideo or rejectAddVideo.
     */
    public void handleOpenVideoReq(TsdkCall call, TsdkVideoOrientation videoOrientation) {
        LogUtil.showTaggedLog(TAG, "handleOpenVideoReq");
        if (call == null) {
            LogUtil.showTaggedLog(TAG, "handleOpenVideoReq call is null");
            return;
        }
        CallInfo callInfo = getCallInfo(call);
        mCallNotification.onCallEventNotify(CallConstant.CallEvent.RECEIVED_REMOTE_ADD_VIDEO_REQUEST, callInfo);
    }

    /**
     * Ignores calls with no stored session. Otherwise it marks the session VIDEO_CALLING and
     * reports OPEN_VIDEO.
     */
    public void handleOpenVideoInd(TsdkCall call) {
        LogUtil.showTaggedLog(TAG, "handleOpenVideoInd");
        int isVideoCall = call.getCallInfo().getIsVideoCall();
        int callId = call.getCallInfo().getCallId();
        LogUtil.showTaggedLog(TAG, "handleOpenVideoInd isVideo " + isVideoCall + "callId " + callId);
        Session callSession = getCallSessionByCallID(callId);
        if (callSession == null) {
            return;
        }
        CallInfo callInfo = getCallInfo(call);
        LogUtil.showTaggedLog(TAG, "handleOpenVideoInd upgrade to video call");
        // Orientation 1 is set only while MeetingController reports video as open.
        if (MeetingController.getInstance().isVideoOpen) {
            VideoMgr.getInstance().setVideoOrient(callId, 1);
        }
        callSession.setCallStatus(CallConstant.CallStatus.VIDEO_CALLING);
        mCallNotification.onCallEventNotify(CallConstant.CallEvent.OPEN_VIDEO, callInfo);
    }

    /**
     * Video state in VideoMgr is cleared before the session lookup, so it is cleared even for an
     * unknown call. A known session falls back to AUDIO_CALLING.
     */
    public void handleRefuseOpenVideoInd(TsdkCall call) {
        LogUtil.showTaggedLog(TAG, "handleRefuseOpenVideoInd");
        VideoMgr.getInstance().clearCallVideo();
        Session callSession = getCallSessionByCallID(call.getCallInfo().getCallId());
        if (callSession == null) {
            LogUtil.showTaggedLog(TAG, "handleRefuseOpenVideoInd callSession is null");
            return;
        }
        callSession.setCallStatus(CallConstant.CallStatus.AUDIO_CALLING);
        CallInfo callInfo = getCallInfo(call);
        mCallNotification.onCallEventNotify
                (CallConstant.CallEvent.REMOTE_REFUSE_ADD_VIDEO_SREQUEST, callInfo);
    }

    /**
     * Returns the session to audio status and clears video state. It then finishes a pending
     * two-stage hold from holdVideoCall: a session flagged videoHold is now put on hold.
     */
    public void handleCloseVideoInd(TsdkCall call) {
        LogUtil.showTaggedLog(TAG, "handleCloseVideoInd");
        if (call == null) {
            LogUtil.showTaggedLog(TAG, "handleCloseVideoInd call is null");
            return;
        }
        Session session = getCallSessionByCallID(call.getCallInfo().getCallId());
        if (session == null) {
            LogUtil.showTaggedLog(TAG, "handleCloseVideoInd callSession obj is null");
            return;
        }
        //更新状态为语音通话
        session.setCallStatus(CallConstant.CallStatus.AUDIO_CALLING);
        VideoMgr.getInstance().clearCallVideo();
        // Unlike most handlers, this checks for a registered listener first, so a close indication
        // before registration still updates status and the hold.
        if(mCallNotification != null) {
            CallInfo callInfo = getCallInfo(call);
            mCallNotification.onCallEventNotify(CallConstant.CallEvent.CLOSE_VIDEO, callInfo);
        }
        if(session.isVideoHold()) {
            //如果视频是通过设置保持的方式暂停，在这里保持通话
            session.holdCall();
        }
    }
    /**
     * Reports the failure with a fresh CallInfo; session status is not changed.
     */
    public void handleDivertFailed(TsdkCall call) {
        LogUtil.showTaggedLog(TAG, "handleDivertFailed");
        CallInfo callInfo = getCallInfo(call);
        mCallNotification.onCallEventNotify(CallConstant.CallEvent.DIVERT_FAILED, callInfo);
    }

    /**
     * Like handleDivertFailed, this only reports and leaves session status unchanged.
     */
    public void handleBldTransferFailed(TsdkCall call) {
        LogUtil.showTaggedLog(TAG, "handleBldTransferFailed");
        CallInfo callInfo = getCallInfo(call);
        mCallNotification.onCallEventNotify(CallConstant.CallEvent.BLD_TRANSFER_FAILED, callInfo);
    }

    /**
     * Tells the two hold kinds apart by the session's videoHold flag. A failed video hold clears
     * the flag and reports VIDEO_HOLD_FAILED, so a later close-video event will not try to hold
     * again. Other failures report AUDIO_HOLD_FAILED.
     */
    public void handleHoldFailed(TsdkCall call) {
        LogUtil.showTaggedLog(TAG, "handleHoldFailed");
        CallInfo callInfo = getCallInfo(call);
        Session callSession = getCallSessionByCallID(callInfo.getCallID());
        if (callSession == null) {
            LogUtil.showTaggedLog(TAG, "handleHoldFailed callSession obj is null");
            return;
        }
        if (callSession.isVideoHold()) {
            callSession.setVideoHold(false);
            mCallNotification.onCallEventNotify(CallConstant.CallEvent.VIDEO_HOLD_FAILED, callInfo);
        } else {
            mCallNotification.onCallEventNotify(CallConstant.CallEvent.AUDIO_HOLD_FAILED, callInfo);
        }
    }

    /**
     * Reports UN_HOLD_FAILED without a session lookup or status change.
     */
    public void handleUnholdFailed(TsdkCall call) {
        LogUtil.showTaggedLog(TAG, "handleUnholdFailed");
        CallInfo callInfo = getCallInfo(call);
        mCallNotification.onCallEventNotify(CallConstant.CallEvent.UN_HOLD_FAILED, callInfo);
    }

    /**
     * Reports RTP_CREATED for non-null calls and changes no state here.
     */
    public void handleCallRtpCreated(TsdkCall call) {
        LogUtil.showTaggedLog(TAG, "handleCallRtpCreated");
        if (call == null) {
            LogUtil.showTaggedLog(TAG, "handleCallRtpCreated call is null");
            return;
        }
        CallInfo callInfo = getCallInfo(call);
        mCallNotification.onCallEventNotify(CallConstant.CallEvent.RTP_CREATED, callInfo);
    }

}
