/*
 * Describes one call for the screens: call id, conference id, peer number and name, and flags for
 * video, focus and whether this side placed the call, plus a reason code. The outer class has
 * getters but only one setter, so values are filled through the nested Builder, whose chained
 * setters write into a single CallInfo. It is Serializable, and every field is a primitive, a
 * String or a Boolean, all of which serialize.
 */
package com.talnolin.cloundlink.bean.meeting;

import java.io.Serializable;

/**
 * A call as the screens see it; built from the SDK call, passed in intent extras.
 */
public class CallInfo implements Serializable {
    private int callID;
    private String confID;
    private String peerNumber;
    private String peerDisplayName;
    private boolean videoCall;
    private boolean focus;
    private boolean caller;
    private int reasonCode;
    /**
     * A Boolean rather than a boolean, so besides true and false it can be null, which is its
     * value until setMaybeVideoCall is called.
     */
    private Boolean maybeVideoCall;

    public int getCallID() {
        return callID;
    }

    public String getConfID() {
        return confID;
    }

    public String getPeerNumber() {
        return peerNumber;
    }

    public String getPeerDisplayName() {
        return peerDisplayName;
    }

    public boolean isVideoCall() {
        return videoCall;
    }

    public boolean isFocus() {
        return focus;
    }

    /** Set while an audio call may still turn into a video call. */
    public void setMaybeVideoCall(Boolean maybeVideoCall) {
        this.maybeVideoCall = maybeVideoCall;
    }

    public static class Builder {
        /**
         * The builder owns exactly one CallInfo from the moment it is created, and every setter
         * writes straight into that object.
         */
        private final CallInfo info = new CallInfo();

        public Builder setCallID(int callID) {
            info.callID = callID;
            return this;
        }

        public Builder setConfID(String confID) {
            info.confID = confID;
            return this;
        }

        public Builder setPeerNumber(String peerNumber) {
            info.peerNumber = peerNumber;
            return this;
        }

        public Builder setPeerDisplayName(String peerDisplayName) {
            info.peerDisplayName = peerDisplayName;
            return this;
        }

        public Builder setVideoCall(boolean videoCall) {
            info.videoCall = videoCall;
            return this;
        }

        public Builder setFocus(boolean focus) {
            info.focus = focus;
            return this;
        }

        public Builder setCaller(boolean caller) {
            info.caller = caller;
            return this;
        }

        public Builder setReasonCode(int reasonCode) {
            info.reasonCode = reasonCode;
            return this;
        }

        /**
         * Returns that same object, not a copy. Setters called on the builder afterwards still
         * change it, and calling build twice gives back the same instance.
         */
        public CallInfo build() {
            return info;
        }
    }
}
