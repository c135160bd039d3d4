/*
 * Wraps one Param holding an int isBroadcast flag and the TsdkAttendee it concerns; the outer
 * param field is public with no accessors.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtBroadcastInd {
    public Param param;

    public static class Param {
        /**
         * Kept as an int rather than a boolean, so any value set here is passed on unchanged.
         */
        public int isBroadcast;

        public TsdkAttendee broadcastAttendee;

        public TsdkAttendee getBroadcastAttendee() {
            return broadcastAttendee;
        }

        public int getIsBroadcast() {
            return isBroadcast;
        }

        public void setBroadcastAttendee(TsdkAttendee broadcastAttendee) {
            this.broadcastAttendee = broadcastAttendee;
        }

        public void setIsBroadcast(int isBroadcast) {
            this.isBroadcast = isBroadcast;
        }

        @Override
        public String toString() {
            // A null broadcastAttendee prints as "null" rather than throwing.
            return "{" + "isBroadcast=" + isBroadcast + ", broadcastAttendee=" + (broadcastAttendee == null ? "null"
                    : broadcastAttendee.toString()) + '}';
        }
    }
}
