/*
 * Packages a start-auxiliary-data request as a fixed command code, its label and a Param holding
 * only the call id.
 */
package com.huawei.ecterminalsdk.base;

/**
 *tsdk_start_aux_data CMD.
 */
public class TsdkAuxStartData implements TsdkCmdBase {
    public int cmd = 0x107f8;
    public String description = "tsdk_start_aux_data";
    public Param param;

    public TsdkAuxStartData(int callId) {
        param = new Param();
        param.callId = callId;
    }

    public static class Param {
        public int callId;
    }
}
