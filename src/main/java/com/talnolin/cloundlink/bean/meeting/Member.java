/*
 * Holds one conference attendee: identity fields (user id, number, display name, account, uri,
 * organisation, e-mail, mobile), a role, an in-conference status, and boolean flags such as mute,
 * self, host, hand raised, talk request, broadcast and audio. ConfConvertUtil.convertAttendeeInfo
 * builds a Member from an SDK attendee, and its two list converters turn lists of members back
 * into SDK booking entries. Fields have no defaults beyond Java's, so objects and enums start as
 * null and flags as false.
 */
package com.talnolin.cloundlink.bean.meeting;

import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.talnolin.cloundlink.utils.constant.ConfConstant;

import java.io.Serializable;

/**
 * One attendee of a conference as the meeting screens show it.
 */
public class Member implements Serializable {
    private int userId;
    private String number;
    private String displayName;
    private String accountId;
    /**
     * A String here, while the SDK hands the terminal type as an int. ConfConvertUtil stores it
     * via String.valueOf, so 3 becomes "3".
     */
    private String attendeeType;
    private String terminalType;
    private String tpSpeed;
    /**
     * When this is null, ConfConvertUtil.memberListToParticipantList sends the number in its
     * place; memberListToAttendeeList passes the null through.
     */
    private String uri;
    private String organizationName;
    private String email;
    private String mobile;
    /**
     * A null role is booked as an ordinary attendee by memberListToParticipantList.
     */
    private TsdkConfRole role;
    /**
     * ConfConvertUtil sets only IN_CONF or LEAVED, and leaves this null when the SDK attendee has
     * no status info.
     */
    private ConfConstant.ParticipantStatus status;
    private boolean mute;
    private boolean self;
    /**
     * convertAttendeeInfo sets this from the same role number as role, true exactly when it equals
     * the chairman index. It has a setter but no getter.
     */
    private boolean host;
    private boolean present;
    private boolean handUp;
    private boolean reqTalk;
    private boolean broadcastSelf;
    /**
     * The accessors are named getIsAudio and setIsAudio, not isAudio, so bean-style tools see the
     * property as "isAudio".
     */
    private boolean isAudio;
    /**
     * Not filled by convertAttendeeInfo, so it stays 0 unless setDecodeSsrc is called.
     */
    private int decodeSsrc;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAttendeeType(String attendeeType) {
        this.attendeeType = attendeeType;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setTpSpeed(String tpSpeed) {
        this.tpSpeed = tpSpeed;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public TsdkConfRole getRole() {
        return role;
    }

    public void setRole(TsdkConfRole role) {
        this.role = role;
    }

    public ConfConstant.ParticipantStatus getStatus() {
        return status;
    }

    public void setStatus(ConfConstant.ParticipantStatus status) {
        this.status = status;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setHost(boolean host) {
        this.host = host;
    }

    public void setPresent(boolean present) {
        this.present = present;
    }

    public boolean isHandUp() {
        return handUp;
    }

    public boolean isReqTalk() {
        return reqTalk;
    }

    public boolean isBroadcastSelf() {
        return broadcastSelf;
    }

    public boolean getIsAudio() {
        return isAudio;
    }

    public int getDecodeSsrc() {
        return decodeSsrc;
    }

    public void setDecodeSsrc(int decodeSsrc) {
        this.decodeSsrc = decodeSsrc;
    }

    public String getUri() {
        return uri;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setHandUp(boolean handUp) {
        this.handUp = handUp;
    }

    public void setReqTalk(boolean reqTalk) {
        this.reqTalk = reqTalk;
    }

    public void setBroadcastSelf(boolean broadcastSelf) {
        this.broadcastSelf = broadcastSelf;
    }

    public void setIsAudio(boolean isAudio) {
        this.isAudio = isAudio;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
