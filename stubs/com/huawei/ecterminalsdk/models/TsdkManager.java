/*
 * Keeps one instance per process, so the listener passed to the first getInstance call is the only
 * one that ever receives events. Each event becomes a JSON string in report() and is parsed again
 * by TsdkNotifyManager before it reaches the matching callback here. The callbacks hand the app
 * the call manager's TsdkCall for that call id, refreshed from the event, or a new unkept TsdkCall
 * when the manager holds none. Conferences stay in the map under their handle until the destroy
 * event of the call they are tied to.
 */
package com.huawei.ecterminalsdk.models;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huawei.ecterminalsdk.base.*;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.huawei.ecterminalsdk.models.call.TsdkCallManager;
import com.huawei.ecterminalsdk.models.conference.TsdkConference;
import com.huawei.ecterminalsdk.models.conference.TsdkConferenceManager;
import com.huawei.ecterminalsdk.models.login.TsdkLoginManager;
import com.huawei.ecterminalsdk.models.maintain.TsdkMaintainManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the SDK's entry point, in process, with no native
 * side. The sub-managers report each result as the SDK's JSON event through the given TsdkNotifyManager, posted to
 * the main looper; this manager is that manager's callback and turns each parsed payload into a TsdkNotify call, with
 * the TsdkCall and TsdkConference objects it keeps by call id and conference handle.
 */
public class TsdkManager implements TsdkNotifyCallback {
    private static TsdkManager instance;

    private final TsdkNotify notify;
    private final TsdkNotifyManager notifyManager = new TsdkNotifyManager(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private final TsdkCallManager callManager = new TsdkCallManager(this);
    private final TsdkConferenceManager conferenceManager = new TsdkConferenceManager(this);
    private final TsdkLoginManager loginManager = new TsdkLoginManager(this);
    private final TsdkMaintainManager maintainManager = new TsdkMaintainManager(this);
    private final Map<Integer, TsdkConference> conferences = new HashMap<>();
    private boolean initialized;
    public TsdkLogParam logParam;
    public TsdkAppFilePathInfo filePathInfo;
    public TsdkNetworkInfoParam networkInfo;
    public TsdkServiceSecurityParam securityParam;
    public TsdkTlsParam tlsParam;
    public TsdkLocalAddress localAddress;
    public TsdkTerminalLocalName localName;
    public int videoDefinitionPolicy;

    private TsdkManager(TsdkNotify notify) {
        this.notify = notify;
    }

    /** The manager made by getInstance(Context, String, TsdkNotify), or null before it. */
    public static TsdkManager getInstance() {
        return instance;
    }

    /** The context and library path are not used: there is no native side. */
    public static TsdkManager getInstance(Context context, String libPath, TsdkNotify notify) {
        if (instance == null) {
            instance = new TsdkManager(notify);
        }
        return instance;
    }

    public int init(TsdkAppInfoParam param) {
        if (initialized) {
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_SDK_INIT_REPEAT.getIndex();
        }
        initialized = true;
        return 0;
    }

    /** Ends every call; the SDK may be initialised again (the manager, like the SDK's, lives as long as the process). */
    public void uninit() {
        callManager.endAll();
        initialized = false;
    }

    /** The log folder is created; nothing is written to it. */
    public int setConfigParam(TsdkLogParam param) {
        logParam = param;
        return param.path == null || new File(param.path).isDirectory() || new File(param.path).mkdirs() ? 0
                : TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
    }

    public int setConfigParam(TsdkAppFilePathInfo param) {
        filePathInfo = param;
        return 0;
    }

    public int setConfigParam(TsdkNetworkInfoParam param) {
        networkInfo = param;
        return 0;
    }

    public int setConfigParam(TsdkServiceSecurityParam param) {
        securityParam = param;
        return 0;
    }

    public int setConfigParam(TsdkTlsParam param) {
        tlsParam = param;
        return 0;
    }

    /** An empty local address (no network) takes the signed-in account offline (1021), another brings it back. */
    public int setConfigParam(TsdkLocalAddress param) {
        boolean wasOnline = localAddress == null || !"".equals(localAddress.ipAddress);
        localAddress = param;
        if (loginManager.account != null && wasOnline == "".equals(param.ipAddress)) {
            report(1021, "onlineStatus", wasOnline ? 1 : 0);
        }
        return 0;
    }

    public int setConfigParam(TsdkTerminalLocalName param) {
        localName = param;
        return 0;
    }

    public int setVideoDefinitionPolicy(int policy) {
        videoDefinitionPolicy = policy;
        return 0;
    }

    /** The expiry of the certificate file (certSec 0 when it can't be read). */
    public TsdkCertDateResult certificateVerify(TsdkCertificateInfo info) {
        TsdkCertDateResult result = new TsdkCertDateResult();
        X509Certificate cert = readCert(info.certFilePath);
        if (cert != null) {
            Calendar end = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            end.setTime(cert.getNotAfter());
            result.certSec = result.certUtcSec = end.getTimeInMillis() / 1000;
            result.certYear = end.get(Calendar.YEAR);
            result.certMonth = end.get(Calendar.MONTH) + 1;
            result.certDay = end.get(Calendar.DAY_OF_MONTH);
            result.certHour = end.get(Calendar.HOUR_OF_DAY);
            result.certMinute = end.get(Calendar.MINUTE);
            result.certSecond = end.get(Calendar.SECOND);
        }
        return result;
    }

    /** An X.509 certificate file (PEM or DER), or the first in a folder (CAs are given as folders), or null. */
    public static X509Certificate readCert(String path) {
        File[] files = path == null ? null : new File(path).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                X509Certificate cert = readCert(file.getPath());
                if (cert != null) {
                    return cert;
                }
            }
        }
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        } catch (Exception e) {
            return null;
        }
    }

    public TsdkCallManager getCallManager() {
        return callManager;
    }

    public TsdkConferenceManager getConferenceManager() {
        return conferenceManager;
    }

    public TsdkLoginManager getLoginManager() {
        return loginManager;
    }

    public TsdkMaintainManager getMaintainManager() {
        return maintainManager;
    }

    /**
     * Sends an event as the SDK does: the JSON {"param": {key: value...}} is made now and handed to
     * TsdkNotifyManager.onCallback on the main looper.
     */
    public void report(int event, Object... keyValues) {
        JsonObject param = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            param.add((String) keyValues[i], gson.toJsonTree(keyValues[i + 1]));
        }
        JsonObject root = new JsonObject();
        root.add("param", param);
        String json = root.toString();
        handler.post(() -> notifyManager.onCallback(event, json));
    }

    /** Runs what another party or the network does a moment later (the far end answering, media flowing). */
    public void later(long millis, Runnable action) {
        handler.postDelayed(action, millis);
    }

    private static TsdkCommonResult res(int result) {
        return new TsdkCommonResult(result, result == 0 ? "success" : "failed");
    }

    /** The kept call with this id, holding the state the event carries. */
    private TsdkCall call(TsdkCallInfo info) {
        TsdkCall call = callManager.getCallByCallId(info.callId);
        if (call == null) {
            return new TsdkCall(info);
        }
        call.setCallInfo(info);
        return call;
    }

    /** The kept conference with this handle (made on first sight), tied to its call when the event names it. */
    private TsdkConference conf(int handle, int callId) {
        TsdkConference conf = conferences.get(handle);
        if (conf == null) {
            conf = new TsdkConference(handle);
            conferences.put(handle, conf);
        }
        if (callId > 0) {
            conf.callId = callId;
        }
        return conf;
    }

    @Override
    public void onEvtCallDestroy(TsdkOnEvtCallDestroy p) {
        TsdkCall call = call(p.param.callInfo);
        notify.onEvtCallDestroy(call);
        callManager.removeCall(p.param.callInfo.callId);
        conferences.values().removeIf(conf -> conf.callId == p.param.callInfo.callId);
    }

    @Override
    public void onEvtInfoAndStatusUpdate(TsdkOnEvtInfoAndStatusUpdate p) {
        TsdkConference conf = conf(p.param.handle, p.param.callId);
        conf.statusInfo = p.param.statusInfo;
        notify.onEvtInfoAndStatusUpdate(conf);
    }

    @Override
    public void onEvtAuthRefreshFailed(TsdkOnEvtAuthRefreshFailed p) {
        notify.onEvtAuthRefreshFailed(p.param.userId, res(p.param.result));
    }

    @Override
    public void onEvtLoginSuccess(TsdkOnEvtLoginSuccess p) {
        notify.onEvtLoginSuccess(p.param.userId, p.param.serviceAccountType, p.param.loginSuccessInfo);
    }

    @Override
    public void onEvtLoginFailed(TsdkOnEvtLoginFailed p) {
        notify.onEvtLoginFailed(p.param.userId, p.param.serviceAccountType, p.param.loginFailedInfo);
    }

    @Override
    public void onEvtLogoutSuccess(TsdkOnEvtLogoutSuccess p) {
        notify.onEvtLogoutSuccess(p.param.userId, p.param.serviceAccountType, p.param.logoutSuccessInfo);
    }

    @Override
    public void onEvtLogoutFailed(TsdkOnEvtLogoutFailed p) {
        notify.onEvtLogoutFailed(p.param.userId, res(p.param.result));
    }

    @Override
    public void onEvtForceLogout(TsdkOnEvtForceLogout p) {
        notify.onEvtForceLogout(p.param.userId, p.param.serviceAccountType, p.param.forceLogoutInfo);
    }

    @Override
    public void onEvtVoipAccountStatus(TsdkOnEvtVoipAccountStatus p) {
        notify.onEvtVoipAccountStatus(p.param.userId, p.param.voipAccountInfo);
    }

    @Override
    public void onEvtGetTempUserResult(TsdkOnEvtGetTempUserResult p) {
        notify.onEvtGetTempUserResult(p.param.userId, res(p.param.result));
    }

    @Override
    public void onEvtGetConfParamInd(TsdkOnEvtGetConfParamInd p) {
        notify.onEvtGetConfParamInd(p.param.callId, p.param.confParam);
    }

    @Override
    public void onEvtLoginChangePasswordResult(TsdkOnEvtLoginPasswordChangedResult p) {
        notify.onEvtPasswordChangedResult(p.param.failedInfo, res(p.param.result));
    }

    @Override
    public void onEvtChangeFirstPasswordNotify(TsdkOnEvtFirstLoginPasswordChange p) {
        notify.onEvtChangeFirstPasswordNotify(p.param.userId, res(p.param.result));
    }

    @Override
    public void onEvtGetUserInfoResult(TsdkOnEvtLoginGetUserInfoResult p) {
        notify.onEvtGetUserInfoResult(p);
    }

    @Override
    public void onEvtLoginStatus(TsdkOnEvtLoginStatus p) {
        notify.onEvtLoginStatus(p.param);
    }

    @Override
    public void onEvtServiceDeviceInfo(TsdkOnEvtServiceDeviceInfo p) {
        notify.onEvtServiceDeviceInfo(p.param);
    }

    @Override
    public void onEvtCallStartResult(TsdkOnEvtCallStartResult p) {
        notify.onEvtCallStartResult(call(p.param.callInfo), res(p.param.result));
    }

    @Override
    public void onEvtCallIncoming(TsdkOnEvtCallIncoming p) {
        notify.onEvtCallIncoming(call(p.param.callInfo), p.param.maybeVideoCall == 1);
    }

    @Override
    public void onEvtCallOutgoing(TsdkOnEvtCallOutgoing p) {
        notify.onEvtCallOutgoing(call(p.param.callInfo));
    }

    @Override
    public void onEvtCallRingback(TsdkOnEvtCallRingback p) {
        notify.onEvtCallRingback(call(p.param.callInfo));
    }

    @Override
    public void onEvtCallRtpCreated(TsdkOnEvtCallRtpCreated p) {
        notify.onEvtCallRtpCreated(call(p.param.callInfo));
    }

    @Override
    public void onEvtCallConnected(TsdkOnEvtCallConnected p) {
        notify.onEvtCallConnected(call(p.param.callInfo), p.param.isReJoinConf);
    }

    @Override
    public void onEvtCallEnded(TsdkOnEvtCallEnded p) {
        notify.onEvtCallEnded(call(p.param.callInfo));
    }

    @Override
    public void onEvtOpenVideoReq(TsdkOnEvtOpenVideoReq p) {
        notify.onEvtOpenVideoReq(call(p.param.callInfo), p.param.videoOrientation);
    }

    @Override
    public void onEvtRefuseOpenVideoInd(TsdkOnEvtRefuseOpenVideoInd p) {
        notify.onEvtRefuseOpenVideoInd(call(p.param.callInfo));
    }

    @Override
    public void onEvtCloseVideoInd(TsdkOnEvtCloseVideoInd p) {
        notify.onEvtCloseVideoInd(call(p.param.callInfo));
    }

    @Override
    public void onEvtOpenVideoInd(TsdkOnEvtOpenVideoInd p) {
        notify.onEvtOpenVideoInd(call(p.param.callInfo));
    }

    @Override
    public void onEvtRefreshViewInd(TsdkOnEvtRefreshViewInd p) {
        notify.onEvtRefreshViewInd(call(p.param.callInfo), p.param.videoViewRefresh);
    }

    @Override
    public void onEvtCallRouteChange(TsdkOnEvtCallRouteChange p) {
        notify.onEvtCallRouteChange(call(p.param.callInfo), p.param.route);
    }

    @Override
    public void onEvtPlayMediaEnd(TsdkOnEvtPlayMediaEnd p) {
        notify.onEvtPlayMediaEnd(p.param.handle);
    }

    @Override
    public void onEvtSessionModified(TsdkOnEvtSessionModified p) {
        notify.onEvtSessionModified(call(p.param.callInfo), p.param.sessionModified);
    }

    @Override
    public void onEvtSessionCodec(TsdkOnEvtSessionCodec p) {
        notify.onEvtSessionCodec(call(p.param.callInfo), p.param.sessionCodec);
    }

    @Override
    public void onEvtEndcallFailed(TsdkOnEvtEndcallFailed p) {
        notify.onEvtEndcallFailed(call(p.param.callInfo), res(p.param.result));
    }

    @Override
    public void onEvtStatisticLocalQos(TsdkOnEvtStatisticLocalQos p) {
        notify.onEvtStatisticLocalQos(p);
    }

    @Override
    public void onEvtAuxSending(TsdkOnEvtAuxSending p) {
        notify.onEvtAuxSending(p.param.callId);
    }

    @Override
    public void onEvtAuxShareFailed(TsdkOnEvtAuxShareFailed p) {
        notify.onEvtAuxShareFailed(p.param.callId, p.param.result);
    }

    @Override
    public void onEvtAuxDataRecving(TsdkOnEvtAuxDataRecving p) {
        notify.onEvtAuxDataRecving(p.param.callId);
    }

    @Override
    public void onEvtAuxDataStopped(TsdkOnEvtAuxDataStopped p) {
        notify.onEvtAuxDataStopped(p.param.callId);
    }

    @Override
    public void onEvtDecodeSuccess(TsdkOnEvtDecodeSuccess p) {
        notify.onEvtDecodeSuccess(p.param.decodeInfo);
    }

    @Override
    public void onEvtNoStreamDuration(TsdkOnEvtNoStreamDuration p) {
        notify.onEvtNoStreamDuration(p.param.duration);
    }

    @Override
    public void onEvtReferNotify(TsdkonEvtReferNotify p) {
        notify.onEvtReferNotify(res(p.param.result), p);
    }

    @Override
    public void onEvtAuditDir(TsdkonEvtAuditDir p) {
        notify.onEvtAuditDir(res(p.param.result), p);
    }

    @Override
    public void onEvtAuthTypeNotify(TsdkOnEvtAuthType p) {
        notify.onEvtAuthTypeNotify(res(p.param.result), p);
    }

    @Override
    public void onEvtCallDeviceStatusChange(TsdkOnEvtCallDeviceStatusChange p) {
        notify.onEvtCallDeviceStatusChange(p.param.route);
    }

    @Override
    public void onEvtAudioNetQualityResult(TsdkAudioNetQuality p) {
        notify.onEvtAudioNetQualityResult(p);
    }

    @Override
    public void onEvtVideoNetQualityResult(TsdkVideoNetQuality p) {
        notify.onEvtVideoNetQualityResult(p);
    }

    @Override
    public void onEvtHowlAutoMute(TsdkHowlMuteInfo p) {
        notify.onEvtHowlAutoMute(p.param.howlStatus == 1);
    }

    @Override
    public void onEvtRealBandwidthChanged(TsdkOnEvtRealTimeBandWidth p) {
        notify.onEvtRealBandwidthChanged(p.param);
    }

    @Override
    public void onEvtVideoSwitchNotify(TsdkOnEvtVideoSwitchNotify p) {
        notify.onEvtVideoSwitchNotify(p.param);
    }

    @Override
    public void onEvtDeviceStateNotify(TsdkOnEvtDeviceStateNotify p) {
        notify.onEvtDeviceStateNotify(p.param);
    }

    @Override
    public void onEvtAccelerationCapability(TsdkOnEvtAccelerationCapability p) {
        notify.onEvtAccelerationCapability(p.param);
    }

    @Override
    public void onEvtBookConfResult(TsdkOnEvtBookConfResult p) {
        notify.onEvtBookConfResult(res(p.param.result), p.param.confBaseInfo);
    }

    @Override
    public void onEvtQueryConfListResult(TsdkOnEvtQueryConfListResult p) {
        notify.onEvtQueryConfListResult(res(p.param.result), p.param.confListInfo);
    }

    @Override
    public void onEvtJoinConfResult(TsdkOnEvtJoinConfResult p) {
        notify.onEvtJoinConfResult(conf(p.param.handle, p.param.info.callId), res(p.param.result), p.param.info);
    }

    @Override
    public void onEvtEvvovexOperationResult(TsdkOnEvtEvvovexOperationResult p) {
        notify.onEvtEvvovexOperationResult(conf(p.param.handle, 0), p.param.operationResult);
    }

    @Override
    public void onEvtSpeakerInd(TsdkOnEvtSpeakerInd p) {
        notify.onEvtSpeakerInd(conf(p.param.handle, 0), p.param.speakerInfo);
    }

    @Override
    public void onEvtRequestConfRightFailed(TsdkOnEvtRequestConfRightFailed p) {
        notify.onEvtRequestConfRightFailed(conf(p.param.handle, 0), res(p.param.result));
    }

    @Override
    public void onEvtConfIncomingInd(TsdkOnEvtConfIncomingInd p) {
        notify.onEvtConfIncomingInd(conf(p.param.handle, p.param.callId));
    }

    @Override
    public void onEvtConfBaseInfoInd(TsdkOnEvtConfBaseInfoInd p) {
        notify.onEvtConfBaseInfoInd(p);
    }

    @Override
    public void onEvtGetVmrListResult(TsdkOnEvtGetVmrListResult p) {
        notify.onEvtGetVmrListResult(res(p.param.result), p.param.vmrInfo);
    }

    @Override
    public void onEvtSvcWatchInd(TsdkOnEvtSvcWatchInd p) {
        notify.onEvtSvcWatchInd(p.param.result, p.param.svcWatchInfo);
    }

    @Override
    public void onEvtRequestAuditSiteSwitchResult(TsdkOnEvtRequestAuditSiteSwitchResult p) {
        notify.onEvtRequestAuditSiteSwitchResult(res(p.param.result), p);
    }

    @Override
    public void onEvtCancelConfResult(TsdkOnEvtCancelConfResult p) {
        notify.onEvtCancelConfResult(res(p.param.result), p);
    }

    @Override
    public void onEvtTimeZoneListResult(TsdkOnEvtTimeZoneResult p) {
        notify.onEvtTimeZoneListResult(res(p.param.result), p.param.timeZoneInfoList);
    }

    @Override
    public void onEvtCheckInResult(TsdkOnEvtCheckInResult p) {
        notify.onEvtCheckInResult(res(p.param.result), p);
    }

    @Override
    public void onEvtSvcWatchPolicyInd(TsdkOnEvtSvcWatchPolicyInd p) {
        notify.onEvtSvcWatchPolicyInd(p.param.svcType);
    }

    @Override
    public void onEvtUpdateVmrInfoResult(TsdkOnEvtUpdateVmrInfoResult p) {
        notify.onEvtUpdateVmrInfoResult(res(p.param.result));
    }

    @Override
    public void onEvtHandUpInd(TsdkOnEvtHandUpInd p) {
        notify.onEvtHandUpInd(p.param.attendee);
    }

    @Override
    public void onEvtUpdateAuxShareOwnerInd(TsdkOnEvtAuxTokenOwnerInd p) {
        notify.onEvtUpdateAuxShareOwnerInd(p.param.owner);
    }

    @Override
    public void onEvtBroadcastInd(TsdkOnEvtBroadcastInd p) {
        notify.onEvtBroadcastInd(p.param);
    }

    @Override
    public void onEvtAvcWatchingAttendeeInd(TsdkOnEvtAvcWatchingAttendeeInd p) {
        notify.onEvtAvcWatchingAttendeeInd(p.param.attendeeInfo);
    }

    @Override
    public void onEvtCheckConfPwdExistedResult(TsdkOnEvtChcekConfpwdExistedResult p) {
        notify.onEvtCheckConfPwdExistedResult(p.param);
    }

    @Override
    public void onEvtVerifyConfPwdResult(TsdkOnEvtVerifyConfPwdResult p) {
        notify.onEvtVerifyConfPwdResult(p.param);
    }

    @Override
    public void onEvtLockConfInd(TsdkOnEvtLockConfInd p) {
        notify.onEvtLockConfInd(p.param);
    }

    @Override
    public void onEvtSubtitleCapabilityInd(TsdkOnEvtSubtitleCapabilityInd p) {
        notify.onEvtSubtitleCapabilityInd(p.param);
    }

    @Override
    public void onEvtSubtitleContentInfo(TsdkOnEvtSubtitleContentInfo p) {
        notify.onEvtSubtitleContentInfo(p.param);
    }

    @Override
    public void onEvtLogUploadResult(TsdkOnEvtLogUploadResult p) {
        notify.onEvtLogUploadResult(res(p.param.result), p);
    }

    @Override
    public void onEvtGetSTerminalInfoResult(TsdkOnEvtGetSTerminalInfoResult p) {
        notify.onEvtGetSTerminalInfoResult(res(p.param.result), p.param.softTerminalInfo);
    }

    @Override
    public void onEvtGetSoftTerminalDownloadPathResult(TsdkOnEvtGetSoftTerminalDownloadPathResult p) {
        notify.onEvtGetSoftTerminalDownloadPathResult(res(p.param.result), p.param.downloadPath);
    }

    @Override
    public void onEvtGetCertVersionInfoResult(TsdkOnEvtCertVersionResult p) {
        notify.onEvtGetCertVersionInfoResult(p.param);
    }

    @Override
    public void onEvtUpdateCertInfoResult(TsdkOnEvtCertUpdateResult p) {
        notify.onEvtUpdateCertInfoResult(p.param);
    }

    @Override
    public void onEvtCertVerifyFailedResult(TsdkOnEvtCertVerifyFailedResult p) {
        notify.onEvtCertVerifyFailedResult(p.param);
    }

    @Override
    public void onEvtSearchLdapContactsResult(TsdkOnEvtSearchLdapContactsResult p) {
        notify.onEvtSearchLdapContactsResult(res(p.param.result), p.param);
    }

    @Override
    public void onEvtLdapStartServiceResult(TsdkOnEvtLdapStartServiceResult p) {
        notify.onEvtLdapStartServiceResult(res(p.param.result));
    }
}
