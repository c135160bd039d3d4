package com.huawei.ecterminalsdk.models.call;

import android.text.TextUtils;

import com.huawei.ecterminalsdk.base.TsdkCallInfo;
import com.huawei.ecterminalsdk.base.TsdkCallStreamInfo;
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
 * point-to-point calls (from a signed-in account to another number, whose callee answers at once) and keeps the
 * audio settings.
 */
public class TsdkCallManager {
    /** The answer to a request the call module can't carry out. */
    public static final int CALL_ERR = 0x3000001;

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
        manager.report(2003, "callInfo", info);
        manager.report(2004, "callInfo", info);
        connected(info);
        return call;
    }

    /** Reports a call connected (2006), with the local camera view of a video call. */
    public void connected(TsdkCallInfo info) {
        manager.report(2006, "callInfo", info, "isReJoinConf", 0);
        if (info.isVideoCall == 1) {
            localView(info, true);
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

    /** No media flows, so the statistics are empty. */
    public TsdkCallStreamInfo getCallStreamInfo(int callId) {
        return calls.containsKey(callId) ? new TsdkCallStreamInfo() : null;
    }

    public int setUserDefBandwidth(TsdkUserDefBandwidthLevel level) {
        bandwidthLevel = level;
        return 0;
    }
}
