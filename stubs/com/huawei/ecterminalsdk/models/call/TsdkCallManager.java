package com.huawei.ecterminalsdk.models.call;

import android.text.TextUtils;

import com.huawei.ecterminalsdk.base.TsdkCallInfo;
import com.huawei.ecterminalsdk.base.TsdkCallAudioStreamInfo;
import com.huawei.ecterminalsdk.base.TsdkCallStreamInfo;
import com.huawei.ecterminalsdk.base.TsdkCallVideoStreamInfo;
import com.huawei.ecterminalsdk.base.TsdkNetLevel;
import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute;
import com.huawei.ecterminalsdk.base.TsdkUserDefBandwidthLevel;
import com.huawei.ecterminalsdk.base.TsdkVideoViewRefresh;
import com.huawei.ecterminalsdk.base.TsdkVideoViewRefreshEvent;
import com.huawei.ecterminalsdk.base.TsdkVideoViewType;
import com.huawei.ecterminalsdk.models.TsdkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the call manager. It keeps the calls by id, places
 * point-to-point calls (from a signed-in account to another number, whose callee answers a moment later), lets
 * another party ring this account (ring) and keeps the audio settings.
 */
public class TsdkCallManager {
    /** The answer to a request the call module can't carry out. */
    public static final int CALL_ERR = 0x3000001;
    /** How long the far end takes to answer, and media to flow once a call is up (ms). */
    public static final long ANSWER_MILLIS = 2000, MEDIA_MILLIS = 500;

    private final TsdkManager manager;
    private final Map<Integer, TsdkCall> calls = new HashMap<>();
    private int nextCallId = 1;
    private int nextPlayHandle = 1;
    private int speakVolume = 60;
    private TsdkMobileAuidoRoute audioRoute = TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_DEFAULT;
    public TsdkUserDefBandwidthLevel bandwidthLevel;

    public TsdkCallManager(TsdkManager manager) {
        this.manager = manager;
    }

    /** Returns null for an empty number; the call's progress comes back as call events. */
    public TsdkCall startCall(String number, boolean isVideo, String bfcpConfTokenMpi) {
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        TsdkCallInfo info = newCallInfo(number, isVideo);
        info.isCaller = 1;
        TsdkCall call = calls.get(info.callId);
        String account = manager.getLoginManager().account;
        if (account == null || number.equals(account)) {
            info.reasonCode = CALL_ERR;
            manager.report(2001, "callInfo", info, "result", info.reasonCode);
            manager.report(2007, "callInfo", info);
            manager.report(2008, "callInfo", info);
            return call;
        }
        manager.report(2001, "callInfo", info, "result", 0);
        manager.report(2003, "callInfo", info);
        manager.report(2004, "callInfo", info);
        manager.later(ANSWER_MILLIS, () -> {
            if (call == calls.get(info.callId) && !call.ended) {
                connected(info);
            }
        });
        return call;
    }

    /** Another party (number) calls this account (2002); the call waits for acceptCall or endCall. */
    public TsdkCall ring(String number, boolean isVideo) {
        TsdkCallInfo info = newCallInfo(number, isVideo);
        manager.report(2002, "callInfo", info, "maybeVideoCall", info.isVideoCall);
        return calls.get(info.callId);
    }

    /**
     * Reports a call connected (2006), with the local camera view of a video call; a moment later its media flows
     * (2005) and the network quality of its streams is reported (2042 audio, 2043 video).
     */
    public void connected(TsdkCallInfo info) {
        manager.report(2006, "callInfo", info, "isReJoinConf", 0);
        if (info.isVideoCall == 1) {
            localView(info, true);
        }
        manager.later(MEDIA_MILLIS, () -> {
            TsdkCall call = calls.get(info.callId);
            if (call != null && !call.ended) {
                manager.report(2005, "callInfo", info);
                quality(call);
            }
        });
    }

    /** The network level of the call's streams (0-5), from the bandwidth it runs at; held calls send nothing. */
    public void quality(TsdkCall call) {
        TsdkNetLevel level = new TsdkNetLevel();
        level.downNetLevel = Math.min(5, call.getCallInfo().bandWidth / 384);
        level.upNetLevel = call.held ? 0 : level.downNetLevel;
        manager.report(2042, "callId", call.getCallInfo().callId, "netLevel", level);
        if (call.getCallInfo().isVideoCall == 1) {
            manager.report(2043, "callId", call.getCallInfo().callId, "netLevel", level);
        }
    }

    /** The local camera view of a video call comes or goes (2013). */
    public void localView(TsdkCallInfo info, boolean add) {
        TsdkVideoViewRefresh view = new TsdkVideoViewRefresh();
        view.callId = info.callId;
        view.event = (add ? TsdkVideoViewRefreshEvent.TSDK_E_VIDEO_LOCAL_VIEW_ADD : TsdkVideoViewRefreshEvent.TSDK_E_VIDEO_LOCAL_VIEW_REMOVE).getIndex();
        view.viewType = TsdkVideoViewType.TSDK_E_VIEW_LOCAL_PREVIEW.getIndex();
        manager.report(2013, "callInfo", info, "videoViewRefresh", view);
    }

    /** A new call (kept by id) to the given number; a conference's call gets its id too. */
    public TsdkCallInfo newCallInfo(String number, boolean isVideo) {
        TsdkCallInfo info = new TsdkCallInfo();
        info.callId = nextCallId++;
        info.peerNumber = number;
        info.peerDisplayName = number;
        info.isVideoCall = isVideo ? 1 : 0;
        info.bandWidth = 1920;
        calls.put(info.callId, new TsdkCall(info));
        return info;
    }

    public TsdkCall getCallByCallId(int callId) {
        return calls.get(callId);
    }

    /** Drops a destroyed call. */
    public void removeCall(int callId) {
        calls.remove(callId);
    }

    /** Ends every call still up (at sign-out). */
    public void endAll() {
        for (TsdkCall call : new ArrayList<>(calls.values())) {
            call.endCall();
        }
    }

    public int setSpeakVolume(int volume) {
        if (volume < 0 || volume > 100) {
            return CALL_ERR;
        }
        speakVolume = volume;
        return 0;
    }

    public int getSpeakVolume() {
        return speakVolume;
    }

    /** No sound is played; a file played a fixed number of times ends at once (2015). */
    public int startPlayMedia(int loops, String file) {
        int handle = nextPlayHandle++;
        if (loops > 0) {
            manager.report(2015, "handle", handle);
        }
        return handle;
    }

    public int stopPlayMedia(int handle) {
        return handle > 0 && handle < nextPlayHandle ? 0 : CALL_ERR;
    }

    public int setMobileAudioRoute(TsdkMobileAuidoRoute route) {
        audioRoute = route;
        for (TsdkCall call : calls.values()) {
            manager.report(2014, "callInfo", call.getCallInfo(), "route", route.getIndex());
        }
        return 0;
    }

    public TsdkMobileAuidoRoute getMobileAudioRoute() {
        return audioRoute;
    }

    /**
     * The call's streams as they are set up: audio both ways (the microphone's send rate is 0 while muted), video
     * when it is a video call (per watched window in an SVC conference), the shared screen while it is sent. No
     * packets cross a network here, so loss, delay and jitter are 0.
     */
    public TsdkCallStreamInfo getCallStreamInfo(int callId) {
        TsdkCall call = calls.get(callId);
        if (call == null) {
            return null;
        }
        TsdkCallInfo info = call.getCallInfo();
        TsdkCallStreamInfo stream = new TsdkCallStreamInfo();
        stream.audioStreamInfo = new TsdkCallAudioStreamInfo();
        stream.audioStreamInfo.encodeProtocol = stream.audioStreamInfo.decodeProtocol = "OPUS";
        stream.audioStreamInfo.sendBitRate = call.micMuted ? 0 : 64;
        stream.audioStreamInfo.recvBitRate = call.speakerMuted ? 0 : 64;
        stream.videoStreamInfo = video(info, info.isVideoCall == 1 && call.cameraPicture == null, info.isVideoCall == 1);
        stream.svcVideoStreamInfo = new ArrayList<>();
        if (info.isSvcCall == 1) {
            stream.svcVideoStreamInfo.add(video(info, call.cameraPicture == null, false));
            for (int i = 0; i < call.watched; i++) {
                stream.svcVideoStreamInfo.add(video(info, false, true));
            }
        }
        stream.dataStreamInfo = video(info, call.auxSending, false);
        return stream;
    }

    /**
     * One video stream of the call: sent and/or received at the size its bandwidth carries; as the SDK reports every
     * field, a direction not in use has empty names and sizes.
     */
    private static TsdkCallVideoStreamInfo video(TsdkCallInfo info, boolean send, boolean recv) {
        TsdkCallVideoStreamInfo v = new TsdkCallVideoStreamInfo();
        v.encodeName = v.encoderSize = v.decodeName = v.decoderSize = "";
        String size = info.bandWidth >= 1920 ? "1280x720" : info.bandWidth >= 768 ? "960x540" : "640x360";
        int rate = Math.max(info.bandWidth - 64, 0);
        if (send) {
            v.encodeName = "H.264";
            v.encoderSize = size;
            v.sendBitRate = rate;
            v.sendFrameRate = 30;
        }
        if (recv) {
            v.decodeName = "H.264";
            v.decoderSize = size;
            v.recvBitRate = rate;
            v.recvFrameRate = 30;
        }
        return v;
    }

    public int setUserDefBandwidth(TsdkUserDefBandwidthLevel level) {
        bandwidthLevel = level;
        return 0;
    }
}
