/*
 * Unlike the real SDK, which sends each request to the conference server and gets the outcome back
 * later as callbacks, this stub checks the chairman role against the conference manager's
 * in-memory record. It applies the change there at once and reports the new state (3007) and the
 * operation result (3006) before the call returns.
 */
package com.huawei.ecterminalsdk.models.conference;

import com.huawei.ecterminalsdk.base.TsdkAddAttendeesInfo;
import com.huawei.ecterminalsdk.base.TsdkAttendee;
import com.huawei.ecterminalsdk.base.TsdkConfAttendeeInfo;
import com.huawei.ecterminalsdk.base.TsdkConfAttendeeUpdateType;
import com.huawei.ecterminalsdk.base.TsdkConfEnvType;
import com.huawei.ecterminalsdk.base.TsdkConfMediaType;
import com.huawei.ecterminalsdk.base.TsdkConfOperationType;
import com.huawei.ecterminalsdk.base.TsdkConfParticipantStatus;
import com.huawei.ecterminalsdk.base.TsdkConfRecordStatus;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.base.TsdkConfState;
import com.huawei.ecterminalsdk.base.TsdkConfStatusInfo;
import com.huawei.ecterminalsdk.base.TsdkSubtitleContentInfo;
import com.huawei.ecterminalsdk.base.TsdkSvcWatchInfo;
import com.huawei.ecterminalsdk.base.TsdkWatchList;
import com.huawei.ecterminalsdk.base.TsdkWatchSvcAttendees;
import com.huawei.ecterminalsdk.base.TsdkWatchSvcAttendeesInfo;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import static com.huawei.ecterminalsdk.base.TsdkConfAttendeeUpdateType.TSDK_E_CONF_ATTENDEE_UPDATE_CHANGED;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): a conference as the app sees it, by handle. Its
 * state is the last one reported (3007); operations go to the conference manager, which answers with events.
 */
public class TsdkConference {
    private final int handle;
    public int callId;
    public TsdkConfStatusInfo statusInfo = new TsdkConfStatusInfo();

    public TsdkConference(int handle) {
        this.handle = handle;
    }

    public int getHandle() {
        return handle;
    }

    public TsdkCall getCall() {
        return TsdkManager.getInstance().getCallManager().getCallByCallId(callId);
    }

    public TsdkAttendee getSelf() {
        for (TsdkAttendee a : getAttendeeList()) {
            if (a.statusInfo.isSelf == 1) {
                return a;
            }
        }
        return null;
    }

    public List<TsdkAttendee> getAttendeeList() {
        return statusInfo.attendeeList == null ? Collections.<TsdkAttendee>emptyList() : statusInfo.attendeeList;
    }

    public TsdkConfAttendeeUpdateType getConfAttendeeUpdateType() {
        return TsdkConfAttendeeUpdateType.enumOf(statusInfo.updateType);
    }

    public TsdkConfEnvType getConfEnvType() {
        return TsdkConfEnvType.TSDK_E_CONF_ENV_ON_PREMISES_CONFERENCING_ONLY;
    }

    public String getConfId() { return statusInfo.confId; }
    public TsdkConfMediaType getConfMediaType() { return TsdkConfMediaType.enumOf(statusInfo.confMediaType); }
    public int getConfState() { return statusInfo.confState; }
    public int getRemainTime() { return (int) statusInfo.remainTime; }
    public String getScheduserName() { return statusInfo.scheduserName; }
    public int getSize() { return statusInfo.size; }
    public String getSubject() { return statusInfo.subject; }
    public boolean isAllMute() { return statusInfo.isAllMute == 1; }
    public boolean isHasChairman() { return statusInfo.hasChairman == 1; }
    public boolean isLock() { return statusInfo.isLock == 1; }
    public boolean isRecord() { return statusInfo.isRecord == 1; }
    public boolean isSubtitleEnable() { return statusInfo.isSubtitleEnable == 1; }
    public boolean isSupportRecordBroadcast() { return statusInfo.isSupportRecordBroadcast == 1; }
    public boolean isSvcForceWatchInd() { return statusInfo.svcForceWatchInd == 1; }

    private TsdkConferenceManager server() {
        return TsdkManager.getInstance().getConferenceManager();
    }

    /** The server's state of this conference, or null once it is over. */
    private TsdkConfStatusInfo state() {
        TsdkConferenceManager.Live live = server().live(handle);
        return live == null ? null : live.status;
    }

    private boolean chairman() {
        TsdkConferenceManager.Live live = server().live(handle);
        TsdkAttendee self = live == null ? null : server().attendee(handle, live.selfId);
        return self != null && self.baseInfo.role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN.getIndex();
    }

    /** Applies a chairman's operation to the server's state and reports it. */
    private int chairOp(TsdkConfOperationType type, Runnable change) {
        if (state() == null) {
            return TsdkConferenceManager.CONF_ERR;
        }
        if (!chairman()) {
            return server().operated(handle, type, TsdkConferenceManager.CONF_ERR);
        }
        change.run();
        server().update(handle, TSDK_E_CONF_ATTENDEE_UPDATE_CHANGED);
        return server().operated(handle, type, 0);
    }

    /** The same for an operation on one attendee, which must be in the conference. */
    private int attendeeOp(TsdkConfOperationType type, int userId, Consumer<TsdkAttendee> change) {
        TsdkAttendee a = server().attendee(handle, userId);
        if (a == null) {
            return state() == null ? TsdkConferenceManager.CONF_ERR : server().operated(handle, type, TsdkConferenceManager.CONF_ERR);
        }
        return chairOp(type, () -> change.accept(a));
    }

    public int leaveConference() {
        TsdkCall call = getCall();
        return call == null ? TsdkConferenceManager.CONF_ERR : call.endCall();
    }

    /** The chairman ends the conference for everybody. */
    public int endConference() {
        if (state() == null || !chairman()) {
            return TsdkConferenceManager.CONF_ERR;
        }
        state().confState = TsdkConfState.TSDK_E_CONF_STATE_DESTROYED.getIndex();
        server().update(handle, TSDK_E_CONF_ATTENDEE_UPDATE_CHANGED);
        return leaveConference();
    }

    public int muteConference(boolean isMute) {
        return chairOp(isMute ? TsdkConfOperationType.TSDK_E_CONF_MUTE_CONF : TsdkConfOperationType.TSDK_E_CONF_UNMUTE_CONF, () -> {
            state().isAllMute = isMute ? 1 : 0;
            for (TsdkAttendee a : state().attendeeList) {
                if (a.baseInfo.role != TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN.getIndex()) {
                    a.statusInfo.isMute = isMute ? 1 : 0;
                }
            }
        });
    }

    /**
     * Switches the conference's subtitles (its state, 3007, tells every site); while on, each speaking attendee
     * (present and not muted) gets a subtitle line (3061).
     */
    public int setConfSubtitle(boolean enable) {
        int ret = chairOp(TsdkConfOperationType.TSDK_E_CONF_CONF_SUBTITLE_SWITCH, () -> state().isSubtitleEnable = enable ? 1 : 0);
        if (state() == null || state().isSubtitleEnable != (enable ? 1 : 0)) {
            return ret;
        }
        for (TsdkAttendee a : enable ? state().attendeeList : Collections.<TsdkAttendee>emptyList()) {
            if (a.statusInfo.isPresent == 1 && a.statusInfo.isMute == 0) {
                TsdkSubtitleContentInfo line = new TsdkSubtitleContentInfo();
                line.name = a.baseInfo.displayName;
                line.text = a.baseInfo.displayName + "正在发言";
                TsdkManager.getInstance().report(3061, "subtitleContentInfo", line);
            }
        }
        return ret;
    }

    public int lockConference(boolean isLock) {
        int ret = chairOp(isLock ? TsdkConfOperationType.TSDK_E_CONF_LOCK_CONF : TsdkConfOperationType.TSDK_E_CONF_UNLOCK_CONF,
                () -> state().isLock = isLock ? 1 : 0);
        if (state() != null && chairman()) {
            TsdkManager.getInstance().report(3059, "handle", handle, "isLock", isLock ? 1 : 0);
        }
        return ret;
    }

    /** Anyone may choose whom to watch. */
    public int watchAttendee(int userId) {
        if (server().attendee(handle, userId) == null) {
            return TsdkConferenceManager.CONF_ERR;
        }
        return server().operated(handle, TsdkConfOperationType.TSDK_E_CONF_WATCH_ATTENDEE, 0);
    }

    /** The chairman mutes anybody; others only themselves. */
    public int muteAttendee(int userId, boolean isMute) {
        TsdkConfOperationType type = isMute ? TsdkConfOperationType.TSDK_E_CONF_MUTE_ATTENDEE : TsdkConfOperationType.TSDK_E_CONF_UNMUTE_ATTENDEE;
        TsdkAttendee a = server().attendee(handle, userId);
        if (a != null && a.statusInfo.isSelf == 1 && !chairman()) {
            a.statusInfo.isMute = isMute ? 1 : 0;
            server().update(handle, TSDK_E_CONF_ATTENDEE_UPDATE_CHANGED);
            return server().operated(handle, type, 0);
        }
        return attendeeOp(type, userId, at -> at.statusInfo.isMute = isMute ? 1 : 0);
    }

    public int removeAttendee(int userId) {
        return attendeeOp(TsdkConfOperationType.TSDK_E_CONF_REMOVE_ATTENDEE, userId, a -> state().attendeeList.remove(a));
    }

    /** Calls the attendee again, who answers a moment later. */
    public int redialAttendee(int userId) {
        int ret = attendeeOp(TsdkConfOperationType.TSDK_E_CONF_REDIAL_ATTENDEE, userId,
                a -> a.statusInfo.state = TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_NO_ANSWER.getIndex());
        server().answerLater(handle);
        return ret;
    }

    /** Hangs up an attendee, who then shows as having left. */
    public int handupAttendee(int userId) {
        return attendeeOp(TsdkConfOperationType.TSDK_E_CONF_HANG_UP_ATTENDEE, userId, a -> {
            a.statusInfo.state = TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_LEAVED.getIndex();
            a.statusInfo.isPresent = 0;
        });
    }

    /** Raises or lowers a hand: one's own, or (chairman) anybody's. */
    public int setHandup(int userId, boolean isHandup) {
        TsdkConfOperationType type = isHandup ? TsdkConfOperationType.TSDK_E_CONF_SET_HANDUP : TsdkConfOperationType.TSDK_E_CONF_CANCLE_HANDUP;
        TsdkAttendee a = server().attendee(handle, userId);
        if (a != null && a.statusInfo.isSelf == 1) {
            a.statusInfo.isHandup = isHandup ? 1 : 0;
            server().update(handle, TSDK_E_CONF_ATTENDEE_UPDATE_CHANGED);
            TsdkManager.getInstance().report(3053, "attendee", a);
            return server().operated(handle, type, 0);
        }
        return attendeeOp(type, userId, at -> at.statusInfo.isHandup = isHandup ? 1 : 0);
    }

    public int broadcastAttendee(int userId, boolean isBroadcast) {
        int ret = attendeeOp(isBroadcast ? TsdkConfOperationType.TSDK_E_CONF_BROADCAST_ATTENDEE : TsdkConfOperationType.TSDK_E_CONF_CANCEL_BROADCAST_ATTENDEE,
                userId, a -> {
                    for (TsdkAttendee other : state().attendeeList) {
                        other.statusInfo.isBroadcast = 0;
                    }
                    a.statusInfo.isBroadcast = isBroadcast ? 1 : 0;
                });
        TsdkAttendee a = server().attendee(handle, userId);
        if (a != null && a.statusInfo.isBroadcast == (isBroadcast ? 1 : 0)) {
            TsdkManager.getInstance().report(3055, "isBroadcast", isBroadcast ? 1 : 0, "broadcastAttendee", a);
        }
        return ret;
    }

    /** The chairman password booked with the conference makes the local user its chairman. */
    public int requestChairman(String pwd) {
        TsdkConferenceManager.Live live = server().live(handle);
        if (live == null) {
            return TsdkConferenceManager.CONF_ERR;
        }
        if (!live.base.chairmanPwd.equals(pwd)) {
            TsdkManager.getInstance().report(3009, "handle", handle, "result", TsdkConferenceManager.CHAIRMAN_PWD_ERR);
            return server().operated(handle, TsdkConfOperationType.TSDK_E_CONF_REQUEST_CHAIRMAN, TsdkConferenceManager.CHAIRMAN_PWD_ERR);
        }
        server().attendee(handle, live.selfId).baseInfo.role = TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN.getIndex();
        server().update(handle, TSDK_E_CONF_ATTENDEE_UPDATE_CHANGED);
        return server().operated(handle, TsdkConfOperationType.TSDK_E_CONF_REQUEST_CHAIRMAN, 0);
    }

    public int releaseChairman() {
        TsdkConferenceManager.Live live = server().live(handle);
        return chairOp(TsdkConfOperationType.TSDK_E_CONF_RELEASE_CHAIRMAN,
                () -> server().attendee(handle, live.selfId).baseInfo.role = TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE.getIndex());
    }

    public int postpone(int minutes) {
        return chairOp(TsdkConfOperationType.TSDK_E_CONF_POSTPONE_CONF, () -> {
            state().remainTime += minutes * 60L;
            server().live(handle).base.duration += minutes;
        });
    }

    public int setRecordBroadcast(TsdkConfRecordStatus status) {
        boolean start = status == TsdkConfRecordStatus.TSDK_E_CONF_RECORD_START;
        return chairOp(start ? TsdkConfOperationType.TSDK_E_CONF_START_RECORD_BROADCAST : TsdkConfOperationType.TSDK_E_CONF_STOP_RECORD_BROADCAST,
                () -> state().isRecord = start ? 1 : 0);
    }

    /** Invites people, who are called and answer a moment later. */
    public int addAttendee(TsdkAddAttendeesInfo info) {
        int ret = chairOp(TsdkConfOperationType.TSDK_E_CONF_ADD_ATTENDEE, () -> {
            for (TsdkConfAttendeeInfo a : info.attendeeList) {
                state().attendeeList.add(server().invitee(a.displayName, a.number));
            }
        });
        server().answerLater(handle);
        return ret;
    }

    /** Chooses the attendees shown in the SVC windows; the server confirms (3046). */
    public int watchSvcAttendee(TsdkWatchSvcAttendeesInfo info) {
        if (state() == null) {
            return TsdkConferenceManager.CONF_ERR;
        }
        List<TsdkWatchList> watched = new ArrayList<>();
        for (TsdkWatchSvcAttendees a : info.watchAttendeeList) {
            TsdkWatchList w = new TsdkWatchList();
            w.userId = a.userId;
            w.lableId = a.lableId;
            watched.add(w);
        }
        if (getCall() != null) {
            getCall().watched = watched.size();
        }
        TsdkManager.getInstance().report(3046, "result", 0, "svcWatchInfo", new TsdkSvcWatchInfo(watched.size(), watched));
        return server().operated(handle, TsdkConfOperationType.TSDK_E_CONF_WATCH_SVC_ATTENDEE, 0);
    }

    /** Asks to go up to (1) or down from (0) the speaking sites. */
    public int switchAuditSitesDir(int dir) {
        if (state() == null) {
            return TsdkConferenceManager.CONF_ERR;
        }
        TsdkManager.getInstance().report(3047, "result", 0);
        TsdkManager.getInstance().report(2036, "result", 0, "directionType", dir);
        return 0;
    }
}
