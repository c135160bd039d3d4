/*
 * Declares one void handler per SDK event, each taking that event's payload object; since none has
 * a default body, an implementer must supply every handler. Some handler names differ from their
 * payload type names (onEvtLoginChangePasswordResult takes TsdkOnEvtLoginPasswordChangedResult,
 * onEvtHowlAutoMute takes TsdkHowlMuteInfo), so search by payload type when tracing an event.
 */
package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the callback that TsdkNotifyManager hands each parsed event to.
 */
public interface TsdkNotifyCallback {
    void onEvtAuthRefreshFailed(TsdkOnEvtAuthRefreshFailed payload);

    void onEvtLoginSuccess(TsdkOnEvtLoginSuccess payload);

    void onEvtLoginFailed(TsdkOnEvtLoginFailed payload);

    void onEvtLogoutSuccess(TsdkOnEvtLogoutSuccess payload);

    void onEvtLogoutFailed(TsdkOnEvtLogoutFailed payload);

    void onEvtForceLogout(TsdkOnEvtForceLogout payload);

    void onEvtVoipAccountStatus(TsdkOnEvtVoipAccountStatus payload);

    void onEvtGetTempUserResult(TsdkOnEvtGetTempUserResult payload);

    void onEvtGetConfParamInd(TsdkOnEvtGetConfParamInd payload);

    void onEvtLoginChangePasswordResult(TsdkOnEvtLoginPasswordChangedResult payload);

    void onEvtChangeFirstPasswordNotify(TsdkOnEvtFirstLoginPasswordChange payload);

    void onEvtGetUserInfoResult(TsdkOnEvtLoginGetUserInfoResult payload);

    void onEvtLoginStatus(TsdkOnEvtLoginStatus payload);

    void onEvtServiceDeviceInfo(TsdkOnEvtServiceDeviceInfo payload);

    void onEvtCallStartResult(TsdkOnEvtCallStartResult payload);

    void onEvtCallIncoming(TsdkOnEvtCallIncoming payload);

    void onEvtCallOutgoing(TsdkOnEvtCallOutgoing payload);

    void onEvtCallRingback(TsdkOnEvtCallRingback payload);

    void onEvtCallRtpCreated(TsdkOnEvtCallRtpCreated payload);

    void onEvtCallConnected(TsdkOnEvtCallConnected payload);

    void onEvtCallEnded(TsdkOnEvtCallEnded payload);

    void onEvtCallDestroy(TsdkOnEvtCallDestroy payload);

    void onEvtOpenVideoReq(TsdkOnEvtOpenVideoReq payload);

    void onEvtRefuseOpenVideoInd(TsdkOnEvtRefuseOpenVideoInd payload);

    void onEvtCloseVideoInd(TsdkOnEvtCloseVideoInd payload);

    void onEvtOpenVideoInd(TsdkOnEvtOpenVideoInd payload);

    void onEvtRefreshViewInd(TsdkOnEvtRefreshViewInd payload);

    void onEvtCallRouteChange(TsdkOnEvtCallRouteChange payload);

    void onEvtPlayMediaEnd(TsdkOnEvtPlayMediaEnd payload);

    void onEvtSessionModified(TsdkOnEvtSessionModified payload);

    void onEvtSessionCodec(TsdkOnEvtSessionCodec payload);

    void onEvtEndcallFailed(TsdkOnEvtEndcallFailed payload);

    void onEvtStatisticLocalQos(TsdkOnEvtStatisticLocalQos payload);

    void onEvtAuxSending(TsdkOnEvtAuxSending payload);

    void onEvtAuxShareFailed(TsdkOnEvtAuxShareFailed payload);

    void onEvtAuxDataRecving(TsdkOnEvtAuxDataRecving payload);

    void onEvtAuxDataStopped(TsdkOnEvtAuxDataStopped payload);

    void onEvtDecodeSuccess(TsdkOnEvtDecodeSuccess payload);

    void onEvtNoStreamDuration(TsdkOnEvtNoStreamDuration payload);

    void onEvtReferNotify(TsdkonEvtReferNotify payload);

    void onEvtAuditDir(TsdkonEvtAuditDir payload);

    void onEvtAuthTypeNotify(TsdkOnEvtAuthType payload);

    void onEvtCallDeviceStatusChange(TsdkOnEvtCallDeviceStatusChange payload);

    void onEvtAudioNetQualityResult(TsdkAudioNetQuality payload);

    void onEvtVideoNetQualityResult(TsdkVideoNetQuality payload);

    void onEvtHowlAutoMute(TsdkHowlMuteInfo payload);

    void onEvtRealBandwidthChanged(TsdkOnEvtRealTimeBandWidth payload);

    void onEvtVideoSwitchNotify(TsdkOnEvtVideoSwitchNotify payload);

    void onEvtDeviceStateNotify(TsdkOnEvtDeviceStateNotify payload);

    void onEvtAccelerationCapability(TsdkOnEvtAccelerationCapability payload);

    void onEvtBookConfResult(TsdkOnEvtBookConfResult payload);

    void onEvtQueryConfListResult(TsdkOnEvtQueryConfListResult payload);

    void onEvtJoinConfResult(TsdkOnEvtJoinConfResult payload);

    void onEvtEvvovexOperationResult(TsdkOnEvtEvvovexOperationResult payload);

    void onEvtInfoAndStatusUpdate(TsdkOnEvtInfoAndStatusUpdate payload);

    void onEvtSpeakerInd(TsdkOnEvtSpeakerInd payload);

    void onEvtRequestConfRightFailed(TsdkOnEvtRequestConfRightFailed payload);

    void onEvtConfIncomingInd(TsdkOnEvtConfIncomingInd payload);

    void onEvtConfBaseInfoInd(TsdkOnEvtConfBaseInfoInd payload);

    void onEvtGetVmrListResult(TsdkOnEvtGetVmrListResult payload);

    void onEvtSvcWatchInd(TsdkOnEvtSvcWatchInd payload);

    void onEvtRequestAuditSiteSwitchResult(TsdkOnEvtRequestAuditSiteSwitchResult payload);

    void onEvtCancelConfResult(TsdkOnEvtCancelConfResult payload);

    void onEvtTimeZoneListResult(TsdkOnEvtTimeZoneResult payload);

    void onEvtCheckInResult(TsdkOnEvtCheckInResult payload);

    void onEvtSvcWatchPolicyInd(TsdkOnEvtSvcWatchPolicyInd payload);

    void onEvtUpdateVmrInfoResult(TsdkOnEvtUpdateVmrInfoResult payload);

    void onEvtHandUpInd(TsdkOnEvtHandUpInd payload);

    void onEvtUpdateAuxShareOwnerInd(TsdkOnEvtAuxTokenOwnerInd payload);

    void onEvtBroadcastInd(TsdkOnEvtBroadcastInd payload);

    void onEvtAvcWatchingAttendeeInd(TsdkOnEvtAvcWatchingAttendeeInd payload);

    void onEvtCheckConfPwdExistedResult(TsdkOnEvtChcekConfpwdExistedResult payload);

    void onEvtVerifyConfPwdResult(TsdkOnEvtVerifyConfPwdResult payload);

    void onEvtLockConfInd(TsdkOnEvtLockConfInd payload);

    void onEvtSubtitleCapabilityInd(TsdkOnEvtSubtitleCapabilityInd payload);

    void onEvtSubtitleContentInfo(TsdkOnEvtSubtitleContentInfo payload);

    void onEvtLogUploadResult(TsdkOnEvtLogUploadResult payload);

    void onEvtGetSTerminalInfoResult(TsdkOnEvtGetSTerminalInfoResult payload);

    void onEvtGetSoftTerminalDownloadPathResult(TsdkOnEvtGetSoftTerminalDownloadPathResult payload);

    void onEvtGetCertVersionInfoResult(TsdkOnEvtCertVersionResult payload);

    void onEvtUpdateCertInfoResult(TsdkOnEvtCertUpdateResult payload);

    void onEvtCertVerifyFailedResult(TsdkOnEvtCertVerifyFailedResult payload);

    void onEvtSearchLdapContactsResult(TsdkOnEvtSearchLdapContactsResult payload);

    void onEvtLdapStartServiceResult(TsdkOnEvtLdapStartServiceResult payload);
}
