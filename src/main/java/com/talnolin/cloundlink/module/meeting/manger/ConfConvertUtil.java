/*
 * Static helpers that translate between the app's Member objects and SDK types, with no state kept
 * between calls. The two list converters each build a new list with one booking entry per member,
 * in the same order, in one of two booking formats. convertAttendeeInfo goes the other way and
 * builds a new Member from one SDK attendee. The remaining method maps a state number to the SDK
 * enum.
 */
package com.talnolin.cloundlink.module.meeting.manger;

import com.huawei.ecterminalsdk.base.TsdkAttendee;
import com.huawei.ecterminalsdk.base.TsdkAttendeeBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkAttendeeStatusInfo;
import com.huawei.ecterminalsdk.base.TsdkBookConfAttendeeInfo;
import com.huawei.ecterminalsdk.base.TsdkBookConfParticipantInfo;
import com.huawei.ecterminalsdk.base.TsdkConfParticipantStatus;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.base.TsdkConfState;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.utils.constant.ConfConstant;

import java.util.ArrayList;
import java.util.List;

/** Converts between the app's members and the SDK's attendee and booking types. */
public class ConfConvertUtil {

    /** Booking list for SMC 3.0: name, uri (the number when no uri is set) and role index. */
    public static List<TsdkBookConfParticipantInfo> memberListToParticipantList(List<Member> members) {
        List<TsdkBookConfParticipantInfo> list = new ArrayList<>();
        // A null list throws NullPointerException; an empty list gives an empty result.
        for (Member member : members) {
            TsdkBookConfParticipantInfo info = new TsdkBookConfParticipantInfo();
            info.setName(member.getDisplayName());
            // Falls back to the number only when uri is null; an empty uri string is sent as is.
            info.setUri(member.getUri() != null ? member.getUri() : member.getNumber());
            // Sends the enum's index, not the enum; a member with no role is booked as an ordinary
            // attendee.
            info.setRole(member.getRole() == null ? TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE.getIndex() : member.getRole().getIndex());
            list.add(info);
        }
        return list;
    }

    /** Booking list for older servers: name, number, uri, organisation, mobile and e-mail. */
    public static List<TsdkBookConfAttendeeInfo> memberListToAttendeeList(List<Member> members) {
        List<TsdkBookConfAttendeeInfo> list = new ArrayList<>();
        for (Member member : members) {
            TsdkBookConfAttendeeInfo info = new TsdkBookConfAttendeeInfo();
            info.setDisplayName(member.getDisplayName());
            info.setNumber(member.getNumber());
            // Unlike the participant list, no fallback to the number happens here, so a null uri
            // stays null.
            info.setUri(member.getUri());
            info.setOrganizationName(member.getOrganizationName());
            info.setMobile(member.getMobile());
            info.setEmail(member.getEmail());
            list.add(info);
        }
        return list;
    }

    public static TsdkConfState convertEvvovexConfState(int confState) {
        // Lookup goes through TsdkConfState.enumOf, so the result for a number outside that enum
        // is whatever enumOf returns.
        return TsdkConfState.enumOf(confState);
    }

    /** One attendee as a member: identity from the base info, flags (1 = yes) from the status info. */
    public static Member convertAttendeeInfo(TsdkAttendee attendee) {
        Member member = new Member();
        // When base info is missing, the identity fields keep their defaults: user id 0, strings
        // and role null, host false.
        TsdkAttendeeBaseInfo base = attendee.getBaseInfo();
        if (base != null) {
            member.setUserId(base.getUserId());
            member.setNumber(base.getNumber());
            member.setDisplayName(base.getDisplayName());
            member.setAccountId(base.getAccountId());
            // The SDK's int terminal type becomes its decimal string, for example 3 becomes "3".
            member.setTerminalType(String.valueOf(base.getTerminalType()));
            member.setRole(TsdkConfRole.enumOf(base.getRole()));
            // Host is derived from the same role number, so a chairman role gives both role
            // CHAIRMAN and host true.
            member.setHost(base.getRole() == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN.getIndex());
        }
        TsdkAttendeeStatusInfo status = attendee.getStatusInfo();
        if (status != null) {
            // Only the value 1 counts as yes, so 0, 2 or any other value gives false.
            member.setMute(status.getIsMute() == 1);
            member.setSelf(status.getIsSelf() == 1);
            member.setPresent(status.getIsPresent() == 1);
            member.setHandUp(status.getIsHandup() == 1);
            member.setReqTalk(status.getIsReqTalk() == 1);
            member.setBroadcastSelf(status.getIsBroadcast() == 1);
            member.setIsAudio(status.getIsAudio() == 1);
            // Any state other than in-conference maps to LEAVED. Without status info, every flag
            // stays false and status stays null.
            member.setStatus(status.getState() == TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_IN_CONF.getIndex()
                    ? ConfConstant.ParticipantStatus.IN_CONF : ConfConstant.ParticipantStatus.LEAVED);
        }
        return member;
    }
}
