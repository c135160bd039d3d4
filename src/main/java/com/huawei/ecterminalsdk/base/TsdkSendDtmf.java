/*
 * Command object that stores a call ID and the index of a TsdkDtmfTone in a new Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSendDtmf implements TsdkCmdBase {
    public int cmd = 67540;

    public String description = "tsdk_send_dtmf";

    public Param param;

    /**
     * 构造方法
     *
     * @param callId  呼叫id  uiCallID
     * @param dtmfTone  DTMF 按键
     */
    public TsdkSendDtmf(int callId, TsdkDtmfTone dtmfTone) {
        param = new TsdkSendDtmf.Param();
        param.callId = callId;
        // With a null tone, param.tone keeps its default of 0 instead of throwing.
        if (dtmfTone != null) {
            param.tone = dtmfTone.getIndex();
        }
    }

    public static class Param {
        public int callId;

        public int tone;
    }
}
