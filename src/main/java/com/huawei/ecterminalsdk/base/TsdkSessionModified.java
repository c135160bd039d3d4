/*
 * Holds a call session's media description: call id, local and remote addresses, reinvite type,
 * video orientation, per-media send modes, bandwidth, and svc details that include a list of
 * label/SSRC entries. The setters take send modes as TsdkMediaSendMode enums but store and return
 * them as int codes. orientType and reinviteType keep the enum references themselves. All fields
 * are public, so values can be set directly or through setters. toString builds a log line in
 * which the call id and both addresses are filtered.
 */
package com.huawei.ecterminalsdk.base;

import java.util.ArrayList;

public class TsdkSessionModified {
    public int callId;
    public int isFouces;
    public TsdkVideoOrientation orientType;
    public String localAddr;
    public String remoteAddr;
    public TsdkReinviteType reinviteType;
    public int audioSendMode;
    public int videoSendMode;
    public int dataSendMode;
    public int isLowBwSwitchToAudio;
    public int isSvcCall;
    /**
     * svcLableCount is set independently of svcLableSsrc. Neither setter updates the other, so the
     * count and the list size can differ.
     */
    public int svcLableCount;
    public int bandWidth;
    public int svcType;
    /**
     * Can stay null. toString hands it to TsdkLogHelper.listMakeUp as is, without a null check of
     * its own.
     */
    public ArrayList<TsdkLableSsrcData> svcLableSsrc;

    public int getAudioSendMode() {
        return this.audioSendMode;
    }

    public int getBandWidth() {
        return this.bandWidth;
    }

    public int getCallId() {
        return this.callId;
    }

    public int getDataSendMode() {
        return this.dataSendMode;
    }

    public int getIsFouces() {
        return this.isFouces;
    }

    public int getIsLowBwSwitchToAudio() {
        return this.isLowBwSwitchToAudio;
    }

    public int getIsSvcCall() {
        return this.isSvcCall;
    }

    public String getLocalAddr() {
        return this.localAddr;
    }

    public TsdkVideoOrientation getOrientType() {
        return this.orientType;
    }

    public TsdkReinviteType getReinviteType() {
        return this.reinviteType;
    }

    public String getRemoteAddr() {
        return this.remoteAddr;
    }

    public int getSvcLableCount() {
        return this.svcLableCount;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it are seen through this
     * object.
     */
    public ArrayList<TsdkLableSsrcData> getSvcLableSsrc() {
        return this.svcLableSsrc;
    }

    public int getSvcType() {
        return this.svcType;
    }

    public int getVideoSendMode() {
        return this.videoSendMode;
    }

    /**
     * Stores sendMode.getIndex(), so a null sendMode throws NullPointerException and
     * getAudioSendMode returns the int code, not the enum. setVideoSendMode and setDataSendMode
     * follow the same rule.
     */
    public void setAudioSendMode(TsdkMediaSendMode sendMode) {
        this.audioSendMode = sendMode.getIndex();
    }

    public void setBandWidth(int bandWidth) {
        this.bandWidth = bandWidth;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setDataSendMode(TsdkMediaSendMode sendMode) {
        this.dataSendMode = sendMode.getIndex();
    }

    public void setIsFouces(int isFouces) {
        this.isFouces = isFouces;
    }

    public void setIsLowBwSwitchToAudio(int isLowBwSwitchToAudio) {
        this.isLowBwSwitchToAudio = isLowBwSwitchToAudio;
    }

    public void setIsSvcCall(int isSvcCall) {
        this.isSvcCall = isSvcCall;
    }

    public void setLocalAddr(String localAddr) {
        this.localAddr = localAddr;
    }

    public void setOrientType(TsdkVideoOrientation orientType) {
        this.orientType = orientType;
    }

    public void setReinviteType(TsdkReinviteType reinviteType) {
        this.reinviteType = reinviteType;
    }

    public void setRemoteAddr(String remoteAddr) {
        this.remoteAddr = remoteAddr;
    }

    public void setSvcLableCount(int svcLableCount) {
        this.svcLableCount = svcLableCount;
    }

    public void setSvcLableSsrc(ArrayList<TsdkLableSsrcData> svcLableSsrc) {
        this.svcLableSsrc = svcLableSsrc;
    }

    public void setSvcType(int svcType) {
        this.svcType = svcType;
    }

    public void setVideoSendMode(TsdkMediaSendMode sendMode) {
        this.videoSendMode = sendMode.getIndex();
    }

    public String toString() {
        // callId, localAddr and remoteAddr pass through the sensitive-info filter. orientType and
        // reinviteType print their getIndex() code or "null". The remaining ints print raw.
        return "TsdkSessionModified{" + "callId=" + TsdkLogHelper.sensitiveInfoFilter(this.callId).get() +
                ", isFouces=" + this.isFouces + ", orientType=" + (this.orientType == null ? "null" : this.orientType.getIndex()) +
                ", localAddr=\'" + TsdkLogHelper.sensitiveInfoFilter(this.localAddr).get() + '\'' + ", remoteAddr=\'" +
                TsdkLogHelper.sensitiveInfoFilter(this.remoteAddr).get() + '\'' + ", reinviteType=" +
                (this.reinviteType == null ? "null" : this.reinviteType.getIndex()) + ", audioSendMode=" +
                this.audioSendMode + ", videoSendMode=" + this.videoSendMode + ", dataSendMode=" +
                this.dataSendMode + ", isLowBwSwitchToAudio=" + this.isLowBwSwitchToAudio + ", isSvcCall=" +
                this.isSvcCall + ", svcLableCount=" + this.svcLableCount + ", bandWidth=" + this.bandWidth +
                ", svcType=" + this.svcType + ", svcLableSsrc=" +
                TsdkLogHelper.listMakeUp(this.svcLableSsrc) +
                '}';
    }
}
