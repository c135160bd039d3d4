/*
 * Wraps a single TsdkVmrInfo in a Param beside a fixed command code and description.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkUpdateVmrInfo implements TsdkCmdBase{
    public int cmd = 68629;
    public String description = "tsdk_update_vmr_info";
    public Param param;

    public TsdkUpdateVmrInfo(TsdkVmrInfo tsdkVmrInfo){
        param = new Param();
        param.updateVmrInfo = tsdkVmrInfo;
    }

    public static class Param{
        public TsdkVmrInfo updateVmrInfo;
    }
}
