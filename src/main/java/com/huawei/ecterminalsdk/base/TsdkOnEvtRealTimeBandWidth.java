/*
 * Extends TsdkNotifyBase with a Param holding a call ID and a real-time bandwidth value, so one
 * object carries both the notify ID and description and the payload.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtRealTimeBandWidth extends TsdkNotifyBase{

    public static class Param {
        public int callId;
        public int realTimeBandwidth;

        public int getCallId() {
            return callId;
        }

        public int getRealTimeBandwidth() {
            return realTimeBandwidth;
        }

        public void setCallId(int callId) {
            this.callId = callId;
        }

        public void setRealTimeBandwidth(int realTimeBandwidth) {
            this.realTimeBandwidth = realTimeBandwidth;
        }

        @Override
        public String toString() {
            // Both values are primitive ints, so this never meets a null and prints 0 for fields
            // never set.
            return "TsdkOnEvtRealTimeBandWidthChange{" + "callId=" + callId + "realTimeBandwidth=" + realTimeBandwidth + '}';
        }
    }

    public Param param;

    public Param getParam() {
        return param;
    }

    public void setParam(Param param) {
        this.param = param;
    }
}
