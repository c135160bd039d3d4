/*
 * Static helpers for conference member lists and for comparing numbers.
 */
package com.talnolin.cloundlink.utils;

import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.utils.constant.ConfConstant;

import java.util.Iterator;
import java.util.List;

public class MemberUtil {
    /**
     * Removes members in place unless getIsAudio is false and the status is IN_CONF, then returns
     * the same list. For example, [A(false, IN_CONF), B(true, IN_CONF)] becomes [A].
     */
    public static List<Member> filterMember(List<Member> members) {

        for (Iterator<Member> iterator = members.iterator(); iterator.hasNext(); ) {
            Member member = iterator.next();

            if (!member.getIsAudio() &&
                    member.getStatus() == ConfConstant.ParticipantStatus.IN_CONF) {
                continue;
            }

            iterator.remove();
        }

        return members;
    }

    /**
     * Returns true at the first match among raw/raw, raw/formatted, formatted/raw and
     * formatted/formatted.
     */
    public static boolean numberEquals(String first, String second) {
        if (first.equals(second)) {
            return true;
        }

        if (first.equals(UIUtil.getFormatNumber(second))) {
            return true;
        }

        if (UIUtil.getFormatNumber(first).equals(second)) {
            return true;
        }

        if (UIUtil.getFormatNumber(first).equals(UIUtil.getFormatNumber(second))) {
            return true;
        }

        return false;
    }
}
