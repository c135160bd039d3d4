/*
 * Builds the command that switches hardware acceleration; its Param holds one int in enableHdAcc.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetHardwareAcceleration {

    public int cmd = 67590;

    public String description = "tsdk_set_hardware_acceleration";

    public Param param;

    public static class Param {
        public int enableHdAcc;

        public Param() {
        }
    }

    /**
     * The argument spelled eableHdAcc is copied into enableHdAcc.
     */
    public TsdkSetHardwareAcceleration(int eableHdAcc) {
        this.param = new TsdkSetHardwareAcceleration.Param();
        this.param.enableHdAcc = eableHdAcc;
    }

}
