/*
 * Packages the matching stop request for auxiliary data: a fixed command code, its label and a
 * Param holding the call id.
 */
package com.huawei.ecterminalsdk.base;

/**
 *tsdk_aux_stop_data CMD.
 */
public class TsdkAuxStopData implements TsdkCmdBase {
    public int cmd = 0x107f9;
    public String description = "tsdk_aux_stop_data";
    public Param param;

    public TsdkAuxStopData(int callId) {
        param = new Param();
        param.callId = callId;
    }

    public static class Param {
        public int callId;
    }
}
