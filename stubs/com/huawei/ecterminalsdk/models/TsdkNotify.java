/*
 * Declares one method per event that TsdkManager forwards, with calls and conferences already
 * resolved to objects and many result codes wrapped in a TsdkCommonResult.
 */
package com.huawei.ecterminalsdk.models;

import com.huawei.ecterminalsdk.base.*;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.huawei.ecterminalsdk.models.conference.TsdkConference;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the app-side listener that TsdkManager hands every event to.
 */
public interface TsdkNotify {
    void onEvtAccelerationCapability(TsdkOnEvtAccelerationCapability.Param tsdkOnEvtAccelerationCapability);

    void onEvtAudioNetQualityResult(TsdkAudioNetQuality quality);

    void onEvtAuditDir(TsdkCommonResult tsdkCommonResult, TsdkonEvtAuditDir tsdkonEvtAuditDir);

    void onEvtAuthRefreshFailed(int serviceType, TsdkCommonResult result);

    void onEvtAuthTypeNotify(TsdkCommonResult result, TsdkOnEvtAuthType authTypeInfo);

    void onEvtAuxDataRecving(int callId);

    void onEvtAuxDataStopped(int callId);

    void onEvtAuxSending(int callId);

    void onEvtAuxShareFailed(int callId, int failCode);

    void onEvtAvcWatchingAttendeeInd(TsdkAttendee attendee);

    void onEvtBookConfResult(TsdkCommonResult tsdkCommonResult, TsdkConfBaseInfo baseInfo);

    void onEvtBroadcastInd(TsdkOnEvtBroadcastInd.Param broadcastInfo);

    void onEvtCallConnected(TsdkCall call, int isReJoinConf);

    void onEvtCallDestroy(TsdkCall call);

    void onEvtCallDeviceStatusChange(int route);

    void onEvtCallEnded(TsdkCall call);

    void onEvtCallIncoming(TsdkCall call, boolean isVideo);

    void onEvtCallOutgoing(TsdkCall call);

    void onEvtCallRingback(TsdkCall call);

    void onEvtCallRouteChange(TsdkCall call, int routeType);

    void onEvtCallRtpCreated(TsdkCall call);

    void onEvtCallStartResult(TsdkCall call, TsdkCommonResult result);

    void onEvtCancelConfResult(TsdkCommonResult tsdkCommonResult, TsdkOnEvtCancelConfResult tsdkOnEvtCancelConfResult);

    void onEvtCertVerifyFailedResult(TsdkOnEvtCertVerifyFailedResult.Param tsdkOnEvtCertVerifyFailedResult);

    void onEvtChangeFirstPasswordNotify(int serviceType, TsdkCommonResult result);

    void onEvtCheckConfPwdExistedResult(TsdkOnEvtChcekConfpwdExistedResult.Param checkConfPwdResult);

    void onEvtCheckInResult(TsdkCommonResult tsdkCommonResult, TsdkOnEvtCheckInResult tsdkOnEvtCheckInResult);

    void onEvtCloseVideoInd(TsdkCall call);

    void onEvtConfBaseInfoInd(TsdkOnEvtConfBaseInfoInd param);

    void onEvtConfIncomingInd(TsdkConference conference);

    void onEvtEvvovexOperationResult(TsdkConference conference, TsdkConfOperationResult operationResult);

    void onEvtDecodeSuccess(TsdkDecodeInfo decodeInfo);

    void onEvtDeviceStateNotify(TsdkOnEvtDeviceStateNotify.Param info);

    void onEvtEndcallFailed(TsdkCall call, TsdkCommonResult result);

    void onEvtForceLogout(int serviceType, TsdkServiceAccountType serviceAccountType, TsdkForceLogoutInfo forceLogoutInfo);

    void onEvtGetCertVersionInfoResult(TsdkOnEvtCertVersionResult.Param param);

    void onEvtGetConfParamInd(int confId, TsdkConfParam confParam);

    void onEvtGetSTerminalInfoResult(TsdkCommonResult commonResult, TsdkSoftTerminalInfo softTerminalInfo);

    void onEvtGetSoftTerminalDownloadPathResult(TsdkCommonResult tsdkCommonResult, String s);

    void onEvtGetTempUserResult(int i, TsdkCommonResult result);

    void onEvtGetUserInfoResult(TsdkOnEvtLoginGetUserInfoResult userInfo);

    void onEvtGetVmrListResult(TsdkCommonResult tsdkCommonResult, TsdkVmrInfo vmrList);

    void onEvtHandUpInd(TsdkNotifyHandUpAttendee attendeeStatusInfo);

    void onEvtHowlAutoMute(boolean howlIsMuted);

    void onEvtInfoAndStatusUpdate(TsdkConference conference);

    void onEvtJoinConfResult(TsdkConference conference, TsdkCommonResult result, TsdkJoinConfIndInfo info);

    void onEvtLdapStartServiceResult(TsdkCommonResult result);

    void onEvtLockConfInd(TsdkOnEvtLockConfInd.Param info);

    void onEvtLogUploadResult(TsdkCommonResult commonResult, TsdkOnEvtLogUploadResult logUrlResult);

    void onEvtLoginFailed(int serviceType, TsdkServiceAccountType serviceAccountType, TsdkLoginFailedInfo loginFailedInfo);

    void onEvtLoginStatus(TsdkOnEvtLoginStatus.Param info);

    void onEvtLoginSuccess(int serviceType, TsdkServiceAccountType serviceAccountType, TsdkLoginSuccessInfo loginSuccessInfo);

    void onEvtLogoutFailed(int i, TsdkCommonResult result);

    void onEvtLogoutSuccess(int serviceType, TsdkServiceAccountType serviceAccountType, TsdkLogoutSuccessInfo logoutSuccessInfo);

    void onEvtNoStreamDuration(int period);

    void onEvtOpenVideoInd(TsdkCall call);

    void onEvtOpenVideoReq(TsdkCall call, TsdkVideoOrientation videoOrientation);

    void onEvtPasswordChangedResult(TsdkFailedInfo failedInfo, TsdkCommonResult result);

    void onEvtPlayMediaEnd(int i);

    void onEvtQueryConfListResult(TsdkCommonResult tsdkCommonResult, TsdkConfListInfo tsdkConfListInfo);

    void onEvtRealBandwidthChanged(TsdkOnEvtRealTimeBandWidth.Param info);

    void onEvtReferNotify(TsdkCommonResult tsdkCommonResult, TsdkonEvtReferNotify tsdkonEvtReferNotify);

    void onEvtRefreshViewInd(TsdkCall call, TsdkVideoViewRefresh videoViewRefreshInfo);

    void onEvtRefuseOpenVideoInd(TsdkCall call);

    void onEvtRequestAuditSiteSwitchResult(TsdkCommonResult tsdkCommonResult, TsdkOnEvtRequestAuditSiteSwitchResult tsdkOnEvtRequestAuditSiteSwitchResult);

    void onEvtRequestConfRightFailed(TsdkConference conference, TsdkCommonResult result);

    void onEvtSearchLdapContactsResult(TsdkCommonResult commonResult, TsdkOnEvtSearchLdapContactsResult.Param searchResultInfo);

    void onEvtServiceDeviceInfo(TsdkOnEvtServiceDeviceInfo.Param tsdkOnEvtServiceDeviceInfo);

    void onEvtSessionCodec(TsdkCall tsdkCall, TsdkSessionCodec tsdkSessionCodec);

    void onEvtSessionModified(TsdkCall tsdkCall, TsdkSessionModified tsdkSessionModified);

    void onEvtSpeakerInd(TsdkConference mConference, TsdkConfSpeakerInfo speakerInfo);

    void onEvtStatisticLocalQos(TsdkOnEvtStatisticLocalQos tsdkOnEvtStatisticLocalQos);

    void onEvtSubtitleCapabilityInd(TsdkOnEvtSubtitleCapabilityInd.Param isSupportSubtitleParam);

    void onEvtSubtitleContentInfo(TsdkOnEvtSubtitleContentInfo.Param subtitleContentInfo);

    void onEvtSvcWatchInd(int result, TsdkSvcWatchInfo tsdkSvcWatchInfo);

    void onEvtSvcWatchPolicyInd(int svcType);

    void onEvtTimeZoneListResult(TsdkCommonResult result, TsdkTimeZoneInfoList tsdkTimeZoneInfoList);

    void onEvtUpdateAuxShareOwnerInd(TsdkAuxTokenOwnerInd info);

    void onEvtUpdateCertInfoResult(TsdkOnEvtCertUpdateResult.Param param);

    void onEvtUpdateVmrInfoResult(TsdkCommonResult result);

    void onEvtVerifyConfPwdResult(TsdkOnEvtVerifyConfPwdResult.Param param);

    void onEvtVideoNetQualityResult(TsdkVideoNetQuality quality);

    void onEvtVideoSwitchNotify(TsdkOnEvtVideoSwitchNotify.Param info);

    void onEvtVoipAccountStatus(int result, TsdkVoipAccountInfo tsdkVoipAccountInfo);
}
