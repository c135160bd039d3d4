/*
 * Extends TsdkNotifyBase with a Param pairing a call ID with an integer message type; the param is
 * exposed as a public field and through a getter and setter.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtVideoSwitchNotify  extends TsdkNotifyBase {

    /**
     * 回传的结构数据类型封装
     */
    public static class Param {
        /**
         * Stored as a raw int; no mapping to named values is done here.
         */
        public int msgType;
        public int callId;

        public int getCallId() {
            return callId;
        }

        public int getMsgType() {
            return msgType;
        }

        public void setCallId(int callId) {
            this.callId = callId;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        @Override
        public String toString() {
            return "TsdkOnEvtVideoSwitchNotify{" + "callId=" + callId + "msgType=" + msgType + '}';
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
