/*
 * Command object built from a conference handle and a time value, which the constructor copies
 * into a new Param; no unit or range for time is checked here.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkPostponeConference implements TsdkCmdBase {
    public int cmd = 68559;

    public String description = "tsdk_postpone_conference";

    public Param param;

    public TsdkPostponeConference(int confHandle, int time) {
        param = new TsdkPostponeConference.Param();
        param.confHandle = confHandle;
        param.time = time;
    }

    public static class Param {
        public int confHandle;

        public int time;
    }
}
