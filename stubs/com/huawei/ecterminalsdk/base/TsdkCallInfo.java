/*
 * Public call fields with getters; only callId has a setter, and toString shows just callId,
 * confId, isFocus and isVideoCall.
 */
package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): a call's info, kept by TsdkCall and carried in call events.
 */
public class TsdkCallInfo {
    public int callId;
    public String confId = "";
    public String peerNumber;
    public String peerDisplayName;
    public int isCaller;
    public int isFocus;
    public int isVideoCall;
    public int isSvcCall;
    public int svcType;
    public int bandWidth;
    public int reasonCode;
    public int ssrcTableStart;
    public int ssrcTableEnd;

    public int getCallId() { return callId; }
    public void setCallId(int callId) { this.callId = callId; }
    public String getConfId() { return confId; }
    public String getPeerNumber() { return peerNumber; }
    public String getPeerDisplayName() { return peerDisplayName; }
    public int getIsCaller() { return isCaller; }
    public int getIsFocus() { return isFocus; }
    public int getIsVideoCall() { return isVideoCall; }
    public int getIsSvcCall() { return isSvcCall; }
    public int getSvcType() { return svcType; }
    public int getBandWidth() { return bandWidth; }
    public int getReasonCode() { return reasonCode; }
    public int getSsrcTableStart() { return ssrcTableStart; }
    public int getSsrcTableEnd() { return ssrcTableEnd; }

    @Override
    public String toString() {
        return "{callId=" + callId + ", confId=" + confId + ", isFocus=" + isFocus + ", isVideoCall=" + isVideoCall + "}";
    }
}
