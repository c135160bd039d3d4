/*
 * Wraps a single Param that carries an integer handle and a TsdkAttendee; the outer class has no
 * accessors, so callers read and write param directly.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtAvcWatchingAttendeeInd {
    public Param param;

    /**
     * 参数封装类
     */
    public static class Param {
        public int handle;

        public TsdkAttendee attendeeInfo;

        public TsdkAttendee getAttendeeInfo() {
            return attendeeInfo;
        }

        public int getHandle() {
            return handle;
        }

        public void setAttendeeInfo(TsdkAttendee attendeeInfo) {
            this.attendeeInfo = attendeeInfo;
        }

        public void setHandle(int handle) {
            this.handle = handle;
        }

        @Override
        public String toString() {
            // A null attendeeInfo prints as "null", so the string can be built before the attendee
            // is filled in.
            return "{" + "handle=" + handle + ", attendeeInfo=" + (attendeeInfo == null ? "null"
                    : attendeeInfo.toString()) + '}';
        }
    }
}
