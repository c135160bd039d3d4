/*
 * Command object whose constructor stores the given memPtr in a new Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkReleaseSdkMem implements TsdkCmdBase {
    public int cmd = 65540;

    public String description = "tsdk_release_sdk_mem";

    public Param param;

    public TsdkReleaseSdkMem(Void memPtr) {
        param = new TsdkReleaseSdkMem.Param();
        param.memoryPtr = memPtr;
    }

    public static class Param {
        public Void memoryPtr;
    }
}
