/*
 * Builds the command that sets the recording broadcast status for a conference, carrying the
 * conference handle and the status code.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetRecordBroadcast implements TsdkCmdBase {
    public int cmd = 68617;
    public String description = "tsdk_set_record_broadcast";
    public Param param;

    public TsdkSetRecordBroadcast(int confHandle, TsdkConfRecordStatus status) {
        this.param = new TsdkSetRecordBroadcast.Param();
        this.param.confHandle = confHandle;
        // If status is null, recordBroadcast keeps its default of 0, while confHandle is still
        // set.
        if (status != null) {
            this.param.recordBroadcast = status.getIndex();
        }

    }

    public static class Param {
        public int confHandle;
        public int recordBroadcast;

        public Param() {
        }
    }
}
