/*
 * Mutable holder for one speaker entry, made of the attendee's base and status info plus a
 * speaking flag and a volume, all exposed as public fields with matching getters and setters.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkConfSpeaker {
    /**
     * Starts null because the class has only the default constructor, so callers must set it
     * before reading nested fields.
     */
    public TsdkAttendeeBaseInfo baseInfo;

    public TsdkAttendeeStatusInfo statusInfo;

    public int isSpeaking;     // speaker status change, 1: non-talking status changes to talking status, 0: talking status changes to non-talking status.

    /**
     * No range is checked here, and the setter stores any int as given.
     */
    public int speakingVolume; // speaking volume

    public TsdkAttendeeBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public int getIsSpeaking() {
        return isSpeaking;
    }

    public int getSpeakingVolume() {
        return speakingVolume;
    }

    public TsdkAttendeeStatusInfo getStatusInfo() {
        return statusInfo;
    }

    public void setBaseInfo(TsdkAttendeeBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setIsSpeaking(int isSpeaking) {
        this.isSpeaking = isSpeaking;
    }

    public void setSpeakingVolume(int speakingVolume) {
        this.speakingVolume = speakingVolume;
    }

    public void setStatusInfo(TsdkAttendeeStatusInfo statusInfo) {
        this.statusInfo = statusInfo;
    }
}
