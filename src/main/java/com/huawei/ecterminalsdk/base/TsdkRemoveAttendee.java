/*
 * Command object built from a conference handle and a user ID, which the constructor copies into a
 * new Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkRemoveAttendee implements TsdkCmdBase {
    public int cmd = 68551;

    public String description = "tsdk_remove_attendee";

    public Param param;

    public TsdkRemoveAttendee(int confHandle, int userId) {
        param = new TsdkRemoveAttendee.Param();
        param.confHandle = confHandle;
        param.userId = userId;
    }

    public static class Param {
        public int confHandle;

        public int userId;
    }
}
