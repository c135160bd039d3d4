/*
 * Tracks an attendee's live state in a conference: presence, mute, audio, broadcast, sharing,
 * data-conference membership, hand-raise, speak requests and camera, plus ids for the participant,
 * the phone record and the data user. Every flag is an int that stays 0 until set, and the setters
 * store any value without checking it. The participant state is the one field written from an
 * enum, TsdkConfParticipantStatus, and it is read back as its index. The log string filters the
 * three identifiers and prints the rest plainly.
 */
package com.huawei.ecterminalsdk.base;

/**
 *Attendee status.
 */
public class TsdkAttendeeStatusInfo {
    /**
     * isAnonymous and the other is-prefixed fields are int flags, not booleans.
     */
    public int isAnonymous;
    /**
     * Although this is a numeric id, toString sends it through the sensitive-info filter, as it
     * does participantId.
     */
    public int dataUserId;
    /**
     * Also filtered in toString.
     */
    public int phoneRecordId;
    /**
     * Holds the index of a TsdkConfParticipantStatus, as written by setState.
     */
    public int state;
    public int isSelf;
    public String participantId;
    public int isBroadcast;
    public int isPresent;
    public int isMute;
    public int isAudio;
    public int isShareOwner;
    /**
     * isOnlyInDataConf and isJoinDataconf are separate flags, and nothing here keeps them
     * consistent with each other.
     */
    public int isOnlyInDataConf;
    public int isJoinDataconf;

    public int isHandup;
    public int isReqTalk;
    public int hasCamera;

    /**
     * constructor method.
     */
    public TsdkAttendeeStatusInfo() {
    }

    public int getDataUserId() {
        return dataUserId;
    }

    public int getHasCamera() {
        return hasCamera;
    }

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public int getIsAudio() {
        return isAudio;
    }

    public int getIsBroadcast() {
        return isBroadcast;
    }

    public int getIsHandup() {
        return isHandup;
    }

    public int getIsJoinDataconf() {
        return isJoinDataconf;
    }

    public int getIsMute() {
        return isMute;
    }

    public int getIsOnlyInDataConf() {
        return isOnlyInDataConf;
    }

    public int getIsPresent() {
        return isPresent;
    }

    public int getIsReqTalk() {
        return isReqTalk;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public int getIsShareOwner() {
        return isShareOwner;
    }

    public String getParticipantId() {
        return participantId;
    }

    public int getPhoneRecordId() {
        return phoneRecordId;
    }

    /**
     * Returns the int index, so callers who want the enum must convert it themselves.
     */
    public int getState() {
        return state;
    }

    public void setDataUserId(int dataUserId) {
        this.dataUserId = dataUserId;
    }

    public void setHasCamera(int hasCamera) {
        this.hasCamera = hasCamera;
    }

    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public void setIsAudio(int isAudio) {
        this.isAudio = isAudio;
    }

    public void setIsBroadcast(int isBroadcast) {
        this.isBroadcast = isBroadcast;
    }

    public void setIsHandup(int isHandup) {
        this.isHandup = isHandup;
    }

    public void setIsJoinDataconf(int isJoinDataconf) {
        this.isJoinDataconf = isJoinDataconf;
    }

    public void setIsMute(int isMute) {
        this.isMute = isMute;
    }

    public void setIsOnlyInDataConf(int isOnlyInDataConf) {
        this.isOnlyInDataConf = isOnlyInDataConf;
    }

    public void setIsPresent(int isPresent) {
        this.isPresent = isPresent;
    }

    public void setIsReqTalk(int isReqTalk) {
        this.isReqTalk = isReqTalk;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public void setIsShareOwner(int isShareOwner) {
        this.isShareOwner = isShareOwner;
    }

    /**
     * Stored as given; only toString filters it.
     */
    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public void setPhoneRecordId(int phoneRecordId) {
        this.phoneRecordId = phoneRecordId;
    }

    /**
     * Stores state.getIndex(); a null argument throws NullPointerException.
     */
    public void setState(TsdkConfParticipantStatus state) {
        this.state = state.getIndex();
    }

    @Override
    public String toString() {
        // Writes all sixteen fields, starting with isSelf, in an order unlike the declarations.
        // participantId, phoneRecordId and dataUserId pass through
        // TsdkLogHelper.sensitiveInfoFilter, and because two of these are ints, that helper takes
        // numbers as well as strings.
        StringBuilder sb = new StringBuilder();
        sb.append("TsdkAttendeeStatusInfo{isSelf=").append(isSelf).append(", ").append("participantId").append("=")
                .append("'").append(TsdkLogHelper.sensitiveInfoFilter(participantId).get()).append('\'')
                .append(", ").append("isPresent").append("=").append(isPresent).append(", ").append("isJoinDataconf")
                .append("=").append(isJoinDataconf).append(", ").append("isBroadcast").append("=").append(isBroadcast)
                .append(", ").append("isShareOwner").append("=").append(isShareOwner).append(", ")
                .append("isOnlyInDataConf").append("=").append(isOnlyInDataConf).append(", ").append("isAudio")
                .append("=").append(isAudio).append(", ").append("state").append("=").append(state).append(", ")
                .append("isReqTalk").append("=").append(isReqTalk).append(", ").append("hasCamera").append("=")
                .append(hasCamera).append(", ").append("phoneRecordId").append("=")
                .append(TsdkLogHelper.sensitiveInfoFilter(phoneRecordId).get()).append(", ")
                .append("dataUserId").append("=")
                .append(TsdkLogHelper.sensitiveInfoFilter(dataUserId).get()).append(", ")
                .append("isAnonymous").append("=").append(isAnonymous).append(", ").append("isHandup").append("=")
                .append(isHandup).append(", ").append("isMute").append("=").append(isMute).append("}");
        // Each call builds the text from the current field values.
        return sb.toString();
    }
}
