package com.huawei.ecterminalsdk.models.conference;

import android.text.TextUtils;

import com.huawei.ecterminalsdk.base.TsdkAttendee;
import com.huawei.ecterminalsdk.base.TsdkAttendeeBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkAttendeeStatusInfo;
import com.huawei.ecterminalsdk.base.TsdkBookAttendeeBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkBookConfAttendeeInfo;
import com.huawei.ecterminalsdk.base.TsdkBookConfInfo;
import com.huawei.ecterminalsdk.base.TsdkBookConfParticipantInfo;
import com.huawei.ecterminalsdk.base.TsdkBookParticipantBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkCallInfo;
import com.huawei.ecterminalsdk.base.TsdkConfAttendeeUpdateType;
import com.huawei.ecterminalsdk.base.TsdkConfBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam;
import com.huawei.ecterminalsdk.base.TsdkConfListInfo;
import com.huawei.ecterminalsdk.base.TsdkConfMediaType;
import com.huawei.ecterminalsdk.base.TsdkConfOperationResult;
import com.huawei.ecterminalsdk.base.TsdkConfOperationType;
import com.huawei.ecterminalsdk.base.TsdkConfParticipantStatus;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.base.TsdkConfState;
import com.huawei.ecterminalsdk.base.TsdkConfStatusInfo;
import com.huawei.ecterminalsdk.base.TsdkConfType;
import com.huawei.ecterminalsdk.base.TsdkJoinConfIndInfo;
import com.huawei.ecterminalsdk.base.TsdkQueryConfListReq;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCallManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the conference manager, acting as the
 * conference server too. It keeps the booked conferences by access number and the running ones by handle; each
 * change is reported as the SDK's conference events. Invitees answer a moment after they are called; another party
 * can invite this account into its conference (invite).
 */
public class TsdkConferenceManager {
    /** The server's answer to an unknown conference or a wrong password. */
    public static final int CONF_ERR = 0x4000001;
    /** The server's answer to a chairman request without the conference's chairman password. */
    public static final int CHAIRMAN_PWD_ERR = 67109017;

    private final TsdkManager manager;
    private final Map<String, TsdkConfBaseInfo> booked = new LinkedHashMap<>();
    private final Map<Integer, Live> live = new HashMap<>();
    private final Random random = new Random();
    private int nextHandle = 1;
    private int nextUserId = 1;
    private int nextNumber = 900000001;

    /** One running conference: its booking, its state and the local user's call and attendee id. */
    static class Live {
        TsdkConfBaseInfo base;
        TsdkConfStatusInfo status = new TsdkConfStatusInfo();
        int callId;
        int selfId;
    }

    public TsdkConferenceManager(TsdkManager manager) {
        this.manager = manager;
    }

    /** Books a conference (3001); an instant one is joined at once as its chairman. */
    public int bookConference(TsdkBookConfInfo info) {
        String account = manager.getLoginManager().account;
        if (account == null || TextUtils.isEmpty(info.subject)) {
            manager.report(3001, "result", CONF_ERR);
            return 0;
        }
        TsdkConfBaseInfo base = new TsdkConfBaseInfo();
        base.confId = base.accessNumber = String.valueOf(nextNumber++);
        base.subject = info.subject;
        base.duration = info.duration;
        base.startTime = info.startTime;
        base.scheduleUserAccount = base.scheduserAccount = account;
        base.scheduleUserName = base.scheduserName = account;
        base.conferenceType = info.confMediaType == null ? 0 : info.confMediaType.getIndex();
        base.chairmanPwd = TextUtils.isEmpty(info.chairmanPwd) ? String.valueOf(100000 + random.nextInt(900000)) : info.chairmanPwd;
        base.guestPwd = info.confPassword == null ? "" : info.confPassword;
        base.attendeeList = new ArrayList<>();
        if (info.attendeeList != null) {
            for (TsdkBookConfAttendeeInfo a : info.attendeeList) {
                TsdkBookAttendeeBaseInfo b = new TsdkBookAttendeeBaseInfo();
                b.attendeeName = a.displayName;
                b.attendeeUri = a.number;
                base.attendeeList.add(b);
            }
        }
        base.participantList = new ArrayList<>();
        if (info.participantList != null) {
            for (TsdkBookConfParticipantInfo p : info.participantList) {
                TsdkBookParticipantBaseInfo b = new TsdkBookParticipantBaseInfo();
                b.name = p.name;
                b.uri = p.uri;
                base.participantList.add(b);
            }
        }
        base.attendeeNumber = base.attendeesNum = base.attendeeList.size();
        base.participantsNumber = base.participantList.size();
        booked.put(base.accessNumber, base);
        manager.report(3001, "result", 0, "confBaseInfo", base);
        if (info.confType == TsdkConfType.TSDK_E_CONF_INSTANT) {
            join(base, base.conferenceType % 2 == 1, true);
        }
        return 0;
    }

    /** Everybody known by number (name as value): the signed-in account and the people invited to booked conferences. */
    public Map<String, String> people() {
        Map<String, String> people = new LinkedHashMap<>();
        String account = manager.getLoginManager().account;
        if (account != null) {
            people.put(account, account);
        }
        for (TsdkConfBaseInfo base : booked.values()) {
            for (TsdkBookAttendeeBaseInfo a : base.attendeeList) {
                if (a.attendeeUri != null) people.put(a.attendeeUri, a.attendeeName == null ? a.attendeeUri : a.attendeeName);
            }
            for (TsdkBookParticipantBaseInfo p : base.participantList) {
                if (p.uri != null) people.put(p.uri, p.name == null ? p.uri : p.name);
            }
        }
        return people;
    }

    /** Reports (3002) one page of the account's booked conferences. */
    public int queryConferenceList(TsdkQueryConfListReq req) {
        List<TsdkConfBaseInfo> mine = new ArrayList<>();
        for (TsdkConfBaseInfo base : booked.values()) {
            if (base.scheduserAccount.equals(manager.getLoginManager().account)) {
                mine.add(base);
            }
        }
        int size = req.pageSize > 0 ? req.pageSize : mine.size();
        int from = Math.min(Math.max(req.pageIndex - 1, 0) * size, mine.size());
        TsdkConfListInfo list = new TsdkConfListInfo();
        list.confInfoList = new ArrayList<>(mine.subList(from, Math.min(from + size, mine.size())));
        list.currentCount = list.confInfoList.size();
        manager.report(3002, "result", 0, "confListInfo", list);
        return 0;
    }

    public int cancelConference(String confId) {
        manager.report(3048, "result", booked.remove(confId) == null ? CONF_ERR : 0, "confId", confId);
        return 0;
    }

    /** Joins a booked conference (its call connects, then 3004); the password must be one of its two. */
    public int joinConference(TsdkConfJoinParam param, boolean isVideo, String joinNumber) {
        TsdkConfBaseInfo base = booked.get(param.accessNumber);
        String pwd = param.confPassword == null ? "" : param.confPassword;
        if (base == null || !(base.guestPwd.isEmpty() || pwd.equals(base.guestPwd) || pwd.equals(base.chairmanPwd))) {
            TsdkJoinConfIndInfo ind = new TsdkJoinConfIndInfo();
            ind.confId = param.accessNumber;
            manager.report(3004, "handle", nextHandle++, "result", CONF_ERR, "info", ind);
            return 0;
        }
        join(base, isVideo, pwd.equals(base.chairmanPwd) || base.scheduserAccount.equals(manager.getLoginManager().account));
        return 0;
    }

    /** Reports (3057) whether the conference exists and asks for a password. */
    public int checkConferencePwdExisted(String accessCode) {
        TsdkConfBaseInfo base = booked.get(accessCode);
        manager.report(3057, "result", base == null ? CONF_ERR : 0, "hasPwd", base != null && !base.guestPwd.isEmpty() ? 1 : 0);
        return 0;
    }

    /** Reports (3058) whether the password is the conference's guest or chairman password. */
    public int verifyConferencePwd(TsdkConfJoinParam param) {
        TsdkConfBaseInfo base = booked.get(param.accessNumber);
        boolean ok = base != null && (base.guestPwd.equals(param.confPassword) || base.chairmanPwd.equals(param.confPassword));
        manager.report(3058, "result", ok ? 0 : CONF_ERR);
        return 0;
    }

    /** The local user joins a conference (a video one is SVC): its call goes out and connects, then 3004. */
    private void join(TsdkConfBaseInfo base, boolean isVideo, boolean chairman) {
        int handle = open(base, isVideo, chairman, 1);
        manager.report(2003, "callInfo", manager.getCallManager().getCallByCallId(live.get(handle).callId).getCallInfo());
        enter(handle);
    }

    /**
     * Another party (number) holds a video conference and invites this account: the conference comes in (3010)
     * with its call (2002), which acceptCall joins and endCall refuses.
     */
    public void invite(String number) {
        TsdkConfBaseInfo base = new TsdkConfBaseInfo();
        base.confId = base.accessNumber = String.valueOf(nextNumber++);
        base.subject = number + "的会议";
        base.duration = 60;
        base.scheduleUserAccount = base.scheduserAccount = base.scheduleUserName = base.scheduserName = number;
        base.conferenceType = TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO.getIndex();
        base.chairmanPwd = String.valueOf(100000 + random.nextInt(900000));
        base.guestPwd = "";
        base.attendeeList = new ArrayList<>();
        base.participantList = new ArrayList<>();
        booked.put(base.accessNumber, base);
        int handle = open(base, true, false, 0);
        TsdkAttendee host = attendee(number, number, true, TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_IN_CONF);
        live.get(handle).status.attendeeList.add(0, host);
        TsdkCallInfo call = manager.getCallManager().getCallByCallId(live.get(handle).callId).getCallInfo();
        call.peerNumber = number;
        manager.report(3010, "handle", handle, "callId", call.callId);
        manager.report(2002, "callInfo", call, "maybeVideoCall", 1);
    }

    /** The invitation's call was accepted: the local user enters its conference. */
    public void accepted(TsdkCallInfo call) {
        for (Map.Entry<Integer, Live> e : live.entrySet()) {
            if (e.getValue().callId == call.callId) {
                enter(e.getKey());
            }
        }
    }

    /** Sets up a running conference with the local user and the booked invitees; its handle. */
    private int open(TsdkConfBaseInfo base, boolean isVideo, boolean chairman, int isCaller) {
        String account = manager.getLoginManager().account;
        Live conf = new Live();
        conf.base = base;
        int handle = nextHandle++;
        TsdkCallInfo call = manager.getCallManager().newCallInfo(base.accessNumber, isVideo);
        call.isFocus = 1;
        call.isCaller = isCaller;
        call.isSvcCall = isVideo ? 1 : 0;
        call.svcType = isVideo ? 2 : 0;
        call.ssrcTableStart = call.callId * 100;
        call.ssrcTableEnd = call.ssrcTableStart + 99;
        call.confId = base.confId;
        call.peerDisplayName = base.subject;
        conf.callId = call.callId;
        TsdkConfStatusInfo s = conf.status;
        s.confId = base.confId;
        s.subject = base.subject;
        s.scheduserAccount = base.scheduserAccount;
        s.scheduserName = base.scheduserName;
        s.confState = TsdkConfState.TSDK_E_CONF_STATE_GOING.getIndex();
        s.confMediaType = isVideo ? TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO.getIndex() : TsdkConfMediaType.TSDK_E_CONF_MEDIA_VOICE.getIndex();
        s.remainTime = base.duration * 60L;
        s.isSubtitleEnable = 0;
        s.attendeeList = new ArrayList<>();
        TsdkAttendee self = attendee(account, account, chairman, TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_IN_CONF);
        self.statusInfo.isSelf = 1;
        conf.selfId = self.baseInfo.userId;
        s.attendeeList.add(self);
        for (TsdkBookAttendeeBaseInfo b : base.attendeeList) {
            if (!account.equals(b.attendeeUri)) {
                s.attendeeList.add(invitee(b.attendeeName, b.attendeeUri));
            }
        }
        for (TsdkBookParticipantBaseInfo b : base.participantList) {
            if (!account.equals(b.uri)) {
                s.attendeeList.add(invitee(b.name, b.uri));
            }
        }
        live.put(handle, conf);
        return handle;
    }

    /**
     * The local user's call connects; once its media flows the conference reports the join (3004), its base (3042),
     * that it can carry subtitles (3060) and its state (3007), as a server's conference control comes up after the
     * call.
     */
    private void enter(int handle) {
        Live conf = live.get(handle);
        TsdkCallInfo call = manager.getCallManager().getCallByCallId(conf.callId).getCallInfo();
        TsdkJoinConfIndInfo ind = new TsdkJoinConfIndInfo();
        ind.callId = call.callId;
        ind.confId = conf.base.confId;
        ind.confMediaType = conf.status.confMediaType;
        manager.getCallManager().connected(call);
        manager.later(TsdkCallManager.MEDIA_MILLIS, () -> {
            if (live.get(handle) == null) {
                return;
            }
            manager.report(3004, "handle", handle, "result", 0, "info", ind);
            manager.report(3042, "handle", handle, "confBaseInfo", conf.base);
            manager.report(3060, "isConfSupportSubtitle", 1);
            update(handle, TsdkConfAttendeeUpdateType.TSDK_E_CONF_ATTENDEE_UPDATE_ALL);
            answerLater(handle);
        });
    }

    /** The invitees still being called answer a moment later and are in the conference (3007). */
    void answerLater(int handle) {
        manager.later(TsdkCallManager.ANSWER_MILLIS, () -> {
            Live conf = live.get(handle);
            if (conf == null) {
                return;
            }
            boolean changed = false;
            for (TsdkAttendee a : conf.status.attendeeList) {
                if (a.statusInfo.state == TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_NO_ANSWER.getIndex()) {
                    a.statusInfo.state = TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_IN_CONF.getIndex();
                    a.statusInfo.isPresent = 1;
                    changed = true;
                }
            }
            if (changed) {
                update(handle, TsdkConfAttendeeUpdateType.TSDK_E_CONF_ATTENDEE_UPDATE_CHANGED);
            }
        });
    }

    /** An invited person, being called (shown as not answering until answerLater). */
    TsdkAttendee invitee(String name, String number) {
        return attendee(name, number, false, TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_NO_ANSWER);
    }

    private TsdkAttendee attendee(String name, String number, boolean chairman, TsdkConfParticipantStatus state) {
        TsdkAttendeeBaseInfo b = new TsdkAttendeeBaseInfo();
        b.userId = nextUserId++;
        b.displayName = name;
        b.number = number;
        b.accountId = number;
        b.role = chairman ? TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN.getIndex() : TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE.getIndex();
        TsdkAttendeeStatusInfo st = new TsdkAttendeeStatusInfo();
        st.state = state.getIndex();
        st.isPresent = state == TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_IN_CONF ? 1 : 0;
        st.hasCamera = 1;
        return new TsdkAttendee(st, b);
    }

    /** Recounts the attendees, their media and the chairman and reports the state (3007). */
    void update(int handle, TsdkConfAttendeeUpdateType type) {
        TsdkConfStatusInfo s = live.get(handle).status;
        s.size = s.attendeeNum = s.attendeeList.size();
        s.hasChairman = 0;
        for (TsdkAttendee a : s.attendeeList) {
            a.statusInfo.isAudio = s.confMediaType == TsdkConfMediaType.TSDK_E_CONF_MEDIA_VOICE.getIndex() ? 1 : 0;
            if (a.baseInfo.role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN.getIndex() && a.statusInfo.isPresent == 1) {
                s.hasChairman = 1;
            }
        }
        s.updateType = type.getIndex();
        manager.report(3007, "handle", handle, "callId", live.get(handle).callId, "statusInfo", s);
    }

    /** Reports the outcome of an operation on a conference (3006). */
    int operated(int handle, TsdkConfOperationType type, int reasonCode) {
        TsdkConfOperationResult result = new TsdkConfOperationResult();
        result.operationType = type.getIndex();
        result.reasonCode = reasonCode;
        manager.report(3006, "handle", handle, "operationResult", result);
        return 0;
    }

    Live live(int handle) {
        return live.get(handle);
    }

    TsdkAttendee attendee(int handle, int userId) {
        Live conf = live.get(handle);
        if (conf != null) {
            for (TsdkAttendee a : conf.status.attendeeList) {
                if (a.baseInfo.userId == userId) {
                    return a;
                }
            }
        }
        return null;
    }

    /** The local user's call ended: the user leaves the conference, which ends when nobody is left in it. */
    public void callLeft(int callId) {
        for (Map.Entry<Integer, Live> e : new ArrayList<>(live.entrySet())) {
            if (e.getValue().callId == callId) {
                live.remove(e.getKey());
            }
        }
    }

    /** The local user's microphone state as the conference shows it. */
    public void selfMuted(int callId, boolean isMute) {
        for (Map.Entry<Integer, Live> e : live.entrySet()) {
            if (e.getValue().callId == callId) {
                attendee(e.getKey(), e.getValue().selfId).statusInfo.isMute = isMute ? 1 : 0;
                update(e.getKey(), TsdkConfAttendeeUpdateType.TSDK_E_CONF_ATTENDEE_UPDATE_CHANGED);
            }
        }
    }
}
