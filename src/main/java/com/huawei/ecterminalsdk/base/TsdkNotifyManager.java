/*
 * Routes native event notifications to typed callback methods. onCallback takes an integer event
 * id and a JSON string, cuts the id down to its low 16 bits and looks up a handler in a fixed
 * id-to-handler map. That handler uses Gson to turn the JSON into an event-specific class and
 * passes the object to the matching method of the TsdkNotifyCallback given at construction. Every
 * dispatch shares the map, the Gson instance and the callback. An event is dropped without notice
 * when there is no callback, the payload is null or empty, or the id has no entry.
 */
package com.huawei.ecterminalsdk.base;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Each instance builds its own handler map and Gson object, so creating many managers repeats that
 * setup; apart from these the class keeps no state that changes between calls.
 */
public class TsdkNotifyManager {
    /**
     * Every handler reuses this for JSON-to-object conversion. By default Gson binds JSON member
     * names to the target class's field names, so JSON keys with no matching field are skipped,
     * and fields with no matching key keep their defaults; neither raises an error.
     */
    public final Gson GSON = new Gson();

    /**
     * Receives every dispatched event. It may be null, and then onCallback returns before any
     * lookup or parsing. Because it is final, one manager always reports to the same receiver.
     */
    public final TsdkNotifyCallback callback;

    /**
     * Built as an anonymous HashMap subclass whose instance initializer adds the entries. That
     * initializer runs during field initialization, before the constructor body assigns callback.
     * This works because each handler reads callback and GSON only when accept runs, not when the
     * handler is created, so by the first dispatch the field holds the constructor argument. Each
     * Consumer, and the anonymous map itself, keeps a reference to this manager. Calling put with
     * an id that is already present replaces the earlier handler, so each id must appear only
     * once.
     */
    public final Map<Integer, Consumer<String>> INTEGER_CONSUMER_MAP = new HashMap<Integer, Consumer<String>>() {
        {
            // Ids come in blocks by thousand (1000s, 2000s, 3000s, 4000s and 7000s) and have gaps
            // inside a block. For example, 1010 to 1013 have no entry, so those notifications
            // reach onCallback and are thrown away at the lookup. Every handler has the same
            // shape: parse data into one class, pass the result to one callback method, return
            // nothing.
            put(1003, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    // If data is not valid JSON for the target class, Gson throws a
                    // JsonSyntaxException here. Nothing in this class catches it, so it escapes
                    // onCallback to whoever called it.
                    callback.onEvtAuthRefreshFailed(GSON.fromJson(data, TsdkOnEvtAuthRefreshFailed.class));
                }
            });
            put(1004, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtLoginSuccess(GSON.fromJson(data, TsdkOnEvtLoginSuccess.class));
                }
            });
            put(1005, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtLoginFailed(GSON.fromJson(data, TsdkOnEvtLoginFailed.class));
                }
            });
            put(1006, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtLogoutSuccess(GSON.fromJson(data, TsdkOnEvtLogoutSuccess.class));
                }
            });
            put(1007, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtLogoutFailed(GSON.fromJson(data, TsdkOnEvtLogoutFailed.class));
                }
            });
            put(1008, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtForceLogout(GSON.fromJson(data, TsdkOnEvtForceLogout.class));
                }
            });
            put(1009, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtVoipAccountStatus(GSON.fromJson(data, TsdkOnEvtVoipAccountStatus.class));
                }
            });
            // 1014 follows 1009 directly, and 1015 and 1016 are absent. After this, 1017 through
            // 1022 run without gaps.
            put(1014, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtGetTempUserResult(GSON.fromJson(data, TsdkOnEvtGetTempUserResult.class));
                }
            });
            put(1017, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtGetConfParamInd(GSON.fromJson(data, TsdkOnEvtGetConfParamInd.class));
                }
            });
            put(1018, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    // The method name and the payload class name differ in form here
                    // (onEvtLoginChangePasswordResult with TsdkOnEvtLoginPasswordChangedResult).
                    // When editing an entry, check the pairing against the callback interface
                    // instead of deriving the class from the method name.
                    callback
                            .onEvtLoginChangePasswordResult(
                                    GSON.fromJson(data, TsdkOnEvtLoginPasswordChangedResult.class));
                }
            });
            put(1019, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback
                            .onEvtChangeFirstPasswordNotify(
                                    GSON.fromJson(data, TsdkOnEvtFirstLoginPasswordChange.class));
                }
            });
            put(1020, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtGetUserInfoResult(GSON.fromJson(data, TsdkOnEvtLoginGetUserInfoResult.class));
                }
            });
            put(1021, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtLoginStatus(GSON.fromJson(data, TsdkOnEvtLoginStatus.class));
                }
            });
            put(1022, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtServiceDeviceInfo(GSON.fromJson(data, TsdkOnEvtServiceDeviceInfo.class));
                }
            });
            // The 2000 block starts here. 2001 to 2017 run without gaps, and the next keys are
            // 2022 and 2028, so ids 2018 to 2021 and 2023 to 2027 are dropped.
            put(2001, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtCallStartResult(GSON.fromJson(data, TsdkOnEvtCallStartResult.class));
                }
            });
            put(2002, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtCallIncoming(GSON.fromJson(data, TsdkOnEvtCallIncoming.class));
                }
            });
            put(2003, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtCallOutgoing(GSON.fromJson(data, TsdkOnEvtCallOutgoing.class));
                }
            });
            put(2004, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtCallRingback(GSON.fromJson(data, TsdkOnEvtCallRingback.class));
                }
            });
            put(2005, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtCallRtpCreated(GSON.fromJson(data, TsdkOnEvtCallRtpCreated.class));
                }
            });
            put(2006, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtCallConnected(GSON.fromJson(data, TsdkOnEvtCallConnected.class));
                }
            });
            put(2007, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtCallEnded(GSON.fromJson(data, TsdkOnEvtCallEnded.class));
                }
            });
            put(2008, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtCallDestroy(GSON.fromJson(data, TsdkOnEvtCallDestroy.class));
                }
            });
            put(2009, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtOpenVideoReq(GSON.fromJson(data, TsdkOnEvtOpenVideoReq.class));
                }
            });
            put(2010, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtRefuseOpenVideoInd(GSON.fromJson(data, TsdkOnEvtRefuseOpenVideoInd.class));
                }
            });
            put(2011, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtCloseVideoInd(GSON.fromJson(data, TsdkOnEvtCloseVideoInd.class));
                }
            });
            put(2012, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtOpenVideoInd(GSON.fromJson(data, TsdkOnEvtOpenVideoInd.class));
                }
            });
            put(2013, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtRefreshViewInd(GSON.fromJson(data, TsdkOnEvtRefreshViewInd.class));
                }
            });
            put(2014, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtCallRouteChange(GSON.fromJson(data, TsdkOnEvtCallRouteChange.class));
                }
            });
            put(2015, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtPlayMediaEnd(GSON.fromJson(data, TsdkOnEvtPlayMediaEnd.class));
                }
            });
            put(2016, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtSessionModified(GSON.fromJson(data, TsdkOnEvtSessionModified.class));
                }
            });
            put(2017, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtSessionCodec(GSON.fromJson(data, TsdkOnEvtSessionCodec.class));
                }
            });
            put(2022, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtEndcallFailed(GSON.fromJson(data, TsdkOnEvtEndcallFailed.class));
                }
            });
            put(2028, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtStatisticLocalQos(GSON.fromJson(data, TsdkOnEvtStatisticLocalQos.class));
                }
            });
            put(2029, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtAuxSending(GSON.fromJson(data, TsdkOnEvtAuxSending.class));
                }
            });
            put(2030, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtAuxShareFailed(GSON.fromJson(data, TsdkOnEvtAuxShareFailed.class));
                }
            });
            put(2031, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtAuxDataRecving(GSON.fromJson(data, TsdkOnEvtAuxDataRecving.class));
                }
            });
            put(2032, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtAuxDataStopped(GSON.fromJson(data, TsdkOnEvtAuxDataStopped.class));
                }
            });
            put(2033, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtDecodeSuccess(GSON.fromJson(data, TsdkOnEvtDecodeSuccess.class));
                }
            });
            put(2034, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtNoStreamDuration(GSON.fromJson(data, TsdkOnEvtNoStreamDuration.class));
                }
            });
            put(2035, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtReferNotify(GSON.fromJson(data, TsdkonEvtReferNotify.class));
                }
            });
            put(2036, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtAuditDir(GSON.fromJson(data, TsdkonEvtAuditDir.class));
                }
            });
            put(2037, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtAuthTypeNotify(GSON.fromJson(data, TsdkOnEvtAuthType.class));
                }
            });
            put(2038, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback
                            .onEvtCallDeviceStatusChange(GSON.fromJson(data, TsdkOnEvtCallDeviceStatusChange.class));
                }
            });
            // Here, and at 2043 and 2045, the payload types are TsdkAudioNetQuality,
            // TsdkVideoNetQuality and TsdkHowlMuteInfo rather than classes named after the event.
            // JSON sent with these ids must therefore use the field names those classes declare.
            // Ids 2044 and 2046 have no entry.
            put(2042, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtAudioNetQualityResult(GSON.fromJson(data, TsdkAudioNetQuality.class));
                }
            });
            put(2043, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtVideoNetQualityResult(GSON.fromJson(data, TsdkVideoNetQuality.class));
                }
            });
            put(2045, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtHowlAutoMute(GSON.fromJson(data, TsdkHowlMuteInfo.class));
                }
            });
            put(2047, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtRealBandwidthChanged(GSON.fromJson(data, TsdkOnEvtRealTimeBandWidth.class));
                }
            });
            put(2048, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtVideoSwitchNotify(GSON.fromJson(data, TsdkOnEvtVideoSwitchNotify.class));
                }
            });
            put(2049, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtDeviceStateNotify(GSON.fromJson(data, TsdkOnEvtDeviceStateNotify.class));
                }
            });
            // This is the last entry of the 2000 block. 2050 is absent, so it is ignored like the
            // other gaps.
            put(2051, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtAccelerationCapability(
                            GSON.fromJson(data, TsdkOnEvtAccelerationCapability.class));
                }
            });
            // The 3000 block has gaps too. 3003 and 3005 are absent, and after 3010 the next key
            // is 3042, so 3011 through 3041 fall through to the null check in onCallback.
            put(3001, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtBookConfResult(GSON.fromJson(data, TsdkOnEvtBookConfResult.class));
                }
            });
            put(3002, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtQueryConfListResult(GSON.fromJson(data, TsdkOnEvtQueryConfListResult.class));
                }
            });
            put(3004, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtJoinConfResult(GSON.fromJson(data, TsdkOnEvtJoinConfResult.class));
                }
            });
            put(3006, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback
                            .onEvtEvvovexOperationResult(
                                    GSON.fromJson(data, TsdkOnEvtEvvovexOperationResult.class));
                }
            });
            put(3007, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback
                            .onEvtInfoAndStatusUpdate(GSON.fromJson(data, TsdkOnEvtInfoAndStatusUpdate.class));
                }
            });
            put(3008, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtSpeakerInd(GSON.fromJson(data, TsdkOnEvtSpeakerInd.class));
                }
            });
            put(3009, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback
                            .onEvtRequestConfRightFailed(
                                    GSON.fromJson(data, TsdkOnEvtRequestConfRightFailed.class));
                }
            });
            put(3010, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtConfIncomingInd(GSON.fromJson(data, TsdkOnEvtConfIncomingInd.class));
                }
            });
            put(3042, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtConfBaseInfoInd(GSON.fromJson(data, TsdkOnEvtConfBaseInfoInd.class));
                }
            });
            put(3045, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtGetVmrListResult(GSON.fromJson(data, TsdkOnEvtGetVmrListResult.class));
                }
            });
            put(3046, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtSvcWatchInd(GSON.fromJson(data, TsdkOnEvtSvcWatchInd.class));
                }
            });
            put(3047, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback
                            .onEvtRequestAuditSiteSwitchResult(
                                    GSON.fromJson(data, TsdkOnEvtRequestAuditSiteSwitchResult.class));
                }
            });
            put(3048, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtCancelConfResult(GSON.fromJson(data, TsdkOnEvtCancelConfResult.class));
                }
            });
            put(3049, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtTimeZoneListResult(GSON.fromJson(data, TsdkOnEvtTimeZoneResult.class));
                }
            });
            put(3050, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtCheckInResult(GSON.fromJson(data, TsdkOnEvtCheckInResult.class));
                }
            });
            put(3051, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback
                            .onEvtSvcWatchPolicyInd(GSON.fromJson(data, TsdkOnEvtSvcWatchPolicyInd.class));
                }
            });
            put(3052, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback
                            .onEvtUpdateVmrInfoResult(
                                    GSON.fromJson(data, TsdkOnEvtUpdateVmrInfoResult.class));
                }
            });
            put(3053, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtHandUpInd(GSON.fromJson(data, TsdkOnEvtHandUpInd.class));
                }
            });
            // From 3045 onward the block is contiguous up to 3061, so a new id in that run must be
            // one not already taken, or its put overwrites an existing handler.
            put(3054, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback
                            .onEvtUpdateAuxShareOwnerInd(GSON.fromJson(data, TsdkOnEvtAuxTokenOwnerInd.class));
                }
            });
            put(3055, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtBroadcastInd(GSON.fromJson(data, TsdkOnEvtBroadcastInd.class));
                }
            });
            put(3056, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback
                            .onEvtAvcWatchingAttendeeInd(GSON.fromJson(data, TsdkOnEvtAvcWatchingAttendeeInd.class));
                }
            });
            put(3057, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback
                            .onEvtCheckConfPwdExistedResult(
                                    GSON.fromJson(data, TsdkOnEvtChcekConfpwdExistedResult.class));
                }
            });
            put(3058, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback
                            .onEvtVerifyConfPwdResult(
                                    GSON.fromJson(data, TsdkOnEvtVerifyConfPwdResult.class));
                }
            });
            put(3059, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtLockConfInd(GSON.fromJson(data, TsdkOnEvtLockConfInd.class));
                }
            });
            put(3060, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback
                            .onEvtSubtitleCapabilityInd(GSON.fromJson(data, TsdkOnEvtSubtitleCapabilityInd.class));
                }
            });
            put(3061, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback
                            .onEvtSubtitleContentInfo(GSON.fromJson(data, TsdkOnEvtSubtitleContentInfo.class));
                }
            });
            // 4001 to 4006 form a contiguous block with no other 4000-range ids.
            put(4001, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback.onEvtLogUploadResult(GSON.fromJson(data, TsdkOnEvtLogUploadResult.class));
                }
            });
            put(4002, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback
                            .onEvtGetSTerminalInfoResult(GSON.fromJson(data, TsdkOnEvtGetSTerminalInfoResult.class));
                }
            });
            put(4003, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback
                            .onEvtGetSoftTerminalDownloadPathResult(
                                    GSON.fromJson(data, TsdkOnEvtGetSoftTerminalDownloadPathResult.class));
                }
            });
            put(4004, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback
                            .onEvtGetCertVersionInfoResult(GSON.fromJson(data, TsdkOnEvtCertVersionResult.class));
                }
            });
            put(4005, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback
                            .onEvtUpdateCertInfoResult(GSON.fromJson(data, TsdkOnEvtCertUpdateResult.class));
                }
            });
            put(4006, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback
                            .onEvtCertVerifyFailedResult(
                                    GSON.fromJson(data, TsdkOnEvtCertVerifyFailedResult.class));
                }
            });
            // 7001 and 7002 are the highest ids, and no 5000 or 6000 ids are mapped. Every key is
            // below 65536, so each one can still be reached after the 16-bit mask in onCallback.
            put(7001, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback
                            .onEvtSearchLdapContactsResult(
                                    GSON.fromJson(data, TsdkOnEvtSearchLdapContactsResult.class));
                }
            });
            put(7002, new Consumer<String>() {
                @Override
                public void accept(String data) {
                    callback
                            .onEvtLdapStartServiceResult(
                                    GSON.fromJson(data, TsdkOnEvtLdapStartServiceResult.class));
                }
            });
        }
    };

    /**
     * Only stores the receiver. The handler map and Gson already exist here because field
     * initializers run before the constructor body. Passing null gives a manager that accepts and
     * ignores every event.
     */
    public TsdkNotifyManager(TsdkNotifyCallback callback) {
        this.callback = callback;
    }

    /**
     * Handles one notification. It returns with no effect in three cases, checked in this order:
     * the callback is null, data is null or empty, or the id has no entry. Parsing and the
     * callback method run on the calling thread, and any exception from either passes through to
     * the caller.
     */
    public void onCallback(int event, String data) {
        // only the low 16 bits carry the event id
        event &= 0xffff;
        // Checked before parsing, so with no receiver a malformed payload is never read and raises
        // no error.
        if (callback == null) {
            return;
        }

        // Only null and the zero-length string are rejected here. Any other text, including
        // whitespace, is passed on to Gson.
        if (data == null || data.length() < 1) {
            return;
        }

        // The int is boxed for the lookup. No entry stores a null handler, so a null result here
        // always means the id is unknown.
        Consumer<String> stringConsumer = INTEGER_CONSUMER_MAP.get(event);
        if (stringConsumer == null) {
            return;
        }

        // Parses and delivers synchronously. The handler returns nothing, so the caller gets no
        // sign of whether the event reached the callback.
        stringConsumer.accept(data);
    }
}
