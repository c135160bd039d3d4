/*
 * Carries a device state event: it inherits the notify ID and description from TsdkNotifyBase and
 * adds a Param with the current call ID, a previous call ID and a TsdkDeviceState. The param is
 * reachable both as a public field and through its getter and setter.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 设备状态信息回调消息参数
 */
public class TsdkOnEvtDeviceStateNotify extends TsdkNotifyBase {

    /**
     * 设备状态信息回调消息参数封装
     */
    public static class Param {
        public int callId;
        public int preCallId;
        public TsdkDeviceState deviceState;

        public int getCallId() {
            return callId;
        }

        public TsdkDeviceState getDeviceState() {
            return deviceState;
        }

        public int getPreCallId() {
            return preCallId;
        }

        public void setCallId(int callId) {
            this.callId = callId;
        }

        public void setDeviceState(TsdkDeviceState deviceState) {
            this.deviceState = deviceState;
        }

        public void setPreCallId(int preCallId) {
            this.preCallId = preCallId;
        }

        @Override
        public String toString() {
            // deviceState is null-checked, so an unset state prints as "null"; both call IDs are
            // always printed since they are ints.
            return "TsdkOnEvtDeviceStateNotify{" + "callId=" + callId + ",preCallId=" + preCallId + ", deviceState=" + (
                    deviceState == null ? "null" : deviceState.toString()) + '}';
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
